package unnamed

import com.calvadex.circuitsimulator.iap.token.api.TokenApi
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// Verifies purchases with the token server (DispatchCoroutine2 kind 7 makes the call)
class TokenVerifier(val tokenApi: TokenApi, val accountId: String?, val platform: String) : PurchaseVerifier {

    override suspend fun verify(orderId: String, productId: String, purchaseToken: String): Boolean? =
        DispatchCoroutine2(this, orderId, productId, purchaseToken, 7).invoke(null) as Boolean?

    companion object {
        // The server's address is a setting; by default a verification server on this machine
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8787/"

        @JvmStatic
        fun createApi(baseUrl: String): TokenApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
            .create(TokenApi::class.java)
    }
}
