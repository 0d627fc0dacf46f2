package com.calvadex.circuitsimulator.iap.token.api

import com.calvadex.circuitsimulator.iap.token.dto.TokenRequest
import com.calvadex.circuitsimulator.iap.token.dto.TokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

// The purchase-token verification server
interface TokenApi {
    @POST("verify")
    suspend fun verifyToken(@Body request: TokenRequest): Response<TokenResponse>
}
