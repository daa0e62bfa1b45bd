/*
 * Robolectric tests of ViewDatesActivity: its default dates, the rules between From and To, and
 * what Proceed, back and the header button start. Every test begins online. The helpers drive the
 * screen the way a user does: pick opens the picker behind a button, sets a day some days back,
 * confirms it and idles the main looper, and proceed presses Proceed and then OK on the note.
 * Shown dates are compared in the screen's dd-MM-yy form, while the request sent holds ISO dates.
 */
package com.cyrobex.transporteracknowledgment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.cyrobex.transporteracknowledgment.TestSupport.dialogMessage
import com.cyrobex.transporteracknowledgment.TestSupport.start
import com.cyrobex.transporteracknowledgment.model.ViewAllRequest
import com.cyrobex.transporteracknowledgment.screens.main.MainActivity
import com.cyrobex.transporteracknowledgment.screens.view_transporter_acknowledgement_details.InvoiceListActivity
import com.cyrobex.transporteracknowledgment.screens.view_transporter_acknowledgement_details.ViewDatesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Job 13: choosing the date range. */
@RunWith(RobolectricTestRunner::class)
class DatesTest {

    @Before
    fun online() = TestSupport.setOnline(true)

    /**
     * Counted back from today, so the expected text is right on any run date; 0 gives today as
     * two-digit day, month and year.
     */
    private fun shown(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("dd-MM-yy"))

    private fun ViewDatesActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun ViewDatesActivity.pick(button: Int, daysAgo: Long) {
        findViewById<View>(button).performClick()
        // The button must open a DatePickerDialog; if it opens anything else, the cast fails the
        // test.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = LocalDate.now().minusDays(daysAgo)
        // The picker counts months from 0, so June (monthValue 6) is passed as 5.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()  // the dialog hands the click on through its handler
    }

    /** Proceed, then OK on the note about the wait. */
    private fun ViewDatesActivity.proceed() {
        findViewById<View>(R.id.btn_proceed).performClick()
        val note = ShadowDialog.getLatestDialog()
        // Checking the title first makes the test fail here if some other dialog is the latest
        // one.
        assertEquals("Please Note", note.findViewById<TextView>(R.id.txtTitle).text)
        note.findViewById<View>(R.id.btnOk).performClick()
    }

    @Test
    fun `job 13 - both dates start today and Proceed opens the list for the logged-in transporter`() {
        TestSupport.login()
        val dates = start<ViewDatesActivity>()
        assertEquals(shown(0), dates.text(R.id.txt_from_date_display))
        assertEquals(shown(0), dates.text(R.id.txt_to_date_display))
        dates.proceed()
        // Robolectric records the intent of the activity the screen started; this returns it.
        val list = shadowOf(dates).nextStartedActivity
        assertEquals(InvoiceListActivity::class.java.name, list.component?.className)
        val today = LocalDate.now().toString()
        // Both dates are today in LocalDate's yyyy-MM-dd form, and the third value is expected to
        // be 101 once TestSupport.login has run.
        assertEquals(ViewAllRequest(today, today, 101), list.getParcelableExtra<ViewAllRequest>("VIEW_ALL_REQUEST"))

        // A device whose locale writes other digits still sends the server Latin ones.
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.forLanguageTag("ar-EG"))
            val arabic = start<ViewDatesActivity>()
            arabic.proceed()
            val request = shadowOf(arabic).nextStartedActivity.getParcelableExtra<ViewAllRequest>("VIEW_ALL_REQUEST")
            assertEquals(ViewAllRequest(today, today, 101), request)
        } finally {
            // Restored in finally, so a failed assertion cannot leave the Arabic locale in place
            // for later tests.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun `a To date before From is refused and reset, a From date after To moves To`() {
        val dates = start<ViewDatesActivity>()
        // From is set to 10 days ago and To to 5 days ago, a valid range that both displays show.
        dates.pick(R.id.img_from_date_picker, 10)
        dates.pick(R.id.img_to_date_picker, 5)
        assertEquals(shown(10), dates.text(R.id.txt_from_date_display))
        assertEquals(shown(5), dates.text(R.id.txt_to_date_display))

        // 12 days ago is before From (10 days ago), so the screen refuses it, shows the dialog and
        // resets To to the From date.
        dates.pick(R.id.img_to_date_picker, 12)
        assertEquals("To Date cannot be earlier than From Date.", dialogMessage())
        assertEquals(shown(10), dates.text(R.id.txt_to_date_display))

        // A From of 2 days ago is after To (5 days ago), so To is moved to 2 days ago as well.
        dates.pick(R.id.img_from_date_picker, 2)
        assertEquals(shown(2), dates.text(R.id.txt_from_date_display))
        assertEquals(shown(2), dates.text(R.id.txt_to_date_display))
    }

    @Test
    fun `without a stored user Proceed gives the invalid-request dialog, and back and header open Main`() {
        // No TestSupport.login here, so no user is stored.
        val dates = start<ViewDatesActivity>()
        dates.proceed()
        assertEquals(dates.getString(R.string.msg_invalid_request), dialogMessage())
        // Null means nothing was started: the invalid request stops before the list opens.
        assertNull(shadowOf(dates).nextStartedActivity)

        dates.onBackPressedDispatcher.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(dates).nextStartedActivity.component?.className)
        // A new screen is used for the header button, apart from the one that handled back.
        val other = start<ViewDatesActivity>()
        other.findViewById<View>(R.id.btn_header_action).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(other).nextStartedActivity.component?.className)
    }
}
