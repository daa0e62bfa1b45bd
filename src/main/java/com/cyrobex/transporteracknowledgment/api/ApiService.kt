/*
 * Declares the app's server calls as a Retrofit interface, which ApiClient turns into a working
 * instance bound to the base URL. The suspend functions send a request model as a JSON body
 * through Gson and return the decoded response model. They must run inside a coroutine, and a
 * non-2xx reply is thrown as an exception rather than returned.
 */
package com.cyrobex.transporteracknowledgment.api

import com.cyrobex.transporteracknowledgment.constants.ApiConstants
import com.cyrobex.transporteracknowledgment.model.AppUpdateRequest
import com.cyrobex.transporteracknowledgment.model.AppUpdateResponse
import com.cyrobex.transporteracknowledgment.model.GetImageByPathRequest
import com.cyrobex.transporteracknowledgment.model.GetImageByPathResponse
import com.cyrobex.transporteracknowledgment.model.LoginRequest
import com.cyrobex.transporteracknowledgment.model.LoginResponse
import com.cyrobex.transporteracknowledgment.model.OcrResponse
import com.cyrobex.transporteracknowledgment.model.SubmitInvoiceData
import com.cyrobex.transporteracknowledgment.model.ValidateInvoiceRequest
import com.cyrobex.transporteracknowledgment.model.ValidateInvoiceResponse
import com.cyrobex.transporteracknowledgment.model.ViewAllRequest
import com.cyrobex.transporteracknowledgment.model.ViewallInvoiceResponse

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiService {
    /**
     * Only login sets the content type explicitly; the other JSON calls take it from the Gson
     * converter.
     */
    @Headers("Content-Type: application/json")
    @POST(ApiConstants.LOGIN_ENDPOINT)
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @POST(ApiConstants.VIEW_ALL_INVOICE_RECORDS)
    suspend fun viewAllInvoiceAcknowledgments(@Body request: ViewAllRequest): ViewallInvoiceResponse

    @POST(ApiConstants.VALIDATE_INVOICE)
    suspend fun validateInvoice(@Body request: ValidateInvoiceRequest): ValidateInvoiceResponse

    /**
     * Submitting returns the same response shape as validation.
     */
    @POST(ApiConstants.SUBMIT_INVOICE)
    suspend fun insertInvoiceAcknowledgment(@Body request: SubmitInvoiceData): ValidateInvoiceResponse

    @POST(ApiConstants.APP_UPDATE)
    suspend fun checkAppUpdate(@Body request: AppUpdateRequest): AppUpdateResponse

    @POST(ApiConstants.GET_IMAGE_BY_PATH)
    suspend fun getImageByPath(@Body request: GetImageByPathRequest): GetImageByPathResponse

    /**
     * Returns a Call rather than suspending, so the caller must execute or enqueue it. The leading
     * slash makes Retrofit resolve this path from the host root and drop any path in the base URL,
     * unlike the relative ApiConstants paths. The unnamed part must carry its own form-data name.
     */
    @Multipart
    @POST("/api/v1/invoice/extract-invoice-number")
    fun uploadInvoice(
        @Part file: MultipartBody.Part
    ): Call<OcrResponse>
}
