/*
 * Covers the App's start-up checks, the splash screen's update check and the force-update screen.
 * The App tests change stored preferences or the build fingerprint, then call onCreate again on
 * the runner's application. They read back the night mode, the toast and the main looper's queue.
 * The splash tests let the update check run against the test server, using a lambda passed to
 * withServerData to edit the server's JSON text, and check the next started activity. The
 * force-update tests start the screen with message and URL extras and inspect the view intent that
 * the Update button starts.
 */
package com.cyrobex.transporteracknowledgment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.cyrobex.transporteracknowledgment.TestSupport.nextStarted
import com.cyrobex.transporteracknowledgment.TestSupport.start
import com.cyrobex.transporteracknowledgment.TestSupport.waitUntil
import com.cyrobex.transporteracknowledgment.TestSupport.withServerData
import com.cyrobex.transporteracknowledgment.app.App
import com.cyrobex.transporteracknowledgment.constants.Constants
import com.cyrobex.transporteracknowledgment.screens.force_update.ForceUpdateActivity
import com.cyrobex.transporteracknowledgment.screens.login.LoginActivity
import com.cyrobex.transporteracknowledgment.screens.splash_screen.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast

/** Jobs 1-3: the App's start checks, the splash screen's update check and the force-update screen. */
@RunWith(RobolectricTestRunner::class)
class StartAndSplashTest {

    /**
     * The runner creates the application as App, so the cast gives access to its onCreate.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun online() = TestSupport.setOnline(true)

    @Test
    fun `job 1 - a plain device starts quietly and the stored theme choice sets the night mode`() {
        assertNull("the App started by the test runner refused the device", ShadowToast.getLatestToast())
        // commit writes synchronously, so the onCreate that follows sees the stored choice.
        app.getSharedPreferences(Constants.PREFS_NAME, 0).edit().putBoolean("dark_theme", true).commit()
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // With the key removed, onCreate falls back to night mode off.
        app.getSharedPreferences(Constants.PREFS_NAME, 0).edit().clear().commit()
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun `an emulator is refused with the toast and the process end is scheduled`() {
        // An emulator-style build fingerprint, which onCreate must refuse.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:14/UE1A/1:userdebug/dev-keys")
        app.onCreate()
        assertEquals(app.getString(R.string.msg_rooted_device), ShadowToast.getTextOfLatestToast())
        // The kill is posted for one second later; the clock is never moved that far here.
        val due = shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis()
        // The due time equals the current uptime plus 1000 ms because the clock has not moved
        // since the post.
        assertEquals(SystemClock.uptimeMillis() + 1000, due)
    }

    @Test
    fun `job 2 - an up-to-date app goes from the splash screen to Login`() {
        val splash = start<SplashActivity>()
        assertEquals(LoginActivity::class.java.name, nextStarted(splash).component?.className)
        // The splash finishes itself after starting Login.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun `a newer major version on the server opens Force update with its message and URL`() {
        // Raising 1.1 to 2.0 makes the server's major version higher than the installed one.
        withServerData({ it.replace("\"VersionNo\": 1.1", "\"VersionNo\": 2.0") }) {
            val next = nextStarted(start<SplashActivity>())
            assertEquals(ForceUpdateActivity::class.java.name, next.component?.className)
            assertEquals("A new version (2.0) is available. Please update the app to continue.",
                next.getStringExtra("message"))
            assertEquals("https://apps.example/transporter-ack.apk", next.getStringExtra("appUrl"))

            // Once version 2.0 is installed, the same server lets the app go on to Login.
            shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "2.0"
            assertEquals(LoginActivity::class.java.name, nextStarted(start<SplashActivity>()).component?.className)
        }
    }

    @Test
    fun `a failed update check opens Login with an Error toast, and offline the splash stays`() {
        // A string where a number belongs makes the check fail with HTTP 500, which the splash
        // reports in a toast while still going on to Login.
        withServerData({ it.replace("\"VersionNo\": 1.1", "\"VersionNo\": \"broken\"") }) {
            val next = nextStarted(start<SplashActivity>())
            assertEquals(LoginActivity::class.java.name, next.component?.className)
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: HTTP 500"))
        }
        // Offline, the splash only shows a toast; it neither starts another screen nor finishes.
        TestSupport.setOnline(false)
        val splash = start<SplashActivity>()
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun `job 3 - Force update shows the message and Update opens the app URL`() {
        val screen = start<ForceUpdateActivity> {
            putExtra("message", "Please update")
            putExtra("appUrl", "https://apps.example/transporter-ack.apk")
        }
        assertEquals("Please update", screen.findViewById<TextView>(R.id.txt_onboarding_description).text)
        // The URL is opened as an ACTION_VIEW intent whose data is that URL.
        screen.findViewById<TextView>(R.id.btn_update).performClick()
        val view = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(Uri.parse("https://apps.example/transporter-ack.apk"), view.data)
    }

    @Test
    fun `Force update offline toasts, and without a URL Update does nothing`() {
        TestSupport.setOnline(false)
        val offline = start<ForceUpdateActivity> { putExtra("appUrl", "https://apps.example/a.apk") }
        // Offline, the button shows a toast and starts nothing, even though a URL was given.
        offline.findViewById<TextView>(R.id.btn_update).performClick()
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(offline).nextStartedActivity)

        TestSupport.setOnline(true)
        val noUrl = start<ForceUpdateActivity>()
        // Reset after the start, so that only toasts from the click are counted.
        ShadowToast.reset()
        noUrl.findViewById<TextView>(R.id.btn_update).performClick()
        // Without the URL extra, the click neither starts anything nor shows a toast.
        assertNull(shadowOf(noUrl).nextStartedActivity)
        assertNull(ShadowToast.getLatestToast())
    }
}
