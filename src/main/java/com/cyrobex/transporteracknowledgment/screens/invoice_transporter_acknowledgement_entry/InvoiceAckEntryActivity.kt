/*
 * Walks a transporter through acknowledging one invoice in three steps: scanning an encrypted
 * invoice QR code, drawing a signature, and taking or picking an acknowledgment photo. A scanned
 * code is decrypted and parsed, and its transporter is compared with the logged-in user stored in
 * preferences. Only on a match is the invoice handed to the view model for validation, and the
 * invoiceLiveData observer then fills the form and keeps the invoice in currentInvoiceData. The
 * signature bitmap and photo Uri stay in fields until submit, when validateAndSubmit checks each
 * step, asks for confirmation, and getSubmitInvoiceData builds the payload from those fields, the
 * form and location data. updateStepButton shows each step's state, and the success dialog after
 * submit restarts the screen with the same intent.
 */
package com.cyrobex.transporteracknowledgment.screens.invoice_transporter_acknowledgement_entry

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.cyrobex.transporteracknowledgment.R
import com.cyrobex.transporteracknowledgment.constants.Constants
import com.cyrobex.transporteracknowledgment.databinding.ActivitySignatureBinding
import com.cyrobex.transporteracknowledgment.databinding.InvoiceEntryBinding
import com.cyrobex.transporteracknowledgment.enum_.StepStatus
import com.cyrobex.transporteracknowledgment.model.InvoiceData
import com.cyrobex.transporteracknowledgment.model.InvoiceScannedData
import com.cyrobex.transporteracknowledgment.model.OutwardDetail
import com.cyrobex.transporteracknowledgment.model.SubmitInvoiceData
import com.cyrobex.transporteracknowledgment.model.UserData
import com.cyrobex.transporteracknowledgment.retrofit.RetrofitClient
import com.cyrobex.transporteracknowledgment.screens.main.MainActivity
import com.cyrobex.transporteracknowledgment.screens.qr_scanner.QRScannerActivity
import com.cyrobex.transporteracknowledgment.utils.AESCrypt
import com.cyrobex.transporteracknowledgment.utils.InternetCheckUtil
import com.cyrobex.transporteracknowledgment.utils.LocationDeviceUtils
import com.cyrobex.transporteracknowledgment.utils.LottieLoader
import com.cyrobex.transporteracknowledgment.utils.SharedPrefTokenProvider
import com.cyrobex.transporteracknowledgment.utils.SharedPreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale

/**
 * Screen state is spread across view text and the fields below, so the form, currentInvoiceData
 * and the image fields must be cleared together (see clearAllFields) to stay consistent.
 */
class InvoiceAckEntryActivity : AppCompatActivity() {

    private lateinit var binding: InvoiceEntryBinding
    private lateinit var viewModel: InvoiceAckViewModel
    /**
     * Set only in handleImage after the picked content decodes to a bitmap, and cleared by
     * clearAllFields. validateAndSubmit requires it, and at submit time the full image is read
     * again from this Uri rather than taken from the resized preview.
     */
    private var acknowledgmentImageUri: Uri? = null
    /**
     * Holds the MediaStore row created in openCamera. The picker result falls back to it when the
     * returned intent carries no Uri.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Set only by the signature dialog's Save button, already scaled to 600x300. A non-null value
     * is what counts as a captured signature in validateAndSubmit.
     */
    private var signatureBitmap: Bitmap? = null
    private lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var qrScannerLauncher: ActivityResultLauncher<Intent>
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var lottieLoader: LottieLoader
    /**
     * Stays null until a validated invoice arrives. getSubmitInvoiceData substitutes defaults for
     * its values while it is null.
     */
    private var currentInvoiceData: InvoiceData? = null
    /**
     * Copied from the QR payload once the transporter check passes. clearAllFields leaves it
     * unchanged, so it keeps the last accepted scan's value.
     */
    var transport_mode: String = ""  // Default/fallback value

    /**
     * Pretty-printing instance used only for debug logs. Parsing in this class uses fresh Gson
     * instances.
     */
    private val gson by lazy {
        GsonBuilder()
            .setPrettyPrinting()
            .create()
    }


