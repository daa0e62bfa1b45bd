/*
 * Builds a LocationDeviceData from a position and the device's ANDROID_ID. getLocationAndDeviceId
 * asks getLastKnownLocation, which checks permissions before it touches LocationManager. Any
 * missing piece falls back to 0.0 coordinates or an empty id.
 */
package com.cyrobex.transporteracknowledgment.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings

import androidx.core.content.ContextCompat

import com.cyrobex.transporteracknowledgment.model.LocationDeviceData

object LocationDeviceUtils {

    /**
     * Uses the last fix the device already holds, GPS first and then network; no new fix is asked
     * for. Without a location permission or a fix, latitude and longitude are 0.0.
     */
    suspend fun getLocationAndDeviceId(context: Context): LocationDeviceData {
        val location = getLastKnownLocation(context)
        // Settings.Secure can return null; that becomes the empty string.
        val deviceId =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        return LocationDeviceData(
            location?.latitude ?: 0.0,
            location?.longitude ?: 0.0,
            deviceId
        )
    }

    private fun getLastKnownLocation(context: Context): Location? {
        // Either the fine or the coarse permission is enough; any stops at the first one granted.
        val granted = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        if (!granted) {
            return null
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            // The network provider is asked only when GPS holds no stored fix.
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            // A permission withdrawn between the check and this call throws SecurityException,
            // which counts as no fix.
            null
        }
    }
}
