/*
 * A bottom popup that shows one VocabWordBean sentence and its analysis. It binds the item to the
 * layout, then builds an adapter list: the sentence itself, then a divider and title/description
 * pairs for grammar, trunk, modifier and translation, each added only when that field is
 * non-empty. The user can toggle the item's aggregationCollect flag here. Tapping the root layout
 * or the expand icon dismisses the popup, and dismissal calls the optional callback after the base
 * handling.
 */
package com.alvevex.ytvip.ui.english.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.databinding.PopupBottomSentenceBinding
import razerdp.basepopup.BasePopupWindow

@SuppressLint("SetTextI18n", "MissingInflatedId")
class BottomSentencePop(
    context: Context,
    item: VocabWordBean?,
    private val dismissCallback: (() -> Unit)? = null,
) : BasePopupWindow(context) {

    private var binding: PopupBottomSentenceBinding? = null

    init {
        setOutSideDismiss(true)
        setBackPressEnable(true)
        // The binding wraps the fl_layout view inside contentView, which onCreateContentView
        // inflated, so every later view access goes through this nullable binding.
        binding = DataBindingUtil.bind<PopupBottomSentenceBinding>(contentView.findViewById(R.id.fl_layout))
        binding?.item = item

        // The collect button's background starts out matching the item's current flag.
        updateCollectColor(item)

        binding?.flLayout?.setOnClickListener {
            dismiss()
        }
        //语法解析
        val walkmanAdapter by lazy { WordSentenceAdapter() }
        binding?.rvList?.adapter = walkmanAdapter
        val list = ArrayList<WordSentenceAdapter.SentenceWordType>()
        // Comparing with false treats a null item the same as empty content, and it is why item
        // can be used without ?. inside the block.
        if (item?.content.isNullOrEmpty() == false) {
            list.add(WordSentenceAdapter.SentenceItem().apply {
                title = item.content
            })
        }
        // The divider and the analysis sections appear only if at least one of the four fields is
        // non-empty; an item with only content gives a one-row list.
        if (item?.grammar.isNullOrEmpty() == false || item?.trunk.isNullOrEmpty() == false
            || item?.modifier.isNullOrEmpty() == false || item?.translation.isNullOrEmpty() == false
        ) {
            list.add(WordSentenceAdapter.WordLineDivider())

            if (item?.grammar.isNullOrEmpty() == false) {
                list.add(WordSentenceAdapter.TitleItem().apply { title = "语法点" })
                // List fields are joined with a full-width comma, so ["a", "b"] shows as "a，b".
                // Translation, further down, is used as it is.
                list.add(WordSentenceAdapter.SentenceDesItem().apply { des = item.grammar.joinToString("，") })
            }
            if (item?.trunk.isNullOrEmpty() == false) {
                list.add(WordSentenceAdapter.TitleItem().apply { title = "主干部分" })
                list.add(WordSentenceAdapter.SentenceDesItem().apply { des = item.trunk.joinToString("，") })
            }
            if (item?.modifier.isNullOrEmpty() == false) {
                list.add(WordSentenceAdapter.TitleItem().apply { title = "修饰部分" })
                list.add(WordSentenceAdapter.SentenceDesItem().apply { des = item.modifier.joinToString("，") })
            }
            if (item?.translation.isNullOrEmpty() == false) {
                list.add(WordSentenceAdapter.TitleItem().apply { title = "翻译" })
                list.add(WordSentenceAdapter.SentenceDesItem().apply { des = item.translation })
            }
        }
        // The toggle changes the passed-in item itself, so the caller sees the new flag.
        // Re-assigning binding.item refreshes the bound views. With a null item nothing changes,
        // and the toast shows the uncollect message.
        binding?.tvCollect?.setOnClickListener {
            val isCollect = item?.aggregationCollect ?: false
            item?.aggregationCollect = !isCollect//改变收藏状态
            binding?.item=item
            updateCollectColor(item)
            ToastUtils.showShort(if(item?.aggregationCollect==true)"收藏成功" else "取消收藏")
        }
        // The list is handed to the adapter only after all rows have been added.
        walkmanAdapter.setNewInstance(list)

        binding?.ivExpandPop?.setOnClickListener {
            dismiss()
        }
    }

    private fun updateCollectColor(item: VocabWordBean?) {
        // Collected items get a white background; all others get the 20% black one.
        binding?.tvCollect?.delegate?.run {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (item?.aggregationCollect==true) R.color.white else R.color.alpha_20_black
                )
            )
        }
    }

    override fun onCreateContentView(): View? {
        return createPopupById(R.layout.popup_bottom_sentence)
    }

    override fun onDismiss() {
        super.onDismiss()
        // The callback runs after the base dismissal.
        dismissCallback?.invoke()
    }
}
