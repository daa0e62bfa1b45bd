/*
 * Update-check reply: status, update_flag, message and the AppData release record.
 */
package com.cyrobex.transporteracknowledgment.model

data class AppUpdateResponse(
    val status: String,
    val update_flag: Int,
    val message: String,
    val data: AppData
)
