/*
 * Shows the read-only details of one transporter acknowledgement invoice passed in the launching
 * intent, then fetches that invoice's acknowledgement image from the server and displays it.
 * onCreate sets up the binding and view model, wires the header buttons and starts observing
 * imageByPathLiveData before it reads the intent extra, so the observer is registered before
 * getImageByPath is called. The observer hides the loader and shows the decoded image, a document
 * icon for PDFs, or an error dialog. The full-screen dialog reuses the last result held in the
 * same LiveData instead of fetching again.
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

import com.google.gson.GsonBuilder
import com.cyrobex.transporteracknowledgment.R
import com.cyrobex.transporteracknowledgment.constants.Constants
import com.cyrobex.transporteracknowledgment.databinding.ActivityDeliveryDeatilsBinding
import com.cyrobex.transporteracknowledgment.model.GetImageByPathRequest
import com.cyrobex.transporteracknowledgment.model.ViewAllInvoiceData
import com.cyrobex.transporteracknowledgment.retrofit.RetrofitClient
import com.cyrobex.transporteracknowledgment.screens.invoice_transporter_acknowledgement_entry.InvoiceAckRepository
import com.cyrobex.transporteracknowledgment.screens.invoice_transporter_acknowledgement_entry.InvoiceAckViewModel
import com.cyrobex.transporteracknowledgment.screens.invoice_transporter_acknowledgement_entry.InvoiceAckViewModelFactory
import com.cyrobex.transporteracknowledgment.screens.main.MainActivity
import com.cyrobex.transporteracknowledgment.utils.ImageUtils
import com.cyrobex.transporteracknowledgment.utils.InternetCheckUtil
import com.cyrobex.transporteracknowledgment.utils.LottieLoader
import com.cyrobex.transporteracknowledgment.utils.SharedPrefTokenProvider

import org.json.JSONObject

import retrofit2.HttpException

import timber.log.Timber

/**
 * Details screen for a single invoice; all state lives in the binding, the loader and the shared
 * InvoiceAckViewModel.
 */
class ViewAllDetails : AppCompatActivity() {

    /**
     * Created on first use and only used to pretty-print the image request for the debug log.
     */
    private val gson by lazy { GsonBuilder().setPrettyPrinting().create() }
    /**
     * These lateinit fields are assigned in onCreate; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lottieLoader: LottieLoader
    private lateinit var viewModel: InvoiceAckViewModel
    private lateinit var binding: ActivityDeliveryDeatilsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryDeatilsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        lottieLoader = LottieLoader(this)

        // initViewModel must run before observeInvoiceData, which reads the lateinit viewModel,
        // and before the fetch further down.
        initViewModel()
        setListeners()
        observeInvoiceData()

        // Without the extra nothing is filled in and no image is requested, so the layout keeps
        // its default texts.
        intent.getParcelableExtra<ViewAllInvoiceData>(Constants.INVOICE_DATA)?.let { invoice ->
            binding.apply {
                // Header
                txtInvoiceTitle.text = "Invoice No " + invoice.billNo
                txtInvoiceNumber.text = invoice.billNo
                txtBillDate.text = invoice.billDate
                txtSupplierName.text = invoice.suppName
                tvCustomerName.text = invoice.siteDesc

                // Body Details
                txtTransporterName.text = invoice.transporterName
                txtTransportMode.text = invoice.transportMode
                txtVehicleNo.text = invoice.vehicleNo
                // Charges are shown with plain toString, so no currency or decimal formatting is
                // applied.
                txtHaltingCharges.text = invoice.haltingCharges.toString()
                tvOverloadingCharges.text = invoice.overLoadCharges.toString()
                tvHamaliCharges.text = invoice.hamaliCharges.toString()
                // A null remark is shown as "--" so the field is never blank.
                txtRemarks.text = invoice.remarks ?: "--"

                // Status UI (Background + Text)
                when (invoice.status) {
                    "A" -> {
                        txtInvoiceStatus.text = "Approved"
                        txtInvoiceStatus.setBackgroundResource(R.drawable.bg_status_approved)
                    }

                    "E" -> {
                        txtInvoiceStatus.text = "In Review"
                        txtInvoiceStatus.setBackgroundResource(R.drawable.bg_status_review)
                    }

                    "A!" -> {
                        txtInvoiceStatus.text = "Level One Approved"
                        txtInvoiceStatus.setBackgroundResource(R.drawable.bg_status_pending)
                    }

                    else -> {
                        txtInvoiceStatus.text = "Unknown"
                        txtInvoiceStatus.setBackgroundResource(R.drawable.bg_status_unknown)
                    }
                }

                // Acknowledgement Image Handling
                if (!InternetCheckUtil.isConnected(this@ViewAllDetails)) {
                    showCustomDialog(
                        "internet",
                        getString(R.string.title_no_internet),
                        getString(R.string.msg_no_internet)
                    )
                    // return@let leaves only this lambda, so the full-screen button listener below
                    // is still attached.
                    return@let
                } else {
                    // ----- Show Image by path ----
                    val getImageByPathRequest: GetImageByPathRequest = getImageByPathRequest(invoice)
                    Timber.d("Fetching image by path: ${gson.toJson(getImageByPathRequest)}")

                    // The loader is hidden by the observer on both success and failure of this
                    // call.
                    lottieLoader.show("Loading invoice details, please wait...")
                    viewModel.getImageByPath(getImageByPathRequest)
                }

            }
        }
        binding.btnFullScreen.setOnClickListener {
            showFullImageDialog()
        }
    }

    private fun observeInvoiceData() {
        // Lifecycle-aware observer; LiveData delivers its last stored result to a newly registered
        // observer.
        viewModel.imageByPathLiveData.observe(this) { result ->
            lottieLoader.hide()
            result.onSuccess { response ->
                if (response.status.equals("error", ignoreCase = true)) {
                    showCustomDialog("error", getString(R.string.error_title), response.message)
                } else {
                    // Set only when the first entry produced something visible, either the PDF
                    // icon or a decoded bitmap.
                    var isImageLoaded = false

                    // Only the first element of data is used; an empty list leaves the flag false
                    // and leads to the error dialog.
                    response.data.firstOrNull()?.let { imageData ->
                        if (imageData.image_type.equals("pdf", ignoreCase = true)) {
                            binding.imgAcknowledgement1.setImageResource(R.drawable.document)
                            isImageLoaded = true
                        } else {
                            val bitmap = ImageUtils.decodeBase64ToBitmap(imageData.base64_image)
                            bitmap?.let {
                                binding.imgAcknowledgement1.setImageBitmap(it)
                                isImageLoaded = true
                            }
                        }
                    }

                    // For example, a base64 string that fails to decode yields a null bitmap, so
                    // the user sees response.message instead of an empty image.
                    if (!isImageLoaded) {
                        showCustomDialog("error", getString(R.string.error_title), response.message)
                    }
                }
            }


            result.onFailure { exception ->
                val errorMessage = when (exception) {
                    is HttpException -> {
                        // The error body is read once here and the text is reused below.
                        val errorBody = exception.response()?.errorBody()?.string()
                        if (errorBody != null) {
                            try {
                                val jsonObject = JSONObject(errorBody)
                                // A JSON body with a "message" key yields that text; non-JSON or
                                // JSON without that key throws and falls to the catch.
                                jsonObject.getString("message") // returns the server's message

                            } catch (_: Exception) {
                                // Not JSON: show the raw error body
                                errorBody
                            }
                        } else {
                            // With no error body, the HTTP status message from the exception is
                            // used.
                            exception.message()
                        }
                    }

                    else -> {
                        exception.message
                    }
                }
                // Any null message from the branches above is replaced by the generic
                // unknown-error text.
                val finalMessage =
                    errorMessage ?: getString(R.string.msg_unknown_error)

                showCustomDialog(
                    "error",
                    getString(R.string.error_title),
                    finalMessage
                )
            }
        }
    }

    /**
     * The server locates the image by site code plus the stored acknowledgement image path from
     * the invoice.
     */
    private fun getImageByPathRequest(invoice: ViewAllInvoiceData): GetImageByPathRequest {
        return GetImageByPathRequest(
            invoice.siteCode,
            invoice.acknowledgementImg
        )
    }

