/*
 * Lists the shipments already sent for one delivery id. Each row binds a HasSendBookBean, numbers
 * the shipment and fills a nested BookItemAdapter with its books. When a BadgeHelper has been
 * supplied, each row also gets a badge keyed by the express number. The view model's
 * hasSendBookList feeds the outer adapter, falling back to a padded empty layout, and tapping a
 * row opens MyPostAddressDetailActivity with that row's express info.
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
import com.alvevex.ytvip.bean.HasSendBookBean
import com.alvevex.ytvip.bean.MyBookBean
import com.alvevex.ytvip.databinding.FragmentMybookListSendBinding
import com.alvevex.ytvip.databinding.ItemMybookSendChildBinding
import com.alvevex.ytvip.databinding.ItemPostAddressBookHasSendBinding
import com.alvevex.ytvip.ui.course.activity.MyPostAddressDetailActivity
import com.alvevex.ytvip.ui.course.vm.MyPostAddressViewModel
import com.alvevex.ytvip.utils.BadgeHelper
import com.alvevex.ytvip.utils.MyUtils
import unnamed.toPx

class MyBookPostListFragment :
    BaseVmDbFragment<MyPostAddressViewModel, FragmentMybookListSendBinding>() {

    /**
     * This stays null until setBadgeHelper is called, and while it is null rows get no badge and
     * clicks skip the badge step.
     */
    private var badgeHelper: BadgeHelper? = null

    /**
     * orEmpty covers absent arguments, and the value is what getPostList receives.
     */
    private val myDeliveryId: String by lazy {
        arguments?.getString(EXTRA_MY_DELIVERY_ID).orEmpty()
    }

    companion object {

        const val EXTRA_MY_DELIVERY_ID = "extra_my_delivery_id"

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        // The flow matches the book list. A null or empty list shows the empty layout, padded by
        // 150 converted by toPx above and below; otherwise non-null entries replace the adapter
        // data.
        mViewModel.hasSendBookList.observe(this) { hasSendList ->
            if (hasSendList.isNullOrEmpty()) {
                (mDatabind.rvList.adapter as? BaseQuickAdapter<HasSendBookBean, *>)?.setEmptyView(
                    R.layout.item_empty_layout_5
                ) // 显示空布局
                (mDatabind.rvList.adapter as? BaseQuickAdapter<*, *>)?.emptyLayout?.findViewById<TextView>(R.id.tv_content)
                    ?.apply {
                        text = "暂无寄送信息哦~"
                        setTextColor(ContextCompat.getColor(context, R.color.color_text))
                        (mDatabind.rvList.adapter as? BaseQuickAdapter<*, *>)?.emptyLayout?.setPadding(
                            0,
                            150.toPx(),
                            0,
                            150.toPx()
                        )
                    }
            } else {
                // 否则更新列表
                (mDatabind.rvList.adapter as? BaseQuickAdapter<HasSendBookBean, *>)?.setNewInstance(
                    hasSendList.filterNotNull().toMutableList()
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.adapter =
            object :
                BaseQuickAdapter<HasSendBookBean, BaseDataBindingHolder<ItemPostAddressBookHasSendBinding>>(
                    R.layout.item_post_address_book_has_send,
                    mutableListOf()
                ) {
                @SuppressLint("SetTextI18n")
                override fun convert(
                    holder: BaseDataBindingHolder<ItemPostAddressBookHasSendBinding>,
                    item: HasSendBookBean
                ) {
                    holder.dataBinding?.item = item
                    // Every bind sets a new listener, so a recycled holder opens the shipment it
                    // was last bound to.
                    holder.dataBinding?.root?.setOnClickListener { view ->
                        if (badgeHelper != null) {
                            holder.dataBinding?.ivTag?.apply {
                                item.express_info?.let {
                                    // The badge click runs only when express_info is non-null,
                                    // while the detail activity is started in either case.
                                    badgeHelper!!.click(
                                        this,
                                        it.express_no
                                    )
                                }
                            }
                        }
                        MyPostAddressDetailActivity.start(context, item.express_info)
                    }
                    // Numbering counts down from the list size, so with 3 shipments positions 0, 1
                    // and 2 show numberToChinese of 3, 2 and 1.
                    holder.dataBinding?.tvExpressDesc?.text =
                        "物流信息" + MyUtils.numberToChinese(data.size - holder.absoluteAdapterPosition)

                    // The nested adapter is created once per holder and reused on later binds,
                    // with only its data swapped in. A null subject_books becomes an empty list.
                    if (holder.dataBinding?.rvChild?.adapter == null) {
                        holder.dataBinding?.rvChild?.adapter = BookItemAdapter()
                    }
                    (holder.dataBinding?.rvChild?.adapter as? BookItemAdapter)?.setNewInstance(
                        item.subject_books?.filterNotNull()?.toMutableList() ?: mutableListOf()
                    )
                    // Each bind attaches the badge to ivTag under this row's express number, using
                    // number 0 and offsets of 4 from the top and 20 from the left, converted by
                    // toPx.
                    badgeHelper?.attach(
                        holder.dataBinding?.ivTag,
                        item.express_info.express_no,
                        BadgeHelper.Config().number(0).top(4.toPx()).left(20.toPx())
                    )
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
                val childPosition = parent.getChildAdapterPosition(view)
                // The first row gets a top of 20 and the others 12, and only the last row gets a
                // bottom of 20, all converted by toPx. With 3 items that gives position 0 top 20,
                // position 1 top 12, and position 2 top 12 with bottom 20.
                outRect.top = if (childPosition > 0) 12.toPx() else 20.toPx()
                if (childPosition == (mDatabind.rvList.adapter?.itemCount ?: 0) - 1) {
                    outRect.bottom = 20.toPx()
                } else {
                    outRect.bottom = 0.toPx()
                }
            }
        })

        mViewModel.getPostList(myDeliveryId)
    }

    override fun onResume() {
        super.onResume()
        mDatabind.root.requestLayout()
    }

    /**
     * Rows bound before this call get no badge until they are bound again.
     */
    fun setBadgeHelper(badgeHelper: BadgeHelper) {
        this.badgeHelper = badgeHelper
    }

    /**
     * Binds each book of one shipment to the child layout, and the outer adapter keeps one of
     * these per row holder.
     */
    @SuppressLint("NotifyDataSetChanged")
    class BookItemAdapter(
        layoutResId: Int = R.layout.item_mybook_send_child,
        data: MutableList<MyBookBean> = mutableListOf(),
    ) :
        BaseQuickAdapter<MyBookBean, BaseDataBindingHolder<ItemMybookSendChildBinding>>(
            layoutResId, data
        ) {

        override fun convert(
            holder: BaseDataBindingHolder<ItemMybookSendChildBinding>,
            item: MyBookBean
        ) {
            holder.dataBinding?.item = item
        }
    }

}
