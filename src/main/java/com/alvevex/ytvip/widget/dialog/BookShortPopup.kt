/*
 * Reports which ordered books can ship and which are out of stock, showing each list in its own
 * widget and picking a title from which lists have items. A null list and an empty list are
 * treated alike throughout. A pre-draw listener then caps the content area's height at 465dp.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.Book
import com.alvevex.ytvip.databinding.PopupBookShortBinding
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.utils.ICallBack1

import razerdp.basepopup.BasePopupWindow

/**
 * 教材缺货弹窗
 */
class BookShortPopup constructor(
    context: Context,
    sendList: List<Book>?,
    shortList: List<Book>?,
    callback: ICallBack1<Any?>? = null,
) :
    BasePopupWindow(context) {
    private val shortList: List<Book>?
    private val sendList: List<Book>?
    private val callback: ICallBack1<Any?>?

    init {
        this.sendList = sendList
        this.shortList = shortList
        this.callback = callback
        val binding = DataBindingUtil.bind<PopupBookShortBinding>(contentView)
        binding?.let {
            setData(binding)
        }
    }

    private fun setData(binding: PopupBookShortBinding) {
        // Four cases: only short items gives 目前库存不足, only send items gives 商品即将安排发货, both give
        // 部分商品即将安排发货, and neither gives 暂无商品信息; e.g. sendList null with a shortList of one book
        // takes the first branch.
        binding.tvPopTitle.text = if ((sendList?.isEmpty() ?: true) && !(shortList?.isEmpty() ?: true)) {
            "目前库存不足"
        } else if (!(sendList?.isEmpty() ?: true) && (shortList?.isEmpty() ?: true)) {
            "商品即将安排发货"
        } else if (!(sendList?.isEmpty() ?: true) && !(shortList?.isEmpty() ?: true)) {
            "部分商品即将安排发货"
        } else "暂无商品信息"

        // Closing reports an empty string to the callback, then dismisses.
        binding.tvClose.setOnClickListener { v: View? ->
            callback?.todo("")
            dismiss()
        }

        binding.widgetBookShort.visibility = if (shortList?.isEmpty() ?: true) View.GONE else View.VISIBLE
        binding.widgetBookSend.visibility = if (sendList?.isEmpty() ?: true) View.GONE else View.VISIBLE
        // Each widget gets a copy made by toMutableList, so changes inside it do not touch the
        // lists passed in; a null list passes null.
        binding.widgetBookSend.setData(sendList?.toMutableList(), false)
        binding.widgetBookShort.setData(shortList?.toMutableList(), true)

        val maxHeight = DensityUtil.dpToPx(context, 465f)

        // Runs before each draw and stays registered, clamping llBookContent to at most maxHeight:
        // 600dp of content becomes 465dp, while 300dp stays 300dp. Returning true lets the frame
        // draw.
        binding.llBookContent.viewTreeObserver.addOnPreDrawListener {
            val params: ViewGroup.LayoutParams = binding.llBookContent.layoutParams
            val contentHeight: Int = binding.llBookContent.height

            // 比较内容高度和最大高度，选择较小值
            if (contentHeight > maxHeight) {
                params.height = maxHeight
            } else {
                params.height = contentHeight
            }
            binding.llBookContent.requestLayout()
            true
        }
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_book_short)
    }
}
