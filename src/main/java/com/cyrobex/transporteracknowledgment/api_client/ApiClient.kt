package com.cyrobex.transporteracknowledgment.api_client

import com.cyrobex.transporteracknowledgment.api.ApiService
import com.cyrobex.transporteracknowledgment.constants.Constants

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    /**
     * Built on first access and shared afterwards. Retrofit requires BASE_URL to end with "/" for
     * the relative endpoints. The system property "api.base.url", when set, replaces BASE_URL.
     */
    val instance: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url") ?: Constants.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
