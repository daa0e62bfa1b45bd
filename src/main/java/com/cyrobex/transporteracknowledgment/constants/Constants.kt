/*
 * Holds the server base address and the fixed keys and codes shared across the app.
 */
package com.cyrobex.transporteracknowledgment.constants

object Constants {
    //API BASE URL
    const val BASE_URL = "https://www.company-portal.example:8443/"

    //SHARED PREFERENCES
    const val PREFS_NAME = "my_app_prefs"
    const val USER_DETAILS = "user_details"
    const val TOKEN_KEY = "bearer_token"
    const val TOKEN_TYPE = "token_type"

    const val VIEW_ALL_REQUEST = "VIEW_ALL_REQUEST"

    const val INVOICE_DATA = "invoice_data"
    const val AUTH_TOKEN = "auth_token"
    const val AC_HEAD = "ac_head"

    const val APP_CODE = "TME1"
    /**
     * Read by App.onCreate to pick light or dark mode.
     */
    const val PREF_KEY_DARK_THEME_ENABLED = "dark_theme"
}
