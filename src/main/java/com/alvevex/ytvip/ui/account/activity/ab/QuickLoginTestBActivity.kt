/*
 * Adapts the inherited quick-login screen into a panel variant, using the login presenter and
 * model pair named LoginAPresenter and LoginAModel. onCreate gives the content area a transparent
 * background at 70% of the screen height and swaps which close and background views are shown.
 * Both onCreate and onResume queue a 100 ms delayed check of the activity stack. That check gives
 * the window a 70% black background only when neither LoginTestBActivity nor
 * OneKeyLoginTestBActivity is open underneath.
 */
package com.alvevex.ytvip.ui.account.activity.ab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.ui.account.activity.QuickLoginActivity
import com.alvevex.ytvip.ui.account.model.LoginAModel
import com.alvevex.ytvip.ui.account.presenter.LoginAPresenter
import com.alvevex.ytvip.ui.binding.setGone

import unnamed.toPx

/**
 * @description B版一键登录
 */
class QuickLoginTestBActivity : QuickLoginActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mContentView = findViewById<View>(R.id.fl_content)
        // 内容区背景透明
        mContentView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        // For example, a 2000 px tall screen gives the content area a height of 1400 px; the
        // double is truncated by toInt.
        mContentView.layoutParams.height = (ScreenUtils.getScreenHeight() * 0.7).toInt()
        (findViewById<TextView>(R.id.tv_page_name).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin =
            30.toPx()
        // 隐藏弹窗背景
        findViewById<View>(R.id.iv_pop_bg).setGone(true)
        // 显示关闭按钮
        findViewById<View>(R.id.iv_close).setGone(false)
        // 隐藏弹窗关闭按钮
        findViewById<View>(R.id.iv_close_pop).setGone(true)
        // 延迟设置 Window 背景
        scheduleDimBackground()
    }

    private fun scheduleDimBackground() {

        // The check is posted through the content view so it runs 100 ms later rather than inside
        // onCreate or onResume. Each of those calls queues its own run.
        findViewById<View>(R.id.fl_content).postDelayed({
            applyDimBackground()
        }, 100L)
    }

    /**
     * When either B-variant login page is in the stack, the window background is left unchanged.
     */
    private fun applyDimBackground() {
        // 底层登录页不在栈中时，设置半透明黑色的 Window 背景
        if (!ActivityUtils.isActivityExistsInStack(LoginTestBActivity::class.java)
            && !ActivityUtils.isActivityExistsInStack(OneKeyLoginTestBActivity::class.java)
        ) {
            window.setBackgroundDrawableResource(R.color.alpha_70_black)
        }
    }

    override fun onResume() {
        super.onResume()
        // 延迟设置 Window 背景
        scheduleDimBackground()
    }

    /**
     * Returning false turns off the base class's status bar handling for this screen.
     */
    override fun isStatusBarEnabled(): Boolean = false

    override fun initPresenter() {
        // Both fields are assigned before super.initPresenter runs, so the base call finds this
        // LoginA pair already in place.
        mPresenter = LoginAPresenter()
        mModel = LoginAModel()
        super.initPresenter()
    }


}
