package com.cyrobex.transporteracknowledgment.utils

import android.app.Activity
import android.app.Dialog
import android.view.Window

import com.cyrobex.transporteracknowledgment.databinding.DialogProgressBinding

/**
 * One progress dialog per activity, built on the first call. The user cannot cancel it; the
 * screen hides it when its request answers.
 */
class LottieLoader(private val activity: Activity) {

    private val binding by lazy { DialogProgressBinding.inflate(activity.layoutInflater) }

    private val dialog by lazy {
        Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            setCancelable(false)
            // A transparent window lets the layout's own background and corners show.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /**
     * Shows the dialog with the message, or only changes the message when it is already showing.
     */
    fun show(message: String) {
        binding.progressMessage.text = message
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun hide() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
