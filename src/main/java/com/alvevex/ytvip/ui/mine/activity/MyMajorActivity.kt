/*
 * Shows the user's two target majors and lets each one be changed. It takes ExerciseMainViewModel
 * from a running MainManagerActivity, so both screens share businessBean, and an observer redraws
 * the two rows from it. Tapping a row opens MajorSelectorActivity with that row's current major
 * and a request code. onActivityResult maps the request code to the target_major or target_major2
 * key and submits the change. Once the view model calls back, it posts a user-info-changed event
 * through rxManager.
 */
package com.alvevex.ytvip.ui.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.BusinessBean
import com.alvevex.ytvip.bean.BusinessMajorBean
import com.alvevex.ytvip.databinding.ActMyMajorBinding
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity
import com.alvevex.ytvip.ui.main.vm.ExerciseMainViewModel

/**
 * 我的专业Activity
 *
 * 包含两行专业选择。
 */
class MyMajorActivity : BaseAppVMActivity<ExerciseMainViewModel, ActMyMajorBinding>()
{
    /** 事件总线 RxManager，用于修改专业后发送用户信息变更事件 */
    private val rxManager = RxManager()

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            statusBarDarkFont(false)
            fitsSystemWindows(false)
        }.init()
    }

    /**
     * If no MainManagerActivity is in the activity list, this returns before mViewModel is
     * replaced and before any click listener is set.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 共享 MainManagerActivity 的 ViewModel
        val mainActivity = ActivityUtils.getActivityList()
            .firstOrNull { it is MainManagerActivity } as? AppCompatActivity
            ?: return
        // A provider scoped to the main activity returns that activity's existing instance, so
        // edits made here reach the LiveData the main screen observes.
        mViewModel = ViewModelProvider(mainActivity).get(ExerciseMainViewModel::class.java)

        // 设置标题栏透明背景
        mDatabind.titleBar.setTransparentBg()

        mDatabind.titleBar.setHeaderHeight()

        // 绑定返回按钮点击事件，关闭当前 Activity
        mDatabind.titleBar.mTvBack.setOnClickListener {
            finish()
        }

        // 点击专业行，打开专业选择页
        mDatabind.tvMajorContent1.setOnClickListener {
            // With no major list, or fewer entries than the index, getOrNull passes null to the
            // selector instead of throwing.
            val majors = mViewModel.businessBean.value?.major ?: emptyList()
            MajorSelectorActivity.startAction(this, majors.getOrNull(0), REQUEST_CODE_MAJOR_FIRST)
        }

        mDatabind.tvMajorContent2.setOnClickListener {
            val majors = mViewModel.businessBean.value?.major ?: emptyList()
            MajorSelectorActivity.startAction(this, majors.getOrNull(1), REQUEST_CODE_MAJOR_SECOND)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // 观察业务配置变化，更新专业显示
        mViewModel.businessBean.observe(this) { businessConfig ->
            updateMajorViews(businessConfig)
        }
    }

    /**
     * 更新专业控件显示
     * - 一级专业和二级专业以粗体显示，用 "/" 分隔
     * - 无二级专业名称时：显示提示文字"请选择目标专业"
     * - 无专业数据时：清空文字
     */
    private fun updateMajorViews(businessConfig: BusinessBean?) {
        val myMajorViewIds = arrayOf(mDatabind.tvMajorContent1, mDatabind.tvMajorContent2)
        var majorPosition = 0
        // Walks exactly the two row views; row i renders entry i of the major list.
        while (myMajorViewIds.size > majorPosition) {
            // Reads the view model's current value rather than the businessConfig parameter.
            val major: BusinessMajorBean? = mViewModel.businessBean.value?.major?.getOrNull(majorPosition)
            if (major != null) {
                val span = SpanUtils.with(myMajorViewIds[majorPosition])
                // With both names present a row reads "<first_level> <first_level_name> /
                // <second_level> <second_level_name>" in bold. Without a second-level name, the
                // prompt replaces that half in color_text. Without a first-level name, the prefix
                // and slash are left out.
                if (!TextUtils.isEmpty(major.first_level_name)) {
                    span.append(String.format("%s %s / ", major.first_level, major.first_level_name)).setBold()
                }
                if (!TextUtils.isEmpty(major.second_level_name)) {
                    span.append(String.format("%s %s", major.second_level, major.second_level_name)).setBold()
                } else {
                    span.append("请选择目标专业").setForegroundColor(ContextCompat.getColor(this, R.color.color_text))
                }
                // Builds the spans and applies them to the TextView given to SpanUtils.with.
                span.create()
            } else {
                // Clears the row so old text does not stay when the list has fewer than two
                // majors.
                myMajorViewIds[majorPosition].text = ""
            }
            majorPosition++
        }
    }

    /**
     * 接收选择器结果，提交修改并通过 RxManager 发送用户信息变更事件
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK = -1： Android系统定义的成功结果码，即操作正常完成
        if ((requestCode == REQUEST_CODE_MAJOR_FIRST || requestCode == REQUEST_CODE_MAJOR_SECOND)
            && resultCode == Activity.RESULT_OK && data != null) { // 确认是自己发起的请求结果且操作成功
            // A missing extra, or one that is not a BusinessMajorBean, ends handling with nothing
            // submitted.
            val selectedMajor = data.getSerializableExtra("key_major_selected") as? BusinessMajorBean ?: return
            val map = HashMap<String, Any>()
            when (requestCode) {
                // Only one key is put per result, so only the major that was changed is sent.
                REQUEST_CODE_MAJOR_FIRST -> map["target_major"] = selectedMajor
                REQUEST_CODE_MAJOR_SECOND -> map["target_major2"] = selectedMajor
            }
            mViewModel.modifyUserExamInfo(map) {
                // The event is posted only when modifyUserExamInfo invokes this callback, so other
                // screens listening for user-info changes can reload.
                rxManager.post(AppConstant.EVENT_USER_INFO_CHANGED, null)
            }
        }
    }

    companion object {
        /** 第一目标专业选择请求码 */
        private const val REQUEST_CODE_MAJOR_FIRST = 0
        /** 第二目标专业选择请求码 */
        private const val REQUEST_CODE_MAJOR_SECOND = 1

        /**
         * 启动我的专业 Activity
         */
        fun startAction(context: Context) {
            val intent = Intent(context, MyMajorActivity::class.java)
            context.startActivity(intent)
        }
    }
}
