package unnamed

import com.jalvetec.app.data.subscription.models.Product

/** The subscription repository as its callers reach it (RepositorySubscriptions implements it). */
interface SubscriptionRepositoryApi {
    /** The title of the first purchased product, or an empty string. */
    suspend fun getPurchasedProductName(): String

    /** The products to show now; empty on any failure. */
    suspend fun fetchProducts(): List<Product>
}
