/*
 * Shows a popup listing the check-in rewards for one day and lets the user claim or open each one.
 * The constructor binds the layout, wires the close button, fills the list through bindData and
 * forwards the view model's refresh signal to the callback. bindData keeps the day, sign-up, daily
 * id, mini-program code, activity name and not-finished message in fields, because each row's
 * click handler reads them when it is tapped. updateData rebinds the same popup with new data.
 * Each tap either claims the reward through the view model or opens the matching screen, depending
 * on the reward type and whether it was already received.
 */
package com.alvevex.ytvip.ui.english.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.alvevex.common.commonutils.GsonUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.ResourcesBean
import com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean
import com.alvevex.ytvip.databinding.ItemClockRewordBinding
import com.alvevex.ytvip.databinding.PopClockRewardBinding
import com.alvevex.ytvip.ui.course.activity.CouponScopeActivity
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity
import com.alvevex.ytvip.ui.course.activity.CourseListActivity
import com.alvevex.ytvip.ui.course.widget.HandoutDownloadPopup
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylAddressConfirmActivity
import com.alvevex.ytvip.ui.english.goToHuiTuoKeMiniProgram
import com.alvevex.ytvip.ui.english.model.ClockRewardPageViewModel
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.SensorsDataUtil
import razerdp.basepopup.BasePopupWindow
import unnamed.toPx

