/*
 * Sets up a comment EditText with a hard length cap, its own scrolling and a live "count/max"
 * counter. While the field has focus, it keeps the parent from taking scroll gestures. render must
 * be called once per field, because it adds a new TextWatcher and touch listener on every call.
 */
package com.alvevex.ytvip.utils

import android.annotation.SuppressLint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.alvevex.ytvip.R

object InputLayoutHelper {

    private fun onTouchIntercept(view: View, ev: MotionEvent): Boolean {
        if (view.hasFocus()) {
            // While focused, the EditText keeps the gesture so it can scroll its own text inside a
            // scrolling parent. On ACTION_UP the parent may intercept again.
            view.parent.requestDisallowInterceptTouchEvent(true)
            if (ev.action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Returning false lets the EditText still handle the touch itself, for cursor placement
        // and scrolling.
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    fun render(
        etComment: EditText,
        tvTextLimit: TextView,
        maxLen: Int,
        textChange: ((text: String) -> Unit)? = null
    ) {
        // Replaces any filters already on the field; input past maxLen is cut off rather than
        // flagged.
        etComment.filters = arrayOf(InputFilter.LengthFilter(maxLen))
        tvTextLimit.text = "0/$maxLen"
        etComment.movementMethod = ScrollingMovementMethod.getInstance()
        etComment.setOnTouchListener { view, motionEvent -> onTouchIntercept(view, motionEvent) }
        etComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the field itself, so the text is the full current content after filtering.
                val text = etComment.text.toString()
                textChange?.invoke(text)
                // With maxLen 200 and "abc" typed, the counter shows "3" in color_title followed
                // by "/200" in color_hint. With empty text, both parts use color_hint.
                SpanUtils.with(tvTextLimit)
                    .append("${text.length}")
                    .setForegroundColor(ContextCompat.getColor(etComment.context, if (text.isNotEmpty()) R.color.color_title else R.color.color_hint))
                    .append("/$maxLen")
                    .setForegroundColor(ContextCompat.getColor(etComment.context, R.color.color_hint))
                    .create()

            }
        })
    }
}
