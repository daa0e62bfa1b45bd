/*
 * Drives the invoice list screen under Robolectric, with the network marked online before each
 * test. Each screen test starts InvoiceListActivity with a ViewAllRequest in its extras. It then
 * reads the rendered RecyclerView rows, the intent started for the details screen, or the message
 * of the dialog the screen shows. The row test needs an acknowledgement made just beforehand, and
 * the error test needs to run logged out first and logged in second. The last test calls
 * DateTimeUtils.getTimeAgo directly, with timestamps built relative to the current time.
 */
package com.cyrobex.transporteracknowledgment

import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyrobex.transporteracknowledgment.TestSupport.dialogMessage
import com.cyrobex.transporteracknowledgment.TestSupport.start
import com.cyrobex.transporteracknowledgment.TestSupport.waitUntil
import com.cyrobex.transporteracknowledgment.model.ViewAllInvoiceData
import com.cyrobex.transporteracknowledgment.model.ViewAllRequest
import com.cyrobex.transporteracknowledgment.screens.view_transporter_acknowledgement_details.InvoiceListActivity
import com.cyrobex.transporteracknowledgment.screens.view_transporter_acknowledgement_details.ViewAllDetails
import com.cyrobex.transporteracknowledgment.utils.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Job 14: the list of acknowledged invoices, and the "time ago" text its rows show. */
@RunWith(RobolectricTestRunner::class)
class InvoiceListTest {

    @Before
    fun online() = TestSupport.setOnline(true)

    /**
     * ISO date of the current day in yyyy-MM-dd form, used as both ends of a one-day range.
     */
    private val today = LocalDate.now().toString()

    /**
     * The cast selects the Parcelable overload of putExtra, so the screen must read the request
     * back as a Parcelable under this key.
     */
    private fun listFor(request: ViewAllRequest) =
        start<InvoiceListActivity> { putExtra("VIEW_ALL_REQUEST", request as Parcelable) }

    @Test
    fun `job 14 - the list shows the transporter's acknowledgements and a row opens its details`() {
        TestSupport.acknowledge("INV-1003")
        val list = listFor(ViewAllRequest(today, today, 101))
        val recycler = list.findViewById<RecyclerView>(R.id.recyclerInvoices)
        waitUntil { recycler.adapter != null }
        // A RecyclerView creates no child rows until it is measured and laid out. Without these
        // two calls childCount stays zero and the single lookup below fails.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        // single fails if no laid-out row, or more than one row, carries this invoice number.
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.textBillNumber).text == "Invoice No : INV-1003" }
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals("Apex Steel Works", text(R.id.textSupplierName))
        assertEquals("Main Plant", text(R.id.textTransporterName))
        assertEquals("MH14CD5678", text(R.id.textVehicleNumber))
        // The acknowledgement was made moments earlier, so its entry time falls in the
        // under-a-minute range that the last test maps to "just now".
        assertEquals("just now", text(R.id.textEntryDate))

        row.performClick()
        val details = shadowOf(list).nextStartedActivity
        assertEquals(ViewAllDetails::class.java.name, details.component?.className)
        // The clicked row's own data travels in the intent, so the details screen needs no second
        // request.
        assertEquals("INV-1003", details.getParcelableExtra<ViewAllInvoiceData>("invoice_data")?.billNo)
    }

    @Test
    fun `a refused call and an error reply each show their message`() {
        // No login: no token, so the server answers 401 and its message comes from the error body.
        listFor(ViewAllRequest(today, today, 101))
        waitUntil { dialogMessage() != null }
        assertEquals("Unauthorized: invalid or missing token", dialogMessage())

        TestSupport.login()
        // The to date is one day before the from date, so the server refuses the range with the
        // message checked below.
        val list = listFor(ViewAllRequest(today, LocalDate.now().minusDays(1).toString(), 101))
        waitUntil { dialogMessage() != null }  // the loader dialog has no message
        assertEquals("from_date is after to_date", dialogMessage())
        // A failed request leaves the list with no adapter at all.
        assertNull(list.findViewById<RecyclerView>(R.id.recyclerInvoices).adapter)
    }

    @Test
    fun `getTimeAgo counts whole minutes, hours and days, and keeps text it can't read`() {
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")
        // Formats a timestamp in the microsecond pattern that getTimeAgo parses, moved back by the
        // given seconds. A negative value lies in the future.
        fun ago(seconds: Long) = DateTimeUtils.getTimeAgo(LocalDateTime.now().minusSeconds(seconds).format(format))
        assertEquals("just now", ago(30))
        // A time 600 seconds ahead still reads as "just now", so future times never show a
        // negative count.
        assertEquals("just now", ago(-600))
        assertEquals("1 minute ago", ago(90))
        assertEquals("59 minutes ago", ago(3599))
        assertEquals("1 hour ago", ago(3600))
        assertEquals("23 hours ago", ago(86399))
        assertEquals("1 day ago", ago(86400))
        // 3 × 86400 + 100 = 259300 seconds, which counts as 3 whole days with the remainder
        // dropped.
        assertEquals("3 days ago", ago(3 * 86400 + 100))
        // Text that does not match the expected pattern comes back unchanged.
        assertEquals("2025-06-04 10:00", DateTimeUtils.getTimeAgo("2025-06-04 10:00"))
    }
}
