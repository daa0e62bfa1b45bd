// Stand-in for CameraX (not served on the reachable registry; the camera is a device). Its frames
// come from the picture file named by the system property `camera.frame`.
package androidx.camera.core

import java.nio.ByteBuffer

/**
 * One camera frame handed to an ImageAnalysis.Analyzer. The stand-in's frames have a single
 * plane, the luminance (Y) of the picture, one byte per pixel, rows of width bytes. The analyzer
 * must close the frame; the next one is delivered only after that.
 */
interface ImageProxy : AutoCloseable {

    val planes: Array<PlaneProxy>

    val width: Int

    val height: Int

    override fun close()

    /** The bytes of one plane of the frame. */
    interface PlaneProxy {

        val buffer: ByteBuffer

        val rowStride: Int

        val pixelStride: Int
    }
}
