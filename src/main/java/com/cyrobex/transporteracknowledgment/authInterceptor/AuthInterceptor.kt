/*
 * Adds a bearer Authorization header, built from the current token, to every outgoing request;
 * addHeader appends, so any existing Authorization header stays as well.
 */
package com.cyrobex.transporteracknowledgment.authInterceptor

import com.cyrobex.transporteracknowledgment.utils.TokenProvider

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val tokenProvider: TokenProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestWithAuth = original.newBuilder()
            .addHeader("Authorization", "Bearer ${tokenProvider.getToken()}")
            .build()

        return chain.proceed(requestWithAuth)
    }
}
