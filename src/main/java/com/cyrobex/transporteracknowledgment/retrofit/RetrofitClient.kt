package com.cyrobex.transporteracknowledgment.retrofit

import com.cyrobex.transporteracknowledgment.api.ApiService
import com.cyrobex.transporteracknowledgment.authInterceptor.AuthInterceptor
import com.cyrobex.transporteracknowledgment.utils.TokenProvider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * Builds a new OkHttpClient, with its own connection pool, on every call. The system property
     * "api.base.url", when set, replaces the fixed base URL.
     */
    fun create(tokenProvider: TokenProvider): ApiService {

        val logging = HttpLoggingInterceptor().apply {
            // HEADERS logs no bodies, so passwords and tokens in them stay out of the log.
            level = HttpLoggingInterceptor.Level.HEADERS
            // Keep the auth token out of the logs
            redactHeader("Authorization")
        }

        // Auth runs before logging, so logged requests already carry the token, which is redacted
        // above.
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(tokenProvider))
            .addInterceptor(logging)
            .build()

        return Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url") ?: "https://www.acknowledgment-server.example:8443/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
