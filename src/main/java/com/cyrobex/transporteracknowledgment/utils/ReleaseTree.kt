package com.cyrobex.transporteracknowledgment.utils

import android.util.Log

import timber.log.Timber

/**
 * The only tree App plants, in every build. VERBOSE, DEBUG and INFO are dropped; WARN and above go
 * to android.util.Log. Timber has already appended a throwable's stack trace to the message.
 */
class ReleaseTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority >= Log.WARN
    }

    /**
     * Timber calls this only for priorities that isLoggable accepts.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Log.println(priority, tag, message)
    }
}
