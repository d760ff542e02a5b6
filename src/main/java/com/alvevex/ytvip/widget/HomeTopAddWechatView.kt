/*
 * A FrameLayout banner inflated from a layout. setData fills it with an avatar, a name, a
 * description with one highlighted span, button text and tag chips. The banner starts GONE. show
 * places it below the status bar plus 18dp and slides it down, and dismiss slides it up, then sets
 * it GONE when the animation ends. The close icon logs an analytics event through SensorsDataUtil
 * and then dismisses. The add button forwards to the callback stored by setData, so taps before
 * setData do nothing.
 */
package com.alvevex.ytvip.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.BarUtils
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.HomePopupCheckBean
import com.alvevex.ytvip.utils.SensorsDataUtil

class HomeTopAddWechatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so inflation must
     * come first for the findViewById fields below to find their children.
     */
    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.pop_home_top_add_wechat, this, true)
    }

    private val closeIcon: ImageView = findViewById(R.id.iv_home_top_close)
    private val avatarImage: ImageView = findViewById(R.id.iv_home_top_teacher_header)
    private val teacherNameText: TextView = findViewById(R.id.tv_home_top_teacher_title)
    private val tipsLayout: LinearLayout = findViewById(R.id.ll_home_top_tips)
    private val addButton: TextView = findViewById(R.id.tv_home_top_add)
    private val descriptionText: TextView = findViewById(R.id.tv_home_top_des)

    private var onActionClick: (()-> Unit)? = null

    /**
     * Runs after the view fields are assigned, so the click listeners can use them.
     */
    init {
        // 初始隐藏
        visibility = View.GONE

        // 设置点击
        setupListeners()
    }

    private fun setupListeners() {
        closeIcon.setOnClickListener {
            // The close event is logged before the slide-up starts; dismiss itself returns early
            // if the banner is not visible.
            SensorsDataUtil.ClosePopup("精准择校指导，找老师领取","首页tab确认专业即时加V弹窗","","","关闭")
            dismiss()
        }
        addButton.setOnClickListener {
            onActionClick?.invoke()
        }
    }

    /**
     * 设置数据
     */
    fun setData(
        data: HomePopupCheckBean,
        actionClick: () -> Unit
    ) {
        onActionClick = actionClick

        // 头像
        if (!data.avatarUrl.isNullOrEmpty()) {
            // An empty or null URL skips loading, leaving whatever avatar was shown before.
            ImageLoaderUtils.displayWithoutPlaceholder(context, avatarImage, data.avatarUrl)
        }
        // 老师名称
        teacherNameText.text = data.teacherName ?: ""

        // 描述文字
        val content = data.content ?: ""
        val highlight = data.highlightText ?: ""
        // Only the first occurrence is coloured; for example, content "Pick your major now" with
        // highlight "major" gives idx 10 and a span over 10 to 15.
        if (highlight.isNotEmpty() && content.contains(highlight)) {
            val spannable = SpannableString(content)
            val idx = content.indexOf(highlight)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_theme)),
                idx,
                idx + highlight.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            descriptionText.text = spannable
        } else {
            descriptionText.text = content
        }

        // 按钮文字
        addButton.text = data.buttonText ?: ""

        // 标签
        tipsLayout.removeAllViews()
        // Old chips are cleared first, so null or empty tags leave the row empty instead of
        // keeping stale chips.
        data.tags?.forEach { tag ->
            val tagView = TextView(context).apply {
                text = tag
                textSize = 11f
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#FF3369A2"))
                setPadding(DisplayUtil.dip2px(4F), 0, DisplayUtil.dip2px(4F), 0)
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(Color.parseColor("#CCC1E5FF"), Color.parseColor("#4DC1E5FF"))
                )
                gradientDrawable.cornerRadius = DisplayUtil.dip2px(4F).toFloat()
                background = gradientDrawable
                // Each chip is 20dp tall with a 4dp end margin, laid out in order in tipsLayout.
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    DisplayUtil.dip2px(20F)
                ).apply { marginEnd = DisplayUtil.dip2px(4F) }
            }
            tipsLayout.addView(tagView)
        }
    }

    /**
     * 显示（从顶部下滑）
     */
    fun show() {
        // Calling show repeatedly is a no-op while the banner is visible, so the slide is not
        // restarted.
        if (visibility == View.VISIBLE) return
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // The status bar height plus 18dp; for example, a 24px bar and 18dp at 3x density give 24
        // + 54 = 78px.
        translationY = (statusBarHeight + DisplayUtil.dip2px(18F)).toFloat()
        visibility = View.VISIBLE
        // 下滑动画
        post {
            // The slide starts one full height above the translated position and ends at it.
            val slideDown = TranslateAnimation(0f, 0f, -height.toFloat(), 0f).apply {
                duration = 300
            }
            startAnimation(slideDown)
        }
    }

    /**
     * 隐藏（向上滑出）
     */
    fun dismiss() {
        // TranslateAnimation leaves translationY unchanged, so the banner keeps the offset from
        // show while sliding up.
        if (visibility != View.VISIBLE) return
        val slideUp = TranslateAnimation(0f, 0f, 0f, -height.toFloat()).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    // GONE is set only when the slide ends, so the visibility checks in show and
                    // dismiss still see VISIBLE during the animation.
                    visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
        }
        startAnimation(slideUp)
    }
}
