/*
 * Shows a welcome screen with the user's avatar and current clock-in day, then forwards to the
 * clock-in main page. initView reads the day counts, binds them and calls showContent. showContent
 * sets the number images and the blue or white icon, starts the intro animation and launches a job
 * that navigates after five seconds. Tapping the task button cancels that job and navigates at
 * once. Back and onDestroy cancel the job, and onDestroy also stops the endlessly repeating blue
 * pulse.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActClockWelcomeBinding
import com.alvevex.ytvip.ui.english.getNumberImageResources
import com.alvevex.ytvip.ui.english.model.YcylClockMainViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class YcylClockWelcomeActivity : BaseAppVMActivity<YcylClockMainViewModel, ActClockWelcomeBinding>() {
    private var job: Job? = null
    /**
     * Declared nullable, but getIntExtra always returns a value with 0 as default; showContent
     * treats 0 as nothing to show.
     */
    var currentDays: Int? = 0
    private var totalDays: Int? = 0
    private var blueAnimator: ObjectAnimator? = null

    companion object {
        @JvmStatic
        fun start(context: Context, configurationId: Int, commonActivityId: Int, currentDays: Int, totalDay:Int) {
            val intent = Intent(context, YcylClockWelcomeActivity::class.java)
            intent.putExtra("configuration_id", configurationId)
            intent.putExtra("common_activity_id", commonActivityId)
            intent.putExtra("current_days", currentDays)
            intent.putExtra("total_days", totalDay)
            context.startActivity(intent)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
    }

    override fun initPageName(): PageName {
        return PageName.EN_CLOCK_TASK_DETAIL
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        currentDays = intent.getIntExtra("current_days", 0)
        totalDays = intent.getIntExtra("total_days", 0)
        mDatabind.currentDays = currentDays
        mDatabind.totalDay = totalDays
        showContent()

    }


    override fun onBackPressed() {
        // Cancels the pending five-second navigation so it cannot open the main page after the
        // user has left.
        job?.cancel()
        super.onBackPressed()
    }

    override fun onDestroy() {
        job?.cancel()
        // The blue pulse repeats infinitely, so it must be stopped explicitly.
        blueAnimator?.cancel()
        super.onDestroy()
    }

    /**
     * 点击做任务按钮
     */
    private fun onDoTaskClick(view: View) {
        // Cancelling first keeps the delayed job from navigating a second time after this manual
        // navigation.
        job?.cancel()
        navigateToClockMain()
    }

    /**
     * 播放入场动画
     */
    private fun playIntroAnimation() {
        // 确保总是从正确的状态开始动画
        if (currentDays == 1) {
            // On day 1 showContent already made the blue icon visible, so the line animation is
            // skipped and the pulse starts directly.
            startBlueAnimation()
        } else {

            // 初始化所有视图的状态
            mDatabind.firstNumber.alpha = 0.7f
            // The day label and numbers stay dimmed at 0.7 until the line animation ends.
            mDatabind.secondNumber.alpha = 0.7f
            mDatabind.ivDay.alpha = 0.7f
            // The line stays hidden during the start delay and becomes opaque on the first update.
            mDatabind.ivLeftLine.alpha = 0f

            // 创建动画序列
            val lineAnimator = ValueAnimator.ofFloat(1f, 500f).apply {
                duration = 1000
                // The line grows from 1 to 500 px wide over one second after a one-second delay,
                // so the full intro ends about two seconds in.
                startDelay = 1000  // 延迟1秒开始

                addUpdateListener { animator ->
                    val value = animator.animatedValue as Float
                    // 更新宽度
                    mDatabind.ivLeftLine.layoutParams =
                        mDatabind.ivLeftLine.layoutParams.apply {
                            // Width tracks the animated value, for example about 250 px halfway
                            // through.
                            width = value.toInt()
                        }

                    // 更新透明度
                    mDatabind.ivLeftLine.alpha = if (value > 0) 1f else 0f
                }

                addListener(object : AnimatorListenerAdapter() {
                    // At the end the white icon is swapped for the blue one, the numbers go to
                    // full opacity, and the pulse begins.
                    override fun onAnimationEnd(animation: Animator) {
                        // 显示蓝色图标
                        mDatabind.ivBlueView.visibility = View.VISIBLE
                        mDatabind.ivWhiteView.visibility = View.GONE

                        // 显示Day和数字
                        mDatabind.ivDay.alpha = 1f
                        mDatabind.firstNumber.alpha = 1f
                        mDatabind.secondNumber.alpha = 1f

                        // 开始蓝色图标的动画
                        startBlueAnimation()
                    }
                })
            }

            // 启动动画
            lineAnimator.start()
        }

    }

    fun startBlueAnimation() {
        // Returns without animating if the activity is already destroyed when this runs from the
        // line animator's end callback.
        if (isDestroyed) return

        // 创建缩放动画
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)

        // 应用到ImageView
        blueAnimator = ObjectAnimator.ofPropertyValuesHolder(mDatabind.ivBlueView, scaleX, scaleY).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }



    /**
     * 跳转到打卡主页面
     */
    private fun navigateToClockMain() {
        val intent = Intent(this@YcylClockWelcomeActivity, YcylClockMainActivity::class.java)
        // Forwards the ids from this activity's own intent, with 0 when absent.
        intent.putExtra("configuration_id",
            this@YcylClockWelcomeActivity.intent.getIntExtra("configuration_id", 0))
        intent.putExtra("common_activity_id",
            this@YcylClockWelcomeActivity.intent.getIntExtra("common_activity_id", 0))
        startActivity(intent)
        finish() // 结束当前Activity，避免按返回键回到欢迎页
    }
    /**
     * 设置数字图片
     */
    private fun setNumberImages(
        imageViews: Pair<ImageView, ImageView>,
        resources: IntArray
    ) {
        // Expects at least one resource; a second entry shows the second image view, otherwise it
        // is hidden.
        imageViews.first.setImageResource(resources[0])
        //这个判断决定了是否需要展示两个数字
        if (resources.size > 1) {
            imageViews.second.visibility = View.VISIBLE
            imageViews.second.setImageResource(resources[1])
        } else {
            imageViews.second.visibility = View.GONE
        }
    }

    /**
     * 显示内容
     */
    private fun showContent() {
        // Returning here leaves tvDoTask without a listener and schedules no automatic navigation,
        // so the screen stays put.
        if (currentDays == null || currentDays == 0) return
        //加载用户的头像
        ImageLoaderUtils.display(this@YcylClockWelcomeActivity,
            mDatabind.icHead,
            AppCache.getInstance().header,
            R.mipmap.ic_head_default_1)

        // 设置按钮点击事件
        mDatabind.tvDoTask.setOnClickListener(::onDoTaskClick)

        // 处理动画数字展示
        val resources =
            getNumberImageResources(currentDays ?: 0, false)  // 显示打卡天数数字
        // Same day count with the flag set, giving the images for the animated number pair.
        val animResources = getNumberImageResources(currentDays ?: 0, true)

        // 设置当前天数数字
        setNumberImages(mDatabind.ivCurrentDay to mDatabind.ivCurrentDay2, resources)

        // 设置动画数字
        setNumberImages(mDatabind.firstNumber to mDatabind.secondNumber, animResources)

        // 设置蓝色图标显示状态
        val isShowBlueIcon = currentDays == 1
        // Day 1 shows blue at once; other days start white and switch when the line animation
        // ends.
        mDatabind.ivBlueView.visibility = if (isShowBlueIcon) View.VISIBLE else View.GONE
        mDatabind.ivWhiteView.visibility = if (isShowBlueIcon) View.GONE else View.VISIBLE
        // 开始入场动画
        playIntroAnimation()
        // 5秒后自动跳转
        job = lifecycleScope.launch {
            // The 5000 ms wait runs in lifecycleScope, and job is also cancelled by Back, the task
            // button and onDestroy.
            delay(5000)
            navigateToClockMain()
        }
    }
}
