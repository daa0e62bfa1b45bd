/*
 * Holds one outward entry: challan, gate pass, vehicle and driver, material with quantity and unit
 * id, transporter, and entry and change audit fields. Only EntryRemark and the three change fields
 * accept null.
 */
package com.cyrobex.transporteracknowledgment.model

data class OutwardDetail(
    val SrNo: Int,
    val TrnDate: String,
    val SiteId: Int,
    val OutTime: String,
    val ChallanNo: String,
    val SubDocId: Int,
    val VehicleNo: String,
    val DriverName: String,
    val PartyId: Int,
    val EmpCode: String,
    val GatePassNo: String,
    val MaterialDesc: String,
    val Quantity: Double,
    val UOMId: Int,
    val Transporter: String,
    val Remarks: String,
    val EntryBy: String,
    val EntryDate: String,
    val EntryRemark: String?,
    val DeviceId: String,
    val ChangeBy: String?,
    val ChangeDate: String?,
    val ChangeRemark: String?,
    val Status: String,
    val TripNo: Int,
    val DriverMobileNo: String
)
