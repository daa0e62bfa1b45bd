/*
 * Pairs one InvoiceDetails header with a list of OutwardDetail entries, which may be empty.
 */
package com.cyrobex.transporteracknowledgment.model

data class InvoiceData(
    val InvoiceDetails: InvoiceDetails,
    val OutwardDetails: List<OutwardDetail>
)