    /**
     * Launchers are registered here because the Activity Result API requires registration before
     * the activity is started. initViewModel must run before the observe calls, which read
     * viewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InvoiceEntryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lottieLoader = LottieLoader(this)

        initViewModel()
        setupPermissions()
        setupImagePicker()
        setupQRScannerResult()
        setDefaultValues()
        setListeners()
        observeInvoiceData()
        observeSubmitInvoice()  // Observer for submission response
        // Initialize buttons with default state
        updateStepButton(binding.btnScanInvoiceQrCode, StepStatus.DEFAULT, "scanQR", this)
        updateStepButton(binding.btnTransporterSignature, StepStatus.DEFAULT, "signature", this)
        updateStepButton(binding.btnCaptureAcknowledgmentImage, StepStatus.DEFAULT, "ackImage", this)
    }


    /**
     * The Retrofit service gets a token provider backed by shared preferences. ViewModelProvider
     * keeps the same view model for this activity across configuration changes, so observers
     * re-attach to the existing LiveData.
     */
    private fun initViewModel() {
        val service = RetrofitClient.create(SharedPrefTokenProvider())
        val repo = InvoiceAckRepository(service)
        viewModel = ViewModelProvider(this, InvoiceAckViewModelFactory(repo))[InvoiceAckViewModel::class.java]
    }

    /**
     * The transporter name is read from the AC_HEAD preference, which is also the value sent as
     * transporter_name at submit. The date shown here is refreshed again when an invoice is
     * populated.
     */
    private fun setDefaultValues() {
        binding.etTransporterName.setText(SharedPreferencesManager.getString(Constants.AC_HEAD))
         binding.tvDisplayDate.setText(getCurrentDateTime())
    }

