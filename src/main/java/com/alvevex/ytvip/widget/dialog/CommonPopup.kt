/*
 * Builds a reusable popup through a fluent builder. Each setter stores one value and returns this
 * same instance. create() reads those values only when it builds an anonymous BasePopupWindow, so
 * every setter must be called before create() or show(). The window fills its views by id from the
 * chosen layout: iv_close, tv_title, tv_content, iv_content and tv_action. A blank title or empty
 * content hides that view, and the type of the drawable decides how the image loads. The closeable
 * flag controls the close view, outside-tap dismissal and the back key together.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.text.Spannable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import razerdp.basepopup.BasePopupWindow

class CommonPopup(
    val context: Context?
) {
    var title: String? = null
        private set
    var drawableContent: Any? = null
        private set
    var textContent: String? = null
        private set
    var textContentSpan: Spannable? = null
        private set
    var textContentIsCenter: Boolean? = null
        private set
    var action: String? = null
        private set
    var cancel: String? = null
        private set
    var cancelFunc: (() -> Unit)? = null
        private set
    var func: ((BasePopupWindow) -> Unit)? = null
        private set
    var closeable: Boolean = true
        private set
    @LayoutRes
    var layout: Int = R.layout.popup_common
        private set

    fun title(title: String?): CommonPopup {
        this.title = title
        return this
    }

    /**
     * If both a plain string and a Spannable are set, the plain string is shown because create()
     * prefers it.
     */
    fun textContent(textContent: String): CommonPopup {
        this.textContent = textContent
        return this
    }

    fun textContent(textContent: Spannable): CommonPopup {
        this.textContentSpan = textContent
        return this
    }

    fun textContentIsCenter(textContentIsCenter: Boolean): CommonPopup {
        this.textContentIsCenter = textContentIsCenter
        return this
    }

    fun drawableContent(drawableContent: Any): CommonPopup {
        this.drawableContent = drawableContent
        return this
    }

    /**
     * With no func the action button just dismisses; with a func, the callback gets the window and
     * must dismiss it itself if it should close.
     */
    fun action(action: String, func: ((BasePopupWindow) -> Unit)? = null): CommonPopup {
        this.action = action
        this.func = func
        return this
    }

    /**
     * The label is applied only if the layout's iv_close view is a TextView; the function runs
     * before the window dismisses.
     */
    fun cancel(cancel: String, function: () -> Unit): CommonPopup {
        this.cancel = cancel
        cancelFunc = function
        return this
    }

    /**
     * Passing false hides the close view and blocks outside-tap and back-key dismissal, leaving
     * the action button as the only built-in way out.
     */
    fun closeable(closeable: Boolean): CommonPopup {
        this.closeable = closeable
        return this
    }

    fun layout(@LayoutRes layout: Int): CommonPopup {
        this.layout = layout
        return this
    }

    /**
     * Each call builds a new window from the current settings.
     */
    fun show() = create().showPopupWindow()

    fun create(): BasePopupWindow {
        return object : BasePopupWindow(context) {
            init {
                // The close view is typed loosely because layouts may use an image or a text view
                // under this id.
                findViewById<View>(R.id.iv_close).let { view ->
                    if (!TextUtils.isEmpty(cancel) && view is TextView) {
                        view.text = cancel
                    }
                    view.visibility = if (closeable) View.VISIBLE else View.GONE
                    if (closeable) {
                        view.setOnClickListener { onCancelClicked(it) }
                    } else {
                        view.setOnClickListener(null)
                    }
                }

                setOutSideDismiss(closeable)
                setBackPressEnable(closeable)

                findViewById<TextView>(R.id.tv_title).let {
                    if (title.isNullOrBlank()) {
                        it.visibility = View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                        it.text = title
                    }
                }
                findViewById<TextView>(R.id.tv_content).let {
                    // Hidden only when the plain text is null or blank and no span is set.
                    if (textContent.isNullOrBlank() && textContentSpan == null) {
                        it.visibility = View.GONE
                    } else {
                        it.visibility = View.VISIBLE
                        it.text = textContent ?: textContentSpan
                    }
                    // Only true changes gravity; false or null keeps whatever gravity the layout
                    // defines.
                    if (textContentIsCenter == true) {
                        it.gravity = Gravity.CENTER
                    }
                }

                findViewById<ImageView>(R.id.iv_content).let {

                    // A String is handed to ImageLoaderUtils.display, an Int is used as a drawable
                    // resource id, and anything else, including null, hides the image view.
                    when (drawableContent) {
                        is String -> {
                            it.visibility = View.VISIBLE
                            val ctx= it.context
                            ImageLoaderUtils.display(ctx, it, drawableContent as String)
                        }
                        is Int -> {
                            it.visibility = View.VISIBLE
                            it.setImageResource(drawableContent as Int)
                        }
                        else -> {
                            it.visibility = View.GONE
                        }
                    }
                }

                findViewById<TextView>(R.id.tv_action).let {
                    // Text is assigned even when action is null, so the button stays in the layout
                    // with no label.
                    it.text = action
                    it.setOnClickListener { onActionClicked(it) }
                }
            }

            override fun onCreateContentView(): View =
                createPopupById(layout)

            @SensorsDataInstrumented
            private fun onActionClicked(view: View) {
                // For example, action("OK") closes on click, while action("OK") { … } stays open
                // unless the callback dismisses the window it receives.
                func?.invoke(this) ?: run { dismiss() }
            }

            @SensorsDataInstrumented
            private fun onCancelClicked(view: View) {
                // The cancel callback runs before dismiss, while the window is still showing.
                cancelFunc?.invoke()
                dismiss()
            }
        }
    }


}
