/*
 * Declares the suspend login contract that maps a login request to its response.
 */
package com.cyrobex.transporteracknowledgment.screens.login

import com.cyrobex.transporteracknowledgment.model.LoginRequest
import com.cyrobex.transporteracknowledgment.model.LoginResponse

interface AuthRepository {
    suspend fun login(request: LoginRequest): LoginResponse
}
