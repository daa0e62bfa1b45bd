/*
 * EntryScreen drives InvoiceAckEntryActivity as a user does, and answers the activities it starts
 * through Robolectric shadows, so no scanner, gallery or camera runs. A payload is invoice JSON
 * encrypted by QrPrinter. scan hands it back as the scanner's result, the screen checks it against
 * the logged-in transporter, and then the server validates it and fills the form. InvoiceEntryTest
 * covers that path: success, a rejected payload, an invoice the server refuses, a refused token
 * and a cut ciphertext. Each test sets up the backend and goes online first.
 */
package com.cyrobex.transporteracknowledgment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.cyrobex.transporteracknowledgment.screens.invoice_transporter_acknowledgement_entry.InvoiceAckEntryActivity
import com.cyrobex.transporteracknowledgment.screens.qr_scanner.QRScannerActivity
import androidx.exifinterface.media.ExifInterface
import com.cyrobex.transporteracknowledgment.utils.AESCrypt
import com.cyrobex.transporteracknowledgment.utils.SharedPrefTokenProvider
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.device.QrPrinter
import java.awt.image.BufferedImage
import java.io.File
import java.util.Base64
import javax.imageio.ImageIO

/** Driving the acknowledgement entry screen as its user does; shared by the entry tests. */
internal object EntryScreen {

    /**
     * The activity type comes from the return type, which TestSupport.start uses to know what to
     * start.
     */
    fun open(): InvoiceAckEntryActivity = TestSupport.start()

    /** The encrypted QR text of an invoice, as the invoicing system prints it. */
    fun payload(invoice: String, transporter: String = "SWIFTLOG"): String = QrPrinter.encrypt(
        Gson().toJson(
            mapOf(
                "sitecode" to "01001", "orderno" to "PO-77", "invoicenumber" to invoice,
                "invoice_date" to "2025-06-02", "vendorcode" to "V-1", "vendorname" to "Apex Steel Works",
                "vehicle_number" to "MH12AB1234", "transport_mode" to "Road", "invoice_type" to "TAX",
                "asn_no" to "ASN-1", "hsn_number" to "7208", "transporter" to transporter
            )
        )
    )

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** Taps Scan and answers the scanner it starts with the text. */
    fun scan(activity: Activity, text: String) {
        click(activity, R.id.btn_scan_invoice_qr_code)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(QRScannerActivity::class.java.name, request.intent.component?.className)
        // Delivers RESULT_OK with the "SCANNED_QR_CODE" extra, which is the name and code
        // QRScannerActivity returns on a read.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("SCANNED_QR_CODE", text))
    }

    /** Scans the invoice and waits until the server's validation has filled the form. */
    fun scanValid(activity: Activity, invoice: String) {
        scan(activity, payload(invoice))
        // Validation answers asynchronously; the challan field equalling the invoice number shows
        // the form has been filled.
        TestSupport.waitUntil { text(activity, R.id.et_challan_number) == invoice }
    }

    fun stroke(pad: View) {
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 80f, MotionEvent.ACTION_UP to 80f)) {
            // Down at x 10, a move to x 80, then up, all at y 20, with downTime and eventTime 0.
            // The move draws a line, so the pad has a signature.
            pad.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, 20f, 0))
        }
    }

    /** Opens the signature dialog, signs and saves. */
    fun sign(activity: Activity) {
        click(activity, R.id.btn_transporter_signature)
        val dialog = ShadowDialog.getLatestDialog()
        stroke(dialog.findViewById(R.id.view_signature))
        // The dialog found above is the one btn_transporter_signature opened; Save is pressed on
        // it.
        dialog.findViewById<View>(R.id.button_save).performClick()
    }

    /** A JPEG file, with the EXIF orientation a camera would write. */
    fun photo(dir: File, width: Int, height: Int, orientation: Int = ExifInterface.ORIENTATION_NORMAL): File {
        val file = File.createTempFile("photo", ".jpg", dir)
        // A new TYPE_INT_RGB image has every pixel zero, so this is a plain black JPEG of the
        // given size, written with javax.imageio on the test JVM.
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file)
        ExifInterface(file.path).apply {
            // The orientation is written to the file, so rotated photos can be fed to the screen;
            // the default NORMAL means no rotation.
            setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
            saveAttributes()
        }
        return file
    }

    /** Chooses Gallery (camera permission granted) and picks the file. */
    fun pickFromGallery(activity: Activity, file: File) {
        // The camera permission is granted through the shadow application before the chooser
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        click(activity, R.id.btn_capture_acknowledgment_image)
        // Index 1 is the chooser's second item, which the screen is expected to answer with an
        // ACTION_PICK request.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        // The chosen photo comes back as a file Uri in the result's data.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }
}

/** Job 9: a scanned QR payload is decrypted and checked, then validated by the server, which fills the form. */
@RunWith(RobolectricTestRunner::class)
class InvoiceEntryTest {

    @Before
    fun online() {
        TestSupport.backend()
        TestSupport.setOnline(true)
    }

