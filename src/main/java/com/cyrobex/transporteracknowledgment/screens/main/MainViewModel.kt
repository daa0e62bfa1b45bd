package com.cyrobex.transporteracknowledgment.screens.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds a single string LiveData that starts unset.
 */
class MainViewModel : ViewModel() {
    // LiveData objects for managing UI state
    val someLiveData = MutableLiveData<String>()
}
