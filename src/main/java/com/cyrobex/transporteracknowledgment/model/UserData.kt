/*
 * Describes a user record read through Gson, where each SerializedName annotation ties a Kotlin
 * property to its JSON key, such as access_token for accessToken.
 */
package com.cyrobex.transporteracknowledgment.model

import com.google.gson.annotations.SerializedName

/**
 * All eleven properties are nullable, because a key absent from the JSON can leave its property
 * null; callers must check each value before use.
 */
data class UserData(
    @SerializedName("inv_db_name")
    val invDbName: String?,
    @SerializedName("srm_db_name")
    val srmDbName: String?,
    @SerializedName("mob_db_name")
    val mobDbName: String?,
    @SerializedName("ID")
    val id: Int?,
    @SerializedName("UserName")
    val userName: String?,
    @SerializedName("UserType")
    val userType: String?,
    @SerializedName("DisContinued")
    val disContinued: Boolean?,
    @SerializedName("AcHead")
    val acHead: String?,
    @SerializedName("PKId")
    val pkId: Int?,
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("token_type")
    val tokenType: String?
)
