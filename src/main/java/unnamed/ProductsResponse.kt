package unnamed

import com.jalvetec.app.data.subscription.models.Product

/** The body of the products endpoint (SubscriptionRemoteSource.getProducts). */
class ProductsResponse(val products: List<Product>)