    /**
     * Header action jumps to MainActivity; the back arrow only closes this screen.
     */
    private fun setListeners() {
        binding.header.btnHeaderAction.setOnClickListener {
            navigateToInvoiceMainActivity()
        }

        binding.header.btnDefaultBack.setOnClickListener {
            navigateToInvoiceListActivity()
        }
    }

    private fun initViewModel() {
        binding.header.txtHeader.text = "Invoice Details"
        // A new API client is built on each onCreate, but ViewModelProvider returns the existing
        // view model across configuration changes, so the factory only creates one the first time.
        val apiService = RetrofitClient.create(SharedPrefTokenProvider())
        val repository = InvoiceAckRepository(apiService)
        val factory = InvoiceAckViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory)[InvoiceAckViewModel::class.java]
    }

    /**
     * type picks the icon and title colour; an unrecognised type keeps the layout's defaults.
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
            // For "success" the activity restarts itself with the same intent, with transitions
            // disabled so the reload is not animated.
            if (type == "success") {

                // ---- Restart screen again after Dialog gets closed.
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        }
        dialog.show()
    }

    /**
     * Back also goes through navigateToInvoiceListActivity, which finishes this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateToInvoiceListActivity()
    }

    private fun navigateToInvoiceMainActivity() {
        // MainActivity is started first and this screen is then finished so it is not left in the
        // back stack.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Returns to whatever screen launched this one.
     */
    private fun navigateToInvoiceListActivity() {
        finish()
    }
    private fun showFullImageDialog() {
        // Full-screen theme so the image fills the display without a title bar.
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_full_image)

        val fullImageView = dialog.findViewById<ImageView>(R.id.fullImageView)
        val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
        val btnClose = dialog.findViewById<Button>(R.id.btnClose)

        try {
            // Fetch image from ViewModel
            val imageData = viewModel.imageByPathLiveData.value?.getOrNull()?.data?.firstOrNull()

            imageData?.let { data ->
                if (data.image_type.equals("pdf", ignoreCase = true)) {
                    // Handle PDF
                    fullImageView.setImageResource(R.drawable.document)
                } else {
                    // Handle Image
                    val bitmap = ImageUtils.decodeBase64ToBitmap(data.base64_image)
                    bitmap?.let {
                        fullImageView.setImageBitmap(it)
                    }
                }
            }

        } catch (e: Exception) {
            // Any error while decoding is only logged, and the dialog is still shown with its
            // title and close button.
            Timber.e(e, "Error showing full image dialog")
        }

        txtTitle.text = "Acknowledgment Image"
        btnClose.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }



}
