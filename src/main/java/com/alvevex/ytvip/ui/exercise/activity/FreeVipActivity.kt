/*
 * Shows the free VIP task screen: a header with award days and task progress, a horizontal
 * progress strip, and a vertical task list whose action button either redirects to the task or
 * claims its reward. initView sets up the title bar and both lists, then makes the first load.
 * onResume reloads without a loading indicator, so coming back from a redirected task refreshes
 * the screen. Each emission of the view model's taskListData redraws the header and gives both
 * adapters the same task list and the same hasAddedWx flag.
 */
package com.alvevex.ytvip.ui.exercise.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.FreeVipTaskItemBean
import com.alvevex.ytvip.bean.FreeVipTaskListBean
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityFreeVipBinding
import com.alvevex.ytvip.ui.exercise.adapter.FreeVipTaskListAdapter
import com.alvevex.ytvip.ui.exercise.adapter.FreeVipTaskProgressAdapter
import com.alvevex.ytvip.ui.exercise.vm.FreeVipViewModel
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil

import kotlin.jvm.JvmStatic

class FreeVipActivity : BaseAppVMActivity<FreeVipViewModel, ActivityFreeVipBinding>() {

    /**
     * Both adapters are filled only from createObserver, so they always show the same tasks under
     * the same flag.
     */
    private val progressAdapter = FreeVipTaskProgressAdapter()
    private val taskListAdapter = FreeVipTaskListAdapter()

