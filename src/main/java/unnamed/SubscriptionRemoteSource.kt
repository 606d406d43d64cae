package unnamed

import retrofit2.Response
import retrofit2.http.GET

/** The backend's subscription endpoints (RepositorySubscriptions reaches them). */
interface SubscriptionRemoteSource {
    /** The plans on offer, `{"products": [Product...]}`. */
    @GET("subscription/products")
    suspend fun getProducts(): Response<ProductsResponse>
}
