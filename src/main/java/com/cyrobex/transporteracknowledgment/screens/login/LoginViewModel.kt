/*
 * Checks the entered login fields in a fixed order, then calls the login use case in
 * viewModelScope and reports the result through LiveData fields the screen observes. The input
 * fields (username, password, siteCode, isPasswordSaved) are read when onLoginClick runs. The
 * output fields are written only by onLoginClick. A failed check sets validationMessage and stops
 * before any request is made. Once the request starts, loading stays true until the finally block
 * clears it.
 */
package com.cyrobex.transporteracknowledgment.screens.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.cyrobex.transporteracknowledgment.R
import com.cyrobex.transporteracknowledgment.model.LoginRequest
import com.cyrobex.transporteracknowledgment.model.LoginResponse
import com.cyrobex.transporteracknowledgment.utils.LogUtils
import com.cyrobex.transporteracknowledgment.utils.InternetCheckUtil
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    app: Application
) : AndroidViewModel(app) {

    /**
     * username and password are trimmed before they are checked and sent, but siteCode is sent
     * exactly as stored.
     */
    val username = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val siteCode = MutableLiveData<String>("01001")
    val isPasswordSaved = MutableLiveData<Boolean>(false)

    /**
     * Holds a string resource id rather than text, and is reset to null when a request starts.
     */
    val validationMessage = MutableLiveData<Int?>()
    /**
     * Only ever set to true, and only when the response status is success.
     */
    val loginSuccess = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    /**
     * Gets the full response, access token included, whatever its status, but is not updated when
     * the call throws.
     */
    val loginResponse = MutableLiveData<LoginResponse?>()

    fun toggleSavePassword() {
        // A null value counts as false, so the first toggle from null gives true.
        isPasswordSaved.value = !(isPasswordSaved.value ?: false)
    }

    fun onLoginClick() {
        val user = username.value?.trim().orEmpty()
        val pass = password.value?.trim().orEmpty()
        val siteCodeInput = siteCode.value.orEmpty()

        // The first failing check wins: an empty username and an empty password together report
        // only username_empty.
        when {
            user.isEmpty() -> {
                validationMessage.value = R.string.username_empty
                return
            }

            pass.isEmpty() -> {
                validationMessage.value = R.string.password_empty
                return
            }

            // The length is counted after trimming, so "  abc12  " becomes "abc12", which has 5
            // characters and is rejected.
            pass.length < 6 -> {
                validationMessage.value = R.string.password_too_short
                return
            }

            // The connectivity check runs only after every input check has passed.
            !InternetCheckUtil.isConnected(getApplication()) -> {
                validationMessage.value = R.string.no_internet
                return
            }
        }

        viewModelScope.launch {
            try {
                // Set inside the coroutine, and the finally block resets it whether the call
                // succeeds, reports failure or throws.
                loading.value = true
                validationMessage.value = null

                val request = LoginRequest(user, pass, siteCodeInput)

                // The password is kept out of the log
                Timber.d("Login Request: username=%s, siteCode=%s", user, siteCodeInput)
                val response = loginUseCase(request)
                // The access token is kept out of the log
                val logged = response.copy(data = response.data?.copy(accessToken = null))
                LogUtils.logPrettyJson("LoginResponse", logged)

                Timber.d("Login Response: %s", Gson().toJson(logged))
                loginResponse.value = response
                // The match ignores case, so "SUCCESS" also counts as a success.
                if (response.status.equals("success", true)) {
                    loginSuccess.value = true
                } else {
                    errorMessage.value =
                        response.message ?: getApplication<Application>().getString(R.string.login_failed)
                    Timber.w("Login failed: %s", response.message)
                }

            } catch (e: Exception) {
                // Uses the exception's message, or something_went_wrong when the exception has
                // none.
                errorMessage.value = e.localizedMessage
                    ?: getApplication<Application>().getString(R.string.something_went_wrong)
                Timber.e(e, "Login API call failed")
            } finally {
                loading.value = false
            }
        }
    }
}
