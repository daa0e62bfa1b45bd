/*
 * Runs once at process start. It restores the saved light or dark theme and installs the logging
 * tree. On a device that looks like an emulator or rooted, it shows a toast and kills its own
 * process a second later. The emulator check runs first, and the root check is skipped when it
 * already matched.
 */
package com.cyrobex.transporteracknowledgment.app

import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Process
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate

import com.cyrobex.transporteracknowledgment.R
import com.cyrobex.transporteracknowledgment.constants.Constants
import com.cyrobex.transporteracknowledgment.utils.ReleaseTree
import com.cyrobex.transporteracknowledgment.utils.SharedPreferencesManager
import com.scottyab.rootbeer.RootBeer

import kotlin.system.exitProcess

import timber.log.Timber

class App: Application() {

    companion object {
        /**
         * Set at the start of onCreate; reading instance before that throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var app: App
            val instance: App
                get() = app
    }
    override fun onCreate() {
        super.onCreate()
        app = this

        // A missing key reads as false, so a fresh install starts in light mode.
        val isDarkTheme = SharedPreferencesManager.getBoolean(
            Constants.PREF_KEY_DARK_THEME_ENABLED, false
        )

        if (isDarkTheme) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        Timber.plant(ReleaseTree())

        if (isRunningOnEmulator() || isDeviceRooted()) {
            val notification = this.getString(R.string.msg_rooted_device)
            Toast.makeText(this, notification, Toast.LENGTH_LONG).show()

            // Handler() binds to the main looper here, and the one-second delay gives the toast
            // time to appear before the process ends.
            Handler().postDelayed({
                    Process.killProcess(Process.myPid())
                    exitProcess(1)
            }, 1000)
        }
    }

    private fun isRunningOnEmulator(): Boolean {
        // Any single matching build property is enough, except that brand and device must both
        // start with generic.
        return (
                Build.FINGERPRINT.startsWith("generic")
                        || Build.MODEL.contains("Emulator")
                        || Build.MODEL.contains("Android SDK built for x86")
                        || Build.MANUFACTURER.contains("Genymotion")
                        || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                        || "google_sdk" == Build.PRODUCT
                )
    }

    private fun isDeviceRooted(): Boolean {
        val rootBeer = RootBeer(this)
        // Check if the device is rooted using various methods
        return rootBeer.isRooted
                || rootBeer.checkForSuBinary()
                || rootBeer.checkForDangerousProps()
                || rootBeer.checkForRWPaths()
                || rootBeer.detectTestKeys()
                || rootBeer.checkForMagiskBinary()
                || rootBeer.checkForRootNative()
    }
}
