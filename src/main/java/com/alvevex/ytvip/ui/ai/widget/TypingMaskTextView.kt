/*
 * Draws a text view that, when showMask is set, paints a fade from transparent to white over a
 * strip at the bottom, starting at the eighth-last character. The strip is 8 times 20f.toPx() wide
 * and 20f.toPx() tall. Nothing is painted for text shorter than 8 characters or before a layout
 * exists.
 */
package com.alvevex.ytvip.ui.ai.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import unnamed.toPx

class TypingMaskTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    var showMask = false

    private val maskWidth = 8
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showMask && text!=null && text!!.length >= maskWidth) {
            val layout = layout ?: return

            // For a 10-character text start is 2, so the fade begins at the horizontal offset of
            // the third character.
            val start = text!!.length - maskWidth
            val left = layout.getPrimaryHorizontal(start)
            val right = left + maskWidth * 20f.toPx()
            val top = height - 20f.toPx()
            val bottom = height.toFloat()

            // 透明到白色的线性渐变遮罩
            val shader = LinearGradient(
                left, top, right, bottom,
                Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP
            )
            maskPaint.shader = shader
            canvas.drawRect(left, top, right, bottom, maskPaint)
        }
    }
}
