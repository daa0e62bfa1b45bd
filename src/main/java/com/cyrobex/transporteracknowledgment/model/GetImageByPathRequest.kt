/*
 * Body that asks the server for a stored image by site and path.
 */
package com.cyrobex.transporteracknowledgment.model

data class GetImageByPathRequest (
    val site_code: String,
    val image_path: String
)
