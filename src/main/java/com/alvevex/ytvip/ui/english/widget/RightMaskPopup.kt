/*
 * Shows a mask-mode picker placed just below an anchor view. Its three options report 0, 1 or 2 to
 * the callback through noMaskClick, maskWordClick and maskPhraseClick. The current mode,
 * globalModeInt, decides which row is drawn bold with its select_blue icon. Tapping outside,
 * pressing back, or tapping the fmContent or llParent containers closes it without calling the
 * callback.
 */
package com.alvevex.ytvip.ui.english.widget

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.PopupWordMaskBinding
import razerdp.basepopup.BasePopupWindow

class RightMaskPopup(
    context: Context,
    globalModeInt: Int,
    anchor: View,
    function: (type: Int) -> Unit,
) : BasePopupWindow(context) {
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_word_mask)
    }

    init {
        setOutSideDismiss(true) //设置是否点击外部区域就隐藏Popup
        isBackPressEnable = true
        val binding = DataBindingUtil.bind<PopupWordMaskBinding>(contentView)
        if (binding != null) {
            // Unlike the other two options, this one calls the callback before dismissing.
            binding.noMaskClick = View.OnClickListener {
                function(0)
                dismiss()
            }
            binding.maskWordClick = View.OnClickListener {
                dismiss()
                function(1)
            }
            binding.maskPhraseClick = View.OnClickListener {
                dismiss()
                function(2)
            }
            // The mode is also stored on the binding, so the layout's own expressions can read it.
            binding.globalMode = globalModeInt
            // Exactly one row gets bold text and a selected icon. A value outside 0..2 matches no
            // branch and keeps the layout's default styling.
            when (globalModeInt) {
                0 -> {
                    binding.tvNoMask.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    binding.tvMaskLetter.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    binding.tvMaskDesc.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    // These are start-side drawables, so in right-to-left layouts the icons sit on
                    // the right; the zeros leave the other sides empty.
                    binding.tvNoMask.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_words_eyes_select_blue, 0, 0, 0)
                    binding.tvMaskLetter.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_words_letter_blue, 0, 0, 0)
                    binding.tvMaskDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_words_txt_blue, 0, 0, 0)
                }
                1 -> {
                    binding.tvNoMask.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    binding.tvMaskLetter.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    binding.tvMaskDesc.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    binding.tvNoMask.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_words_eyes_blue, 0, 0, 0)
                    binding.tvMaskLetter.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_words_letter_select_blue, 0, 0, 0)
                    binding.tvMaskDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_words_txt_blue, 0, 0, 0)
                }
                2 -> {
                    binding.tvNoMask.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    binding.tvMaskLetter.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    binding.tvMaskDesc.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    binding.tvNoMask.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_words_eyes_blue, 0, 0, 0)
                    binding.tvMaskLetter.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_words_letter_blue, 0, 0, 0)
                    binding.tvMaskDesc.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_words_txt_select_blue, 0, 0, 0)
                }
            }
            // Taps on these containers that no child view consumes also close the popup.
            binding.fmContent.setOnClickListener {
                dismiss()
            }
            binding.llParent.setOnClickListener {
                dismiss()
            }
            // getLocationInWindow fills [x, y], and only y is used.
            val location = IntArray(2)
            anchor.getLocationInWindow(location)
            val layoutParams = binding.fmContent.layoutParams as LinearLayout.LayoutParams
            // This puts the content 44dp below the anchor's top edge, measured in window
            // coordinates, and it is computed once at construction. For example, an anchor at y =
            // 300 px with a dip2px result of 132 gives a top margin of 432 px.
            layoutParams.topMargin = location[1] + DisplayUtil.dip2px(44f)
        }
    }
}
