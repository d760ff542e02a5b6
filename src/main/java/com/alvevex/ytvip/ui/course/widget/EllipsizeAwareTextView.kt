/*
 * A text view that tells a listener when its laid-out text gains or loses an ellipsis. The check
 * runs after every layout, and after a text change it is posted for later. The listener fires only
 * when the state flips.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import kotlin.jvm.JvmOverloads

class EllipsizeAwareTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {

    /** 监听文字是否被挤压 */
    interface OnEllipsizeListener {
        fun onEllipsizeChanged(isEllipsized: Boolean)
    }

    private var listener: OnEllipsizeListener? = null
    /**
     * Last reported state, starting false, so text that never ellipsizes never triggers a
     * callback.
     */
    private var ellipsized = false

    /** 在布局时更新 ellipsize 状态 */
    private fun updateEllipsizeState() {
        // Before the first layout there is no Layout, so the check is skipped and the stored state
        // stays as it was.
        val layout: Layout = layout ?: return
        val lines = layout.lineCount
        var hasEllipsis = false
        if (lines > 0) {
            for (i in 0 until lines) {
                // Any line with hidden characters is enough to count as ellipsized, so the loop
                // stops at the first one.
                if (layout.getEllipsisCount(i) > 0) {
                    hasEllipsis = true
                    break
                }
            }
        }
        // Repeated layouts with the same result cause no callback.
        if (hasEllipsis != ellipsized) {
            ellipsized = hasEllipsis
            listener?.onEllipsizeChanged(hasEllipsis)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateEllipsizeState()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Posted so the check runs on a later turn of the UI thread rather than inside this
        // text-change callback.
        post { updateEllipsizeState() }
    }

    /**
     * The current state is not replayed to a new listener; it hears only later changes.
     */
    fun setOnEllipsizeListener(l: OnEllipsizeListener?) {
        listener = l
    }
}
