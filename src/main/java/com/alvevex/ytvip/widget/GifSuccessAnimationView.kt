/*
 * Dims this overlay's own background to 70% black, plays a one-shot APNG from the app assets in a
 * child ImageView, then fades the dim back out. startAPNGAnimation makes the view visible and runs
 * fadeIn. When the fade-in animator ends, loadGif attaches the drawable and schedules fadeOut and
 * the caller's callback, with both delays counted from that moment. Only the background colour is
 * animated, so child views keep full opacity. animationView is set only in onFinishInflate, which
 * runs after XML inflation; without it loadGif returns early and neither the fade-out nor the
 * callback is scheduled.
 */
package com.alvevex.ytvip.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class GifSuccessAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var gifDrawable: GifDrawable? = null
    private var animationView: ImageView? = null
    private var fadeInAnimator: ValueAnimator? = null
    private var fadeOutAnimator: ValueAnimator? = null

    // 透明度渐变配置
    private var maxAlpha = (255 * 0.7).toInt() // 70%不透明度
    /**
     * Together with fadeOutDuration, this sets how long the dim overlay takes to reach and leave
     * maxAlpha.
     */
    private var fadeInDuration = 200L // 淡入时长(ms)
    private var fadeOutDuration = 300L // 淡出时长(ms)
    /**
     * Counted from loadGif, which runs only after the 200 ms fade-in, so fade-out starts about
     * 2200 ms after startAPNGAnimation.
     */
    private var fadeInDelay = 2000L // 延迟2秒开始淡出
    /**
     * 2000 ms delay plus 300 ms fade-out equals 2300 ms, so the callback fires as the background
     * reaches zero alpha; keep it in step if either value changes.
     */
    private var fadeOutDelay = 2300L // 淡出结束的时间点：延迟2秒 + 0.3s(淡出)

     /**
      * Overwritten by each startAPNGAnimation call and invoked from a delayed post in loadGif.
      */
     private var onAnimationEnd: (() -> Unit)? = null

    init {
        // 初始背景透明
        setBackgroundColor(Color.argb(0, 0, 0, 0))
        // 初始不可见
        this.visibility = View.GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // With no XML children, a full-size ImageView is created; otherwise the first ImageView
        // child is used, and if there is none the field stays null.
        if (childCount == 0) {
            animationView = ImageView(context).apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
            }
            addView(animationView)
        } else {
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                if (view is ImageView) {
                    animationView = view
                    break
                }
            }
        }
    }

    /**
     * The view becomes VISIBLE at once, but the background stays fully transparent until the
     * fade-in animator advances.
     */
    fun startAPNGAnimation(onAnimationEnd: (() -> Unit)? = null) {
        this.onAnimationEnd = onAnimationEnd

        // 显示view，但透明度为0
        this.visibility = View.VISIBLE

        // 先淡入，然后播放动画
        fadeIn {
            loadGif()
        }
    }

    private fun loadGif() {
        val imageView = animationView ?: return

        val apngLoader = AssetStreamLoader(context, "animated.png")
        val apngDrawable = APNGDrawable(apngLoader)
        // Limits playback to a single pass, so the drawable's end callback below fires once the
        // APNG finishes.
        apngDrawable.setLoopLimit(1)

        imageView.visibility = View.VISIBLE
        imageView.setImageDrawable(apngDrawable)

        apngDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                // Only the image is hidden here; this view itself stays VISIBLE with a transparent
                // background, and a later start makes the image visible again.
                imageView.postDelayed({
                    // 动画结束后延迟一点点再隐藏
                    imageView.visibility = View.GONE
                }, 100)
            }
        })

        // 在延迟时间后开始淡出
        postDelayed({
            fadeOut()
        }, fadeInDelay)

        // 在总可见时间后执行结束回调
        postDelayed({
            onAnimationEnd?.invoke()
        }, fadeOutDelay)
    }

    /**
     * Android's cancel() also delivers onAnimationEnd, so a fade-in that is cancelled by a restart
     * still runs its onComplete.
     */
    private fun fadeIn(onComplete: () -> Unit) {
        // 取消之前的动画
        fadeInAnimator?.cancel()

        // 创建淡入动画
        fadeInAnimator = ValueAnimator.ofInt(0, maxAlpha).apply {
            duration = fadeInDuration
            // Each frame paints black with the animated alpha, which runs from 0 up to maxAlpha
            // (178).
            addUpdateListener { animator ->
                val alpha = animator.animatedValue as Int
                // 只设置背景透明度，不影响子view
                setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    onComplete()
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        fadeInAnimator?.start()
    }

    /**
     * Runs from maxAlpha down to 0 and leaves visibility unchanged, so the view stays VISIBLE with
     * a transparent background.
     */
    private fun fadeOut() {
        // 取消之前的动画
        fadeOutAnimator?.cancel()

        // 创建淡出动画
        fadeOutAnimator = ValueAnimator.ofInt(maxAlpha, 0).apply {
            duration = fadeOutDuration
            addUpdateListener { animator ->
                val alpha = animator.animatedValue as Int
                // 只设置背景透明度，不影响子view
                setBackgroundColor(Color.argb(alpha, 0, 0, 0))
            }
        }
        fadeOutAnimator?.start()
    }
}
