/*
 * Login screen built on LoginActivity that shows its content as a transparent panel 70% of the
 * screen high over a dimmed window. initPresenter installs LoginAPresenter and LoginAModel before
 * the base setup runs. onCreate reshapes the inherited layout and switches which close icon shows.
 * Both onCreate and onResume schedule the dimming, which checks the activity stack each time it
 * runs.
 */
package com.alvevex.ytvip.ui.account.activity.ab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.ui.account.activity.LoginActivity
import com.alvevex.ytvip.ui.account.model.LoginAModel
import com.alvevex.ytvip.ui.account.presenter.LoginAPresenter
import com.alvevex.ytvip.ui.binding.setGone
import unnamed.toPx

class LoginTestBActivity: LoginActivity()
{
    override fun initPresenter()
    {
        // Presenter and model are set before super.initPresenter runs, so the base call finds them
        // already assigned.
        mPresenter = LoginAPresenter()
        mModel = LoginAModel()
        super.initPresenter()
    }

    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)
        val clContent = findViewById<View>(R.id.fl_content)
        clContent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        // On a 2400 px tall screen the content is 1680 px high, because toInt truncates any
        // fraction.
        clContent.layoutParams.height = (ScreenUtils.getScreenHeight() * 0.7).toInt()

        val params = findViewById<TextView>(R.id.tv_page_name).layoutParams as? ViewGroup.MarginLayoutParams
        // 转为px
        params?.topMargin = 30.toPx()

        val ivPopBg = findViewById<ImageView>(R.id.iv_pop_bg)
        ivPopBg.setGone(true)

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setGone(false)

        val ivClosePop = findViewById<ImageView>(R.id.iv_close_pop)
        ivClosePop.setGone(true)
        postDimBackground()
    }

    private fun postDimBackground() {
        // The dim runs 100 ms later on the content view's message queue rather than inside the
        // lifecycle callback; each call schedules its own run, so two may be pending after
        // onCreate and the first onResume.
        findViewById<View>(R.id.fl_content).postDelayed({ applyDimBackground(this) }, 100)
    }

    companion object {
        // Dims the window only when no other login test page is on the stack
        private fun applyDimBackground(activity: LoginTestBActivity) {
            val quickLoginVisible =
                ActivityUtils.isActivityExistsInStack(QuickLoginTestBActivity::class.java)
            val oneKeyVisible =
                ActivityUtils.isActivityExistsInStack(OneKeyLoginTestBActivity::class.java)
            if (!quickLoginVisible && !oneKeyVisible) {
                activity.window.setBackgroundDrawableResource(R.color.alpha_70_black)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so returning here after the other login pages have left the
        // stack dims the window at that point.
        postDimBackground()
    }
    override fun isStatusBarEnabled():Boolean
    {
        return false
    }
}
