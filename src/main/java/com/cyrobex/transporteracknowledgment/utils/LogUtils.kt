package com.cyrobex.transporteracknowledgment.utils

import com.google.gson.GsonBuilder

import timber.log.Timber

object LogUtils {

    /**
     * Logs the object as indented JSON at DEBUG level, so ReleaseTree drops it.
     */
    fun logPrettyJson(tag: String, obj: Any?) {
        val json = GsonBuilder().setPrettyPrinting().create().toJson(obj)
        Timber.tag(tag).d(json)
    }
}
