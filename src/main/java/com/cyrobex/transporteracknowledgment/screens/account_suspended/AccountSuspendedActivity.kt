/*
 * Shows a fixed screen telling the user their account is restricted. onCreate inflates the view
 * binding, then fills the description text from the "message" extra of the launching intent.
 */
package com.cyrobex.transporteracknowledgment.screens.account_suspended

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyrobex.transporteracknowledgment.databinding.ActivityAccountSuspendedBinding

class AccountSuspendedActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAccountSuspendedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before anything reads it.
        binding = ActivityAccountSuspendedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get the message from the intent, or use the default message
        val message = intent.getStringExtra("message")
            ?: "Your account has been temporarily restricted. Please contact the administrator for assistance. This action ensures the safety and integrity of our services for everyone. Thank you for your understanding and cooperation."

        // Set the message to the text view
        binding.textOnboardingDescription.text = message
    }
}
