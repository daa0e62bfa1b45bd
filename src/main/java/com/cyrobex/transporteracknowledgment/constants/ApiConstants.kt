/*
 * Endpoint paths without a leading slash, so Retrofit appends each to the base URL, including its
 * path part.
 */
package com.cyrobex.transporteracknowledgment.constants

object ApiConstants {
    const val LOGIN_ENDPOINT = "auth/srm-login"
    const val VIEW_ALL_INVOICE_RECORDS = "invoice-acknowledgments/view-all-records"
    const val VALIDATE_INVOICE = "invoices/validate-invoice"
    const val SUBMIT_INVOICE = "invoice-acknowledgments/insert"
    const val APP_UPDATE = "app-update/check"
    const val GET_IMAGE_BY_PATH = "invoice-acknowledgments/get-image-by-path"
}
