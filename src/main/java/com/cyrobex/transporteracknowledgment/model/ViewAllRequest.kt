/*
 * Carries a date range and a transporter id between Android components as a Parcelable.
 * writeToParcel writes the three fields in a fixed order, and the creator reads them back in that
 * same order.
 */
package com.cyrobex.transporteracknowledgment.model

import android.os.Parcel
import android.os.Parcelable

data class ViewAllRequest(
    val from_date: String,
    val to_date: String,
    val transporter_id: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ViewAllRequest> {
        override fun createFromParcel(parcel: Parcel): ViewAllRequest {
            // Reads follow writeToParcel's order: from_date, then to_date, then transporter_id.
            // Swapping the two string reads would silently swap the dates.
            return ViewAllRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ViewAllRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from_date)
        parcel.writeString(to_date)
        parcel.writeInt(transporter_id)
    }
}
