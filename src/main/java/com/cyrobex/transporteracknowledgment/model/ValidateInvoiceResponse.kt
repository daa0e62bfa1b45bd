/*
 * Holds an invoice validation reply: its status, message text and invoice data.
 */
package com.cyrobex.transporteracknowledgment.model

data class ValidateInvoiceResponse(
    val status: String,
    val message: String,
    val data: InvoiceData
)
