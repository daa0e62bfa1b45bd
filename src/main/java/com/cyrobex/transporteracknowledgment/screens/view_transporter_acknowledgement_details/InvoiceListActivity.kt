/*
 * Shows the invoice acknowledgments returned for a request passed in the launching intent, and
 * opens a detail screen when a row is tapped. onCreate reads the request, builds the view model,
 * sets the header listeners and the LiveData observer, then, if the device is online, shows a
 * loader and asks the view model to fetch. Each result that reaches the observer hides the loader
 * and either fills the RecyclerView or opens a message dialog built by showCustomDialog. The
 * header buttons and the back press start another activity and finish this one.
 */
package com.cyrobex.transporteracknowledgment.screens.view_transporter_acknowledgement_details

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.cyrobex.transporteracknowledgment.R
import com.cyrobex.transporteracknowledgment.constants.Constants
import com.cyrobex.transporteracknowledgment.databinding.ActivityInvoiceListBinding
import com.cyrobex.transporteracknowledgment.model.ViewAllInvoiceData
import com.cyrobex.transporteracknowledgment.model.ViewAllRequest
import com.cyrobex.transporteracknowledgment.retrofit.RetrofitClient
import com.cyrobex.transporteracknowledgment.screens.invoice_transporter_acknowledgement_entry.InvoiceAckRepository
import com.cyrobex.transporteracknowledgment.screens.invoice_transporter_acknowledgement_entry.InvoiceAckViewModel
import com.cyrobex.transporteracknowledgment.screens.invoice_transporter_acknowledgement_entry.InvoiceAckViewModelFactory
import com.cyrobex.transporteracknowledgment.screens.main.MainActivity
import com.cyrobex.transporteracknowledgment.utils.InternetCheckUtil
import com.cyrobex.transporteracknowledgment.utils.LottieLoader
import com.cyrobex.transporteracknowledgment.utils.SharedPrefTokenProvider
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber

class InvoiceListActivity : AppCompatActivity() {

    private lateinit var binding: ActivityInvoiceListBinding
    /**
     * Built lazily with pretty printing, and used here only to log the outgoing request.
     */
    private val gson by lazy { GsonBuilder().setPrettyPrinting().create() }
    private lateinit var lottieLoader: LottieLoader
    private lateinit var viewModel: InvoiceAckViewModel
    /**
     * Filled in onCreate. If the intent has no extra under Constants.VIEW_ALL_REQUEST, onCreate
     * returns at once, so the view model, listeners and fetch are never set up and the screen
     * stays empty.
     */
    private lateinit var viewAllRequest: ViewAllRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lottieLoader = LottieLoader(this@InvoiceListActivity)
        viewAllRequest =
            intent.getParcelableExtra<ViewAllRequest>(Constants.VIEW_ALL_REQUEST) ?: return

        // Listeners and the observer are set before the connectivity check, so the header buttons
        // work even when the fetch is skipped offline.
        initViewModel()
        setListeners()
        observeInvoiceData()
        // When offline, only the internet dialog is shown. The loader was never shown, so there is
        // nothing to hide.
        if (!InternetCheckUtil.isConnected(this)) {
            showCustomDialog("internet", getString(R.string.title_no_internet), getString(R.string.msg_no_internet))
            return
        }
        Timber.d("Fetching invoices: ${gson.toJson(viewAllRequest)}")
        lottieLoader.show(
            message = "Loading invoices, please wait..."
        )
        viewModel.viewAllInvoiceAcknowledgments(viewAllRequest)
    }

    private fun initViewModel() {
        binding.header.txtHeader.text = getString(R.string.invoice_list_title)
        val tokenProvider = SharedPrefTokenProvider()
        val repository = InvoiceAckRepository(RetrofitClient.create(tokenProvider))
        val factory = InvoiceAckViewModelFactory(repository)
        // With the activity as owner, the provider hands back the same view model across
        // configuration changes, so the factory is used only on first creation.
        viewModel = ViewModelProvider(this, factory)[InvoiceAckViewModel::class.java]
    }

    private fun observeInvoiceData() {
        viewModel.viewAllInvoicesLiveData.observe(this) { result ->
            lottieLoader.hide()

            result.onSuccess { response ->
                if (response.status.equals("error", ignoreCase = true)) {
                    showCustomDialog("error", getString(R.string.error_title), response.message)
                } else {
                    // If data is null, the list is left as it was and no dialog appears. Otherwise
                    // the layout manager and adapter are replaced on each result.
                    response.data?.let { invoices ->
                        binding.recyclerInvoices.layoutManager = LinearLayoutManager(this)
                        binding.recyclerInvoices.adapter =
                            InvoiceAdapter(invoices) { invoice ->
                                navigateToInvoiceDetailsActivity(invoice)
                            }
                    }
                }
            }

            // The text is chosen in order. For an HttpException, the error body is parsed as JSON
            // and its "message" field is used: {"message":"Not found"} gives "Not found". If the
            // body is not JSON or lacks that field, the raw body text is used instead. If there is
            // no body, throwable.message() is used. For other errors the exception message is
            // used, and when that is null the msg_unknown_error string is shown.
            result.onFailure { throwable ->
                val message = when (throwable) {
                    is HttpException -> throwable.response()?.errorBody()?.string()?.let { raw ->
                        try {
                            JSONObject(raw).getString("message")
                        } catch (_: Exception) {
                            raw
                        }
                    } ?: throwable.message()

                    else -> throwable.message
                } ?: getString(R.string.msg_unknown_error)

                showCustomDialog("error",getString(R.string.error_title),message)
            }
        }
    }

    private fun navigateToInvoiceDetailsActivity(invoice: ViewAllInvoiceData) {
        Intent(this, ViewAllDetails::class.java).apply {
            putExtra(Constants.INVOICE_DATA, invoice)  // send the single object
            startActivity(this)
        }
    }
    private fun setListeners() {
        binding.header.btnHeaderAction.setOnClickListener {
            navigateToInvoiceMainActivity()
        }
        binding.header.btnDefaultBack.setOnClickListener {
            navigateToViewDatesActivity()
        }
    }
    /**
     * type picks the icon and title colour. A type outside the four cases keeps the layout's
     * defaults. A new Dialog is built on each call and dismissed only by its OK button.
     */
    private fun showCustomDialog(type: String, title: String?, message: String?) {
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

        btnOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
    /**
     * By default super.onBackPressed finishes this activity, and ViewDatesActivity is then started
     * in its place.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateToViewDatesActivity()
    }
    private fun navigateToInvoiceMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
    /**
     * Calling finish removes this screen from the back stack, so leaving the dates screen does not
     * return here.
     */
    private fun navigateToViewDatesActivity() {
        val intent = Intent(this, ViewDatesActivity::class.java)
        startActivity(intent)
        finish()
    }
}
