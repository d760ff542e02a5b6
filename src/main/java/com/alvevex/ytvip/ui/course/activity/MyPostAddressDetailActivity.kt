/*
 * Shows a shipment's progress timeline from an ExpressParentBean passed in the launch intent. The
 * bean is bound to the layout for its header fields. Depending on whether its data list has
 * entries, either an empty-state view with a fixed message or a list is shown. Each ExpressBean in
 * that list fills one timeline widget, with the first and last rows styled differently.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.ExpressBean
import com.alvevex.ytvip.bean.ExpressParentBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActMyPostAddressDetailLayoutBinding
import com.alvevex.ytvip.databinding.ItemPostProgressDetailBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.vm.MyPostAddressViewModel

class MyPostAddressDetailActivity :
    BaseAppVMActivity<MyPostAddressViewModel, ActMyPostAddressDetailLayoutBinding>() {
    companion object {
        const val EXTRA_POST_ADDRESS_DETAIL = "extra_post_address_detail"

        @JvmStatic
        fun start(context: Context, postAddressDetail: ExpressParentBean) {
            val intent = Intent(context, MyPostAddressDetailActivity::class.java)
            intent.putExtra(EXTRA_POST_ADDRESS_DETAIL, postAddressDetail)
            context.startActivity(intent)
        }
    }


    /**
     * The safe cast means a missing or differently typed extra yields an empty bean, which then
     * falls into the empty-state branch.
     */
    private val postAddressDetail: ExpressParentBean by lazy {
        intent.getSerializableExtra(EXTRA_POST_ADDRESS_DETAIL) as? ExpressParentBean
            ?: ExpressParentBean()
    }

    override fun initPageName(): PageName {
        return PageName.EXPRESS_DETAIL
    }

    override fun initStatusBar() {
        // Dark-font mode is turned off, so the status bar uses light icons over the transparent
        // header.
        ImmersionBar.with(this).also {
            it.statusBarColor(R.color.transparent)
        }.statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setTransparentBg()
        mDatabind.toolbar.setHeaderHeight()
        mDatabind.detail = postAddressDetail
        // Only one of the empty view and the list is meant to be visible, so the two setGone flags
        // are swapped between the branches.
        if (postAddressDetail.data.isNullOrEmpty()) {
            mDatabind.rlEmpty.setGone(true)
            mDatabind.rvProgress.setGone(false)
            // The message is written into the empty layout's tv_content, found by id inside
            // rlEmpty.
            mDatabind.rlEmpty.findViewById<TextView>(R.id.tv_content).text = "暂无物流进度~"
        } else {
            mDatabind.rlEmpty.setGone(false)
            mDatabind.rvProgress.setGone(true)
            // The adapter is given the bean's list itself, so it shows exactly the entries checked
            // as non-empty above.
            mDatabind.rvProgress.adapter = object : BaseQuickAdapter<ExpressBean, BaseDataBindingHolder<ItemPostProgressDetailBinding>>(
                R.layout.item_post_progress_detail,
                postAddressDetail.data
            ) {
            override fun convert(holder: BaseDataBindingHolder<ItemPostProgressDetailBinding>, item: ExpressBean) {
                    holder.dataBinding?.mineExpress?.setName(item.context)
                    holder.dataBinding?.mineExpress?.setTime(item.time)
                    // Marks the final row; with three entries only position 2 gets true.
                    holder.dataBinding?.mineExpress?.setLastItem(holder.absoluteAdapterPosition == data.size - 1)
                    // The first row, the newest entry if the list is ordered that way, gets a
                    // different dot image.
                    if (holder.bindingAdapterPosition == 0) {
                        holder.dataBinding?.mineExpress?.updateDotSrc()
                    }
                    // The !! holds because this adapter exists only in the branch where data is
                    // non-empty; the last row also hides one of its parts.
                    if (holder.bindingAdapterPosition == postAddressDetail.data!!.size - 1) {
                        holder.dataBinding?.mineExpress?.setViewGone()
                    }
                }
            }
        }
    }
}
