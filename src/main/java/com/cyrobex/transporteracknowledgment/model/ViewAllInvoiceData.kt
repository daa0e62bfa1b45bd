/*
 * Carries one row of the view-all reply, filled by Gson from the snake_case JSON names in
 * @SerializedName. It also crosses between screens as a Parcelable, as the "invoice_data" extra in
 * the details tests. writeToParcel and createFromParcel work as a pair: fifteen values are written
 * and read back in one fixed order, eleven strings and three doubles between them. Changing,
 * adding or reordering a field means changing both methods the same way.
 */
package com.cyrobex.transporteracknowledgment.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One row of the view-all reply. billNo and remarks may be null; acknowledgementImg is the stored
 * image path that get-image-by-path takes.
 */
data class ViewAllInvoiceData(
    @SerializedName("bill_no")
    val billNo: String?,
    @SerializedName("bill_date")
    val billDate: String,
    @SerializedName("supp_name")
    val suppName: String,
    @SerializedName("site_desc")
    val siteDesc: String,
    @SerializedName("site_code")
    val siteCode: String,
    @SerializedName("transporter_name")
    val transporterName: String,
    @SerializedName("transport_mode")
    val transportMode: String,
    @SerializedName("vehicle_no")
    val vehicleNo: String,
    @SerializedName("halting_charges")
    val haltingCharges: Double,
    @SerializedName("overload_charges")
    val overLoadCharges: Double,
    @SerializedName("hamali_charges")
    val hamaliCharges: Double,
    @SerializedName("remarks")
    val remarks: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("entry_date")
    val entryDate: String,
    @SerializedName("acknowledgement_img")
    val acknowledgementImg: String
) : Parcelable {
    /**
     * Named CREATOR so Android finds the static field it needs to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<ViewAllInvoiceData> {
        /**
         * A parcel that holds null in a non-null slot makes the !! throw NullPointerException, so
         * no row is ever built with a null there.
         */
        override fun createFromParcel(parcel: Parcel): ViewAllInvoiceData {
            // Read in the same order writeToParcel writes; only billNo and remarks may be null.
            return ViewAllInvoiceData(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Android asks for this when it reads an array of rows. Every slot starts null until a row
         * is read into it.
         */
        override fun newArray(size: Int): Array<ViewAllInvoiceData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero because no field is a file descriptor; every field is a string or a double.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags are not used. writeString accepts null, so a null billNo or remarks is read back as
     * null by the reader's plain readString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel.
        parcel.writeString(billNo)
        parcel.writeString(billDate)
        parcel.writeString(suppName)
        parcel.writeString(siteDesc)
        parcel.writeString(siteCode)
        parcel.writeString(transporterName)
        parcel.writeString(transportMode)
        parcel.writeString(vehicleNo)
        // The three charges sit between vehicleNo and remarks. Moving one of them here without
        // moving its read shifts every later value: for example, remarks would then be read as a
        // double.
        parcel.writeDouble(haltingCharges)
        parcel.writeDouble(overLoadCharges)
        parcel.writeDouble(hamaliCharges)
        parcel.writeString(remarks)
        parcel.writeString(status)
        parcel.writeString(entryDate)
        // Written last and read last, with !!, so it must never be null when written.
        parcel.writeString(acknowledgementImg)
    }
}
