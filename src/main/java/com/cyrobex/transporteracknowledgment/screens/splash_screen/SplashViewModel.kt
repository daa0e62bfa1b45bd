/*
 * Runs the app update check for the splash screen. It reads the major part of the installed
 * version name and sends it with the app code to the API. It publishes either the response or an
 * error message through separate LiveData.
 */
package com.cyrobex.transporteracknowledgment.screens.splash_screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrobex.transporteracknowledgment.api_client.ApiClient
import com.cyrobex.transporteracknowledgment.app.App
import com.cyrobex.transporteracknowledgment.constants.Constants
import com.cyrobex.transporteracknowledgment.model.AppUpdateRequest
import com.cyrobex.transporteracknowledgment.model.AppUpdateResponse
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashViewModel : ViewModel() {

    private val _updateResponse = MutableLiveData<AppUpdateResponse>()
    val updateResponse: LiveData<AppUpdateResponse> get() = _updateResponse

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    fun checkAppUpdate() {
        viewModelScope.launch {
            try {
                // major part of the app version name
                val majorVersion = App.instance.packageManager
                    .getPackageInfo(App.instance.packageName, 0).versionName.split(".")[0].toInt()
                val api = ApiClient.instance
                // For versionName "2.5.1" the split keeps "2", so the request carries major
                // version 2.
                val request = AppUpdateRequest(Constants.APP_CODE, majorVersion)
                val response = api.checkAppUpdate(request)

                Timber.d("AppUpdateResponse: $response")
                _updateResponse.value = response
            } catch (e: Exception) {
                Timber.e(e, "Error while checking app update")
                // A version name whose first part is not a number also ends here; a null exception
                // message becomes "Unknown error".
                _error.value = e.message ?: "Unknown error"
            }
        }
    }


}
