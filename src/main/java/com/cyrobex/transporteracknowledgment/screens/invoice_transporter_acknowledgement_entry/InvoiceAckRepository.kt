/*
 * Wraps ApiService in suspend functions that validate an invoice, submit an acknowledgment, list
 * acknowledgments and fetch an image by path. Each call is passed straight through and its
 * response returned. Any exception from the service is not caught here and reaches the caller.
 */
package com.cyrobex.transporteracknowledgment.screens.invoice_transporter_acknowledgement_entry

import com.cyrobex.transporteracknowledgment.api.ApiService
import com.cyrobex.transporteracknowledgment.model.GetImageByPathRequest
import com.cyrobex.transporteracknowledgment.model.GetImageByPathResponse
import com.cyrobex.transporteracknowledgment.model.SubmitInvoiceData
import com.cyrobex.transporteracknowledgment.model.ValidateInvoiceRequest
import com.cyrobex.transporteracknowledgment.model.ValidateInvoiceResponse
import com.cyrobex.transporteracknowledgment.model.ViewAllRequest
import com.cyrobex.transporteracknowledgment.model.ViewallInvoiceResponse

class InvoiceAckRepository(private val apiService: ApiService) {

    /**
     * Packs the two strings into a ValidateInvoiceRequest by position, so swapping siteCode and
     * invoiceNumber would send each value in the other's field.
     */
    suspend fun validateInvoice(
        siteCode: String, invoiceNumber: String
    ): ValidateInvoiceResponse {
        return apiService.validateInvoice(
            ValidateInvoiceRequest(
                siteCode, invoiceNumber
            )
        )
    }

    /**
     * Returns a ValidateInvoiceResponse, the same type as validation, so submit results are read
     * with the same model.
     */
    suspend fun insertInvoiceAcknowledgment(
        submitInvoiceData: SubmitInvoiceData
    ): ValidateInvoiceResponse {
        return apiService.insertInvoiceAcknowledgment(submitInvoiceData)
    }

    suspend fun viewAllInvoiceAcknowledgments(request: ViewAllRequest): ViewallInvoiceResponse {
        return apiService.viewAllInvoiceAcknowledgments(request)
    }

    suspend fun getImageByPath(request: GetImageByPathRequest): GetImageByPathResponse {
        return apiService.getImageByPath(request)
    }
}
