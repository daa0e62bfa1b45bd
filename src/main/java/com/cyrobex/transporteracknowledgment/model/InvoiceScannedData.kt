/*
 * Holds twelve non-null strings for one scanned invoice; data-class equality compares all twelve,
 * so two records differing in any single field are unequal.
 */
package com.cyrobex.transporteracknowledgment.model

data class InvoiceScannedData(
    val sitecode: String,
    val orderno: String,
    val invoicenumber: String,
    val invoice_date: String,
    val vendorcode: String,
    val vendorname: String,
    val vehicle_number: String,
    val transport_mode: String,
    val invoice_type: String,
    val asn_no: String,
    val hsn_number: String,
    val transporter: String
)
