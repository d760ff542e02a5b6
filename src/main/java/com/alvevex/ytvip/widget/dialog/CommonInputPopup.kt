package com.alvevex.ytvip.widget.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.alvevex.ytvip.R

/**
 * Text input dialog set up by chained calls; the action gets the trimmed text and the dialog,
 * which it closes itself once the text is handled.
 */
class CommonInputPopup : DialogFragment() {

    @LayoutRes
    private var layoutId: Int = R.layout.popup_common_input
    private var title: CharSequence? = null
    private var hint: CharSequence? = null
    private var text: CharSequence? = null
    private var actionText: CharSequence? = null
    private var action: ((String, CommonInputPopup) -> Unit)? = null

    fun layout(@LayoutRes layoutId: Int) = apply { this.layoutId = layoutId }

    fun title(title: CharSequence?) = apply { this.title = title }

    fun hint(hint: CharSequence?) = apply { this.hint = hint }

    fun text(text: CharSequence?) = apply { this.text = text }

    fun action(actionText: CharSequence?, action: (String, CommonInputPopup) -> Unit) = apply {
        this.actionText = actionText
        this.action = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(layoutId, container, false)
        val etContent = root.findViewById<EditText>(R.id.et_content)
        root.findViewById<TextView>(R.id.tv_title)?.let { tv -> title?.let { tv.text = it } }
        hint?.let { etContent.hint = it }
        text?.let {
            etContent.setText(it)
            etContent.setSelection(etContent.text.length)
        }
        root.findViewById<View>(R.id.tv_back)?.setOnClickListener { dismiss() }
        root.findViewById<TextView>(R.id.tv_confirm)?.let { confirm ->
            actionText?.let { confirm.text = it }
            confirm.setOnClickListener {
                action?.invoke(etContent.text.toString().trim(), this) ?: dismiss()
            }
        }
        etContent.requestFocus()
        return root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onStart() {
        super.onStart()
        val fullScreen = layoutId == R.layout.popup_common_input_full_screen
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(if (fullScreen) Gravity.FILL else Gravity.BOTTOM)
        }
    }
}
