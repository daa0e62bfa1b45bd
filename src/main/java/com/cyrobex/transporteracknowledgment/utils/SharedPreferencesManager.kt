package com.cyrobex.transporteracknowledgment.utils

import android.content.Context
import android.content.SharedPreferences

import com.cyrobex.transporteracknowledgment.app.App
import com.cyrobex.transporteracknowledgment.constants.Constants
import com.google.gson.Gson

/**
 * The app's one preferences file, Constants.PREFS_NAME. It is reached through App.instance, so it
 * can be used only after App.onCreate has started.
 */
object SharedPreferencesManager {

    private val prefs: SharedPreferences
        get() = App.instance.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean): Boolean {
        return prefs.getBoolean(key, default)
    }

    /**
     * Null when nothing is stored under the key.
     */
    fun getString(key: String): String? {
        return prefs.getString(key, null)
    }

    fun saveString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * Stores the object as Gson JSON. A null object is stored as the text "null", which Gson reads
     * back as null.
     */
    fun saveObject(key: String, obj: Any?) {
        prefs.edit().putString(key, Gson().toJson(obj)).apply()
    }

    /**
     * Removes every stored value, the token and the theme choice included.
     */
    fun clearAll() {
        prefs.edit().clear().apply()
    }
}
