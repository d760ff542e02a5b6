/*
 * Shows a banner that collapses while a bound RecyclerView scrolls and expands again 500 ms after
 * scrolling stops. The scroll listener from bindRecyclerView drives the flow: any non-idle state
 * cancels the pending show and runs hideBanner, while the idle state schedules showBanner through
 * the main-thread handler. The isShown and isAnimating flags are shared by both animations, so a
 * second call is ignored while one runs or when the banner is already in the requested state.
 * setData fills the content and resets the banner to fully shown.
 */
package com.alvevex.ytvip.ui.course.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.SearchMoreBean

import kotlin.jvm.JvmOverloads

/**
 * 仿微信小球的可收缩提示球。
 * 列表滚动时收起横幅，停止滚动后延迟重新展开。
 */
class WechatFloatBallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bannerBg: ImageView
    private val bannerLayout: LinearLayout
    private val titleView: TextView
    private val subtitleView: TextView
    private val avatarView: ImageView

    /**
     * Set only by setData; until then a click on the view does nothing.
     */
    private var clickAction: (() -> Unit)? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the pending delayed show, not a hide; it is kept so that later scroll events and
     * release can remove it from the handler.
     */
    private var hideTask: Runnable? = null

    private var isShown = true
    private var isAnimating = false  // 动画进行中标记

    init {
        LayoutInflater.from(context).inflate(R.layout.view_wechat_float_ball, this, true)
        bannerBg = findViewById(R.id.iv_banner_bg)
        bannerLayout = findViewById(R.id.ll_banner)
        titleView = findViewById(R.id.tv_banner_title)
        subtitleView = findViewById(R.id.tv_banner_subtitle)
        avatarView = findViewById(R.id.iv_banner_avatar)
        setOnClickListener {
            clickAction?.invoke()
        }
    }

    private fun cancelScheduledHide() {
        // A null hideTask, before the first schedule, is skipped.
        hideTask?.let { handler.removeCallbacks(it) }
    }

    private fun hideBanner() {
        // Hiding while already hidden or in the middle of either animation is ignored, so repeated
        // scroll-state callbacks start at most one animation.
        if (!isShown || isAnimating) return
        isAnimating = true
        // Setting the pivot to the right edge makes the banner shrink toward its right side rather
        // than toward its centre.
        bannerBg.pivotX = bannerBg.width.toFloat()
        bannerLayout.pivotX = bannerLayout.width.toFloat()
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 350
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                bannerBg.scaleX = scale
                bannerLayout.scaleX = scale
                // Alpha follows the scale, so at the midpoint the layout is half width and half
                // transparent.
                bannerLayout.alpha = scale
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // GONE is applied only once the animation ends; the flags are cleared in the
                    // same place so the next show can run.
                    bannerBg.visibility = GONE
                    bannerLayout.visibility = GONE
                    isShown = false
                    isAnimating = false
                }
            })
        }.start()
    }

    private fun showBanner() {
        if (isShown || isAnimating) return
        isAnimating = true
        // The views must become visible before the pivots are read, because a GONE view is skipped
        // in layout.
        bannerBg.visibility = VISIBLE
        bannerLayout.visibility = VISIBLE
        bannerBg.pivotX = bannerBg.width.toFloat()
        bannerLayout.pivotX = bannerLayout.width.toFloat()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
            addUpdateListener { animator ->
                val scale = animator.animatedValue as Float
                bannerBg.scaleX = scale
                bannerLayout.scaleX = scale
                bannerLayout.alpha = scale
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isShown = true
                    isAnimating = false
                }
            })
        }.start()
    }

    private fun scheduleShow() {
        cancelScheduledHide()
        hideTask = Runnable {
            showBanner()
        }
        // The 500 ms delay means a brief pause between flings does not reopen the banner; any
        // scroll within that time cancels it.
        handler.postDelayed(hideTask!!, 500)
    }

    fun bindRecyclerView(rv: RecyclerView) {
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // Idle fires once scrolling or settling stops; both dragging and settling fall
                    // through to the hide branch.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        scheduleShow()
                    }
                    else -> {
                        // 滚动时及时取消延迟显示,并隐藏小球
                        cancelScheduledHide()
                        hideBanner()
                    }
                }
            }
        })
    }

    fun release() {
        // Removes the pending show so showBanner does not run after the host is done; the scroll
        // listener itself stays registered.
        cancelScheduledHide()
    }

    fun setData(guide: SearchMoreBean.SearchAddWechatGuide, clickAction: () -> Unit) {
        this.clickAction = clickAction
        if (!guide.image.isNullOrEmpty()) {
            ImageLoaderUtils.displayWithoutPlaceholder(context, bannerBg, guide.image)
        }
        if (!guide.mascot_avatar.isNullOrEmpty()) {
            ImageLoaderUtils.displayWithoutPlaceholder(context, avatarView, guide.mascot_avatar)
        }
        // A null title or subtitle clears the text rather than leaving the previous one.
        titleView.text = guide.title ?: ""
        subtitleView.text = guide.sub_title ?: ""
        bannerBg.visibility = VISIBLE
        bannerLayout.visibility = VISIBLE
        // Scale and alpha are reset directly, without animation, because a hide may have left them
        // at zero.
        bannerBg.scaleX = 1f
        bannerLayout.scaleX = 1f
        bannerLayout.alpha = 1f
        isShown = true
        visibility = VISIBLE
    }
}
