/*
 * Checks the main screen after a login: the version label, the greeting, the two cards that start
 * other screens, and the logout button. The greeting is matched by a pattern because its first
 * word depends on the hour. The second test starts Main with nothing stored, to check the fallback
 * name.
 */
package com.cyrobex.transporteracknowledgment

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.cyrobex.transporteracknowledgment.TestSupport.start
import com.cyrobex.transporteracknowledgment.screens.invoice_transporter_acknowledgement_entry.InvoiceAckEntryActivity
import com.cyrobex.transporteracknowledgment.screens.login.LoginActivity
import com.cyrobex.transporteracknowledgment.screens.main.MainActivity
import com.cyrobex.transporteracknowledgment.screens.view_transporter_acknowledgement_details.ViewDatesActivity
import com.cyrobex.transporteracknowledgment.utils.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 7: the main screen. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Before
    fun online() = TestSupport.setOnline(true)

    /** The greeting follows the device's hour, so any of the four may lead the name. */
    private fun assertGreets(name: String, main: MainActivity) {
        val text = main.findViewById<TextView>(R.id.tvWelcomeMessage).text.toString()
        // The text itself is the failure message, so a mismatch shows the greeting that was
        // actually rendered.
        assertTrue(text, text.matches(Regex("Good (Morning|Afternoon|Evening|Night), $name")))
    }

    @Test
    fun `job 7 - Main greets the user, its cards open their screens and logout clears the data`() {
        // Login stores the name that the greeting and the logout checks below depend on.
        TestSupport.login()
        val main = start<MainActivity>()
        assertEquals("Version 1.1", main.findViewById<TextView>(R.id.tvAppVersion).text)
        assertGreets("Swift Logistics", main)

        main.findViewById<View>(R.id.includeTransporterAckEntry).performClick()
        assertEquals(InvoiceAckEntryActivity::class.java.name,
            shadowOf(main).nextStartedActivity.component?.className)
        // The details card sits inside an included layout, so the click goes to the card view
        // within it and not to the include root.
        main.findViewById<View>(R.id.includeTransporterAcDetails).findViewById<View>(R.id.cardTransporterDetail)
            .performClick()
        assertEquals(ViewDatesActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        main.findViewById<View>(R.id.btn_header_action).performClick()
        val login = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // Both flags together start Login in a fresh task, so Back cannot return to Main after
        // logout.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        // Logout removes each of the three keys that the login stored.
        assertNull(SharedPreferencesManager.getString("ac_head"))
        assertNull(SharedPreferencesManager.getString("bearer_token"))
        assertNull(SharedPreferencesManager.getString("user_details"))
    }

    @Test
    fun `without a stored name Main greets Guest`() {
        // No login has run in this test, so no name is stored.
        val main = start<MainActivity>()
        assertGreets("Guest", main)
    }
}
