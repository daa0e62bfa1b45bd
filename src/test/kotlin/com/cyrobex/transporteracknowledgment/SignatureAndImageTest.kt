/*
 * Tests the signature dialog and the acknowledgement image of the entry screen, which is opened
 * through EntryScreen helpers. The signature test walks the Save button through its disabled,
 * enabled, cleared and saved states. The image tests feed in a gallery pick or a camera result.
 * They then open the full-size dialog by clicking the thumbnail and read the bitmap's size. The
 * camera helper answers the capture intent by serving the file's content under the output Uri that
 * the screen itself supplied.
 */
package com.cyrobex.transporteracknowledgment

import android.Manifest
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.exifinterface.media.ExifInterface
import com.cyrobex.transporteracknowledgment.signatureview.SignatureView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.InputStream

/** Jobs 10 and 11: the signature pad and the acknowledgement image of the entry screen. */
@RunWith(RobolectricTestRunner::class)
class SignatureAndImageTest {

    @get:Rule
    val temp = TemporaryFolder()

    /**
     * A getter, so each use reads the application of the test currently running.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun online() {
        TestSupport.setOnline(true)
    }

    @Test
    fun `job 10 - Save needs a stroke and marks the signature step`() {
        val screen = EntryScreen.open()
        EntryScreen.click(screen, R.id.btn_transporter_signature)
        val dialog = ShadowDialog.getLatestDialog()
        val pad = dialog.findViewById<SignatureView>(R.id.view_signature)
        val save = dialog.findViewById<View>(R.id.button_save)
        // Save starts disabled while the pad is empty.
        assertFalse(save.isEnabled)

        EntryScreen.stroke(pad)
        assertTrue(save.isEnabled)

        // Clear empties the pad and disables Save again.
        dialog.findViewById<View>(R.id.button_clear).performClick()
        assertFalse(pad.hasSignature)
        assertFalse(save.isEnabled)

        EntryScreen.stroke(pad)
        save.performClick()
        // Saving closes the dialog and changes the button text to mark the step as done.
        assertFalse(dialog.isShowing)
        assertEquals("\u270D\uFE0F \u2705 Signature captured successfully!", EntryScreen.text(screen, R.id.btn_transporter_signature))
    }

    @Test
    fun `job 11 - a gallery picture shows upright and opens full size`() {
        val screen = EntryScreen.open()
        // An 80 by 40 photo tagged with a 90-degree rotation.
        EntryScreen.pickFromGallery(screen, EntryScreen.photo(temp.root, 80, 40, ExifInterface.ORIENTATION_ROTATE_90))

        assertNotNull(screen.findViewById<ImageView>(R.id.iv_ack_img).drawable)
        assertEquals(
            "\uD83D\uDDBC \uFE0F\u2705 Acknowledgment image captured successfully!",
            EntryScreen.text(screen, R.id.btn_capture_acknowledgment_image)
        )

        assertEquals(40 to 80, fullImageSize(screen))  // turned by the EXIF orientation
    }

    /** Chooses Camera and answers it with the result code, the camera's file holding [content]. */
    private fun camera(screen: Activity, result: Int, content: () -> InputStream) {
        EntryScreen.click(screen, R.id.btn_capture_acknowledgment_image)
        // Item 0 of the chooser dialog starts the camera here.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        // The screen passes the Uri where the camera must write. Serving content for that Uri
        // means reading it back returns the supplied stream.
        val output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        shadowOf(screen.contentResolver).registerInputStreamSupplier(output, content)
        // No data intent is returned, because the result is read from the output Uri and not from
        // the reply.
        shadowOf(screen).receiveResult(request.intent, result, null)
    }

    private fun fullImageSize(screen: Activity): Pair<Int, Int> {
        EntryScreen.click(screen, R.id.iv_ack_img)
        // The full-size view lives in the dialog that the thumbnail click opens.
        val full = ShadowDialog.getLatestDialog().findViewById<ImageView>(R.id.fullImageView)
        val bitmap = (full.drawable as BitmapDrawable).bitmap
        return bitmap.width to bitmap.height
    }

    @Test
    fun `a camera photo is read from the Uri given to the camera, and a cancelled one keeps the earlier picture`() {
        val screen = EntryScreen.open()
        // Granted so that choosing Camera starts the capture intent instead of asking for
        // permission.
        app.grantPermissions(Manifest.permission.CAMERA)
        EntryScreen.pickFromGallery(screen, EntryScreen.photo(temp.root, 80, 40))
        // A cancelled capture, with an empty file behind it, must leave the gallery picture at 80
        // by 40.
        camera(screen, Activity.RESULT_CANCELED) { ByteArrayInputStream(ByteArray(0)) }
        assertEquals(80 to 40, fullImageSize(screen))

        val photo = EntryScreen.photo(temp.root, 64, 48)
        // A 64 by 48 photo with no orientation tag keeps its size.
        camera(screen, Activity.RESULT_OK) { photo.inputStream() }
        assertEquals(64 to 48, fullImageSize(screen))
    }

    @Test
    fun `without an image or permission the user is told or asked`() {
        val screen = EntryScreen.open()
        // With nothing picked yet, clicking the thumbnail only shows a toast.
        EntryScreen.click(screen, R.id.iv_ack_img)
        assertEquals("No image available", ShadowToast.getTextOfLatestToast())

        // With camera permission denied, choosing item 1 requests the camera permission alone,
        // which single() enforces.
        app.denyPermissions(Manifest.permission.CAMERA)
        EntryScreen.click(screen, R.id.btn_capture_acknowledgment_image)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).lastRequestedPermission.requestedPermissions.single())
    }
}
