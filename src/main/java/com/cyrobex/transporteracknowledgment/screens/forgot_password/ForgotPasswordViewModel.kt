/*
 * Holds the forgot-password email and checks it against Android's built-in email pattern. The
 * result comes out through two LiveData values: an error message resource, or null, and a success
 * flag.
 */
package com.cyrobex.transporteracknowledgment.screens.forgot_password

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyrobex.transporteracknowledgment.R

class ForgotPasswordViewModel : ViewModel() {

    val email = MutableLiveData<String>()

    /**
     * Null means the last check found no error.
     */
    val validationMessage = MutableLiveData<Int?>() // R.string.*

    val proceedSuccess = MutableLiveData<Boolean>()


    fun onProceedClick() {
        // A null value counts as empty, and trimming turns whitespace-only input into the
        // empty-email error.
        val enteredEmail = email.value.orEmpty().trim()
        val messageRes = when {
            enteredEmail.isEmpty() -> R.string.error_empty_email
            !Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches() -> R.string.error_invalid_email
            else -> {
                proceedSuccess.value = true
                null
            }
        }
        validationMessage.value = messageRes
    }
}
