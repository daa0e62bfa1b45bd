/*
 * Robolectric tests of ViewAllDetails, which is started with a ViewAllInvoiceData under the
 * "invoice_data" extra. The first test acknowledges an invoice through TestSupport and reads its
 * row back from the view-all call with the stored token. It then checks the shown fields and the
 * image loaded from the row's stored path, both inline and in the full-screen dialog. The status
 * test maps each status code to a label and a background. The error test checks the messages from
 * the image call without a login and with one.
 */
package com.cyrobex.transporteracknowledgment

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyrobex.transporteracknowledgment.TestSupport.dialogMessage
import com.cyrobex.transporteracknowledgment.TestSupport.start
import com.cyrobex.transporteracknowledgment.TestSupport.waitUntil
import com.cyrobex.transporteracknowledgment.model.ViewAllInvoiceData
import com.cyrobex.transporteracknowledgment.model.ViewAllRequest
import com.cyrobex.transporteracknowledgment.retrofit.RetrofitClient
import com.cyrobex.transporteracknowledgment.screens.view_transporter_acknowledgement_details.ViewAllDetails
import com.cyrobex.transporteracknowledgment.utils.SharedPrefTokenProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Job 15: one acknowledged invoice's details, its status and its stored image. */
@RunWith(RobolectricTestRunner::class)
class DetailsTest {

    @Before
    fun online() = TestSupport.setOnline(true)

    private fun detailsOf(invoice: ViewAllInvoiceData) = start<ViewAllDetails> { putExtra("invoice_data", invoice) }

    private fun ViewAllDetails.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * A fixed row with status "E", null remarks and an image path; copy changes only the status in
     * the status test.
     */
    private val invoice = ViewAllInvoiceData("INV-0999", "2025-06-04", "Apex Steel Works", "Main Plant", "01001",
        "Swift Logistics", "Road", "MH14CD5678", 0.0, 0.0, 0.0, null, "E", "2025-06-04T10:00:00.000000",
        "acknowledgements/01001/INV-0999/ack.jpg")

    @Test
    fun `job 15 - details show the listed invoice, its status and its stored image, also full screen`() {
        TestSupport.acknowledge("INV-1005")
        val today = LocalDate.now().toString()
        // runBlocking because the view-all call suspends. single fails the test unless exactly one
        // returned row has billNo INV-1005.
        val row = runBlocking {
            RetrofitClient.create(SharedPrefTokenProvider()).viewAllInvoiceAcknowledgments(ViewAllRequest(today, today, 101))
        }.data.single { it.billNo == "INV-1005" }
        val details = detailsOf(row)
        assertEquals("Invoice No INV-1005", details.text(R.id.txt_invoice_title))
        assertEquals("Apex Steel Works", details.text(R.id.txt_supplier_name))
        assertEquals("Main Plant", details.text(R.id.tvCustomerName))
        // The charge is shown in Kotlin's Double text form, so a whole amount keeps its ".0".
        assertEquals("150.0", details.text(R.id.txt_halting_charges))
        assertEquals("Unloaded at dock 2", details.text(R.id.txt_remarks))
        assertEquals("In Review", details.text(R.id.txtInvoiceStatus))

        val image = details.findViewById<ImageView>(R.id.imgAcknowledgement1)
        // The image arrives asynchronously; waitUntil polls until a bitmap has been set.
        waitUntil { image.drawable is BitmapDrawable }
        // The inline bitmap and the full-screen bitmap must both have the stored image's width.
        assertEquals(8, (image.drawable as BitmapDrawable).bitmap.width)
        details.findViewById<View>(R.id.btnFullScreen).performClick()
        // The latest dialog is the one that btnFullScreen opened.
        val full = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.fullImageView)
        assertEquals(8, (full.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun `each status has its label and background`() {
        TestSupport.setOnline(false)  // no image request
        // Each triple is a status code, its expected label and its expected background. "R" is
        // expected to fall to "Unknown".
        for ((status, label, background) in listOf(
            Triple("A", "Approved", R.drawable.bg_status_approved),
            Triple("E", "In Review", R.drawable.bg_status_review),
            Triple("A!", "Level One Approved", R.drawable.bg_status_pending),
            Triple("R", "Unknown", R.drawable.bg_status_unknown))) {
            val view = detailsOf(invoice.copy(status = status)).findViewById<TextView>(R.id.txtInvoiceStatus)
            assertEquals(label, view.text)
            // The status is the assertion message, so a failure names the code that broke.
            assertEquals(status, background, shadowOf(view.background).createdFromResId)
        }
    }

    @Test
    fun `a refused image call and an error reply each show their message`() {
        // Without a login there is no token, so the image call is refused and its unauthorized
        // message is shown.
        detailsOf(invoice)
        waitUntil { dialogMessage() != null }
        assertEquals("Unauthorized: invalid or missing token", dialogMessage())

        // After login the call is accepted, but the row's path has no stored image, so the
        // server's error text is shown.
        TestSupport.login()
        val details = detailsOf(invoice)
        waitUntil { dialogMessage() != null }  // the loader dialog has no message
        assertEquals("Image not found", dialogMessage())
        // Null remarks are shown as "--".
        assertEquals("--", details.text(R.id.txt_remarks))
    }
}
