/*
 * Holds a list-of-invoices reply and makes it Parcelable so it can pass between Android
 * components. writeToParcel writes the status, the message, the item count, then each item's own
 * fields. createFromParcel reads them back in exactly that order, so the two methods must change
 * together.
 */
package com.cyrobex.transporteracknowledgment.model

import android.os.Parcel
import android.os.Parcelable

data class ViewallInvoiceResponse(
    val status: String,
    val message: String,
    val data: List<ViewAllInvoiceData>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ViewallInvoiceResponse> {
        override fun createFromParcel(parcel: Parcel): ViewallInvoiceResponse {
            val status = parcel.readString()!!
            val message = parcel.readString()!!
            // Items are written as a count followed by each item's own parcel data
            val size = parcel.readInt()
            // Presizing to the count avoids regrowth. With a size of 0 the loop is skipped and
            // data is an empty list.
            val items = ArrayList<ViewAllInvoiceData>(size)
            for (i in 0 until size) {
                // Each item reads from the parcel's current position. This only works if
                // ViewAllInvoiceData's creator consumes exactly what its writeToParcel wrote.
                items.add(ViewAllInvoiceData.CREATOR.createFromParcel(parcel))
            }
            return ViewallInvoiceResponse(
                status,
                message,
                items
            )
        }

        override fun newArray(size: Int): Array<ViewallInvoiceResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(message)
        // For example, two items write the status, the message and 2, then item one's fields and
        // item two's fields back to back.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }
}
