/*
 * Groups a username, password and site code into one immutable value object.
 */
package com.cyrobex.transporteracknowledgment.model

data class LoginRequest(
    val username: String,
    val password: String,
    val site_code: String
)
