/*
 * Drives the invoice acknowledgement entry screen under Robolectric against the stub backend and
 * checks what Submit does. Each test logs in, fills the form through the EntryScreen helpers and
 * presses Submit. It then reads the outcome from the latest app dialog through
 * TestSupport.dialogMessage. The @Before hook starts the server if needed and reports internet
 * before every test. A submit that reaches the server answers on another thread, so
 * submitAndConfirm confirms the alert and pumps the main looper until a message dialog appears.
 */
package com.cyrobex.transporteracknowledgment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.util.Base64
import android.view.View
import android.widget.EditText
import com.cyrobex.transporteracknowledgment.model.GetImageByPathRequest
import com.cyrobex.transporteracknowledgment.model.ViewAllRequest
import com.cyrobex.transporteracknowledgment.retrofit.RetrofitClient
import com.cyrobex.transporteracknowledgment.screens.invoice_transporter_acknowledgement_entry.InvoiceAckEntryActivity
import com.cyrobex.transporteracknowledgment.utils.SharedPrefTokenProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * Job 12: Submit checks the form, then the server stores the acknowledgement. The stub server keeps
 * its state for the whole JVM and refuses a second acknowledgement, so INV-1002 is the only invoice
 * these tests acknowledge; the others validate INV-1001.
 */
@RunWith(RobolectricTestRunner::class)
class SubmitTest {

    /**
     * A fresh directory per test holds the gallery photo that fillForm makes; JUnit deletes it
     * afterwards.
     */
    @get:Rule
    val temp = TemporaryFolder()

    @Before
    fun online() {
        TestSupport.backend()
        // Each test starts online, because the validation test switches the network off part-way
        // through.
        TestSupport.setOnline(true)
    }

    @Test
    fun `job 12 - a confirmed submit is stored and the form starts afresh`() {
        TestSupport.login()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Location is granted and a GPS fix is given in this test only; the other tests submit
        // without them.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 18.52; longitude = 73.85 })
        val screen = fillForm("INV-1002")
        // Checked below as 150.0 with a tolerance of 0.0, so the typed text must reach the server
        // unchanged.
        screen.findViewById<EditText>(R.id.et_halting_charges).setText("150")

        submitAndConfirm(screen)

        assertEquals("Acknowledgement for invoice INV-1002 submitted successfully", TestSupport.dialogMessage())
        val service = RetrofitClient.create(SharedPrefTokenProvider())
        val today = LocalDate.now().toString()
        // The listing covers only today's date, so the stored record must carry today's date.
        // single fails if INV-1002 is missing or appears twice.
        val stored = runBlocking { service.viewAllInvoiceAcknowledgments(ViewAllRequest(today, today, 101)) }
            .data.single { it.billNo == "INV-1002" }
        // "E" is the status the server stores for this submit, and it is the same one
        // TestSupport.acknowledge sends.
        assertEquals(listOf("Blue River Foods", "Swift Logistics", "Road", "E"),
            listOf(stored.suppName, stored.transporterName, stored.transportMode, stored.status))
        assertEquals(150.0, stored.haltingCharges, 0.0)
        val signature = runBlocking {
            // The image path is built from site 01001 and the bill number.
            service.getImageByPath(GetImageByPathRequest("01001", "acknowledgements/01001/INV-1002/signature.jpg"))
        }.data.single().base64_image
        val bitmap = Base64.decode(signature, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // A successful decode to 600 by 300 shows that the stored value is a whole image.
        assertEquals(600 to 300, bitmap.width to bitmap.height)

        // The OK button of the success dialog finishes the screen and starts a new entry activity.
        // That new screen is the "form starts afresh" of the test name.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(InvoiceAckEntryActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun `submit asks for what is missing, in order`() {
        TestSupport.login()
        val screen = EntryScreen.open()

        TestSupport.setOnline(false)
        // The network check comes first: it fails even though no field is filled. The order
        // checked after it is challan, signature, acknowledgement image.
        assertEquals(screen.getString(R.string.msg_no_internet), submitMessage(screen))
        TestSupport.setOnline(true)
        assertEquals(screen.getString(R.string.validation_challan), submitMessage(screen))
        EntryScreen.scanValid(screen, "INV-1001")
        assertEquals(screen.getString(R.string.validation_signature), submitMessage(screen))
        EntryScreen.sign(screen)
        assertEquals(screen.getString(R.string.validation_ack_img), submitMessage(screen))
    }

    @Test
    fun `a refused submit shows the server's message`() {
        TestSupport.login()
        val screen = fillForm("INV-1001")
        // The token is replaced only after login and form filling, so only the submit call carries
        // it. The expected text is the server's own refusal.
        SharedPrefTokenProvider().saveToken("expired-token")

        submitAndConfirm(screen)

        assertEquals("Unauthorized: invalid or missing token", TestSupport.dialogMessage())
    }

    /** Opens the screen and does the three steps: scan, signature, image. */
    private fun fillForm(invoice: String): Activity {
        val screen = EntryScreen.open()
        EntryScreen.scanValid(screen, invoice)
        EntryScreen.sign(screen)
        EntryScreen.pickFromGallery(screen, EntryScreen.photo(temp.root, 64, 48))
        return screen
    }

    private fun submitAndConfirm(screen: Activity) {
        EntryScreen.click(screen, R.id.btn_Submit)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The reply arrives off the main thread; waitUntil idles the looper until the result
        // dialog exists, or fails after 15 s.
        TestSupport.waitUntil { TestSupport.dialogMessage() != null }
    }

    private fun submitMessage(screen: Activity): String? {
        EntryScreen.click(screen, R.id.btn_Submit)
        // No wait is needed here: these tests read the message right after the click, before any
        // server call is made.
        return TestSupport.dialogMessage()
    }
}
