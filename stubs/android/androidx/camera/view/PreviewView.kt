// Stand-in for CameraX (not served on the reachable registry; the camera is a device). Its frames
// come from the picture file named by the system property `camera.frame`.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.core.Preview
import java.util.concurrent.atomic.AtomicReference

/**
 * Shows the camera's current frame, as a picture in a child ImageView, so a screenshot shows what
 * the camera sees. Pass surfaceProvider to Preview.setSurfaceProvider.
 */
class PreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val frameView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }

    private val mainHandler = Handler(Looper.getMainLooper())

    /** The newest frame not yet shown; at most one post to the main thread is pending. */
    private val pendingFrame = AtomicReference<Bitmap?>()

    val surfaceProvider = Preview.SurfaceProvider { frame ->
        if (pendingFrame.getAndSet(frame) == null) {
            mainHandler.post { frameView.setImageBitmap(pendingFrame.getAndSet(null)) }
        }
    }

    init {
        setBackgroundColor(Color.BLACK)
        addView(frameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
