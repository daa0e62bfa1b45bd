/*
 * Immutable value holding four strings that describe one image, compared field by field.
 */
package com.cyrobex.transporteracknowledgment.model

data class ImageData(
    val filename: String,
    val image_path: String,
    val image_type: String,
    val base64_image: String
)
