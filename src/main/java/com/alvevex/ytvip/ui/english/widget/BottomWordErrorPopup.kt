/*
 * Shows a bottom popup for reporting an error in a word: the user picks one of six feedback types,
 * types a comment, and confirms to send it through a WordErrorViewModel taken from the hosting
 * activity. All wiring happens in init, where the chosen type lives in a local variable that the
 * radio listeners write and the confirm listener reads. A text watcher keeps the character counter
 * and the confirm button's look in step with whether the trimmed comment is non-empty.
 */
package com.alvevex.ytvip.ui.english.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ToastUtils
import com.flyco.roundview.RoundTextView
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupBottomWordErrorBinding

import razerdp.basepopup.BasePopupWindow

class BottomWordErrorPopup(
    context: Context,
    sourceType: Int?,
    sourceArgs: Int?,
    wordId: Int?,
    word: String?,
) : BasePopupWindow(context) {

    private val viewModel: WordErrorViewModel?

    override fun onCreateContentView(): View {

        val v = createPopupById(R.layout.popup_bottom_word_error)

        return v
    }

    init {
        setOutSideDismiss(true)
        setBackPressEnable(true)
        // The context is cast to AppCompatActivity, so any other context type throws here; the
        // view model is scoped to that activity.
        viewModel = ViewModelProvider(context as AppCompatActivity).get(WordErrorViewModel::class.java)
        val opaque = DataBindingUtil.bind<PopupBottomWordErrorBinding>(contentView)
        opaque?.apply {
            // Starts at 1 to match rbWordErrorType1, which is checked by default below; the
            // confirm listener reads whatever value the last radio tap left here.
            var feedbackType = 1

            setConfirm(View.OnClickListener {
                // This check is trimmed, so whitespace-only text is not sent, matching the
                // inactive look of the button.
                if (TextUtils.isEmpty(opaque.etAddComment.text.toString().trim())) {
                    ToastUitl.showShort("请输入反馈内容～")
                    return@OnClickListener
                }
                // The popup closes before the report is sent, so the success toast from the
                // callback appears after it is gone.
                this@BottomWordErrorPopup.dismiss()
                // The comment is sent untrimmed, even though only its trimmed form was checked for
                // emptiness.
                viewModel?.reportError(
                    sourceArgs, wordId, feedbackType, word, opaque.etAddComment.text.toString(), sourceType
                ) {
                    ToastUtils.showShort("问题提交成功，感谢您反馈")
                }

            })

            ivDialogClose.setOnClickListener {
                this@BottomWordErrorPopup.dismiss()
            }

            // A tap on this view closes the popup the same way the close icon does.
            emptyView.setOnClickListener {
                this@BottomWordErrorPopup.dismiss()
            }

            // The field starts empty, so the button starts with its inactive colors.
            updateSaveButtonState(false, tvSaveOrDown)

            // Types 1-3 live in radioOne, types 4-6 in radioTwo; checking one clears the other group
            rbWordErrorType1.isChecked = true
            rbWordErrorType1.setOnClickListener {
                feedbackType = 1
                rbWordErrorType1.isChecked = true
                radioTwo.clearCheck()
            }
            rbWordErrorType2.setOnClickListener {
                feedbackType = 2
                rbWordErrorType2.isChecked = true
                radioTwo.clearCheck()
            }
            rbWordErrorType3.setOnClickListener {
                feedbackType = 3
                rbWordErrorType3.isChecked = true
                radioTwo.clearCheck()
            }
            rbWordErrorType4.setOnClickListener {
                feedbackType = 4
                rbWordErrorType4.isChecked = true
                radioOne.clearCheck()
            }
            rbWordErrorType5.setOnClickListener {
                feedbackType = 5
                rbWordErrorType5.isChecked = true
                radioOne.clearCheck()
            }
            rbWordErrorType6.setOnClickListener {
                feedbackType = 6
                rbWordErrorType6.isChecked = true
                radioOne.clearCheck()
            }



            etAddComment.addTextChangedListener(object : TextWatcher {
                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable) {
                    if (s.toString().trim().isNotEmpty()) {
                        updateSaveButtonState(true, tvSaveOrDown)
                        // The counter shows the trimmed length, so "  ab " shows 2/150; nothing
                        // here caps the input at 150.
                        tvCommentCount.text = "${s.toString().trim { it <= ' ' }.length}/150"
                    } else {
                        tvCommentCount.text = "0/150"
                        updateSaveButtonState(false, tvSaveOrDown)
                    }
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    private fun updateSaveButtonState(active: Boolean, view: RoundTextView) {
        // Only the colors change: active uses the theme background with white text, inactive uses
        // the background color with hint text. The button stays clickable either way, so the empty
        // check in the confirm listener is what actually blocks sending.
        view.delegate.setBackgroundColor(context.resources.getColor(if (active) R.color.color_theme else R.color.color_background))
        view.setTextColor(context.resources.getColor(if (active) R.color.white else R.color.color_hint))
    }

}
