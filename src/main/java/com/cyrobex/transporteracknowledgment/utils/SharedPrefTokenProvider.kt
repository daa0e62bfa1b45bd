package com.cyrobex.transporteracknowledgment.utils

import com.cyrobex.transporteracknowledgment.constants.Constants

/**
 * Keeps the token in the app preferences under Constants.TOKEN_KEY, so every instance sees the
 * same token and it survives a restart until logout clears the preferences.
 */
class SharedPrefTokenProvider : TokenProvider {

    override fun getToken(): String? {
        return SharedPreferencesManager.getString(Constants.TOKEN_KEY)
    }

    fun saveToken(token: String) {
        SharedPreferencesManager.saveString(Constants.TOKEN_KEY, token)
    }
}
