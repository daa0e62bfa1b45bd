/*
 * Launch screen that decides where the app goes first. When the device is online, it asks
 * SplashViewModel for an update check and then observes the result. It opens ForceUpdateActivity
 * when an update is flagged, and LoginActivity otherwise or on error; each navigation finishes
 * this activity.
 */
package com.cyrobex.transporteracknowledgment.screens.splash_screen

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.cyrobex.transporteracknowledgment.databinding.ActivitySplashBinding
import com.cyrobex.transporteracknowledgment.screens.force_update.ForceUpdateActivity
import com.cyrobex.transporteracknowledgment.screens.login.LoginActivity
import com.cyrobex.transporteracknowledgment.utils.InternetCheckUtil

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // check internet
        if (InternetCheckUtil.isConnected(this)) {
            // Without a connection no request is sent, so neither observer below fires and no
            // navigation happens from this screen.
            viewModel.checkAppUpdate()
        } else {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_SHORT).show()
        }
        // observe
        viewModel.updateResponse.observe(this) { response ->
            response?.let {
                // A flag of 0 means no update is required; any other value, such as 1, routes to
                // the force-update screen with the server message and app URL as extras.
                if (it.update_flag == 0 ) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                } else {
                    startActivity(Intent(this, ForceUpdateActivity::class.java).apply {
                        putExtra("message", it.message)
                        putExtra("appUrl", it.data.AppUrl)
                    })
                    finish()
                }
            }
        }

        viewModel.error.observe(this) { msg ->
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            Toast.makeText(this, "Error: $msg", Toast.LENGTH_SHORT).show()
        }
    }
}
