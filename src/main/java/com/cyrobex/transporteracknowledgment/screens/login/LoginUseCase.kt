package com.cyrobex.transporteracknowledgment.screens.login

import com.cyrobex.transporteracknowledgment.model.LoginRequest
import com.cyrobex.transporteracknowledgment.model.LoginResponse

/**
 * Invoked like a function by LoginViewModel; passes the request to the repository unchanged, so
 * its exceptions reach the caller.
 */
class LoginUseCase(private val repository: AuthRepository) {

    suspend operator fun invoke(request: LoginRequest): LoginResponse {
        return repository.login(request)
    }
}
