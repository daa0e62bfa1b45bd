/*
 * Shows a fixed list of invoices in a RecyclerView, inflating item_invoice for each row and
 * filling it from ViewAllInvoiceData. The list is taken once in the constructor, and a tap on a
 * row or its arrow passes that row's invoice to the caller's callback.
 */
package com.cyrobex.transporteracknowledgment.screens.view_transporter_acknowledgement_details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrobex.transporteracknowledgment.R
import com.cyrobex.transporteracknowledgment.model.ViewAllInvoiceData
import com.cyrobex.transporteracknowledgment.utils.DateTimeUtils

class InvoiceAdapter(
    private val invoices: List<ViewAllInvoiceData>,
    private val onItemClick: (ViewAllInvoiceData) -> Unit
) : RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder>() {

    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * layout again.
     */
    inner class InvoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val billNumber: TextView = itemView.findViewById(R.id.textBillNumber)
        val supplierName: TextView = itemView.findViewById(R.id.textSupplierName)
        val transporterName: TextView = itemView.findViewById(R.id.textTransporterName)
        val vehicleNumber: TextView = itemView.findViewById(R.id.textVehicleNumber)
        val entryDate: TextView = itemView.findViewById(R.id.textEntryDate)
        val nextIcon: ImageView = itemView.findViewById(R.id.ivArrow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_invoice, parent, false)
        return InvoiceViewHolder(view)
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        val item = invoices[position]
        // A null bill number shows as "Invoice No : " with nothing after it.
        holder.billNumber.text = "Invoice No : ${item.billNo ?: ""}"
        holder.supplierName.text = item.suppName
        // The transporter name field is filled from siteDesc.
        holder.transporterName.text = item.siteDesc
        holder.vehicleNumber.text = item.vehicleNo
        holder.entryDate.text = DateTimeUtils.getTimeAgo(item.entryDate)

        // Both the whole row and the arrow icon call the same callback with this position's item.
        holder.itemView.setOnClickListener { onItemClick(item) }
        holder.nextIcon.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = invoices.size
}
