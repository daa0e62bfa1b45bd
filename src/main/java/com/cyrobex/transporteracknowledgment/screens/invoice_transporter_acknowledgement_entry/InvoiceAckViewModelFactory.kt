/*
 * Lets ViewModelProvider build InvoiceAckViewModel with the given repository, because the default
 * factory cannot pass constructor arguments. A request for any other ViewModel class throws
 * IllegalArgumentException.
 */
package com.cyrobex.transporteracknowledgment.screens.invoice_transporter_acknowledgement_entry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InvoiceAckViewModelFactory(private val repository: InvoiceAckRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(InvoiceAckViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST") return InvoiceAckViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
