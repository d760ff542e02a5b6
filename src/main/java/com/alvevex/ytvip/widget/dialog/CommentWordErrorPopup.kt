/*
 * Shows a popup for reporting an error on one word. The user picks one error category from a
 * three-column tag grid and types a comment. The tag adapter's selection callback and the
 * comment's text watcher both call updateConfirmState, so the confirm button is enabled only when
 * a tag is checked and the text is non-empty. Confirming sends the ids, the chosen category's code
 * and the comment through a view model scoped to the hosting activity. The toast and dismiss run
 * only in the success callback.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ItemCommentTagTvBinding
import com.alvevex.ytvip.databinding.PopupCommentWordErrorBinding
import com.alvevex.ytvip.widget.adapter.MultiSelectAdapter
import razerdp.basepopup.BasePopupWindow

class CommentWordErrorPopup(
    context: Context,
    wordId: Int,
    word: String,
    wordPkgId: String
) : BasePopupWindow(
    context
) {

    private val binding = DataBindingUtil.bind<PopupCommentWordErrorBinding>(contentView)

    /**
     * The cast requires the popup's context to be an AppCompatActivity, or construction throws
     * ClassCastException; the view model belongs to that activity, not to this popup.
     */
    private val viewModel = ViewModelProvider(context as AppCompatActivity).get(CommentWordErrorViewModel::class.java)

    /**
     * maxCount = 1 keeps at most one tag checked, which is why submitReport reads only the first
     * checked item.
     */
    private val adapter = MultiSelectAdapter<WordError, ItemCommentTagTvBinding>(
        layout = R.layout.item_comment_tag_tv,
        items = mutableListOf(WordError.WORD_AUDIO, WordError.MEANING_AUDIO, WordError.SENTENCE_AUDIO, WordError.OTHER),
        convert = {
                itemBinding, item, checked ->
            itemBinding?.content = item.desc
            itemBinding?.setChecked(checked)
        },
        maxCount = 1
    )

    init {
        binding?.tvWord?.text = word
        binding?.ivClose?.setOnClickListener ( ::onCloseClicked )
        adapter.onSelectionChanged = { updateConfirmState() }
        binding?.rcvTags?.layoutManager = GridLayoutManager(context, 3)
        binding?.rcvTags?.adapter = adapter
        binding?.etComment?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateConfirmState()
                // Rebuilds the counter on every edit: with 12 characters it reads "12/100", the
                // count in the title color; with none it reads "0/100", all in the hint color.
                SpanUtils.with(binding.tvTextLimit)
                    .append(binding.etComment.text.toString().length.toString())
                    .setForegroundColor(ContextCompat.getColor(context,
                        if (binding.etComment.text.toString().length>0) R.color.color_title else R.color.color_hint))
                    .append("/100")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_hint))
                    .create()
            }
        })
        binding?.tvConfirm?.setOnClickListener { submitReport(wordId, word, wordPkgId, it) }
    }

    @SensorsDataInstrumented
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreateContentView(): View =
        createPopupById(R.layout.popup_comment_word_error)

    @SensorsDataInstrumented
    private fun submitReport(wordId: Int, word: String, wordPkgId: String, view: View) {
        val checkedItem = adapter.checked.firstOrNull()
        // Returns without feedback when no tag is checked; updateConfirmState normally keeps the
        // button disabled in that case.
        if (checkedItem == null) return
        // Dismiss is done only in the success callback, so if no success callback runs, the popup
        // stays open with the user's input.
        viewModel.reqReportError(wordId, word, wordPkgId, checkedItem.code, binding!!.etComment.text.toString()) {
            ToastUtils.showShort("问题提交成功，感谢您的反馈")
            dismiss()
        }
    }

    private fun updateConfirmState() {
        binding?.tvConfirm?.apply {
            // isEnabled is assigned first so the color choice on the next line reads the new
            // state.
            isEnabled = !TextUtils.isEmpty(binding.etComment.text) && adapter.checked.isNotEmpty()
            setTextColor(ContextCompat.getColor(context, if (isEnabled) R.color.white else R.color.color_hint))
        }
    }
}
