package com.alvevex.ytvip.ui.english.activity.ycyl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.exercise.words.ClockInText
import com.alvevex.ytvip.bean.exercise.words.ClockParamBean
import com.alvevex.ytvip.databinding.ActSignUpClockBinding
import com.alvevex.ytvip.ui.english.model.YcylSignUpClockViewModel
import com.alvevex.ytvip.utils.OnSingleClickListener

/**
 * 单词打卡报名页：活动介绍，报名后进入欢迎页或打卡首页（见 StartResultHandler）
 */
class YcylSignUpClockActivity : BaseAppVMActivity<YcylSignUpClockViewModel, ActSignUpClockBinding>() {

    companion object {
        private const val EXTRA_CONFIGURATION_ID = "configuration_id"
        private const val EXTRA_COMMON_ACTIVITY_ID = "common_activity_id"
        private const val EXTRA_RESTART = "restart"

        /**
         * @param restart signing up again after giving up: all progress of the activity restarts
         */
        @JvmStatic
        fun start(context: Context, configurationId: Int, commonActivityId: Int, restart: Boolean) {
            val intent = Intent(context, YcylSignUpClockActivity::class.java)
            intent.putExtra(EXTRA_CONFIGURATION_ID, configurationId)
            intent.putExtra(EXTRA_COMMON_ACTIVITY_ID, commonActivityId)
            intent.putExtra(EXTRA_RESTART, restart)
            context.startActivity(intent)
        }

        /** Redirect form: args is the ClockParamBean JSON. */
        @JvmStatic
        fun start(context: Context, args: String?) {
            val param = try {
                GsonUtils.fromJson(args, ClockParamBean::class.java)
            } catch (e: Exception) {
                null
            } ?: return
            start(context, param.configurationId ?: 0, param.commonActivityId ?: 0, false)
        }
    }

    private var configurationId = 0
    private var commonActivityId = 0

    override fun initView(savedInstanceState: Bundle?) {
        configurationId = intent.getIntExtra(EXTRA_CONFIGURATION_ID, 0)
        commonActivityId = intent.getIntExtra(EXTRA_COMMON_ACTIVITY_ID, 0)
        mViewModel.configurationId = configurationId
        mViewModel.commonActivityId = commonActivityId

        mDatabind.tvClock.text = if (intent.getBooleanExtra(EXTRA_RESTART, false)) "重新报名" else "立即报名"
        mDatabind.tvClock.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                mViewModel.postSignUpClock(null) {
                    mViewModel.getClockInUserStatus(
                        configurationId,
                        commonActivityId,
                        StartResultHandler(this@YcylSignUpClockActivity, configurationId, commonActivityId)
                    )
                }
            }
        })
        mViewModel.getClockInText()
    }

    override fun createObserver() {
        mViewModel.mClockInText.observe(this) { showClockInText(it) }
    }

    private fun showClockInText(text: ClockInText?) {
        mDatabind.toolbar.setTitleTxt(text?.activityName ?: "")
        if (!text?.teacherImage.isNullOrEmpty()) {
            Glide.with(this).load(text?.teacherImage).into(mDatabind.ivRightLogo)
        }
        val link = text?.h5Link
        if (text?.useH5Link == true && !link.isNullOrEmpty()) {
            mDatabind.web.visibility = View.VISIBLE
            mDatabind.web.loadUrl(link)
        } else {
            mDatabind.web.visibility = View.GONE
        }
    }
}
