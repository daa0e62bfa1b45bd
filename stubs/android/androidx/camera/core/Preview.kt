// Stand-in for CameraX (not served on the reachable registry; the camera is a device). Its frames
// come from the picture file named by the system property `camera.frame`.
package androidx.camera.core

import android.graphics.Bitmap

/**
 * Shows the camera's frames. Each frame goes to the surface provider, normally a PreviewView's.
 */
class Preview private constructor() : UseCase() {

    @Volatile
    internal var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(surfaceProvider: SurfaceProvider?) {
        this.surfaceProvider = surfaceProvider
    }

    /**
     * Receives the frames to show. The stand-in hands over each frame as a Bitmap, called on the
     * camera's background thread, where real CameraX asks for a Surface instead.
     */
    fun interface SurfaceProvider {
        fun onFrame(frame: Bitmap)
    }

    class Builder {
        fun build(): Preview = Preview()
    }
}
