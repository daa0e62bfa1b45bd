/*
 * Pairs a latitude and longitude, both doubles, with one device identifier string.
 */
package com.cyrobex.transporteracknowledgment.model

data class LocationDeviceData(
    val latitude: Double,
    val longitude: Double,
    val deviceId: String
)
