package com.alvevex.ytvip.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows a picture under a square crop frame (80% of the shorter side, centred). The picture can
 * be dragged and pinched but always covers the frame; clip() returns the framed part.
 */
class ClipImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val imageMatrixValues = Matrix()
    private val frame = RectF()
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#99000000") }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
    }
    private var bitmap: Bitmap? = null
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            imageMatrixValues.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            keepCovering()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    /**
     * Loads the picture at a file path, scaled down to at most twice the view's size.
     */
    fun setImageResource(path: String) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val maxSide = 2 * maxOf(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)
        var sample = 1
        while (bounds.outWidth / sample > maxSide || bounds.outHeight / sample > maxSide) sample *= 2
        bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
        setImageBitmap(bitmap)
        if (width > 0) fitToFrame() else post { fitToFrame() }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val side = minOf(w, h) * 0.8f
        frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2)
        fitToFrame()
    }

    private fun fitToFrame() {
        val bmp = bitmap ?: return
        if (frame.isEmpty) return
        val scale = maxOf(frame.width() / bmp.width, frame.height() / bmp.height)
        imageMatrixValues.reset()
        imageMatrixValues.postScale(scale, scale)
        imageMatrixValues.postTranslate(frame.centerX() - bmp.width * scale / 2, frame.centerY() - bmp.height * scale / 2)
        imageMatrix = imageMatrixValues
    }

    private fun imageRect(): RectF {
        val bmp = bitmap ?: return RectF()
        val rect = RectF(0f, 0f, bmp.width.toFloat(), bmp.height.toFloat())
        imageMatrixValues.mapRect(rect)
        return rect
    }

    private fun keepCovering() {
        var rect = imageRect()
        if (rect.width() < frame.width() || rect.height() < frame.height()) {
            val scale = maxOf(frame.width() / rect.width(), frame.height() / rect.height())
            imageMatrixValues.postScale(scale, scale, frame.centerX(), frame.centerY())
            rect = imageRect()
        }
        var dx = 0f
        var dy = 0f
        if (rect.left > frame.left) dx = frame.left - rect.left
        if (rect.right < frame.right) dx = frame.right - rect.right
        if (rect.top > frame.top) dy = frame.top - rect.top
        if (rect.bottom < frame.bottom) dy = frame.bottom - rect.bottom
        imageMatrixValues.postTranslate(dx, dy)
        imageMatrix = imageMatrixValues
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                imageMatrixValues.postTranslate(event.x - lastX, event.y - lastY)
                keepCovering()
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val index = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(index)
                lastY = event.getY(index)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val mask = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            addRect(frame, Path.Direction.CW)
        }
        canvas.drawPath(mask, maskPaint)
        canvas.drawRect(frame, framePaint)
    }

    /**
     * The part of the picture inside the frame, at the frame's size on screen.
     */
    fun clip(): Bitmap {
        val result = Bitmap.createBitmap(frame.width().toInt().coerceAtLeast(1), frame.height().toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.translate(-frame.left, -frame.top)
        bitmap?.let { canvas.drawBitmap(it, imageMatrixValues, Paint(Paint.FILTER_BITMAP_FLAG)) }
        return result
    }
}
