/*
 * Exercises the login, account-suspended and forgot-password screens under Robolectric, online by
 * default. The login tests fill both fields and click the button through the submit extension.
 * They then check the toast, the dialog message, the stored preferences or the next started
 * activity. The validation test depends on the order of the checks: each submit corrects only the
 * field that the previous check flagged. The two other screens are started with or without intent
 * extras and are checked through their text views and toasts.
 */
package com.cyrobex.transporteracknowledgment

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.cyrobex.transporteracknowledgment.TestSupport.dialogMessage
import com.cyrobex.transporteracknowledgment.TestSupport.nextStarted
import com.cyrobex.transporteracknowledgment.TestSupport.start
import com.cyrobex.transporteracknowledgment.screens.account_suspended.AccountSuspendedActivity
import com.cyrobex.transporteracknowledgment.screens.forgot_password.ForgotPasswordActivity
import com.cyrobex.transporteracknowledgment.screens.login.LoginActivity
import com.cyrobex.transporteracknowledgment.screens.login.LoginViewModel
import com.cyrobex.transporteracknowledgment.screens.main.MainActivity
import com.cyrobex.transporteracknowledgment.utils.SharedPreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 4-6: Login, Account suspended and Forgot password. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun online() = TestSupport.setOnline(true)

    /**
     * Sets both fields before each click, so every call replaces whatever an earlier submit left
     * in them.
     */
    private fun LoginActivity.submit(user: String, password: String) {
        findViewById<EditText>(R.id.etUsername).setText(user)
        findViewById<EditText>(R.id.etPassword).setText(password)
        findViewById<TextView>(R.id.btnLoginAccount).performClick()
    }

    @Test
    fun `job 4 - a good login stores the user, name and token and opens Main`() {
        val login = start<LoginActivity>()
        login.submit("SWIFTLOG", "swift@123")
        assertEquals(MainActivity::class.java.name, nextStarted(login).component?.className)
        assertEquals("Swift Logistics", SharedPreferencesManager.getString("ac_head"))
        // The stored user details are checked as raw JSON text; 101 is the same id the invoice
        // list requests use.
        assertTrue(SharedPreferencesManager.getString("user_details")!!.contains("\"PKId\":101"))
        assertNotNull(SharedPreferencesManager.getString("bearer_token"))
    }

    @Test
    fun `login checks user, password, length after trim and network in that order`() {
        val login = start<LoginActivity>()
        fun toast() = ShadowToast.getTextOfLatestToast()
        login.submit("", "")
        assertEquals(login.getString(R.string.username_empty), toast())
        login.submit("SWIFTLOG", "   ")
        assertEquals(login.getString(R.string.password_empty), toast())
        // "  abc12  " trims to five characters and is refused as too short, although its untrimmed
        // length is nine.
        login.submit("SWIFTLOG", "  abc12  ")
        assertEquals(login.getString(R.string.password_too_short), toast())

        // Offline, the activity shows a dialog before anything reaches the view model, as the null
        // toast check below confirms.
        TestSupport.setOnline(false)
        // Reset so that the null check below sees only toasts raised after the offline click.
        ShadowToast.reset()
        login.submit("SWIFTLOG", "swift@123")
        assertEquals(login.getString(R.string.msg_no_internet), dialogMessage())
        assertNull("offline click reached the view model", ShadowToast.getLatestToast())
        // The view model's own last check, should it be asked while offline.
        ViewModelProvider(login)[LoginViewModel::class.java].apply { password.value = "swift@123" }.onLoginClick()
        // The view model reports offline with a different string resource from the activity's
        // dialog, and shows it as a toast.
        assertEquals(login.getString(R.string.no_internet), toast())
        // Neither offline path starts another screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun `a refused login toasts the server message and a discontinued one opens Account suspended`() {
        val login = start<LoginActivity>()
        login.submit("SWIFTLOG", "wrong-pass")
        // The refusal arrives asynchronously, so the test waits for the toast before reading it.
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)

        // This account is answered as discontinued, and the server's text is passed on in the
        // "message" extra.
        login.submit("OLDROAD", "oldroad@1")
        val next = nextStarted(login)
        assertEquals(AccountSuspendedActivity::class.java.name, next.component?.className)
        assertEquals("Your account has been discontinued. Please contact the administrator.",
            next.getStringExtra("message"))
    }

    @Test
    fun `the save-password row toggles its icon`() {
        val login = start<LoginActivity>()
        val icon = login.findViewById<ImageView>(R.id.imgSavePassword)
        val row = login.findViewById<android.view.View>(R.id.lytSavePassword)
        // The drawable's source resource id is how the test tells the two icon states apart: _03
        // is the starting state, and each click swaps to the other.
        assertEquals(R.drawable.vec_icon_checkbox_checked_03, shadowOf(icon.drawable).createdFromResId)
        row.performClick()
        assertEquals(R.drawable.vec_icon_checkbox_checked_02, shadowOf(icon.drawable).createdFromResId)
        row.performClick()
        assertEquals(R.drawable.vec_icon_checkbox_checked_03, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun `job 5 - Account suspended shows the passed message, or the default text`() {
        val given = start<AccountSuspendedActivity> { putExtra("message", "Suspended by admin") }
        assertEquals("Suspended by admin", given.findViewById<TextView>(R.id.text_onboarding_description).text)
        // Without the extra, the screen falls back to its own text, which is checked only by its
        // opening sentence.
        val default = start<AccountSuspendedActivity>()
        assertTrue(default.findViewById<TextView>(R.id.text_onboarding_description).text
            .startsWith("Your account has been temporarily restricted."))
    }

    @Test
    fun `job 6 - a valid e-mail gives the success toast and back to login opens Login`() {
        val forgot = start<ForgotPasswordActivity>()
        // The success toast is read straight after the click, with no wait.
        forgot.findViewById<EditText>(R.id.editTextEmail).setText("ops@swiftlogistics.example")
        forgot.findViewById<TextView>(R.id.buttonProceedForgotPassword).performClick()
        assertEquals(forgot.getString(R.string.success_password_recovery), ShadowToast.getTextOfLatestToast())
        forgot.findViewById<TextView>(R.id.textBackToLogin).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(forgot).nextStartedActivity.component?.className)
    }

    @Test
    fun `an empty or invalid e-mail gives its message`() {
        val forgot = start<ForgotPasswordActivity>()
        val email = forgot.findViewById<EditText>(R.id.editTextEmail)
        val proceed = forgot.findViewById<TextView>(R.id.buttonProceedForgotPassword)
        // Blank input counts as empty, so spaces alone give the empty message and not the invalid
        // one.
        email.setText("  ")
        proceed.performClick()
        assertEquals(forgot.getString(R.string.error_empty_email), ShadowToast.getTextOfLatestToast())
        // An address with no top-level domain is refused as invalid.
        email.setText("ops@swift")
        proceed.performClick()
        assertEquals(forgot.getString(R.string.error_invalid_email), ShadowToast.getTextOfLatestToast())
    }
}
