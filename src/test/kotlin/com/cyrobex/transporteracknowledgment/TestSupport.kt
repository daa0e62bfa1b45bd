package com.cyrobex.transporteracknowledgment

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.cyrobex.transporteracknowledgment.api_client.ApiClient
import com.cyrobex.transporteracknowledgment.model.LoginRequest
import com.cyrobex.transporteracknowledgment.model.LoginResponse
import com.cyrobex.transporteracknowledgment.screens.login.AuthRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StubServer

/**
 * Shared by the tests: the stub backend on a free local port, the device's network state, and
 * waiting for replies that arrive through the paused main looper.
 */
object TestSupport {

    /** Starts the stub server once per JVM; the app's base-URL setting points at it. */
    fun backend() {
        synchronized(System.getProperties()) {
            if (System.getProperty("api.base.url") == null) {
                System.setProperty("api.base.url", StubServer().start(0).baseUrl)
            }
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
}
