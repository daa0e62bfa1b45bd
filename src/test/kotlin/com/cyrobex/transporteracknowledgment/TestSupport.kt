package com.cyrobex.transporteracknowledgment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.cyrobex.transporteracknowledgment.api_client.ApiClient
import com.cyrobex.transporteracknowledgment.model.LoginRequest
import com.cyrobex.transporteracknowledgment.model.LoginResponse
import com.cyrobex.transporteracknowledgment.screens.login.AuthRepositoryImpl
import com.cyrobex.transporteracknowledgment.model.SubmitInvoiceData
import com.cyrobex.transporteracknowledgment.retrofit.RetrofitClient
import com.cyrobex.transporteracknowledgment.utils.SharedPrefTokenProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import stubs.server.StubServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import javax.imageio.ImageIO

/**
 * Shared by the tests: the stub backend on a free local port, the device's network state, and
 * waiting for replies that arrive through the paused main looper.
 */
object TestSupport {

    /**
     * Starts the stub server once per JVM, on a temporary copy of its data file (see [serverData]);
     * the app's base-URL setting points at it.
     */
    fun backend() {
        synchronized(System.getProperties()) {
            if (System.getProperty("api.base.url") == null) {
                val copy = File.createTempFile("stub-data", ".json").apply { deleteOnExit() }
                File(System.getProperty("stub.data") ?: "stubs/server/data.json").copyTo(copy, overwrite = true)
                System.setProperty("stub.data.copy", copy.path)
                System.setProperty("api.base.url", StubServer(copy).start(0).baseUrl)
            }
        }
    }

    /** The data file the running stub server reads; it reloads the file when its time stamp changes. */
    val serverData: File
        get() = backend().let { File(System.getProperty("stub.data.copy")) }

    /** Runs [block] while the server's data reads as [edit] makes it, then restores the data. */
    fun withServerData(edit: (String) -> String, block: () -> Unit) {
        val original = serverData.readText()
        fun write(text: String) {
            val stamp = serverData.lastModified()
            serverData.writeText(text)
            serverData.setLastModified(maxOf(stamp + 1000, System.currentTimeMillis()))
        }
        try {
            write(edit(original))
            block()
        } finally {
            write(original)
        }
    }

    fun setOnline(online: Boolean) {
        val context: Context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** Runs the main looper until the condition holds; server replies come back on other threads. */
    fun waitUntil(timeoutMillis: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Logs in through the app's own repository, which stores the user, ac_head and token. */
    fun login(user: String = "SWIFTLOG", password: String = "swift@123"): LoginResponse {
        backend()
        return runBlocking { AuthRepositoryImpl(ApiClient.instance).login(LoginRequest(user, password, "01001")) }
    }

    /**
     * Stores an acknowledgement (status "E", a small JPEG as its image) of the logged-in user
     * SWIFTLOG for the bill at site 01001, through the app's own client. The server refuses a
     * second one for the same bill, so each bill is acknowledged once per JVM and kept.
     */
    fun acknowledge(billNo: String) {
        login()
        val jpeg = ByteArrayOutputStream().also {
            ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it)
        }
        val image = Base64.getEncoder().encodeToString(jpeg.toByteArray())
        runBlocking {
            RetrofitClient.create(SharedPrefTokenProvider()).insertInvoiceAcknowledgment(SubmitInvoiceData(
                "01001", billNo, "2025-06-04", 5003, "Apex Steel Works", 101, "Swift Logistics", "Road",
                "MH14CD5678", "E", image, "", "", 18.5, 73.8, 3103, 7, "TEST-DEVICE", 150.0, 0.0, 75.0,
                "Unloaded at dock 2", "", 0))
        }
    }

    /** Launches the activity from its intent (with [extras]) through create, start, resume and visible. */
    inline fun <reified T : Activity> start(extras: Intent.() -> Unit = {}): T {
        backend()
        val intent = Intent(RuntimeEnvironment.getApplication(), T::class.java).apply(extras)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Waits for the next activity that [activity] starts and returns its intent. */
    fun nextStarted(activity: Activity): Intent {
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** The message text of the latest dialog built on the app's dialog_message layout. */
    fun dialogMessage(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtMessage)?.text?.toString()
}
