// Stand-in for CameraX (not served on the reachable registry; the camera is a device). Its frames
// come from the picture file named by the system property `camera.frame`.
package androidx.camera.core

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hands the camera's frames to an analyzer on the analyzer's executor. A frame is only delivered
 * once the previous one has been closed; frames arriving meanwhile are dropped
 * (STRATEGY_KEEP_ONLY_LATEST, the only strategy the stand-in has).
 */
class ImageAnalysis private constructor() : UseCase() {

    /** The executor and analyzer, set together so the camera thread never sees half of them. */
    @Volatile
    internal var target: Pair<Executor, Analyzer>? = null

    /** True from handing a frame to the analyzer until the analyzer closes it. */
    internal val busy = AtomicBoolean(false)

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        target = executor to analyzer
    }

    /** Called with each frame; it must close the frame when done with it. */
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        /** Accepted for the caller's sake; the stand-in always keeps only the latest frame. */
        fun setBackpressureStrategy(strategy: Int): Builder = this

        fun build(): ImageAnalysis = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}
