/*
 * Runs the four repository calls in viewModelScope and publishes each outcome as a Kotlin Result
 * on its own LiveData, so the UI observes results instead of getting return values. Each public
 * method launches a coroutine, logs the response as pretty JSON and posts success. On any
 * Exception it logs through Timber and posts failure instead. Calls are not serialised: two quick
 * calls to the same method run at the same time, and whichever finishes later sets the final
 * value. The coroutines are cancelled when the ViewModel is cleared.
 */
package com.cyrobex.transporteracknowledgment.screens.invoice_transporter_acknowledgement_entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrobex.transporteracknowledgment.model.GetImageByPathRequest
import com.cyrobex.transporteracknowledgment.model.GetImageByPathResponse
import com.cyrobex.transporteracknowledgment.model.SubmitInvoiceData
import com.cyrobex.transporteracknowledgment.model.ValidateInvoiceResponse
import com.cyrobex.transporteracknowledgment.model.ViewAllRequest
import com.cyrobex.transporteracknowledgment.model.ViewallInvoiceResponse
import com.cyrobex.transporteracknowledgment.utils.LogUtils
import kotlinx.coroutines.launch
import timber.log.Timber

class InvoiceAckViewModel(private val repository: InvoiceAckRepository) : ViewModel() {

    /**
     * The MutableLiveData backing field stays private, and the public LiveData view lets observers
     * read values but not post them.
     */
    private val _invoiceLiveData = MutableLiveData<Result<ValidateInvoiceResponse>>()
    val invoiceLiveData: LiveData<Result<ValidateInvoiceResponse>> = _invoiceLiveData

    private val _submitLiveData = MutableLiveData<Result<ValidateInvoiceResponse>>()
    val submitLiveData: LiveData<Result<ValidateInvoiceResponse>> = _submitLiveData

    private val _viewAllInvoicesLiveData = MutableLiveData<Result<ViewallInvoiceResponse>>()
    val viewAllInvoicesLiveData: LiveData<Result<ViewallInvoiceResponse>> =
        _viewAllInvoicesLiveData

    private val _imageByPathLiveData = MutableLiveData<Result<GetImageByPathResponse>>()
    val imageByPathLiveData: LiveData<Result<GetImageByPathResponse>> = _imageByPathLiveData


    /**
     * postValue lets results be delivered from any thread. If several posts happen before the main
     * thread runs, observers see only the last one.
     */
    fun validateInvoice(siteCode: String, invoiceNumber: String) {
        viewModelScope.launch {
            try {
                val response = repository.validateInvoice(siteCode, invoiceNumber)
                LogUtils.logPrettyJson("ValidateInvoiceResponse", response)
                _invoiceLiveData.postValue(Result.success(response))
            } catch (e: Exception) {
                Timber.e(e, "Error validating invoice")
                _invoiceLiveData.postValue(Result.failure(e))
            }
        }
    }

    fun submitInvoice(submitInvoiceData: SubmitInvoiceData) {
        viewModelScope.launch {
            try {
                val response = repository.insertInvoiceAcknowledgment(submitInvoiceData)
                LogUtils.logPrettyJson("SubmitInvoiceResponse", response)
                _submitLiveData.postValue(Result.success(response))
            } catch (e: Exception) {
                Timber.e(e, "Error submitting invoice")
                _submitLiveData.postValue(Result.failure(e))
            }
        }
    }

    fun viewAllInvoiceAcknowledgments(request: ViewAllRequest) {
        viewModelScope.launch {
            try {
                val response = repository.viewAllInvoiceAcknowledgments(request)
                LogUtils.logPrettyJson("ViewallInvoiceResponse", response)
                _viewAllInvoicesLiveData.postValue(Result.success(response))
            } catch (e: Exception) {
                Timber.e(e, "Error fetching all invoices")
                _viewAllInvoicesLiveData.postValue(Result.failure(e))
            }
        }
    }

    /**
     * Follows the same pattern as the other three methods, but its result goes to
     * imageByPathLiveData, separate from the others.
     */
    fun getImageByPath(request: GetImageByPathRequest) {
        viewModelScope.launch {
            try {
                val response = repository.getImageByPath(request)
                LogUtils.logPrettyJson("GetImageByPathResponse", response)
                _imageByPathLiveData.postValue(Result.success(response))
            } catch (e: Exception) {
                Timber.e(e, "Error fetching image by path")
                _imageByPathLiveData.postValue(Result.failure(e))
            }
        }
    }

}
