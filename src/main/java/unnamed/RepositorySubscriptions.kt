/*
 * Reads subscription products from a remote source and turns every failure into an empty result
 * instead of passing it to callers. Each method makes its own remote request and does not cache
 * the result.
 */
package unnamed

import com.jalvetec.app.data.subscription.models.Product

class RepositorySubscriptions(
    private val remote: SubscriptionRemoteSource
) : SubscriptionRepositoryApi {

    override suspend fun getPurchasedProductName(): String {
        return try {
            // Gives the title of the first purchased product, or an empty string when none is
            // purchased, the response is a Failure, or the call throws.
            when (val response = remote.getProducts().toNetworkResponse()) {
                is ApiSuccess -> response
                    .data
                    .products
                    .find { it.isPurchased }
                    ?.title
                    .orEmpty()
                is Failure -> ""
            }
        } catch (t: Throwable) {
            ""
        }
    }

    override suspend fun fetchProducts(): List<Product> {
        return try {
            // Keeps only products flagged as currently shown.
            when (val response = remote.getProducts().toNetworkResponse()) {
                is ApiSuccess -> response
                    .data
                    .products
                    .filter { it.isShowCurrently }
                is Failure -> emptyList()
            }
        } catch (t: Throwable) {
            emptyList()
        }
    }
}
