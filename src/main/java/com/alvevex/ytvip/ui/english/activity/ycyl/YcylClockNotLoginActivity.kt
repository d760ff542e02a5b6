/*
 * Serves as the clock-in entry screen when the user may not be logged in. It reads the two ids
 * from the launching intent. Its login button either starts one-key login and stores a pending
 * callback, or, if already logged in, queries the user's clock-in status right away. Login success
 * and cancel events from RxManager run or drop that pending callback. The status result opens
 * either the sign-up page or the clock-in main page, and this screen then finishes.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.baserx.RxManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.databinding.ActClockNotLoginBinding
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.english.model.YcylSignUpClockViewModel
import com.alvevex.ytvip.utils.ICallBack1
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.OnSingleClickListener

/**
 * 原创语料-未登录时的打卡入口
 */
class YcylClockNotLoginActivity :
    BaseAppVMActivity<YcylSignUpClockViewModel, ActClockNotLoginBinding>() {

    /**
     * start puts the ids under the keys that initView reads back; a caller that skips start gets 0
     * for both.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, configurationId: Int, commonActivityId: Int) {
            val intent = Intent(context, YcylClockNotLoginActivity::class.java)
            intent.putExtra("configuration_id", configurationId)
            intent.putExtra("common_activity_id", commonActivityId)
            context.startActivity(intent)
        }
    }
    private val rxManager = RxManager()
    /**
     * Set only when the login screen is launched from the button. onLoginSuccess runs it once and
     * onLoginCancel drops it, so a login event with no pending click does nothing here.
     */
    var loginSuccessAction: ICallBack1<Any>? = null
    var configurationId = 0
    var commonActivityId = 0

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        configurationId = this@YcylClockNotLoginActivity.intent.getIntExtra("configuration_id", 0)
        commonActivityId = this@YcylClockNotLoginActivity.intent.getIntExtra("common_activity_id", 0)

        mDatabind.tvLogin.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                if (!MyUtils.isLogin()) {
                    loginSuccessAction = ICallBack1<Any> { t -> onLoginResult(t) }
                    OneKeyLoginActivity.startAction(this@YcylClockNotLoginActivity, false)
                } else {
                    getClockInUserStatus()
                }
            }

            private fun onLoginResult(t: Any?) {
                getClockInUserStatus()
            }

        })

        // These subscriptions stay live until rxManager.clear() in onDestroy.
        rxManager.on<Any>(
            AppConstant.EVENT_LOGIN_SUCCESS
        ) { t -> onLoginSuccess(t) }
        rxManager.on<Any>(
            AppConstant.EVENT_LOGIN_CANCEL
        ) { t -> onLoginCancel(t) }


    }

    private fun onLoginSuccess(t: Any?) {
        if (loginSuccessAction != null) {
            if (null != loginSuccessAction) loginSuccessAction!!.todo(null)

            // Cleared after running, so a repeated success event does not query and navigate a
            // second time.
            loginSuccessAction = null
        }
    }

    private fun onLoginCancel(t: Any?) {
        loginSuccessAction = null
    }




    /**
     * 点击按钮跳转到页面
     */
    fun getClockInUserStatus() {
        // Goes to sign-up only when hasSignUp is false and allowSignUp is true. A null result,
        // hasSignUp true, or allowSignUp false or null all fall through to the main page, because
        // a null it makes the first comparison false.
        mViewModel.getClockInUserStatus(configurationId, commonActivityId) {
            //判断当前用户 是否有报名 并且 是否允许报名
            if (it?.hasSignUp == false && it.allowSignUp == true) {
                //没有报名 跳转报名页

                YcylSignUpClockActivity.start(this@YcylClockNotLoginActivity,
                    configurationId,
                    commonActivityId, false)
            } else {

                YcylClockMainActivity.start(this@YcylClockNotLoginActivity,
                    configurationId,
                    commonActivityId)
            }
            // Finishes after either navigation, so Back does not return to this entry screen.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        rxManager.clear()
    }
}
