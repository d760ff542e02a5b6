/*
 * Runs an endless upward ticker over two inflated item views: child 0 shows the current item and
 * child 1 the next. Each cycle slides the whole layout up from 32 dp to 0. At the same time, child
 * 0 moves from the start alpha and scales to the end ones, and child 1 fades in from the end alpha
 * to 1. The set's listener binds child 1 when a cycle starts. When the cycle ends, it advances the
 * page index, binds child 0 and restarts the same set after a 2 second delay. Nothing animates
 * until setAdapter builds the two children.
 */
package com.alvevex.ytvip.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.alvevex.ytvip.R

/**
 * 向上滚动playTogether的动画
 * 可设置item的初始透明度、初始x、y轴的缩放，结束透明度、结束x、y轴的缩放
 * 还有动画的过渡时间
 */
class UpScrollerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Layout inflated for each of the two children, read from the style attributes with a default
     * layout.
     */
    var itemLayoutId: Int

    private var startAlpha = 1f
    private var endAlpha = 0f

    private var startScaleX = 1f
    private var endScaleX = 0.9f

    private var startScaleY = 1f
    private var endScaleY = 0.9f

    /**
     * Held in milliseconds as a float and converted with toLong when the set is built.
     */
    private var animationDuration = 1000f

    /**
     * Count of finished cycles; the shown positions are it and the next one modulo the adapter's
     * count, so getCount must not return 0.
     */
    private var pageIndex = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.UpScrollerLayout, 0, 0)
        // R.styleable.UpScrollerLayout 中的属性下标
        itemLayoutId = ta.getResourceId(3, R.layout.layout_order_confirm_marquee)
        startAlpha = ta.getFloat(1, 1f)
        endAlpha = ta.getFloat(0, 0f)
        startScaleX = ta.getFloat(5, 1f)
        endScaleX = ta.getFloat(4, 0.9f)
        startScaleY = ta.getFloat(7, 1f)
        endScaleY = ta.getFloat(6, 0.9f)
        animationDuration = ta.getFloat(2, 1000f)
        ta.recycle()
    }

    // 动画可复用
    private var animatorSet = AnimatorSet()

    /**
     * 滚动动画
     */
    private fun startAnimation(adapter: UpScrollerAdapter<*>) {
        // Listeners are removed before cancel because cancelling also delivers onAnimationEnd,
        // which would otherwise advance the page and restart the old set.
        animatorSet.removeAllListeners()
        animatorSet.cancel()
        animatorSet = AnimatorSet()
        pageIndex = 0

        val viewPropertyAnimatorHolder = PropertyValuesHolder.ofFloat(
            "translationY",
            SizeUtils.dp2px(32F).toFloat(),
            0F
        )
        val viewAnimator1 = ObjectAnimator.ofPropertyValuesHolder(this, viewPropertyAnimatorHolder)

        val viewPropertyAnimatorHolder1 = PropertyValuesHolder.ofFloat("alpha", startAlpha, endAlpha)
        val viewPropertyAnimatorHolder2 = PropertyValuesHolder.ofFloat(
            "scaleX",
            startScaleX,
            endScaleX
        )
        val viewPropertyAnimatorHolder3 = PropertyValuesHolder.ofFloat(
            "scaleY",
            startScaleY,
            endScaleY
        )
        val viewAnimator2 = ObjectAnimator.ofPropertyValuesHolder(
            getChildAt(0),
            viewPropertyAnimatorHolder1,
            viewPropertyAnimatorHolder2,
            viewPropertyAnimatorHolder3
        )

        val viewPropertyAnimatorHolder4 = PropertyValuesHolder.ofFloat("alpha", endAlpha, 1F)
        val viewAnimator3 = ObjectAnimator.ofPropertyValuesHolder(getChildAt(1), viewPropertyAnimatorHolder4)
        // All three animators share one duration and an accelerating curve, so the slide and both
        // fades finish together.
        animatorSet.playTogether(viewAnimator1, viewAnimator2, viewAnimator3)
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.duration = animationDuration.toLong()
        animatorSet.addListener(object : Animator.AnimatorListener {

            /**
             * 监听动画执行结束
             */
            override fun onAnimationEnd(animation: Animator) {
                // With 3 items, child 0 starts at 0 and child 1 at 1. The first end binds 1 to
                // child 0, and the next start binds 2 to child 1; after that come 2 and 0, and so
                // on.
                pageIndex += 1
                // 显示下一页面的数据
                adapter.disPlayMarquee(getChildAt(0) as ViewGroup, pageIndex % adapter.getCount())
                // 延迟后再执行下一次动画
                animation.startDelay = 2000
                // 启动这个动画
                animation.start()
            }

            /**
             * 滚动开始
             */
            override fun onAnimationStart(animation: Animator) {
                // 显示新的一条到第2个View上
                adapter.disPlayMarquee(getChildAt(1) as ViewGroup, (pageIndex + 1) % adapter.getCount())
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // 显示新的一条
        adapter.disPlayMarquee(getChildAt(0) as ViewGroup, 0)
        animatorSet.start()
    }

    /**
     * 设置适配器
     */
    fun setAdapter(adapter: UpScrollerAdapter<*>) {
        (parent as ViewGroup).clipChildren = false
        (parent as ViewGroup).clipToPadding = false
        // Clipping is turned off on the parent above so the translated and scaled children can
        // draw outside this layout. The old children are removed so there are exactly two, which
        // startAnimation reads by index 0 and 1.
        removeAllViews()

        // 添加2个子View进去
        for (i in 0..1) {
            addView(LayoutInflater.from(context).inflate(itemLayoutId, this, false))
        }
        startAnimation(adapter)
    }

    /**
     * Listeners are removed first so that cancelling does not trigger the restart in
     * onAnimationEnd; the ticker starts again only through setAdapter.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet.removeAllListeners()
        if (animatorSet.isRunning) {
            animatorSet.cancel()
        }
    }
}
