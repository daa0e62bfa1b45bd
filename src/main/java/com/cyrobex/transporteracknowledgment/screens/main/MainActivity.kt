/*
 * Home screen shown after login. It greets the user by time of day and by the name stored in
 * shared preferences, and shows the installed app version. It also wires two cards that open the
 * acknowledgement entry and details screens, plus a header button that logs out. onCreate inflates
 * the binding first, because every later helper writes through it.
 */
package com.cyrobex.transporteracknowledgment.screens.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.cyrobex.transporteracknowledgment.R
import com.cyrobex.transporteracknowledgment.constants.Constants
import com.cyrobex.transporteracknowledgment.databinding.ActivityMainBinding
import com.cyrobex.transporteracknowledgment.screens.invoice_transporter_acknowledgement_entry.InvoiceAckEntryActivity
import com.cyrobex.transporteracknowledgment.screens.login.LoginActivity
import com.cyrobex.transporteracknowledgment.screens.view_transporter_acknowledgement_details.ViewDatesActivity
import com.cyrobex.transporteracknowledgment.utils.SharedPreferencesManager
import java.util.Calendar

class MainActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate, so any method touching binding must run after the inflate.
     */
    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The version shown is the installed package's version name.
        binding.tvAppVersion.text = getString(R.string.axis_version_text, packageManager.getPackageInfo(packageName, 0).versionName)

        // Reads the name under Constants.AC_HEAD, and a missing value is shown as "Guest".
        val ac_head = SharedPreferencesManager.getString(Constants.AC_HEAD)

        if (ac_head != null){
            setWelcomeMessage(ac_head)
        }else{
            setWelcomeMessage("Guest")
        }

        observeViewModel()
        setupListeners()
    }

    private fun observeViewModel() {
        viewModel.someLiveData.observe(this) {}
    }

    private fun setupListeners() {
        binding.includeTransporterAckEntry.lytTransporterEntryCard.setOnClickListener {
            navigateToTransporterAcknowledgementEntry()
        }
        binding.includeTransporterAcDetails.cardTransporterDetail.setOnClickListener {
            navigateToTransporterAcknowledgementDetails()
        }
        // The header's back button is hidden, and its action button is given a power icon and acts
        // as logout.
        binding.header.apply {
            btnDefaultBack.visibility = View.GONE
            btnHeaderAction.setImageResource(R.drawable.baseline_power_settings_new_24)
            btnHeaderAction.contentDescription = "Logout"
            btnHeaderAction.setOnClickListener {
               logoutUser()
            }
        }

    }


    /**
     * Starts the screen with a plain intent and no extras, leaving this activity on the back
     * stack.
     */
    private fun navigateToTransporterAcknowledgementEntry() {
        startActivity(
            Intent(
                this,
                InvoiceAckEntryActivity::class.java
            )
        )
    }
    private fun navigateToTransporterAcknowledgementDetails() {
        startActivity(
            Intent(
                this,
                ViewDatesActivity::class.java
            )
        )
    }

    /**
     * Clears every stored preference, AC_HEAD included, so the next greeting falls back to
     * "Guest". The new-task and clear-task flags drop all activities in the task, so pressing back
     * on the login screen cannot return here.
     */
    private fun logoutUser(){
        Toast.makeText(this, "Logged out successfully", Toast.LENGTH_SHORT).show()
        SharedPreferencesManager.clearAll()

        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun setWelcomeMessage(userName: String?){
        binding.tvWelcomeMessage.text = "${getTimeBasedGreeting()}, $userName"
    }


    /**
     * Uses the device's local hour: 5–11 gives morning, 12–17 afternoon and 18–21 evening, while
     * 22–23 and 0–4 fall to the else branch, so hour 3 gives "Good Night".
     */
    private fun getTimeBasedGreeting(): String {
        return when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 5..11 -> "Good Morning"
            in 12..17 -> "Good Afternoon"
            in 18..21 -> "Good Evening"
            else -> "Good Night"
        }
    }
}
