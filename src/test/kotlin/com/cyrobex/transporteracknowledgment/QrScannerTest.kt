/*
 * Runs the QR scanner screen against a camera frame supplied as an image file. The test prints one
 * invoice's entry-screen payload into a PNG in a temporary folder and passes its path through the
 * camera.frame system property. It then grants camera permission and waits for the activity to
 * finish with RESULT_OK and the decoded text.
 */
package com.cyrobex.transporteracknowledgment

import android.Manifest
import android.app.Activity
import com.cyrobex.transporteracknowledgment.screens.qr_scanner.QRScannerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.QrPrinter

/** Job 8: the scanner decodes the camera's frames and hands back the QR code's text. */
@RunWith(RobolectricTestRunner::class)
class QrScannerTest {

    @get:Rule
    val temp = TemporaryFolder()

    @Before
    fun online() {
        TestSupport.setOnline(true)
    }

    @After
    fun clearCamera() {
        // The property is global to the JVM, so it is cleared after each test and later tests see
        // no frame.
        System.clearProperty("camera.frame")
    }

    @Test
    fun `job 8 - a camera frame with a QR code comes back as the scanned text`() {
        val text = EntryScreen.payload("INV-1001")
        System.setProperty("camera.frame", QrPrinter.print(text, temp.newFile("qr.png")).path)
        // Granted before the activity is built, so the scanner starts without asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

        val scanner = Robolectric.buildActivity(QRScannerActivity::class.java).setup().get()
        // The scanner finishes itself once it has a result, so finishing marks the end of
        // decoding.
        TestSupport.waitUntil { scanner.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).resultCode)
        assertEquals(text, shadowOf(scanner).resultIntent.getStringExtra("SCANNED_QR_CODE"))
    }
}
