/*
 * Shows an update-required screen whose message and target link come from the launching intent's
 * "message" and "appUrl" extras. Tapping the update button opens that link with an ACTION_VIEW
 * intent, but only when InternetCheckUtil.isConnected reports a connection; otherwise a short
 * toast is shown.
 */
package com.cyrobex.transporteracknowledgment.screens.force_update

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.cyrobex.transporteracknowledgment.databinding.ActivityForceUpdateBinding
import com.cyrobex.transporteracknowledgment.utils.InternetCheckUtil

class ForceUpdateActivity : AppCompatActivity() {

    private lateinit var binding: ActivityForceUpdateBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForceUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val message = intent.getStringExtra("message") ?: "Update required"
        // Defaults to an empty string, so with no "appUrl" extra the update button does nothing
        // when tapped.
        val appUrl = intent.getStringExtra("appUrl") ?: ""

        binding.txtOnboardingDescription.text = message

        binding.btnUpdate.setOnClickListener {
            if (appUrl.isNotEmpty()) {
                if (InternetCheckUtil.isConnected(this)) {
                    // This local intent shadows the Activity's own intent property inside the
                    // click listener.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appUrl))
                    startActivity(intent)
                } else {
                    Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_SHORT).show()
                }
            }
        }

    }
}
