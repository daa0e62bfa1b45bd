/*
 * Reply to the image lookup, carrying a list of ImageData entries.
 */
package com.cyrobex.transporteracknowledgment.model

data class GetImageByPathResponse (
    val status: String,
    val message: String,
    val data: List<ImageData>
)
