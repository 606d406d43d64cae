package unnamed

import com.android.billingclient.api.SkuDetails
import com.jalvetec.app.data.subscription.models.Product

/**
 * A plan of the paywall as SubscriptionFragment binds it: the backend's product, with the store's
 * price when the store lists it. [productId] is the product's link in the store, which the
 * purchase button opens.
 */
data class PlanInfo(
    val productId: String,
    val productIdentifier: String,
    val title: String?,
    val price: String?,
    val formattedPrice: String?,
    val currency: String?,
    val pricePeriod: String?,
    val periodMonths: Int,
    val periodLabel: String?,
    val discount: String,
    val isTrial: Boolean,
) {
    companion object {
        fun of(product: Product, details: SkuDetails?, packageName: String) = PlanInfo(
            productId = "https://play.google.com/store/account/subscriptions?sku=${product.productIdentifier}&package=$packageName",
            productIdentifier = product.productIdentifier,
            title = product.title,
            price = product.price,
            formattedPrice = details?.price,
            currency = details?.priceCurrencyCode ?: product.currency,
            pricePeriod = product.pricePeriod,
            periodMonths = product.period,
            periodLabel = product.priceDescription,
            discount = product.discountDescription.orEmpty(),
            isTrial = product.isTrial,
        )
    }
}