@SuppressLint("NotifyDataSetChanged")
class ClockRewardPopup(
    context: Context,
    singleRewardList: List<ClockMainResultBean.SingleRewardBean>,
    rewardDes: String,
    signUpId: Int?,
    dailyId: Int?,
    seq: Int?,
    weiCode: String?,
    activityName: String?,
    showNotFinishMsg: String?,
    callback: () -> Unit
) : BasePopupWindow(context) {

    /**
     * Created once, on the first bindData call; later calls reuse it and only swap its list.
     */
    private var adapter: BaseQuickAdapter<ClockMainResultBean.SingleRewardBean, BaseDataBindingHolder<ItemClockRewordBinding>>? = null

    /**
     * The context must be an AppCompatActivity, or this cast throws, so the view model is shared
     * with that activity and outlives the popup.
     */
    private val viewModel = ViewModelProvider(context as AppCompatActivity).get(ClockRewardPageViewModel::class.java)

    /**
     * Day number sent with reward claims and passed to the address page; a null seq is stored as
     * 0.
     */
    var seqDay: Int = 0
        private set

    private var rewardDes: String = ""
    private var signUpId: Int? = 0
    private var dailyId: Int? = 0
    private var weiCode: String? = ""
    private var activityName: String? = ""
    /**
     * While this is non-empty, every claim button only shows this message and widens to 84 instead
     * of 64.
     */
    var notFinishMsg: String? = ""

    /**
     * Every use goes through binding?., so a failed bind leaves the popup inert instead of
     * crashing.
     */
    private var binding: PopClockRewardBinding? = DataBindingUtil.bind(getContentView())

    init {
        binding?.tvClose?.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // needScrollToTop is true here, so the list always opens at its first row.
        bindData(singleRewardList, rewardDes, signUpId, dailyId, seq, weiCode, activityName, true, showNotFinishMsg)
        // The observer is tied to the activity's lifecycle, not the popup's, so the callback can
        // still fire after the popup is dismissed, for each true value.
        viewModel.needRefresh.observe(context as LifecycleOwner) { needRefresh ->
            if (needRefresh == true) {
                callback.invoke()
            }
        }
    }

    override fun onCreateContentView(): View = createPopupById(R.layout.pop_clock_reward)

    private fun bindData(
        singleRewardList: List<ClockMainResultBean.SingleRewardBean>,
        rewardDes: String,
        signUpId: Int?,
        dailyId: Int?,
        seq: Int?,
        weiCode: String?,
        activityName: String?,
        needScrollToTop: Boolean = true,
        showNotFinishMsg: String?
    ) {
        // The fields are written before the adapter is refreshed, because convert and the click
        // handlers read them rather than the arguments.
        this.seqDay = seq ?: 0
        this.rewardDes = rewardDes
        this.signUpId = signUpId
        this.dailyId = dailyId
        this.weiCode = weiCode
        this.activityName = activityName
        notFinishMsg = showNotFinishMsg

        // A second call skips building the adapter and setting the layout manager, so rows keep
        // their adapter and only the data changes.
        if (null == adapter) {
            adapter = object : BaseQuickAdapter<ClockMainResultBean.SingleRewardBean, BaseDataBindingHolder<ItemClockRewordBinding>>(
                R.layout.item_clock_reword
            ) {

                @SuppressLint("SetTextI18n")
                override fun convert(holder: BaseDataBindingHolder<ItemClockRewordBinding>, item: ClockMainResultBean.SingleRewardBean) {
                    holder.dataBinding?.item = item
                    (getItemPosition(item)).let { position ->
                        holder.dataBinding?.apply {
                            this.rewardDes = this@ClockRewardPopup.rewardDes
                            // The divider is hidden only under the last row.
                            showLine = position != itemCount - 1
                            // The binding gets a one-based index, so the first row shows 1.
                            this.position = position + 1
                            this.notFinishMsg = this@ClockRewardPopup.notFinishMsg

                            // Picks the card piece by row place: with three rows, positions 0, 1
                            // and 2 get ic_reword_1, ic_reword_2 and ic_reword_3, and a single row
                            // gets ic_reword_0.
                            llParent.setBackgroundResource(
                                when {
                                    itemCount == 1 -> R.mipmap.ic_reword_0
                                    position == 0 -> R.mipmap.ic_reword_1
                                    position == itemCount - 1 -> R.mipmap.ic_reword_3
                                    else -> R.mipmap.ic_reword_2
                                }
                            )
                            tvReceive.apply {
                                (layoutParams as LinearLayout.LayoutParams).apply {
                                    width = (if (TextUtils.isEmpty(notFinishMsg)) 64 else 84).toPx()
                                }.let {
                                    layoutParams = it
                                }
                            }
                            tvReceive.setOnClickListener {
                                // The title text was set at the end of the same convert call, so
                                // it matches this item's reward type.
                                val itemTitle = holder.dataBinding?.tvTitle?.text.toString()
                                SensorsDataUtil.setViewProperties(it, hashMapOf("position_content" to itemTitle))
                                // A non-empty message blocks every reward action; the click is
                                // still tracked before returning.
                                if (!TextUtils.isEmpty(this@ClockRewardPopup.notFinishMsg)) {
                                    ToastUitl.showShort(this@ClockRewardPopup.notFinishMsg)
                                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                                    return@setOnClickListener
                                }
                                when (item.rewardType) {
                                    1 -> {//优惠券
                                        // Comparing with false sends a null isReceived to the
                                        // received branch, the same as true.
                                        when (item.isReceived == false) {
                                            true -> {//未领取
                                                // The reward is posted only after the coupon claim
                                                // reports back through this callback.
                                                viewModel.couponReceive(item.coupon) {
                                                    postReward(item, this@ClockRewardPopup.signUpId, seqDay, this@ClockRewardPopup.dailyId)
                                                }
                                            }
                                            else -> {//已领取
                                                // A received coupon without a received_uuid does
                                                // nothing apart from the click tracking.
                                                if (!TextUtils.isEmpty(item.coupon?.received_uuid)) {
                                                    viewModel.reqCouponScope(item.coupon?.uuid ?: "") {
                                                        // A coupon that is not yet effective shows its start
                                                        // time and closes the popup without navigating.
                                                        if (!it.isIs_effective) {
                                                            ToastUitl.showShort("当前优惠券暂未生效，生效时间：${it.effective_time}")
                                                            dismiss()
                                                            return@reqCouponScope
                                                        }
                                                        // Scope 0 opens all courses, 2 opens the course in
                                                        // scope_product, and 1 or 3 open the coupon scope
                                                        // page; any other value navigates nowhere, but the
                                                        // popup still closes.
                                                        when (it.scope_tp) {
                                                            0 -> {
                                                                //跳转全部课程页面
                                                                CourseListActivity.startAction(context)
                                                            }
                                                            2 -> {
                                                                //跳转指定课程
                                                                CourseDetailActivity.startAction(context as Activity, it.scope_product, 4, false)
                                                            }
                                                            1, 3 -> {
                                                                //跳转优惠券适用范围页
                                                                CouponScopeActivity.startAction(context, it.uuid)
                                                            }
                                                        }
                                                        dismiss()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    2 -> {//链接
                                        if (item.isReceived == false) {//没有领取过
                                            postReward(item, this@ClockRewardPopup.signUpId, seqDay, this@ClockRewardPopup.dailyId)
                                        } else {
                                            // A missing link opens the web page with an empty URL.
                                            WebViewActivity.goWebViewActivity(context, item.linkUrl?.url ?: "", "")
                                            dismiss()
                                        }
                                    }
                                    3 -> {//资料
                                        if (item.isReceived == false) {//没有领取过
                                            postReward(item, this@ClockRewardPopup.signUpId, seqDay, this@ClockRewardPopup.dailyId)
                                        } else {
                                            // A null material makes the tap do nothing and leaves
                                            // the popup open.
                                            item.material?.let { material ->
                                                val list = mutableListOf<ResourcesBean>()
                                                // Wraps the single material into the download
                                                // popup's list form; a null size becomes 0.
                                                val bean = ResourcesBean().apply {
                                                    uuid = material.uuid
                                                    bytes_size = material.bytesSize ?: 0
                                                    download_link = material.link
                                                    title = material.name
                                                }
                                                list.add(bean)
                                                // Refreshing this list when the download popup
                                                // closes lets rows redraw after a download.
                                                HandoutDownloadPopup(context, this@ClockRewardPopup.signUpId.toString(), list, "资料下载", this@ClockRewardPopup.activityName ?: "").setOnDismissListener(object : OnDismissListener() {
                                                    @SuppressLint("NotifyDataSetChanged")
                                                    override fun onDismiss() {
                                                        notifyDataSetChanged()
                                                    }
                                                }).showPopupWindow()
                                                // This popup closes right away, while the download
                                                // popup stays shown.
                                                dismiss()
                                            }
                                        }
                                    }
                                    4 -> {//实物
                                        // An unclaimed physical reward opens the address form,
                                        // with the item passed as JSON plus the ids needed to
                                        // claim it.
                                        if (item.isReceived == false) {//跳到实物页
                                            YcylAddressConfirmActivity.start(
                                                context, GsonUtils.toJson(item), this@ClockRewardPopup.rewardDes, this@ClockRewardPopup.signUpId, this@ClockRewardPopup.dailyId,
                                                this@ClockRewardPopup.seqDay
                                            )
                                        } else {//跳转小程序
                                            // With no mini-program code, the user only gets a
                                            // shipping-time notice.
                                            if (TextUtils.isEmpty(this@ClockRewardPopup.weiCode)) {
                                                ToastUtils.showShort("奖品将在7个工作日内发货，请耐心等待哦~")
                                            } else {
                                                goToHuiTuoKeMiniProgram(
                                                    context, this@ClockRewardPopup.weiCode ?: "",
                                                    "英语单词打卡活动详情页", this@ClockRewardPopup.activityName.orEmpty()
                                                )
                                            }
                                        }
                                        // Runs for both branches, so a physical reward always
                                        // closes the popup.
                                        dismiss()
                                    }
                                    else -> {}
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                            // Uses the reward's own name when present, a generic label per type
                            // when it is null, and an empty title for unknown types.
                            holder.dataBinding?.tvTitle?.text = when (item.rewardType) {
                                1 -> "${item.coupon?.name ?: "优惠券"}"
                                2 -> "${item.linkUrl?.name ?: "链接"}"
                                3 -> "${item.material?.name ?: "资料"}"
                                4 -> "${item.physicalName ?: "实物"}"
                                else -> ""
                            }
                        }
                    }
                }

                // Each row's tap passes the popup's current ids, so a claim follows the latest
                // bindData call.
                private fun postReward(item: ClockMainResultBean.SingleRewardBean, signUpId: Int?, seqDay: Int?, dailyId: Int?) {
                    viewModel.postReward(
                        signUpId,
                        item.rewardId,
                        seqDay, dailyId,
                    ) {
                        // Redraws every row once the view model reports that the post has
                        // finished.
                        notifyDataSetChanged()
                    }
                }
            }
            binding?.recyList?.layoutManager = LinearLayoutManager(context)
            binding?.recyList?.adapter = adapter
        }

        // toMutableList gives the adapter its own list, so later changes to the caller's list do
        // not reach it.
        adapter?.setNewInstance(singleRewardList.toMutableList())
        adapter?.notifyDataSetChanged()
        if (needScrollToTop) {
            binding?.recyList?.scrollToPosition(0)
        }
        // The background size follows the row count: 1 gives the small image, 2 the middle one,
        // and 3 or more the full one.
        binding?.ivBg?.setImageResource(
            when (singleRewardList.size) {
                1 -> R.mipmap.ic_clock_reward_bg_small
                2 -> R.mipmap.ic_clock_reward_bg_middle
                else -> R.mipmap.ic_clock_reward_bg
            }
        )
        (binding?.llLayout?.layoutParams as LinearLayout.LayoutParams).apply {
            // Up to two rows, the box wraps its content; from three rows it is fixed at 346
            // through toPx, so a list of five scrolls inside it.
            when (singleRewardList.size) {
                1, 2 -> {//1-2项时使用wrap_content
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
                else -> {
                    height = 346.toPx()
                }
            }
        }.let {
            binding?.llLayout?.layoutParams = it
        }
    }

    /**
     * Lets the caller refresh an open popup, for example after a claim, and choose whether the
     * list jumps back to the top.
     */
    fun updateData(
        singleRewardList: List<ClockMainResultBean.SingleRewardBean>,
        rewardDes: String,
        signUpId: Int?,
        dailyId: Int?,
        seq: Int?,
        weiCode: String?,
        activityName: String?,
        needScrollToTop: Boolean,
        showNotFinishMsg: String?
    ) {
        bindData(singleRewardList, rewardDes, signUpId, dailyId, seq, weiCode, activityName, needScrollToTop, showNotFinishMsg)
    }

    /**
     * The renamed JVM name keeps this from clashing with the generated getter of the public
     * notFinishMsg property.
     */
    @JvmName("notFinishMsgText")
    fun getNotFinishMsg(): String {
        // A null message comes back as the text "null", not as an empty string.
        return notFinishMsg.toString()
    }
}
