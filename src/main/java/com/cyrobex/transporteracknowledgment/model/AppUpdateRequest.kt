/*
 * Body for the update check: the app code and the installed version number.
 */
package com.cyrobex.transporteracknowledgment.model

data class AppUpdateRequest(
    val app_code: String,
    val user_version: Int
)
