/*
 * Shows a new-user task screen with a reward coupon, a featured course and a list of tasks, all
 * drawn from the view model's homeNewTaskBean LiveData. onResume asks the view model to load the
 * data, and the observer set in createObserver passes each new value to bindTaskData, which sets
 * the coupon art, dates, course and list. Tapping a task's button redirects to that task's page.
 * Tapping the coupon claims it and then reloads, so the same observer path redraws the screen.
 * initView must run before data arrives, because bindTaskData feeds the adapter that initView
 * creates.
 */
package com.alvevex.ytvip.ui.main.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundTextView
import com.flyco.roundview.RoundViewDelegate
import com.gyf.immersionbar.ImmersionBar
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.HomeNewTaskBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.TaskItemBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityHomeNewTaskBinding
import com.alvevex.ytvip.ui.main.vm.HomeNewTaskViewModel
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.widget.dialog.NewTaskRulePop

class HomeNewTaskActivity : BaseAppVMActivity<HomeNewTaskViewModel, ActivityHomeNewTaskBinding>() {

    /**
     * Stays null until initView builds it, so any setNewInstance call made before then does
     * nothing.
     */
    var adapter: BaseQuickAdapter<TaskItemBean, BaseViewHolder>? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, HomeNewTaskActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Runs only for an unfinished task with a redirect type. A null is_finish does not count as
     * false, so such a task does not redirect. It also adds the task name to the tap's analytics
     * properties.
     */
    private fun onTaskChildClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val model = adapter.data[position] as TaskItemBean
        when (view.id) {
            R.id.tv_go_task -> {
                if (model.is_finish == false && model.redirect_tp != null) {
                    MyUtils.redirectTo(
                        this,
                        RedirectBean.generate(model.redirect_tp!!.toInt(), model.redirect_args),
                        "新手任务列表"
                    )
                    // When the redirect type is 11, an extra scan-code click event is reported
                    // with the redirect args as the code.
                    if (model.redirect_tp == 11) {
                        SensorsDataUtil.ClickScanCode(
                            activity_name = "", module = "新手任务列表", code = model.redirect_args
                        )
                    }
                    SensorsDataUtil.setViewProperties(view, hashMapOf("position_content" to model.task_name))
                }
            }
        }
    }

    /**
     * Scales a design size to the screen width. The scale and density cancel out, so the result is
     * dp * widthPixels / 375. On a 1080 px wide screen, 40 gives 115.2, which rounds to 115.
     */
    private fun dpToPx(dp: Float): Int {
        val displayMetrics = resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels / displayMetrics.density
        val scaleFactor = screenWidth / 375f
        val px = dp * scaleFactor * displayMetrics.density
        // 四舍五入成整数
        return (px + 0.5f).toInt()
    }

    /**
     * Each cast assumes the view sits directly in a ConstraintLayout. Assigning layoutParams back,
     * rather than only changing the copy, is what makes the new margin take effect.
     */
    private fun adjustTopMargins() {
        // 调用适配方法，统一处理顶部间距
        mDatabind.ivTaskBack.layoutParams = (mDatabind.ivTaskBack.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = dpToPx(40f)
        }

        mDatabind.tvActivityTime.layoutParams = (mDatabind.tvActivityTime.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = dpToPx(150f)
        }

        mDatabind.clCouponParent.layoutParams = (mDatabind.clCouponParent.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = dpToPx(182f)
        }

        mDatabind.tvTaskRule.layoutParams = (mDatabind.tvTaskRule.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = dpToPx(64f)
        }
    }

    /**
     * 绑定任务数据
     */
    private fun bindTaskData(homeNewTaskBean: HomeNewTaskBean?) {

        // A null bean counts as not rewarded and shows the unclaimed images.
        if (homeNewTaskBean?.is_get_reward == true) {
            mDatabind.ivGotCoupon.setImageResource(R.mipmap.icon_new_task_has_get_coupon)
            mDatabind.ivGotTip.setImageResource(R.mipmap.icon_new_task_left_has_got_tip)
        } else {
            mDatabind.ivGotCoupon.setImageResource(R.mipmap.icon_got_new_task_coupon)
            mDatabind.ivGotTip.setImageResource(R.mipmap.icon_new_task_left_tip)
        }

        mDatabind.tvActivityTime.text =
            StringBuilder().append("活动时间:").append(homeNewTaskBean?.campaign?.display_start_time).append("-")
                .append(homeNewTaskBean?.campaign?.display_end_time)

        // Reads the coupon from the view model's current value, not from the argument. The
        // observer passes that same value here.
        mViewModel.homeNewTaskBean.value?.coupon_detail?.apply {
            //mold 1、4 按金额展示，2 按折扣展示

            //金额
            if (mold == 1 || mold == 4) {

                // Font size depends on the raw amount string's length, measured before parseCash
                // formats it: 5 chars or fewer get 30, longer ones get 22.
                val cash = amount.toString()
                SpanUtils.with(mDatabind.tvCouponDiscount).append(MyUtils.parseCash(cash))
                    .setFontSize(if (cash.length <= 5) 30 else 22, true).append("元").setFontSize(14, true).create()

            } else if (mold == 2) {

                //根据打折数值转为折扣,至多保留一位小数点
                val percentage = discount.toDouble() / 10
                // A discount of 80 gives 8.0, which prints as "8". A discount of 85 gives "8.5".
                // Both are 3 chars or fewer, so they get the larger 36 size.
                val percentageToString =
                    if (percentage == percentage.toInt().toDouble()) percentage.toInt().toString()
                    else String.format("%.1f", percentage)
                SpanUtils.with(mDatabind.tvCouponDiscount).append(percentageToString)
                    .setFontSize(
                        if (percentageToString.length <= 3) 36 else 22,
                        true
                    )
                    .append("折")
                    .setFontSize(14, true)
                    .create()
            }
        }
        mDatabind.tvCourseName.text = homeNewTaskBean?.spu_detail?.name ?: ""

        mDatabind.tvCoursePrice.text = "￥${MyUtils.parseCash(homeNewTaskBean?.spu_detail?.price.toString())}"

        // Replaces the whole list with a fresh copy of the tasks. If the tasks are null, the
        // adapter gets null.
        adapter?.setNewInstance(homeNewTaskBean?.tasks?.toMutableList())
    }

    @SensorsDataInstrumented
    private fun onBackClicked(view: View) {
        // Finishes first, then reports the click, as the other click handlers also do.
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onRuleClicked(view: View) {
        // The popup is shown only when rules have loaded. The click is still tracked either way.
        if (mViewModel.homeNewTaskBean.value?.rules != null) {
            NewTaskRulePop(this, mViewModel.homeNewTaskBean.value?.rules).showPopupWindow()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCouponClicked(view: View) {
        // Does nothing before data loads or once the reward is already claimed. Otherwise it
        // records the claim-attempt property before checking if the reward can be claimed.
        if (mViewModel.homeNewTaskBean.value != null && !mViewModel.homeNewTaskBean.value!!.is_get_reward) {
            SensorsDataUtil.setViewProperties(mDatabind.ivGotCoupon, hashMapOf("\$element_content" to "完成任务领取"))

            if (mViewModel.homeNewTaskBean.value?.can_get_reward == true) {
                // The lambda reloads the data, so the observer calls bindTaskData again and swaps
                // in the claimed coupon images once is_get_reward is true.
                mViewModel.couponReceive(
                    mViewModel.homeNewTaskBean.value?.coupon_detail, mViewModel.homeNewTaskBean.value?.campaign
                ) {
                    mViewModel.getHomeNewTaskData()
                    ToastUitl.showShortCenter("领取成功~")
                }

            } else {
                ToastUitl.showShortCenter("你还有任务未完成哦~")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun createObserver() {
        // Tied to this activity's lifecycle, so binding happens only while the screen is active.
        // Each reload redraws the whole page.
        mViewModel.homeNewTaskBean.observe(this) { bindTaskData(it) }
    }

    override fun initPageName(): PageName {
        return PageName.HOME_NEW_TASK
    }

    override fun initStatusBar() {
        // The status bar is transparent and the layout is not fitted to system windows. The
        // content runs under the bar, which is why the top margins are set by hand.
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(false)
            .fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Margins are set before data binding, so they do not depend on the server response.
        adjustTopMargins()
        mDatabind.ivTaskBack.setOnClickListener { onBackClicked(it) }
        mDatabind.tvTaskRule.setOnClickListener { onRuleClicked(it) }
        mDatabind.ivGotCoupon.setOnClickListener { onCouponClicked(it) }
        mDatabind.rvNewTask.layoutManager = LinearLayoutManager(this)
        // Starts with an empty list. bindTaskData fills it later through setNewInstance.
        adapter = object :
            BaseQuickAdapter<TaskItemBean, BaseViewHolder>(R.layout.item_home_new_task, mutableListOf()) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, model: TaskItemBean) {
                val tvGoTask = holder.getView<RoundTextView>(R.id.tv_go_task)
                ImageLoaderUtils.displayWithoutPlaceholder(
                    context, holder.getView<ImageView>(R.id.iv_task_cover), model.task_icon
                )
                holder.setText(R.id.tv_task_name, model.task_name)
                holder.setText(R.id.tv_task_des, model.task_name_hint)
                val delegate: RoundViewDelegate = tvGoTask.getDelegate()
                // The button's background, label and text colour all switch on is_finish == true.
                // A null is_finish is drawn as unfinished.
                delegate.setBackgroundColor(
                    ContextCompat.getColor(
                        context, if (model.is_finish == true) R.color.color_background else R.color.color_warning
                    )
                )

                tvGoTask.text = if (model.is_finish == true) "已完成" else "去完成"

                tvGoTask.setTextColor(
                    if (model.is_finish == true) ContextCompat.getColor(
                        context, R.color.color_hint
                    ) else ContextCompat.getColor(context, R.color.color_white)
                )
            }
        }
        mDatabind.rvNewTask.adapter = adapter
        // Child taps are delivered only for ids registered here. Without this line,
        // onTaskChildClicked would never fire.
        adapter?.addChildClickViewIds(R.id.tv_go_task)

        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onTaskChildClicked(adapter, view, position)
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen comes back to the front, so tasks done on pages opened from
        // here show their new state.
        mViewModel.getHomeNewTaskData()
    }
}