    // UI Listeners
    private fun setListeners() {
        binding.btnCaptureAcknowledgmentImage.setOnClickListener { showImagePickerDialog() }
        binding.btnTransporterSignature.setOnClickListener { showSignatureDialog() }
        binding.btnScanInvoiceQrCode.setOnClickListener { navigateToQRScanner() }
        binding.btnSubmit.setOnClickListener { validateAndSubmit() }
        binding.header.btnHeaderAction.setOnClickListener { navigateToInvoiceMainActivity() }
        binding.header.btnDefaultBack.setOnClickListener { navigateToInvoiceMainActivity() }
        // The enlarged view reads the stored Uri, so it is only offered after handleImage has
        // accepted an image.
        binding.ivAckImg.setOnClickListener {
            val uri = acknowledgmentImageUri
            if (uri != null) {
                showFullImageDialog(uri)
            } else {
                Toast.makeText(this, "No image available", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Observer for submit response
    private fun observeSubmitInvoice() {
        // The loader is hidden before any branch runs, so it never stays up whatever the result. A
        // successful HTTP call whose status is "error" in any letter case is still shown as an
        // error, and only the "success" dialog restarts the screen when dismissed.
        viewModel.submitLiveData.observe(this) { result ->
            lottieLoader.hide()  // Hide loader after submit

            result.onSuccess { response ->
                if (response.status.equals("error", ignoreCase = true)) {
                    showCustomDialog("error", getString(R.string.error_title), response.message)
                } else {
                    showCustomDialog("success", getString(R.string.success_title), response.message)
                }
            }

            // The message is picked in this order: the "message" field of a JSON error body, then
            // the raw body text if it is not JSON or has no such key, then the HTTP status message
            // if there is no body. Other exceptions use their own message, and a null falls back
            // to the unknown-error string. For example, a body of {"message":"X"} shows X, while a
            // plain-text body is shown whole.
            result.onFailure { error ->
                val errorMessage = when (error) {
                    is HttpException -> {
                        val body = error.response()?.errorBody()?.string()
                        if (body != null) {
                            try {
                                JSONObject(body).getString("message")
                            } catch (e: Exception) {
                                body
                            }
                        } else {
                            error.message()
                        }
                    }

                    else -> error.message
                } ?: getString(R.string.msg_unknown_error)

                showCustomDialog("error", getString(R.string.error_title), errorMessage)
            }
        }

    }

    // Observe invoice data (handles success/failure for validateInvoice)
    private fun observeInvoiceData() {
        // The scan step is marked failed and the form is cleared in three cases: a transport
        // failure, an "error" status, or a non-error status with null data. Only a non-error
        // status that carries data fills the form.
        viewModel.invoiceLiveData.observe(this) { result ->
            lottieLoader.hide()  // Hide loader after response, if you show it

            result.onSuccess { response ->
                if (response.status.equals("error", ignoreCase = true)) {
                    // Treat "error" status as failure
                    updateStepButton(binding.btnScanInvoiceQrCode, StepStatus.FAILURE, "scanQR", this)
                    clearAllFields()
                    showCustomDialog("error", getString(R.string.error_title), response.message)  // Use API message
                } else {
                    // Success status
                    updateStepButton(binding.btnScanInvoiceQrCode, StepStatus.SUCCESS, "scanQR", this)
                    // A null data field with a non-error status still shows the server message as
                    // an error.
                    response.data?.let { invoiceData ->
                        populateInvoiceDetails(invoiceData)
                    } ?: run {
                        // Fallback if data is null but status not error (edge case)
                        clearAllFields()
                        showCustomDialog("error", getString(R.string.error_title), response.message)
                    }
                }
            }

            result.onFailure { error ->
                // Clear fields and show error dialog on failure
                updateStepButton(binding.btnScanInvoiceQrCode, StepStatus.FAILURE, "scanQR", this)
                clearAllFields()

                val errorMessage = when (error) {
                    is HttpException -> {
                        val body = error.response()?.errorBody()?.string()
                        if (body != null) {
                            try {
                                JSONObject(body).getString("message")
                            } catch (e: Exception) {
                                body
                            }
                        } else {
                            error.message()
                        }
                    }
                    else -> error.message
                } ?: getString(R.string.msg_unknown_error)

                showCustomDialog("error", getString(R.string.error_title), errorMessage)
            }
        }
    }

    /**
     * Keeps the invoice for getSubmitInvoiceData and copies its fields into the form. Only the
     * first outward detail is used. With an empty list the gate entry is blank and the time field
     * is left as it was.
     */
    private fun populateInvoiceDetails(invoiceData: InvoiceData) {
        currentInvoiceData = invoiceData  // Save for later use (e.g., in getSubmitInvoiceData)
        // Pretty print using Gson
        Timber.d("Invoice data: ${gson.toJson(invoiceData)}")

        val invoice = invoiceData.InvoiceDetails
        val outward: OutwardDetail? = invoiceData.OutwardDetails.firstOrNull()  // Take first if available

        // Populate fields from invoiceDetails and outwardDetails[0]
        binding.tvDisplayDate.text= getCurrentDateTime()  //Auto set current date and time
        // This text is parsed back to an Int at submit, and an empty value becomes 0.
        binding.tvGateEntryNo.text = outward?.SrNo?.toString() ?: ""  // Use SrNo if outward present
        binding.etChallanNumber.setText(invoice.BillNo.toString())
        binding.etPartyName.setText(invoice.Customer)
        binding.etVehicleNumber.setText(invoice.VehicleNo)

        // Time field: parse from outward entryDate
        outward?.EntryDate?.let { dateStr ->
            parseEntryDate(dateStr)?.let { dateTime ->
                val formatter = DateTimeFormatter.ofPattern( "dd/MM/yyyy HH:mm:ss")
                binding.tvDisplayTime.text = dateTime.format(formatter)
            }
        }


    }

    /**
     * Resets the form fields and the invoice, photo and signature state. The hamali charges field,
     * the date, transport_mode, cameraImageUri and the step buttons' looks keep their current
     * values.
     */
    private fun clearAllFields() {
        binding.etHaltingCharges.text?.clear()
        binding.etOverloadingCharges.text?.clear()
        binding.etChallanNumber.setText("")
        binding.etPartyName.setText("")
        binding.etVehicleNumber.setText("")
        binding.tvDisplayTime.setText("")
        binding.tvSite.text = ""
        binding.tvGateEntryNo.text=""
        binding.ivAckImg.setImageBitmap(null)
        currentInvoiceData = null
        acknowledgmentImageUri = null
        signatureBitmap = null
        Timber.d("Cleared all fields and images")
    }






    // Permissions
    private fun setupPermissions() {
        // Any denied permission shows a toast. A grant does not resume the camera or gallery
        // action, so the user has to tap again.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            if (permissions.values.any { !it }) {
                Toast.makeText(this, "Permissions are required to capture/select images", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Image Picker
    private fun setupImagePicker() {
        // A cancelled or failed result is ignored and the step state is unchanged. A gallery pick
        // returns its Uri in the result data. When the camera writes to EXTRA_OUTPUT the result
        // may carry no Uri, hence the fallback to cameraImageUri.
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.data ?: cameraImageUri
                handleImage(uri)
            }
        }
    }

    // QR Scanner Result
    private fun setupQRScannerResult() {
        // A result without the SCANNED_QR_CODE extra is ignored, and the scan button keeps its
        // state.
        qrScannerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val scannedQRCode = result.data?.getStringExtra("SCANNED_QR_CODE")
                scannedQRCode?.let { processQRCode(it) }
            }
        }
    }



    // Image Picker Dialog
    private fun showImagePickerDialog() {
        // Item 0 opens the camera, and any other choice opens the gallery.
        val options = arrayOf("Camera", "Gallery")
        AlertDialog.Builder(this)
            .setTitle("Select Image")
            .setItems(options) { _, which ->
                if (which == 0) openCamera() else openGallery()
            }.show()
    }

    private fun openCamera() {
        // Without every required permission, the permissions are requested and nothing is launched
        // in this call.
        if (checkPermissions()) {
            val values = android.content.ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, "Acknowledgment Image")
                put(MediaStore.Images.Media.DESCRIPTION, "Captured from Camera")
            }
            // The MediaStore row is created before launch so the camera saves the full-size photo
            // there. The Uri is kept in a field because the result callback has no other way to
            // reach it; it becomes the acknowledgment image only once a photo is decoded from it.
            cameraImageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
            }
            imagePickerLauncher.launch(intent)
        } else {
            requestPermissionLauncher.launch(getRequiredPermissions())
        }
    }

    private fun openGallery() {
        // This uses the same permission set as the camera, so on API 33 and above a gallery pick
        // also waits for the CAMERA grant.
        if (checkPermissions()) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            imagePickerLauncher.launch(intent)
        } else {
            requestPermissionLauncher.launch(getRequiredPermissions())
        }
    }

    /**
     * A null Uri returns at once with no change to the step or the preview.
     */
    private fun handleImage(uri: Uri?) {
        if (uri == null) return
        try {
            // Content that is not an image decodes to null and marks the step as failed.
            val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
                ?: return updateStepButton(binding.btnCaptureAcknowledgmentImage, StepStatus.FAILURE, "ackImage", this)
            // Orientation is corrected before scaling so width and height refer to the upright
            // image. The fixed 800x600 target ignores the source aspect ratio. This bitmap is only
            // the preview, because submit reads the Uri again.
            val fixedBitmap = fixImageOrientation(bitmap, uri)
            val resizedBitmap = resizeBitmap(fixedBitmap, 800, 600)

            binding.ivAckImg.setImageBitmap(resizedBitmap)
            // The Uri is stored only after decoding has succeeded, so a non-null value always
            // refers to content that decoded once.
            acknowledgmentImageUri = uri
            // Update button to success state
            updateStepButton(binding.btnCaptureAcknowledgmentImage, StepStatus.SUCCESS, "ackImage", this)


        } catch (e: FileNotFoundException) {
            Timber.e(e, "Image not found")
            updateStepButton(binding.btnCaptureAcknowledgmentImage, StepStatus.FAILURE, "ackImage", this)
        }
    }

    /**
     * Fixes orientation of captured images.
     */
    private fun fixImageOrientation(bitmap: Bitmap, uri: Uri): Bitmap {
        // EXIF is read from a second stream because the caller's decode has already consumed the
        // first one.
        val exif = contentResolver.openInputStream(uri)!!.use { ExifInterface(it) }
        val orientation = exif.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        val matrix = Matrix()

        // Only the three rotations are applied. Every other orientation value leaves an identity
        // matrix and returns an unrotated copy. For example, ROTATE_90 turns a 4000x3000 bitmap
        // into 3000x4000.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        }

        return Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width, bitmap.height,
            matrix, true
        )
    }

    /**
     * True only when every permission from getRequiredPermissions is granted. One missing grant
     * makes both the camera and the gallery request the whole set.
     */
    private fun checkPermissions(): Boolean =
        getRequiredPermissions().all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    private fun getRequiredPermissions(): Array<String> {
        // From API 33 only CAMERA is requested. Earlier versions also need the external storage
        // read and write permissions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(android.Manifest.permission.CAMERA)
        } else {
            arrayOf(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Filtering is on so the scaled image is smoothed rather than sampled point by point.
     */
    private fun resizeBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    private fun convertBitmapToBase64(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // JPEG at quality 70 keeps the payload smaller. NO_WRAP keeps the Base64 text on one line
        // for the JSON body.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    private fun showSignatureDialog() {
        // The dialog's Save button stays disabled until the signature view reports hasSignature.
        // Cancel and Clear leave any previously saved signature in signatureBitmap untouched until
        // Save is pressed again.
        val dialogBinding = ActivitySignatureBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogBinding.root)
            .setCancelable(true)
            .create()

        dialogBinding.buttonSave.isEnabled = false
        // Returning false leaves the touch to the signature view itself, so drawing still works
        // while this listener re-checks hasSignature.
        dialogBinding.viewSignature.setOnTouchListener { _, _ ->
            dialogBinding.buttonSave.isEnabled = dialogBinding.viewSignature.hasSignature
            false
        }

        // Clearing the pad disables Save again, because an empty pad has nothing to store.
        dialogBinding.buttonClear.setOnClickListener {
            dialogBinding.viewSignature.clear()
            dialogBinding.buttonSave.isEnabled = false
        }

        dialogBinding.buttonSave.setOnClickListener {
            // The step is marked successful and the bitmap is stored at a fixed 600x300. The
            // Base64 below is only logged, and the payload encodes it again at submit.
            updateStepButton(binding.btnTransporterSignature, StepStatus.SUCCESS, "signature", this)
            val original = dialogBinding.viewSignature.getSignatureBitmap()
            signatureBitmap = resizeBitmap(original, 600, 300)
            Timber.d("SignatureBase64: ${convertBitmapToBase64(signatureBitmap!!)}")
            dialog.dismiss()
        }

        dialogBinding.buttonCancel.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    // QR Scanner
    private fun navigateToQRScanner() {
        val intent = Intent(this, QRScannerActivity::class.java)
        // The result returns through qrScannerLauncher to processQRCode.
        qrScannerLauncher.launch(intent)
    }

    /**
     * Checks run in this order: decrypt, parse, connectivity, logged-in user, parsed invoice, QR
     * transporter, logged-in name, then a case-insensitive name match. For example, "abc" and
     * "ABC" match. Each warning returns without touching the form or the scan button. Any
     * exception, including a failed decryption or malformed JSON, goes to the catch block, which
     * clears the form and marks the scan failed.
     */
    private fun processQRCode(scannedData: String) {
        try {
            val jsonConvertedData = AESCrypt.decrypt(scannedData) ?: throw Exception("Decryption failed")


            val scannedInvoice = Gson().fromJson(jsonConvertedData, InvoiceScannedData::class.java)

            Timber.d("ScannedQRCode: $scannedInvoice")

            if (!InternetCheckUtil.isConnected(this)) {
                showCustomDialog(
                    "internet",
                    getString(R.string.title_no_internet),
                    getString(R.string.msg_no_internet)
                )
                return
            }

            // The logged-in user is stored in preferences as JSON. A missing or unparsable value
            // leaves userData null, which is rejected further down.
            val userDetailsJson = SharedPreferencesManager.getString(Constants.USER_DETAILS)

            val userData = if (!userDetailsJson.isNullOrEmpty()) {
                try {
                    val type = object : TypeToken<UserData>() {}.type
                    Gson().fromJson<UserData>(userDetailsJson, type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }

            val loggedInTransporterName = userData?.userName

            if (scannedInvoice == null) {
                showCustomDialog(
                    "warning",
                    getString(R.string.unable_to_process_title),
                    "Invalid invoice data."
                )
                return
            }

            val transporterFromQr = scannedInvoice.transporter

            if (transporterFromQr.isNullOrEmpty()) {
                val transporterNullMsg = getString(
                    R.string.transporter_not_found,
                    scannedInvoice.invoicenumber ?: "N/A"
                )

                showCustomDialog(
                    "warning",
                    getString(R.string.unable_to_process_title),
                    transporterNullMsg
                )
                return
            }


            if (loggedInTransporterName.isNullOrEmpty()) {
                showCustomDialog(
                    "warning",
                    getString(R.string.unable_to_process_title),
                    "Logged-in transporter information is missing."
                )
                return
            }

            if (!transporterFromQr.equals(loggedInTransporterName, ignoreCase = true)) {

                val mismatchMsg = getString(
                    R.string.transporter_mismatch,
                    loggedInTransporterName ?: "N/A",
                    transporterFromQr,
                    scannedInvoice.vehicle_number ?: "N/A",
                    scannedInvoice.invoicenumber ?: "N/A"
                )

                showCustomDialog(
                    "warning",
                    getString(R.string.unable_to_process_title),
                    mismatchMsg
                )
                return
            }


            // Proceed if transporter matches
            lottieLoader.show("Validating Invoice Number: ${scannedInvoice.invoicenumber}")
            // The loader is hidden by the invoiceLiveData observer once validation answers.
            viewModel.validateInvoice(scannedInvoice.sitecode, scannedInvoice.invoicenumber)

            // Save transport mode
            transport_mode = scannedInvoice.transport_mode
            binding.tvSite.text = scannedInvoice.sitecode

        } catch (e: Exception) {
            clearAllFields()
            showPopup("Error", "Invalid QR Code format")
            Timber.e(e, "QR decrypt error")
            updateStepButton(
                binding.btnScanInvoiceQrCode,
                StepStatus.FAILURE,
                "scanQR",
                this
            )
        }
    }


    // Submit logic
    private fun validateAndSubmit() {
        // The first failing check shows its warning and stops. The challan number is only filled
        // from a validated invoice, so it stands for a successful scan.
        if (!InternetCheckUtil.isConnected(this)) {
            showCustomDialog("internet", getString(R.string.no_internet_title), getString(R.string.msg_no_internet))
            return
        }

        if (binding.etChallanNumber.text.isNullOrEmpty()) {
            showCustomDialog("warning", getString(R.string.validation_title), getString(R.string.validation_challan))
            return
        }

        if (signatureBitmap == null) {
            showCustomDialog("warning", getString(R.string.validation_title), getString(R.string.validation_signature))
            return
        }

        if (acknowledgmentImageUri == null) {
            showCustomDialog("warning", getString(R.string.validation_title), getString(R.string.validation_ack_img))
            return
        }

        // Nothing is sent until the user confirms.
        showConfirmationDialog(this) {
            submitInvoice()
        }
    }



    fun showConfirmationDialog(context: Context, onConfirm: () -> Unit) {

        // The dialog cannot be dismissed from outside. Yes runs the callback before dismissing,
        // and No just closes it.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle("Confirmation")
            .setMessage("Please review all the information above carefully before submitting the acknowledgment.\n\n" +
                    "\u2022 Invoice QR Code is correct \uD83D\uDCF7\n" +
                    "\u2022 Transporter signature is captured \u270D\uFE0F\n" +
                    "\u2022 Acknowledgment image is captured \uD83D\uDDBC\uFE0F\n\n" +
                    "Once submitted, the acknowledgment cannot be edited. Do you want to proceed?")
            .setPositiveButton("Yes") { dialog, _ ->
                onConfirm()
                dialog.dismiss()
            }
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }


    /**
     * Connectivity is checked again because time may have passed since validateAndSubmit while the
     * confirmation was open.
     */
    private fun submitInvoice() {
        if (!InternetCheckUtil.isConnected(this)) {
            showCustomDialog("internet", getString(R.string.title_no_internet), getString(R.string.msg_no_internet))
            return
        }

        lottieLoader.show("Submitting invoice details, please wait...")
        // The payload is built on the main dispatcher because getSubmitInvoiceData is suspending
        // and reads views directly. The loader shown above is hidden by the submitLiveData
        // observer.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            val invoiceData = getSubmitInvoiceData()
            Timber.d("Submitting invoice data: ${gson.toJson(invoiceData)}")
            viewModel.submitInvoice(invoiceData)
        }
    }

    /**
     * The pattern needs exactly six fractional-second digits. A value with three digits fails to
     * parse, returns null, and leaves the time field unchanged.
     */
    private fun parseEntryDate(dateString: String): LocalDateTime? {
        return try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")
            LocalDateTime.parse(dateString, formatter)
        } catch (e: DateTimeParseException) {
            Timber.e(e, "Error parsing date")
            null
        }
    }

    private fun getCurrentDateTime(): String {
        // Locale.US keeps the digits and separators fixed whatever the device locale is. The same
        // format is used as the bill_date fallback in the payload.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
        return dateFormat.format(Date())
    }

    // Build the submit payload
    private suspend fun getSubmitInvoiceData(): SubmitInvoiceData {
        // Runs inside the coroutine launched by submitInvoice, after validateAndSubmit has ensured
        // that a signature and an image exist.
        val locationDeviceData = LocationDeviceUtils.getLocationAndDeviceId(this)
        // Fetch user details from SharedPreferencesManager
        val userDetailsJson = SharedPreferencesManager.getString(Constants.USER_DETAILS)

        // User details are parsed the same way as in processQRCode. A parse failure sends 0 for
        // both transporter_id and entry_by.
        val userData = if (!userDetailsJson.isNullOrEmpty()) {
            try {
                val type = object : TypeToken<UserData>() {}.type
               Gson().fromJson<UserData>(userDetailsJson, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
       // Blank or non-numeric charge fields become 0.0, and "12.5" becomes 12.5. The gate entry
       // number goes through toIntOrNull, so blank text becomes 0. The transporter name comes from
       // the AC_HEAD preference, not from userData. The acknowledgment image is encoded from the
       // full-size source with its orientation fixed, not from the 800x600 preview.
       return SubmitInvoiceData(
            site_code = binding.tvSite.text.toString(),
            bill_no = currentInvoiceData?.InvoiceDetails?.BillNo.toString(),
            bill_date = currentInvoiceData?.InvoiceDetails?.BillDate ?: getCurrentDateTime(),
            supp_id = currentInvoiceData?.InvoiceDetails?.CustId ?: 0,
            supp_name = currentInvoiceData?.InvoiceDetails?.Customer ?: "",
            transporter_id = userData?.pkId ?: 0,
            transporter_name =SharedPreferencesManager.getString(Constants.AC_HEAD) ?: "",
            transport_mode = transport_mode ,
            vehicle_no = currentInvoiceData?.InvoiceDetails?.VehicleNo ?: "",
            status = "E",  // Fixed status
            acknowledgement_img = acknowledgmentImageUri?.convertUriToBase64() ?: "",
            acknowledgement_img2 = "",
            signature_image = signatureBitmap?.let { convertBitmapToBase64(it) } ?: "",
            latitude = locationDeviceData.latitude,
            longitude = locationDeviceData.longitude,
            gate_entry_no = binding.tvGateEntryNo.text.toString().toIntOrNull() ?: 0,  // Parse as Int
            entry_by = userData?.pkId ?: 0,  // Fallback if no user_id
            device_id = locationDeviceData.deviceId,
            halting_charges = binding.etHaltingCharges.text.toString().toDoubleOrNull() ?: 0.00,
            overload_charges = binding.etOverloadingCharges.text.toString().toDoubleOrNull() ?: 0.00,
            hamali_charges = binding.etHamaliCharges.text.toString().toDoubleOrNull() ?: 0.00,
            remarks = "Material received in good condition",
            field1 = "N/A",
            field2 = 0
        )
    }


    // Extension functions


    private fun Uri.convertUriToBase64(): String {
        // Decodes the full image behind the Uri and applies the same EXIF rotation as the preview
        // before JPEG and Base64 encoding, so the uploaded photo is upright at its original size.
        val bitmap = contentResolver.openInputStream(this).use { BitmapFactory.decodeStream(it) }

        // Fix orientation before encoding
        val correctedBitmap = fixImageOrientation(bitmap, this)

        return convertBitmapToBase64(correctedBitmap)
    }
    private fun oldconvertUriToBase64(uri: Uri): String {
        val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        return convertBitmapToBase64(bitmap)
    }

    private fun showPopup(title: String, message: String) {
        // A plain alert used only when the QR payload cannot be decrypted or parsed.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The type string picks the icon and the title colour. A type outside the four handled here
     * keeps the layout's default icon and colour.
     */
    private fun showCustomDialog(type: String, title: String, message: String?) {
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

        // Set dynamic visuals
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
            // Only a successful submit restarts the activity with its own intent and no transition
            // animation, giving a blank form for the next invoice. Other types just close the
            // dialog.
            if (type == "success") {
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)

            }
        }

        dialog.show()
    }

    override fun onBackPressed() {
        // After the default back handling, MainActivity is started explicitly, the same as the
        // header buttons do.
        super.onBackPressed()
        navigateToInvoiceMainActivity()
    }

    /**
     * Starts MainActivity and finishes this screen, discarding any unsubmitted entry.
     */
    private fun navigateToInvoiceMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    // Updates a step button's look and text for the given status
    fun updateStepButton(button: Button, status: StepStatus, step: String, context: Context) {
        // DEFAULT changes only the colours. SUCCESS and FAILURE also replace the text with a
        // message for the given step key, and an unknown key keeps the current text. Any other
        // StepStatus value changes nothing.
        when (status) {
            StepStatus.DEFAULT -> {
                button.setBackgroundResource(R.drawable.bg_status_pending)
                button.setTextColor(ContextCompat.getColor(context, R.color.colorBlue))
            }

            StepStatus.SUCCESS -> {
                button.setBackgroundResource(R.drawable.bg_status_approved)
                button.setTextColor(ContextCompat.getColor(context, R.color.colorSuccess))

                button.text = when (step) {
                    "signature" -> "\u270D\uFE0F \u2705 Signature captured successfully!"
                    "scanQR" -> "\u2705 Invoice QR Code scanned successfully!"
                    "ackImage" -> "\uD83D\uDDBC \uFE0F\u2705 Acknowledgment image captured successfully!"
                    else -> button.text
                }
            }

            StepStatus.FAILURE -> {
                button.setBackgroundResource(R.drawable.bg_status_unknown)
                button.setTextColor(ContextCompat.getColor(context, R.color.colorError))
                button.text = when (step) {
                    "signature" -> "\u270D \uFE0F\u274C Failed to capture signature!"
                    "scanQR" -> "\u274C Failed to scan Invoice QR Code!"
                    "ackImage" -> "\uD83D\uDDBC \uFE0F\u274C Failed to capture Acknowledgment image!"
                    else -> button.text
                }
            }

            else -> {
            }
        }
    }

    /**
     * Decodes the image at full resolution each time it is opened and applies the same orientation
     * fix as the preview.
     */
    private fun showFullImageDialog(uri: Uri) {
        val dialog = Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_full_image)

        val ivFullImage = dialog.findViewById<ImageView>(R.id.fullImageView)
        val tvTitle = dialog.findViewById<TextView>(R.id.txtTitle)
        val btnClose = dialog.findViewById<Button>(R.id.btnClose)  // ID matches XML

        // Load image from URI with orientation fix
        val input = contentResolver.openInputStream(uri)
        val originalBitmap = BitmapFactory.decodeStream(input)
        input?.close()
        val fixedBitmap = fixImageOrientation(originalBitmap, uri)
        ivFullImage.setImageBitmap(fixedBitmap)

        tvTitle.text = "Acknowledgment Image"

        btnClose.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }



}
