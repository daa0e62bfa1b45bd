/*
 * Gson fills this login reply by explicit key names; data is nullable, so callers must check it
 * before use.
 */
package com.cyrobex.transporteracknowledgment.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("status") val status: String,
    @SerializedName("message") val message: String,
    @SerializedName("is_discontinued") val is_discontinued: Int,
    @SerializedName("data") val data: UserData?
)
