package com.cyrobex.transporteracknowledgment.signatureview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A pad that draws the finger's strokes in black on white. The strokes are kept in one Path, so
 * getSignatureBitmap can redraw them at the view's size.
 */
class SignatureView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val path = Path()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 5f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /** True once a stroke has been started, until clear. */
    var hasSignature = false
        private set

    init {
        // A background from the layout is kept; otherwise the pad is white.
        if (background == null) setBackgroundColor(Color.WHITE)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                path.moveTo(event.x, event.y)
                hasSignature = true
            }
            MotionEvent.ACTION_MOVE -> {
                path.lineTo(event.x, event.y)
                hasSignature = true
            }
            MotionEvent.ACTION_UP -> {
                // The stroke ends here; the next DOWN starts a new one in the same path.
            }
        }
        invalidate()
        return true
    }

    /** Removes every stroke. */
    fun clear() {
        path.reset()
        hasSignature = false
        invalidate()
    }

    /** The strokes on white, at the view's size (at least 1x1 before layout). */
    fun getSignatureBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(path, paint)
        return bitmap
    }
}
