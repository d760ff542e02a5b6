/*
 * Shows a popup listing lead rewards for a delivery id and plan id, using the activity's
 * CourseMainPopupViewModel to fetch them. The init block binds the layout from
 * onCreateContentView, wires the close button, then asks the view model for the list. A callback
 * builds an adapter and reveals the list. Each row's background and padding depend on its place in
 * the list. Tapping a row opens its link or shows a toast.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.LeadReward
import com.alvevex.ytvip.databinding.ItemLeadGiftBinding
import com.alvevex.ytvip.databinding.PopupLeadRewardBinding
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.vm.CourseMainPopupViewModel
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx

class LeadRewardPopup(
    context: Context,
    deliveryId: String?,
    planId: String?
) : BasePopupWindow(context) {

    init {
        // The cast throws if the context is not an AppCompatActivity. Scoping the provider to the
        // activity returns the view model instance that other users of the same activity share.
        val popupViewModel =
            ViewModelProvider(context as AppCompatActivity).get(CourseMainPopupViewModel::class.java)
        // The binding is nullable, so every view access below uses safe calls and does nothing if
        // binding failed.
        val binding = DataBindingUtil.bind<PopupLeadRewardBinding>(contentView)
        binding?.tvClose?.setOnClickListener {
            dismissOnClick(it)
        }
        // 请求奖励列表
        popupViewModel.getRewardList(deliveryId, planId) { list ->
            val size = list?.size ?: 0
            // A null list gives size 0 and an adapter with no data. size is captured once, so
            // later changes to the adapter's data do not update it.
            val adapter = object :
                BaseQuickAdapter<LeadReward, BaseDataBindingHolder<ItemLeadGiftBinding>>(
                    R.layout.item_lead_gift, list?.toMutableList()
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemLeadGiftBinding>,
                    item: LeadReward
                ) {
                    val position = holder.absoluteAdapterPosition
                    // Rows are numbered from 1 for display.
                    holder.dataBinding?.index = position + 1
                    holder.dataBinding?.reward = item

                    // With three rows, position 0 is top, 1 is center and 2 is bottom. With one
                    // row, the first two checks fail on size > 1 and the range 1 until 0 is empty,
                    // so it falls to single.
                    if (position == 0 && size > 1) {
                        holder.dataBinding?.linWrapper?.setBackgroundResource(R.mipmap.bg_lead_reward_item_top)
                        holder.dataBinding?.linWrapper?.setPadding(16.toPx(), 12.toPx(), 16.toPx(), 32.toPx())
                    } else if (position == size - 1 && size > 1) {
                        holder.dataBinding?.linWrapper?.setBackgroundResource(R.mipmap.bg_lead_reward_item_bottom)
                        holder.dataBinding?.linWrapper?.setPadding(16.toPx(), 2.toPx(), 16.toPx(), 12.toPx())
                    } else if (position in 1 until size - 1) {
                        holder.dataBinding?.linWrapper?.setBackgroundResource(R.mipmap.bg_lead_reward_item_center)
                        holder.dataBinding?.linWrapper?.setPadding(16.toPx(), 2.toPx(), 16.toPx(), 12.toPx())
                    } else {
                        holder.dataBinding?.linWrapper?.setBackgroundResource(R.mipmap.bg_lead_reward_item_single)
                        holder.dataBinding?.linWrapper?.setPadding(16.toPx(), 12.toPx(), 16.toPx(), 12.toPx())
                    }
                }
            }
            adapter.setOnItemClickListener { adapter, view, position ->
                onRewardItemClick(context, adapter, view, position)
            }
            // The list is only made visible once the reward callback has run.
            binding?.rcvContent?.visible()
            binding?.rcvContent?.adapter = adapter
        }

    }

    @SensorsDataInstrumented
    private fun dismissOnClick(view: View): Unit {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_lead_reward)
    }

    private fun onRewardItemClick(
        context: Context,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Clicks on an item that is not a LeadReward are ignored.
        val reward = adapter.getItem(position) as? LeadReward ?: return
        // A null canReceive is treated like false, so it shows the toast rather than opening the
        // link.
        if (reward.canReceive == true) {
            WebViewActivity.goWebViewActivity(context, reward.link, "")
        } else {
            ToastUtils.showShort("你未达到领取条件哦~")
        }
    }
}
