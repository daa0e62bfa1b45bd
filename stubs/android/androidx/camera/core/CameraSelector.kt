// Stand-in for CameraX (not served on the reachable registry; the camera is a device). Its frames
// come from the picture file named by the system property `camera.frame`.
package androidx.camera.core

/**
 * Chooses the camera to bind. The stand-in has one camera, the picture file, so the selector only
 * exists to be passed along.
 */
class CameraSelector private constructor() {

    companion object {
        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}
