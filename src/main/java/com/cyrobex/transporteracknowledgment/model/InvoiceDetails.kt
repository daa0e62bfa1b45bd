/*
 * Holds one invoice's header values; VehicleNo is the only field that may be null.
 */
package com.cyrobex.transporteracknowledgment.model

data class InvoiceDetails(
    val BillNo: String,
    val BillDate: String,
    val Supplier: String,
    val CustId: Int,
    val Customer: String,
    val VehicleNo: String?
)
