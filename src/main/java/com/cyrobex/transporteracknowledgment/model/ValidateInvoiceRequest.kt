/*
 * Pairs a site code with an invoice number as one request value.
 */
package com.cyrobex.transporteracknowledgment.model

data class ValidateInvoiceRequest(
    val site_code: String,
    val invoice_number: String
)
