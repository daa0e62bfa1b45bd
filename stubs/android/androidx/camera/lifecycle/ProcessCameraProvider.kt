// Stand-in for CameraX (not served on the reachable registry; the camera is a device). Its frames
// come from the picture file named by the system property `camera.frame`.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The process-wide camera. Use cases bound to a lifecycle owner get frames while the owner is at
 * least STARTED, until unbindAll or the owner's destruction.
 *
 * Each bound group runs its own background thread that, about every 200 ms, reads the picture
 * file named by the system property `camera.frame` (skipped while unset or unreadable; re-read
 * each time, so the picture can change), decodes it with BitmapFactory, posts it to the bound
 * Previews' surface providers, and hands its luminance to the bound ImageAnalysis analyzers.
 * Reading and decoding run on that thread; only showing the picture in a PreviewView, and an
 * analyzer given a main-thread executor, wait for the main looper. bindToLifecycle and unbindAll
 * must be called on the main thread, as in CameraX.
 */
class ProcessCameraProvider private constructor() {

    private val sessions = mutableListOf<Session>()

    fun unbindAll() {
        sessions.toList().forEach { it.stop() }
    }

    fun bindToLifecycle(
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        vararg useCases: UseCase
    ): Camera {
        Session(lifecycleOwner, useCases.toList()).start()
        return object : Camera {}
    }

    /** The use cases of one bindToLifecycle call and the thread that feeds them. */
    private inner class Session(
        private val owner: LifecycleOwner,
        private val useCases: List<UseCase>
    ) : LifecycleEventObserver {

        @Volatile
        private var started = false

        @Volatile
        private var stopped = false

        private val thread = Thread(::loop, "CameraX stand-in").apply { isDaemon = true }

        fun start() {
            // A destroyed owner gets no frames, as in CameraX.
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            sessions.add(this)
            owner.lifecycle.addObserver(this)
            thread.start()
        }

        fun stop() {
            stopped = true
            sessions.remove(this)
            owner.lifecycle.removeObserver(this)
            thread.interrupt()
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            started = event.targetState.isAtLeast(Lifecycle.State.STARTED)
            if (event == Lifecycle.Event.ON_DESTROY) stop()
        }

        private fun loop() {
            while (!stopped) {
                if (started) deliverFrame()
                try {
                    Thread.sleep(FRAME_INTERVAL_MS)
                } catch (e: InterruptedException) {
                    return
                }
            }
        }

        private fun deliverFrame() {
            val frame = readFrame() ?: return
            var luminance: ByteArray? = null
            for (useCase in useCases) {
                when (useCase) {
                    is Preview -> useCase.surfaceProvider?.onFrame(frame)
                    is ImageAnalysis -> {
                        val (executor, analyzer) = useCase.target ?: continue
                        // Keep only the latest: no frame is queued while one is being analysed.
                        if (!useCase.busy.compareAndSet(false, true)) continue
                        val y = luminance ?: toLuminance(frame).also { luminance = it }
                        val image = FrameImageProxy(y, frame.width, frame.height) { useCase.busy.set(false) }
                        try {
                            executor.execute { analyzer.analyze(image) }
                        } catch (e: RejectedExecutionException) {
                            // The caller's executor was shut down while this frame was on its way.
                            useCase.busy.set(false)
                        }
                    }
                }
            }
        }
    }

    /** A one-plane frame; closing it lets the next frame through. */
    private class FrameImageProxy(
        luminance: ByteArray,
        override val width: Int,
        override val height: Int,
        private val onClose: () -> Unit
    ) : ImageProxy {

        private val closed = AtomicBoolean(false)

        override val planes: Array<ImageProxy.PlaneProxy> = arrayOf(
            object : ImageProxy.PlaneProxy {
                override val buffer: ByteBuffer = ByteBuffer.wrap(luminance)
                override val rowStride: Int = width
                override val pixelStride: Int = 1
            }
        )

        override fun close() {
            if (closed.compareAndSet(false, true)) onClose()
        }
    }

    /** A future that is already done, as CameraX's is once the camera has been opened. */
    private class DoneFuture<V : Any>(private val value: V) : ListenableFuture<V> {

        override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)

        override fun cancel(mayInterruptIfRunning: Boolean): Boolean = false

        override fun isCancelled(): Boolean = false

        override fun isDone(): Boolean = true

        override fun get(): V = value

        override fun get(timeout: Long, unit: TimeUnit): V = value
    }

    companion object {

        private const val FRAME_INTERVAL_MS = 200L

        /** The system property naming the picture file that the camera sees. */
        private const val FRAME_PROPERTY = "camera.frame"

        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            DoneFuture(instance)

        /** The picture file's current contents, or null while it is unset or unreadable. */
        private fun readFrame(): Bitmap? {
            val path = System.getProperty(FRAME_PROPERTY) ?: return null
            val bytes = try {
                File(path).readBytes()
            } catch (e: IOException) {
                return null
            }
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }

        /** Y = (299 R + 587 G + 114 B) / 1000 for each pixel, row by row. */
        private fun toLuminance(frame: Bitmap): ByteArray {
            val width = frame.width
            val height = frame.height
            val pixels = IntArray(width * height)
            frame.getPixels(pixels, 0, width, 0, 0, width, height)
            return ByteArray(pixels.size) { i ->
                val pixel = pixels[i]
                val r = (pixel shr 16) and 0xFF
                val g = (pixel shr 8) and 0xFF
                val b = pixel and 0xFF
                ((299 * r + 587 * g + 114 * b) / 1000).toByte()
            }
        }
    }
}
