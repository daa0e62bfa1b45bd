/*
 * Builds LoginViewModel for ViewModelProvider from the use case and application given to the
 * constructor. Asking for any other class makes create throw IllegalArgumentException.
 */
package com.cyrobex.transporteracknowledgment.screens.login

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LoginViewModelFactory(
    private val loginUseCase: LoginUseCase,
    private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The isAssignableFrom check is what makes the unchecked cast sound.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST") return LoginViewModel(loginUseCase, application) as T
        }
        // Reached for any class that LoginViewModel cannot be assigned to.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
