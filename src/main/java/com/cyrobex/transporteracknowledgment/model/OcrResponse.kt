/*
 * Carries an OCR result: a status, an extracted invoice number and a message.
 */
package com.cyrobex.transporteracknowledgment.model

data class OcrResponse(
    val status: String,
    val invoice_number: String,
    val message: String
)
