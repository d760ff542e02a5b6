/*
 * A bottom popup that shows a VocabWordBean in the viewWordParaphrase view. It opens 566 dp tall,
 * and the expand icon switches it to nearly full screen and back. On creation it asks the shared
 * AppViewModel to load mark mode, passes a source code and the book details into setLivingInfo,
 * hides the easy view and starts audio. On dismissal it pauses the shared PlayAudioHelper, closes
 * the float view and then calls the optional callback.
 */
package com.alvevex.ytvip.ui.english.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppApplication
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.PopupBottomVacabularyPakageBinding
import com.alvevex.ytvip.event.AppViewModel
import com.alvevex.ytvip.ui.english.getAppViewModel
import com.alvevex.ytvip.ui.english.PlayAudioHelper
import razerdp.basepopup.BasePopupWindow

@SuppressLint("SetTextI18n", "MissingInflatedId")
class BottomVocabularyPop(
    context: Context,
    item: VocabWordBean?,
    isBook: Boolean,
    bookId: Int?,
    sourceType: Int = 0,
    private val dismissCallback: (() -> Unit)? = null,
) : BasePopupWindow(context) {

    private var binding: PopupBottomVacabularyPakageBinding? = null

    /**
     * The view model is looked up from the application object on every access instead of being
     * stored.
     */
    private val viewModel: AppViewModel
        get() = (context.applicationContext as AppApplication).getAppViewModel()

    init {
        setOutSideDismiss(true)
        setBackPressEnable(true)
        binding = DataBindingUtil.bind<PopupBottomVacabularyPakageBinding>(contentView.findViewById(R.id.fl_layout))
        setPopupHeight(566F)

        viewModel.loadMarkMode()

        binding?.flLayout?.setOnClickListener {
            dismiss()
        }
        //单词详情
        binding?.viewWordParaphrase?.setLivingInfo(
            if (sourceType == 0) {
                if (isBook) 2 else 3
            } else sourceType, isBook, item, "", bookId ?: 0
        )

        binding?.viewWordParaphrase?.hideEasyView(true)
        binding?.viewWordParaphrase?.playAudio()

        //展开收起
        var isExpand = false
        binding?.ivExpandPop?.setOnClickListener {
            isExpand = !isExpand
            binding?.ivExpandPop?.setImageResource(if (isExpand) R.mipmap.ic_word_coll else R.mipmap.ic_word_expand)
            // The expanded height is the screen height minus 44 dp in pixels, converted back to dp
            // because setPopupHeight expects dp. For example, a 2000 px screen at density 2.75
            // gives 2000 - 121 = 1879 px, which is about 683 dp.
            val popHeight =
                DisplayUtil.getScreenHeight(
                    context
                ) - DisplayUtil.dip2px(44F)
            setPopupHeight(if (isExpand) DisplayUtil.px2dp(context, popHeight.toFloat()).toFloat() else 566F)
            // The float view opens only when the popup is expanded and there is an item;
            // collapsing the popup closes it.
            if (isExpand && item != null) {
                binding?.viewWordParaphrase?.showFloatView()
            } else {
                binding?.viewWordParaphrase?.dismissEasyFloat()
            }
        }

    }

    private fun setPopupHeight(height: Float) {
        // The cast assumes clParent sits directly inside a FrameLayout. The dp height is converted
        // to pixels before it is applied.
        val layoutParams = binding?.clParent?.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = DisplayUtil.dip2px(height)
        binding?.clParent?.layoutParams = layoutParams
    }

    override fun onCreateContentView(): View? {
        return createPopupById(R.layout.popup_bottom_vacabulary_pakage)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Audio is paused and the float view closed before the caller's callback runs.
        PlayAudioHelper.getInstance().onPause()
        binding?.viewWordParaphrase?.dismissEasyFloat()
        dismissCallback?.invoke()
    }
}