    override fun initPageName(): PageName = PageName.FREE_VIP_TASK

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.nlTitle.apply {
            setTransparentBg()
            setHeaderHeight()
            mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_white_back, 0, 0, 0)
            mTvBack.setOnClickListener { finish() }
            mTvTitle.text = "免费领取VIP会员"
            mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
        }

        initProgressList()
        initTaskList()

        mViewModel.loadTaskList()
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context returns quietly and starts nothing.
            val currentContext = context ?: return
            val intent = Intent(currentContext, FreeVipActivity::class.java)
            currentContext.startActivity(intent)
        }
    }

    override fun createObserver() {
        mViewModel.taskListData.observe(this) { data ->
            updateTaskHeader(data)
            // Null data becomes an empty list with hasAddedWx false, so both lists clear and the
            // header shows zeros.
            val taskList = data?.tasks.orEmpty()
            val hasAddedWx = data?.hasAddedWx == true
            // The flag is set before setList so that rows bound by the new list already see the
            // current value.
            taskListAdapter.setHasAddedWx(hasAddedWx)
            progressAdapter.setHasAddedWx(hasAddedWx)
            progressAdapter.setList(taskList)
            taskListAdapter.setList(taskList)
        }
    }

    override fun onResume() {
        super.onResume()
        // This reload is silent, so returning to the screen refreshes task states without a
        // loading indicator.
        mViewModel.loadTaskList(showLoading = false)
    }

    private fun initProgressList() {
        mDatabind.rcvTaskProgress.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.rcvTaskProgress.adapter = progressAdapter
    }

    private fun initTaskList() {
        mDatabind.rcvTaskList.layoutManager = LinearLayoutManager(this)
        mDatabind.rcvTaskList.adapter = taskListAdapter
        mDatabind.rcvTaskList.isNestedScrollingEnabled = false

        taskListAdapter.addChildClickViewIds(R.id.tv_task_action)
        taskListAdapter.setOnItemChildClickListener { _, view, position ->
            if (ValidateUtil.isFastDoubleClick()) {
                return@setOnItemChildClickListener
            }
            val item = taskListAdapter.getItem(position)
            if (view.id == R.id.tv_task_action) {
                handleTaskAction(item)
            }
        }
    }

    private fun handleTaskAction(bean: FreeVipTaskItemBean) {
        // The lock check reads the view model's latest hasAddedWx, not the adapter's copy, and a
        // locked task ignores the tap.
        if (bean.isLockedByWx(mViewModel.taskListData.value?.hasAddedWx == true)) {
            return
        }

        // Status 1 redirects, status 2 claims the award, and any other status does nothing.
        when (bean.status) {
            1 -> {
                // A redirectTp of zero or below means there is no target, so the tap is ignored.
                if (bean.redirectTp <= 0) {
                    return
                }
                // The add-WeChat task passes an extra module title and a callback that gets the
                // scanned code result, which is only used for analytics.
                if (bean.isAddWxTask()) {
                    MyUtils.redirectTo(
                        this,
                        RedirectBean.generate(bean.redirectTp, bean.redirectArgs),
                        "免费领VIP任务",
                        "添加你的上岸专属管家"
                    ) { qrCode ->
                        qrCode?.let {
                            // A codeForm of "WW_AC_LINK" picks one pair of labels for target_type
                            // and code_type, and any other form picks the other pair.
                            val sourceName =
                                if (it.codeForm == "WW_AC_LINK") "企微卡片" else "公开课小程序加微"
                            // Fall back to the redirect target when the code has no usable main code
                            val scanText = it.mainCode?.takeIf(String::isNotBlank) ?: bean.redirectArgs ?: ""
                            SensorsDataUtil.ClickScanCode(
                                activity_name = "",
                                module = "添加你的上岸专属管家",
                                target_type = sourceName,
                                code = scanText,
                                code_type = if (it.codeForm == "WW_AC_LINK") "企微获客助手" else "常规活码"
                            )
                        }
                    }
                } else {
                    MyUtils.redirectTo(
                        this,
                        RedirectBean.generate(bean.redirectTp, bean.redirectArgs),
                        "免费领VIP任务"
                    )
                }
            }

            // After the award call, the callback reloads quietly so the header counts and item
            // states update.
            2 -> mViewModel.receiveTaskAward(bean.taskId) {
                mViewModel.loadTaskList(showLoading = false)
            }
        }
    }

    private fun updateTaskHeader(data: FreeVipTaskListBean?) {
        // Missing data or fields default to 0, so the header still renders before the first load
        // finishes.
        val awardDays = data?.awardDays ?: 0
        val leftDays = data?.leftAwardDays ?: 0
        val hasAddedWx = data?.hasAddedWx == true
        // The finished count takes hasAddedWx into account, so the same tasks can give a different
        // count depending on that flag.
        val finishedCount = data?.finishedTaskCount(hasAddedWx) ?: 0
        val totalCount = data?.taskTotalCount() ?: 0

        SpanUtils.with(mDatabind.tvVipLeftDay)
            .append("我的会员天数：")
            .setForegroundColor(Color.parseColor("#FF6F3301"))
            .append("${awardDays}")
            .setForegroundColor(Color.parseColor("#FB4E59"))
            .setBold()
            .append("天")
            .setForegroundColor(Color.parseColor("#FF6F3301"))
            .create()

        SpanUtils.with(mDatabind.tvTaskCount)
            .append("$finishedCount")
            .setForegroundColor(Color.parseColor("#FF76420E"))
            .append("/${if (totalCount > 0) totalCount else 0}")
            .setForegroundColor(Color.parseColor("#FFB2B5BA"))
            .create()
        // The count badge background is set to white again on every update.
        mDatabind.tvTaskCount.delegate.setBackgroundColor(Color.WHITE)

        // The tip is made visible on every update, even when leftDays is 0.
        mDatabind.clTaskTip.visibility = View.VISIBLE
        SpanUtils.with(mDatabind.tvTaskTip)
            .append("你还有")
            .setForegroundColor(Color.parseColor("#FF6F3301"))
            .setBold()
            .append("$leftDays")
            .setForegroundColor(Color.parseColor("#FB4E59"))
            .setBold()
            .append("天")
            .setForegroundColor(Color.parseColor("#FB4E59"))
            .setBold()
            .append("会员没有领取")
            .setForegroundColor(Color.parseColor("#FF6F3301"))
            .setBold()
            .create()
    }
}
