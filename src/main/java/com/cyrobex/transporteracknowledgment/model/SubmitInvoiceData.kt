/*
 * Holds every value of one invoice acknowledgement in an immutable data class: bill and site
 * identifiers, supplier and transporter details, two acknowledgement images and a signature image,
 * coordinates, charges and remarks.
 */
package com.cyrobex.transporteracknowledgment.model

/**
 * None of the 24 properties is nullable or has a default, so each one must be supplied whenever an
 * instance is built.
 */
data class SubmitInvoiceData(
    val site_code: String,
    val bill_no: String,
    val bill_date: String,
    val supp_id: Int,
    val supp_name: String,
    val transporter_id: Int,
    val transporter_name: String,
    val transport_mode: String,
    val vehicle_no: String,
    val status: String,
    val acknowledgement_img: String,
    val acknowledgement_img2: String,
    val signature_image: String,
    val latitude: Double,
    val longitude: Double,
    val gate_entry_no: Int,
    val entry_by: Int,
    val device_id: String,
    val halting_charges: Double,
    val overload_charges: Double,
    val hamali_charges: Double,
    val remarks: String,
    val field1: String,
    val field2: Int
)
