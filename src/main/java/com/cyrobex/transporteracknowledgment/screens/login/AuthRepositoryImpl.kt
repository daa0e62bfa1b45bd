/*
 * Calls the API login endpoint, stores the returned user details, account head and access token,
 * then returns the same response to the caller.
 */
package com.cyrobex.transporteracknowledgment.screens.login

import com.cyrobex.transporteracknowledgment.api.ApiService
import com.cyrobex.transporteracknowledgment.constants.Constants
import com.cyrobex.transporteracknowledgment.model.LoginRequest
import com.cyrobex.transporteracknowledgment.model.LoginResponse
import com.cyrobex.transporteracknowledgment.utils.SharedPrefTokenProvider
import com.cyrobex.transporteracknowledgment.utils.SharedPreferencesManager

class AuthRepositoryImpl(private val api: ApiService) : AuthRepository {
    override suspend fun login(request: LoginRequest): LoginResponse {
        // If this call throws, nothing below runs, so no stored value is written or replaced.
        val response = api.login(request)
        // The data is passed on even when it is null.
        SharedPreferencesManager.saveObject(Constants.USER_DETAILS, response.data)
        response.data?.acHead?.let { SharedPreferencesManager.saveString(Constants.AC_HEAD, it) }
        response.data?.accessToken?.let { SharedPrefTokenProvider().saveToken(it) }
        return response
    }
}
