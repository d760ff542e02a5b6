/*
 * Shows a practice-tab card for a course's daily clock-in and word-reciting statistics, inflated
 * from a data-binding layout into this ConstraintLayout. Nothing loads until initView is called:
 * it asks FloorViewModel for the course statistics, and the callback hands the bean to bindData.
 * bindData sets colors, visibility, the ad image, tags, word progress, the seven-column week
 * calendar and tracking properties, and it attaches the click listeners. Every click action runs
 * through judgeLogin, so a logged-out user is sent to login instead. A clockInStatus of 3 counts
 * as finished and 0 as not signed up.
 */
package com.alvevex.ytvip.ui.english.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean
import com.alvevex.ytvip.databinding.ViewFloorYcylNewBinding
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity
import com.alvevex.ytvip.ui.english.createSpanText
import com.alvevex.ytvip.ui.english.initTag
import com.alvevex.ytvip.ui.english.activity.EnChapterListActivity
import com.alvevex.ytvip.ui.english.activity.RankListActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.ClockChangeActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylClockMainActivity
import com.alvevex.ytvip.ui.english.activity.ycyl.YcylSignUpClockActivity
import com.alvevex.ytvip.ui.english.adapter.ClockWeekAdapter
import com.alvevex.ytvip.ui.main.vm.FloorViewModel
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.ValidateUtil

class FloorYCYLWidgetNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Passing attachToRoot true makes the inflated layout a child of this view as soon as the view
     * is constructed.
     */
    val binding: ViewFloorYcylNewBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_floor_ycyl_new,
        this,
        true
    )

    /**
     * A null bean is accepted, and every field then falls back to 0 or an empty string.
     */
    private fun bindData(bean: YcylDataBean?){
        binding.engInfo = bean
        val clockInStatus = bean?.clockInStatus ?: 0
        val finishClock = clockInStatus == 3
        val showIconAdv = !TextUtils.isEmpty(bean?.rightsImage)
        val showWeekList = !bean?.calendar.isNullOrEmpty()
        // The translucent theme color is used only for a non-null, unfinished bean, so a status of
        // 3 or a null bean gives the solid theme color.
        binding.tvRecite.delegate.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (!finishClock && bean != null) R.color.color_theme_trans_6 else R.color.color_theme
            )
        )
        binding.tvRecite.setOnClickListener {
            judgeLogin { //开始背词
                EnChapterListActivity.startAction(context, bean?.configurationId ?: 0)
            }
        }
        binding.tvChangeClock.visibility = if (bean?.showSwitchButton == true) View.VISIBLE else View.GONE
        binding.tvChangeClock.setOnClickListener {
            if (ValidateUtil.isFastDoubleClick()) return@setOnClickListener
            judgeLogin {
                ClockChangeActivity.start(
                    context,
                    bean?.year ?: "",
                    bean?.bCourseId ?: ""
                )
            }
        }
        // For example, status 1 with a non-empty calendar gives GONE. Status 3 with no rightsImage
        // gives INVISIBLE, which keeps the image's space in the layout.
        binding.ivAds.visibility = if (!finishClock && showWeekList) View.GONE
            else if (showIconAdv) View.VISIBLE else View.INVISIBLE
        // The image is loaded only into an Activity that ActivityUtils reports as alive. Otherwise
        // ivAds is left as it was.
        if (context is Activity) {
            (context as Activity).let {
                if (ActivityUtils.isActivityAlive(it)) ImageLoaderUtils.displayRoundCorners(
                    it,
                    binding.ivAds,
                    bean?.rightsImage,
                    DisplayUtil.dip2px(8f)
                )
            }
        }
        binding.ivAds.setOnClickListener {
            handleRedirect(bean)
        }
        val tags = bean?.highlightLabel
        initTag(tags, binding.llTags, context)

        binding.tvRank.setOnClickListener {
            judgeLogin {
                RankListActivity.startAction(context, bean?.configurationId ?: 0)
            }
        }

        //教材中一共的词量
        var allWordCount = bean?.totalWordCount ?: 0
        var hasLearnWordCount = bean?.learnedWordCount ?: 0
        showLearnedWordCount(hasLearnWordCount, allWordCount)
        binding.tvClock.setOnClickListener {
            if (ValidateUtil.isFastDoubleClick()) return@setOnClickListener
            judgeLogin {
                // When status is 3, a logged-in click does nothing. Status 0 opens sign-up, and
                // any other status opens the clock main screen.
                if (!finishClock){
                    if (clockInStatus == 0){//没报名
                        YcylSignUpClockActivity.start(
                            context, bean?.configurationId ?: 0, bean?.commonActivityId ?: 0, false
                        )
                    }else{
                        YcylClockMainActivity.start(
                            context, bean?.configurationId ?: 0, bean?.commonActivityId ?: 0
                        )
                    }
                }
            }
        }

        // Each row has seven spans. A bean without a calendar hands null to setNewInstance.
        binding.rvWeekList.layoutManager = GridLayoutManager(context, 7)
        val weekAdapter = ClockWeekAdapter()
        weekAdapter.setNewInstance(bean?.calendar?.toMutableList())
        binding.rvWeekList.adapter = weekAdapter

        // These calls attach analytics properties to the views, so clicks are reported with the
        // promotion title or a fixed label.
        SensorsDataUtil.setViewProperties(binding.tvRank, hashMapOf("\$element_content" to "排行榜"))
        SensorsDataUtil.setViewProperties(binding.tvRecite, hashMapOf("position_content" to bean?.promotionTitle))
        SensorsDataUtil.setViewProperties(binding.tvClock, hashMapOf("position_content" to bean?.promotionTitle))
        SensorsDataUtil.setViewProperties(binding.tvChangeClock, hashMapOf("position_content" to bean?.promotionTitle))
    }

    /**
     * The ad click is reported before the login check, so it is tracked even when the user is
     * logged out. The redirect happens only when tp is non-zero and link is non-empty.
     */
    private fun handleRedirect(bean: YcylDataBean?) {
        val tp = bean?.redirectTp ?: 0
        val link = bean?.redirectArgs ?: ""
        val title = bean?.promotionTitle ?: ""
        SensorsDataUtil.clickAd(title, "英语每日打卡营", "练习页tab", "", tp, link, "", "", 0)
        judgeLogin {
            if (tp != 0 && link.isNotEmpty()) {
                MyUtils.redirectTo(context as Activity, RedirectBean.generate(tp, link))
            }
        }
    }

    /**
     * Logged-out users see 0/0 and an empty bar. The percentage uses integer division, so 37 of
     * 120 gives 3700 / 120 = 30. The zero checks avoid dividing by a zero total. Login state is
     * read only at bind time.
     */
    private fun showLearnedWordCount(has: Int, all: Int) {
        val hasNum = if (MyUtils.isLogin()) has else 0
        val allNum = if (MyUtils.isLogin()) all else 0
        val progress = if (hasNum > 0 && allNum > 0 && MyUtils.isLogin())
            hasNum * 100 / allNum else 0
        binding.progressbar.setProgress(progress)
        binding.tvHasGet.createSpanText(context) {
            append(hasNum.toString(), 12, R.color.color_subtitle)
            append("/$allNum", 12, R.color.color_text)
        }
    }

    /**
     * Each callback from getYcylStatistics rebinds the whole card, replacing listeners and the
     * adapter.
     */
    fun initView(viewModel: FloorViewModel, bCourseId: String) {
        viewModel.getYcylStatistics(bCourseId){
            bindData(it)
        }
    }

    /**
     * When logged out, the login screen opens even if function is null. The Activity cast fails if
     * the view's context is not an Activity.
     */
    fun judgeLogin(function: (() -> Unit)?){
        if (MyUtils.isLogin()) function?.invoke()
        else OneKeyLoginActivity.startAction(context as Activity, false)
    }
}