    @Test
    fun `job 9 - a scanned invoice is validated and fills the form`() {
        TestSupport.login()
        val screen = EntryScreen.open()

        // The default transporter of the payload is SWIFTLOG, the logged-in one, so the
        // transporter check passes and the server is asked.
        EntryScreen.scanValid(screen, "INV-1001")

        // The payload names Apex Steel Works, but the screen shows the server's party name, so
        // this field comes from the validation reply and not from the QR.
        assertEquals("Northwind Traders", EntryScreen.text(screen, R.id.et_party_name))
        assertEquals("MH12AB1234", EntryScreen.text(screen, R.id.et_vehicle_number))
        // The gate entry, the time (dd/MM/yyyy HH:mm:ss) and the site are also taken from the
        // server's reply.
        assertEquals("3101", EntryScreen.text(screen, R.id.tv_gate_entry_no))
        assertEquals("02/06/2025 09:15:30", EntryScreen.text(screen, R.id.tv_display_time))
        assertEquals("01001", EntryScreen.text(screen, R.id.tv_site))
        assertEquals("\u2705 Invoice QR Code scanned successfully!", EntryScreen.text(screen, R.id.btn_scan_invoice_qr_code))
    }

    @Test
    fun `the scanned payload is checked before validation`() {
        // No login, so no transporter is stored for the payload to be checked against.
        val screen = EntryScreen.open()

        // Nobody logged in: the payload is fine but there is no transporter to compare with.
        EntryScreen.scan(screen, EntryScreen.payload("INV-1001"))
        assertEquals("Logged-in transporter information is missing.", TestSupport.dialogMessage())

        TestSupport.login()
        EntryScreen.scan(screen, """{"invoicenumber":"INV-1001"}""")  // a plain, unencrypted QR
        // Plain JSON does not decrypt, so an AlertDialog reports the format and the scan button
        // switches to its failure text.
        assertEquals("Invalid QR Code format", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertEquals("\u274C Failed to scan Invoice QR Code!", EntryScreen.text(screen, R.id.btn_scan_invoice_qr_code))

        // An empty transporter in a valid payload gives transporter_not_found, filled in with the
        // invoice number.
        EntryScreen.scan(screen, EntryScreen.payload("INV-1001", transporter = ""))
        assertEquals(screen.getString(R.string.transporter_not_found, "INV-1001"), TestSupport.dialogMessage())

        // FASTMOVE against the logged-in SWIFTLOG gives transporter_mismatch, filled in with both
        // names, the vehicle and the invoice.
        EntryScreen.scan(screen, EntryScreen.payload("INV-1004", transporter = "FASTMOVE"))
        assertEquals(
            screen.getString(R.string.transporter_mismatch, "SWIFTLOG", "FASTMOVE", "MH12AB1234", "INV-1004"),
            TestSupport.dialogMessage()
        )
    }

    @Test
    fun `an invoice the server refuses clears the form`() {
        TestSupport.login()
        val screen = EntryScreen.open()
        // A valid scan fills the form first, so the clearing can be seen.
        EntryScreen.scanValid(screen, "INV-1001")

        EntryScreen.scan(screen, EntryScreen.payload("INV-9999"))
        TestSupport.waitUntil { TestSupport.dialogMessage() != null }

        assertEquals("Invoice INV-9999 not found for site 01001", TestSupport.dialogMessage())
        // Every listed field must be empty after the refusal, not only the challan number.
        for (field in listOf(R.id.et_challan_number, R.id.et_party_name, R.id.tv_gate_entry_no, R.id.tv_site)) {
            assertEquals("", EntryScreen.text(screen, field))
        }
    }

    @Test
    fun `a refused call shows the server's message`() {
        TestSupport.login()
        // The user is logged in, but the stored token is then replaced by one the server refuses.
        SharedPrefTokenProvider().saveToken("expired-token")
        val screen = EntryScreen.open()

        EntryScreen.scan(screen, EntryScreen.payload("INV-1001"))
        TestSupport.waitUntil { TestSupport.dialogMessage() != null }

        assertEquals("Unauthorized: invalid or missing token", TestSupport.dialogMessage())
        // The refused call also puts the scan button in its failure state.
        assertEquals("\u274C Failed to scan Invoice QR Code!", EntryScreen.text(screen, R.id.btn_scan_invoice_qr_code))
    }

    @Test
    fun `a payload with cut ciphertext decrypts to null`() {
        // The payload is decoded with the JVM's own Base64 to get the IV followed by the
        // ciphertext.
        val bytes = Base64.getDecoder().decode(EntryScreen.payload("INV-1001"))
        // Dropping 5 bytes leaves a ciphertext that is no longer a whole number of 16-byte AES
        // blocks, so doFinal throws and decrypt catches it.
        val cut = Base64.getEncoder().encodeToString(bytes.copyOf(bytes.size - 5))
        assertNull(AESCrypt.decrypt(cut))
    }
}
