/*
 * Shows the textbooks linked to one delivery id as a list. initView installs a data-binding
 * adapter and a spacing decoration, then asks the view model for the books. createObserver answers
 * each bookList update by filling the adapter or by showing a padded empty layout with a fixed
 * message.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.MyBookBean
import com.alvevex.ytvip.databinding.FragmentMybookListBinding
import com.alvevex.ytvip.databinding.ItemPostAddressBookBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.vm.MyPostAddressViewModel
import unnamed.toPx

class MyBookListFragmentV2 :
    BaseVmDbFragment<MyPostAddressViewModel, FragmentMybookListBinding>() {

    /**
     * This is read once from the arguments under EXTRA_MY_DELIVERY_ID, and orEmpty keeps it
     * non-null when the arguments or the key are missing.
     */
    private val myDeliveryId: String by lazy {
        arguments?.getString(EXTRA_MY_DELIVERY_ID).orEmpty()
    }

    companion object {

        const val EXTRA_MY_DELIVERY_ID = "extra_my_delivery_id"

    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun createObserver() {
        // A null or empty list switches the adapter to its empty view. Otherwise null entries are
        // dropped and the rest replace the adapter data. If the adapter is not a BaseQuickAdapter,
        // the safe casts make both branches do nothing.
        mViewModel.bookList.observe(this) { bookList ->
            if (bookList.isNullOrEmpty()) {
                (mDatabind.rvList.adapter as? BaseQuickAdapter<MyBookBean, *>)?.setEmptyView(
                    R.layout.item_empty_layout_5
                ) // 显示空布局
                (mDatabind.rvList.adapter as? BaseQuickAdapter<*, *>)?.emptyLayout?.findViewById<TextView>(R.id.tv_content)
                    ?.apply {
                        // Text, color and padding are applied only when the empty layout holds a
                        // TextView with id tv_content. The padding of 100, converted by toPx, goes
                        // above and below the whole empty layout.
                        text =
                            "暂无配套教材，\n配置后将通知你确认收货地址并发货。"
                        setTextColor(ContextCompat.getColor(context, R.color.color_text))
                        (mDatabind.rvList.adapter as? BaseQuickAdapter<*, *>)?.emptyLayout?.setPadding(
                            0,
                            100.toPx(),
                            0,
                            100.toPx()
                        )
                    }
            } else { // 否则更新列表
                (mDatabind.rvList.adapter as? BaseQuickAdapter<MyBookBean, *>)?.setNewInstance(
                    bookList.filterNotNull().toMutableList()
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.adapter =
            object : BaseQuickAdapter<MyBookBean, BaseDataBindingHolder<ItemPostAddressBookBinding>>(
                R.layout.item_post_address_book,
                mutableListOf()
            ) {

                override fun convert(
                    holder: BaseDataBindingHolder<ItemPostAddressBookBinding>,
                    item: MyBookBean
                ) {
                    holder.dataBinding?.item = item
                    // The divider's visibility depends on whether this row is last, so with 3
                    // items position 2 gets the opposite setting from positions 0 and 1.
                    holder.dataBinding?.line?.setGone(holder.absoluteAdapterPosition != (data.size - 1))
                }

            }
        mDatabind.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only a list of more than one item gets an offset, and only above its first row.
                // With 3 items, position 0 gets a top of 4 converted by toPx and positions 1 and 2
                // get 0; a single item gets none.
                if ((mDatabind.rvList.adapter?.itemCount ?: 0) > 1) {
                    outRect.top =
                        if (parent.getChildAdapterPosition(view) > 0) 0 else 4.toPx()
                } else {
                    outRect.bottom = 0
                    outRect.top = 0
                }
            }
        })

        // The books come back through bookList, which createObserver handles.
        mViewModel.getBookList(myDeliveryId)
    }

    override fun onResume() {
        super.onResume()
        // This asks the root view for a fresh measure and layout pass on every resume.
        mDatabind.root.requestLayout()
    }

}
