/*
 * App release record carried in AppUpdateResponse.data; its field names match the JSON keys.
 */
package com.cyrobex.transporteracknowledgment.model

data class AppData(
    val PKId: Int,
    val AppCode: String,
    val AppName: String,
    val VersionNo: Double,
    val VersionDate: String,
    val AppUrl: String,
    val Field1: String?
)
