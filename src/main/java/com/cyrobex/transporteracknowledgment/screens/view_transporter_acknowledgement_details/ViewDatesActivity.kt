/*
 * Lets the user choose a from-date and a to-date, shows them on screen, and turns them into a
 * request for InvoiceListActivity. The two Calendar fields are the shared state: each picker
 * callback replaces one of them, keeps the pair in order, then refreshes the two date labels.
 * Proceeding runs in a fixed order: the connectivity and ordering checks, then a warning dialog
 * whose OK button builds the request from the stored user's pkId and opens the list screen. Both
 * back paths return to MainActivity and finish this screen.
 */
package com.cyrobex.transporteracknowledgment.screens.view_transporter_acknowledgement_details

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyrobex.transporteracknowledgment.R
import com.cyrobex.transporteracknowledgment.constants.Constants
import com.cyrobex.transporteracknowledgment.databinding.ActivityTransporterAcknowledgementDetailsBinding
import com.cyrobex.transporteracknowledgment.model.UserData
import com.cyrobex.transporteracknowledgment.model.ViewAllRequest
import com.cyrobex.transporteracknowledgment.screens.main.MainActivity
import com.cyrobex.transporteracknowledgment.utils.InternetCheckUtil
import com.cyrobex.transporteracknowledgment.utils.SharedPreferencesManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ViewDatesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTransporterAcknowledgementDetailsBinding

    /**
     * Both dates start at the current instant, time of day included, and every later comparison
     * uses the full instant, not just the day.
     */
    private var fromDate: Calendar = Calendar.getInstance()
    private var toDate: Calendar = Calendar.getInstance()

    /**
     * Shows each day, month and year as two digits, with separators from the pattern and digits
     * that follow the device locale.
     */
    private val displayFormat = SimpleDateFormat("dd-MM-yy", Locale.getDefault())
    /**
     * The server gets a four-digit year first, in Latin digits whatever the device's locale, while
     * the screen shows day-month and a two-digit year.
     */
    private val serverFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTransporterAcknowledgementDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Nothing is read from savedInstanceState, so a recreated screen always starts again with
        // both dates set to now.
        fromDate = Calendar.getInstance()
        toDate = Calendar.getInstance()

        updateDateUI()
        setListeners()

        // System back leaves for MainActivity and finishes this screen instead of returning to
        // whatever screen lies below it.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateToInvoiceMainActivity()
            }
        })

    }

    private fun setListeners() {
        binding.imgFromDatePicker.setOnClickListener { showDatePicker(fromDate, true) }
        binding.imgToDatePicker.setOnClickListener { showDatePicker(toDate, false) }
        binding.header.btnHeaderAction.setOnClickListener { navigateToInvoiceMainActivity() }
        binding.header.btnDefaultBack.setOnClickListener { navigateToInvoiceMainActivity() }


        binding.btnProceed.setOnClickListener {
            validateAndProceed()
        }
    }

    /**
     * The dialog opens on the day held by the given calendar, and isFromDate decides which field
     * the chosen day replaces.
     */
    private fun showDatePicker(calendar: Calendar, isFromDate: Boolean) {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            R.style.MyDatePickerTheme,
            { _, selectedYear, selectedMonth, selectedDay ->
                val selected = Calendar.getInstance()
                // set(year, month, day) keeps the hour, minute and second of the moment of
                // picking, so two picks of the same day can still differ by a few seconds when
                // compared.
                selected.set(selectedYear, selectedMonth, selectedDay)

                if (isFromDate) {
                    fromDate = selected
                    // Moving the from-date past the to-date silently pulls the to-date forward to
                    // the same instant, without any dialog.
                    if (fromDate.after(toDate)) {
                        toDate = fromDate.clone() as Calendar
                    }
                } else {
                    toDate = selected
                    // Unlike the from-date case, an early to-date shows an error and is then
                    // snapped to a copy of the from-date, so the pair stays ordered.
                    if (toDate.before(fromDate)) {
                        showCustomDialog(
                            type = "error",
                            title = getString(R.string.title_invalid_date),
                            message = "To Date cannot be earlier than From Date."
                        )
                        toDate = fromDate.clone() as Calendar
                    }
                }
                updateDateUI()
            },
            year, month, day
        )

        // Both pickers stop at today. No minimum is set, so the to-picker still allows days before
        // the from-date, and the callback above handles those.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()

    }

    private fun updateDateUI() {
        binding.txtFromDateDisplay.text = displayFormat.format(fromDate.time)
        binding.txtToDateDisplay.text = displayFormat.format(toDate.time)
    }

    private fun validateAndProceed() {
        // Connectivity is checked first, so when offline the date check and the warning are never
        // reached.
        if (!InternetCheckUtil.isConnected(this)) {
            showCustomDialog(
                type = "internet",
                title = getString(R.string.title_no_internet),
                message = getString(R.string.msg_no_internet)
            )
            return
        }

        // Repeats the picker rule as a last guard before any request is built.
        if (toDate.before(fromDate)) {
            showCustomDialog(
                type = "error",
                title = getString(R.string.title_invalid_date),
                message = "To Date cannot be earlier than From Date."
            )
            return
        }

        // Only the day is kept: the time of day in each Calendar is lost here, and the year is
        // written with four digits.
        val fromDateStr = serverFormat.format(fromDate.time)
        val toDateStr = serverFormat.format(toDate.time)

        showWarningBeforeProceed(fromDateStr, toDateStr)
    }

    /**
     * These parameters hide the Calendar fields and already hold the server-format strings.
     */
    private fun showWarningBeforeProceed(fromDate: String, toDate: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_message)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val imgIcon = dialog.findViewById<ImageView>(R.id.imgIcon)
        val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
        val txtMessage = dialog.findViewById<TextView>(R.id.txtMessage)
        val btnOk = dialog.findViewById<Button>(R.id.btnOk)

        txtTitle.text = "Please Note"
        txtMessage.text = "Fetching data for the selected date range may take some time. Please be patient."
        btnOk.text = getString(R.string.ok)

        imgIcon.setImageResource(R.drawable.ic_warning)
        txtTitle.setTextColor(getColor(R.color.warningYellow))

        // Only OK continues the flow. Closing the dialog any other way, for example with back,
        // builds no request.
        btnOk.setOnClickListener {
            dialog.dismiss()
            prepareAndNavigate(fromDate, toDate)
        }

        dialog.show()
    }


    /**
     * A type that matches none of the branches below leaves the icon and title color that the
     * dialog layout itself defines.
     */
    private fun showCustomDialog(type: String, title: String, message: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_message)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val imgIcon = dialog.findViewById<ImageView>(R.id.imgIcon)
        val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
        val txtMessage = dialog.findViewById<TextView>(R.id.txtMessage)
        val btnOk = dialog.findViewById<Button>(R.id.btnOk)

        txtTitle.text = title
        txtMessage.text = message
        btnOk.text = getString(R.string.btn_ok)

        when (type) {
            "success" -> {
                imgIcon.setImageResource(R.drawable.vec_icon_green_tick)
                txtTitle.setTextColor(getColor(R.color.successGreen))
            }

            "error" -> {
                imgIcon.setImageResource(R.drawable.ic_error)
                txtTitle.setTextColor(getColor(R.color.errorRed))
            }

            "internet" -> {
                imgIcon.setImageResource(R.drawable.baseline_wifi_off_24)
                txtTitle.setTextColor(getColor(R.color.wifi))
            }

            "warning" -> {
                imgIcon.setImageResource(R.drawable.ic_warning)
                txtTitle.setTextColor(getColor(R.color.warningYellow))
            }
        }

        btnOk.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * finish() keeps this screen from staying under MainActivity.
     */
    private fun navigateToInvoiceMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }


    private fun prepareAndNavigate(fromDate: String, toDate: String) {
        // User details are stored as JSON. A missing, empty or unparsable value gives a null
        // userData, and the pkId check below turns that into an error dialog instead of a crash.
        val userJson = SharedPreferencesManager.getString(Constants.USER_DETAILS)

        val userData: UserData? = if (userJson.isNullOrEmpty()) {
            null
        } else {
            try {
                Gson().fromJson(userJson, object : TypeToken<UserData>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        val pkId = userData?.pkId

        // The only caller passes formatted dates, which are never empty, so in practice a missing
        // pkId is what triggers this branch.
        if (fromDate.isEmpty() || toDate.isEmpty() || pkId == null) {
            showCustomDialog(
                type = "error",
                title = getString(R.string.error_title),
                message = getString(R.string.msg_invalid_request)
            )
            return
        }

        // Built from the two server-format strings and the stored user's pkId.
        val request = ViewAllRequest(
            fromDate,
            toDate,
            pkId
        )
        navigateToInvoiceListActivity(request)
    }

    private fun navigateToInvoiceListActivity(request: ViewAllRequest) {
        val intent = Intent(this, InvoiceListActivity::class.java)
        // The receiving screen must read the same VIEW_ALL_REQUEST key.
        intent.putExtra(Constants.VIEW_ALL_REQUEST, request)
        // putExtra only accepts the request if it is Parcelable or Serializable.
        startActivity(intent)
        // Finishing means back from the list screen does not return to this date picker.
        finish()
    }
}
