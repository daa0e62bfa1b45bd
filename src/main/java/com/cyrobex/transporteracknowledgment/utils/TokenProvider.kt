package com.cyrobex.transporteracknowledgment.utils

/**
 * Supplies the bearer token that AuthInterceptor sends; null when no token is known.
 */
interface TokenProvider {
    fun getToken(): String?
}
