/*
 * Drives the check-in camp main screen: it loads the camp summary through YcylClockMainViewModel
 * and redraws the page whenever that view model's LiveData changes. onResume calls getClockMain.
 * The summary observer then updates the title, logos, floating ad, cumulative reward nodes,
 * progress bar and selected week day. Selecting a day calls getTask, which fills
 * mClockMainTaskResult, and that observer rebuilds the expandable task list and may play the
 * completion animation. State shared across these steps is selectedDay/selectedDate (which day is
 * shown), selectedTask (the task last opened), rewardPopup (reused reward dialog) and countDownJob
 * (ticks mStudyTime down).
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.flyco.roundview.RoundFrameLayout
import com.gyf.immersionbar.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.alvevex.common.commonutils.DisplayUtil
import com.alvevex.common.commonutils.GsonUtils
import com.alvevex.common.commonutils.ImageLoaderUtils
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.RedirectBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.bean.exercise.words.ClockMainResultBean
import com.alvevex.ytvip.bean.exercise.words.ClockMainTaskResult
import com.alvevex.ytvip.bean.exercise.words.YcylDataBean
import com.alvevex.ytvip.databinding.ItemClockMainProgressBinding
import com.alvevex.ytvip.databinding.ItemWeekClockMainBinding
import com.alvevex.ytvip.databinding.ActClockMainBinding
import com.alvevex.ytvip.ui.course.activity.LeadShareActivity
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel
import com.alvevex.ytvip.ui.english.createSpanText
import com.alvevex.ytvip.ui.english.adapter.ClockTaskExpandAdapter
import com.alvevex.ytvip.ui.english.calculateDynamicWidth
import com.alvevex.ytvip.ui.english.convertSecondsToFormattedTime
import com.alvevex.ytvip.ui.english.daysBetween
import com.alvevex.ytvip.ui.english.formatDateMonth
import com.alvevex.ytvip.ui.english.getMaxWidth
import com.alvevex.ytvip.ui.english.getRoundedTimeBy10Minute
import com.alvevex.ytvip.ui.english.getWeekDates
import com.alvevex.ytvip.ui.english.goToHuiTuoKeMiniProgram
import com.alvevex.ytvip.ui.english.playAudioResId
import com.alvevex.ytvip.ui.english.model.YcylClockMainViewModel
import com.alvevex.ytvip.ui.english.model.YcylSignUpClockViewModel
import com.alvevex.ytvip.ui.english.widget.ClockRewardPopup
import com.alvevex.ytvip.ui.english.widget.CommonTitlePopup
import com.alvevex.ytvip.utils.MyUtils
import com.alvevex.ytvip.utils.SensorsDataUtil
import com.alvevex.ytvip.utils.countDownCoroutines
import com.alvevex.ytvip.widget.pickerview.utils.PickerCallBack
import com.alvevex.ytvip.widget.pickerview.view.PickerViewClock
import kotlinx.coroutines.Job
import unnamed.toPx

class YcylClockMainActivity : BaseAppVMActivity<YcylClockMainViewModel, ActClockMainBinding>(),
    ClockMainClickProxy {

    /**
     * At most one countdown runs at a time; startCountDown refuses to start while this is
     * non-null, and stopCountDown resets it to null so a later start is possible.
     */
    private var countDownJob: Job? = null//倒计时的job
    private lateinit var adapter: BaseQuickAdapter<ClockMainResultBean.CumulativeRewardBean, BaseDataBindingHolder<ItemClockMainProgressBinding>>//累计打卡adapter
    private lateinit var clockDayAdapter: BaseQuickAdapter<YcylDataBean.CalendarBean, BaseDataBindingHolder<ItemWeekClockMainBinding>>
    private lateinit var taskListAdapter: ClockTaskExpandAdapter//任务列表adapter
    /**
     * Survives data refreshes: selectCurrentDay looks this day up again by date in each new
     * calendar, so the user's choice is kept across onResume reloads.
     */
    var selectedDay: YcylDataBean.CalendarBean? = null//存储选中的一天
    private var rewardPopup: ClockRewardPopup? = null//打卡奖励弹窗
    private var selectedTask: ClockMainTaskResult.TaskBean? = null
    /**
     * Used both as the left padding of a lone progress node and as the base width of the progress
     * bar when there is only one node, so the bar and the node line up.
     */
    private val singleProgressWidth = 96.toPx()
    private val progressGap = 12.toPx()
    private val progressInset = 32.toPx()
    /**
     * Date string of the selected day, kept in step with selectedDay by the week-item click,
     * selectCurrentDay and onActivityResult.
     */
    private var selectedDate: String = ""
    /**
     * Hour wheel entries "0时" to "23时"; onConfirm cuts the text before "时" to get the number back.
     */
    private val hourOptions = List(24) { index ->
        "${index}时"
    }
    /**
     * Single fixed ":" entry so the picker shows a separator column between hours and minutes.
     */
    private val separatorOptions = List(1) { index ->
        ":"
    }
    /**
     * Minute wheel in 10-minute steps, zero-padded: "00分", "10分" … "50分"; onConfirm parses the
     * part before "分".
     */
    private val minuteOptions = List(6) { index ->
        "${String.format("%02d", index * 10)}分"
    }
    /**
     * Date of the task result at the moment a task was tapped in the task list.
     */
    private var currentDate :String = ""

    // ======================== 初始化 ========================

    /** 计算多个节点时进度条的总宽度 */
    private fun calculateProgressWidth(seqList: List<Int>): Double {
        // Precondition: seqList must not be empty, because size is a divisor; callers only reach
        // here with at least two nodes.
        val size = seqList.size
        // Half of one column's inner width, plus 10dp, is the bar length before the first node.
        // Example with 1080px max width, 3 nodes and a 96px inset: (360 - 96) / 2 = 132, and 132 +
        // 30 gives 162.
        val edgeWidth = ((getMaxWidth(this) / size - progressInset) / 2).toDouble() + 10.toPx()
        val gapCount = size - 1
        // The total is one edge, then two edges plus one gap for each later node. With 3 nodes,
        // 162px edges and 36px gaps this is 162 + 2*162*2 + 36*2 = 882px, which is what
        // setProgress compares clip widths against.
        return edgeWidth + 2 * edgeWidth * gapCount + progressGap * gapCount
    }

    /** 初始化所有列表适配器（RecyclerView + ExpandableListView） */
    private fun initRecyclerViews() {
        // 累计打卡进度条
        adapter = object : BaseQuickAdapter<ClockMainResultBean.CumulativeRewardBean, BaseDataBindingHolder<ItemClockMainProgressBinding>>(
            R.layout.item_clock_main_progress
        ) {
            @SuppressLint("SetTextI18n")
            override fun convert(
                holder: BaseDataBindingHolder<ItemClockMainProgressBinding>,
                item: ClockMainResultBean.CumulativeRewardBean
            ) {
                // Up to five nodes share the screen width, so column spacing is derived from
                // min(itemCount, 5); showCumulativeRewardList never passes more than five items.
                val maxColumnCount = if (itemCount <= 5) itemCount else 5
                // Same per-column formula as calculateProgressWidth without the extra 10dp, so
                // nodes sit over the matching points of the progress bar.
                val columnSpacing = (getMaxWidth(this@YcylClockMainActivity) / maxColumnCount - progressInset) / 2
                // A single node is pushed right by singleProgressWidth with no right padding.
                // Otherwise each node gets equal padding on both sides, centring it in its column.
                holder.dataBinding?.llParent?.setPadding(
                    if (maxColumnCount == 1) singleProgressWidth else columnSpacing,
                    0,
                    if (maxColumnCount == 1) 0 else columnSpacing,
                    0
                )
                holder.dataBinding?.item = item

                // Status 0 shows a gift with an unchecked mark, 1 shows the claimable gift with a
                // check, and 2 shows another gift with a check. Any other value falls back to
                // plain colour resources.
                val (giftIcon, statusIcon) = when (item.status) {
                    0 -> Pair(R.mipmap.ic_clock_main_gift_2, R.mipmap.ic_clock_main_check_not)
                    1 -> Pair(R.mipmap.ic_clock_main_gift_5, R.mipmap.ic_clock_main_check)
                    2 -> Pair(R.mipmap.ic_clock_main_gift_3, R.mipmap.ic_clock_main_check)
                    else -> Pair(R.color.white, R.color.color_rule_line)
                }

                // Only status 1 is loaded through Glide as an animated GIF; the other states set a
                // static image directly.
                if (item.status != 1) {
                    // 非领取状态：显示静态礼品图标
                    holder.dataBinding?.iv1?.setImageResource(giftIcon)
                } else {
                    // 可领取状态：显示礼盒 GIF
                    holder.dataBinding?.iv1?.also { imageView ->
                        Glide.with(context)
                            .asGif()
                            .load(R.mipmap.ic_clock_main_gift_5)
                            .into(imageView)
                    }

                }
                holder.dataBinding?.iv2?.setImageResource(statusIcon)

                // 点击节点显示该累计天数的奖励
                holder.itemView.setOnClickListener {
                    // Opens the reward popup for this cumulative node. dailyId is 0 and seq is the
                    // node's day count, so updateRewardPopup can later tell it apart from the
                    // today panel, which uses seq 0.
                    showClockRewardPopup(
                        item.singleRewardList?.toMutableList() ?: mutableListOf(),
                        "累计打卡天数：${item.seq}",
                        mViewModel.mClockMainResultBean.value?.signUpId,
                        0,
                        item.seq ?: 0,
                        mViewModel.mClockMainResultBean.value?.code ?: "",
                        mViewModel.mClockMainResultBean.value?.activityName ?: "",
                        null
                    )
                }
            }

        }

        //星期日历
        clockDayAdapter = object : BaseQuickAdapter<YcylDataBean.CalendarBean, BaseDataBindingHolder<ItemWeekClockMainBinding>>(
            R.layout.item_week_clock_main
        ) {
            override fun convert(
                holder: BaseDataBindingHolder<ItemWeekClockMainBinding>,
                item: YcylDataBean.CalendarBean
            ) {
                holder.dataBinding?.item = item
                // 绑定只给颜色和显隐：星期和几号在这里写上
                val day = item.date?.let { runCatching { java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).parse(it) }.getOrNull() }
                // Pattern "EEE" with Locale.CHINA gives the short Chinese weekday name; pattern
                // "d" below gives the day of month without a leading zero.
                holder.dataBinding?.tvTitle?.text = day?.let { java.text.SimpleDateFormat("EEE", java.util.Locale.CHINA).format(it) } ?: ""
                holder.dataBinding?.tvDate?.text = day?.let { java.text.SimpleDateFormat("d", java.util.Locale.CHINA).format(it) } ?: ""
                // 点击切换选中的日期并加载当天任务
                holder.itemView.setOnClickListener {
                    // The selection flag is cleared and set in both the week list and the view
                    // model's calendar, so the calendar screen opened from lookCalendar sees the
                    // same selected day.
                    data.forEach { day -> day.isSelected = day.date == item.date }
                    mViewModel.mClockMainResultBean.value?.calendar?.forEach { day ->
                        day.isSelected = day.date == item.date
                    }
                    selectedDay = item
                    selectedDate = item.date ?: ""
                    // Loads the tapped day's tasks; getTask ignores a null or 0 dailyId, so a day
                    // without one only changes the highlight.
                    getTask(item.dailyId)
                    // Full refresh is needed because the previously selected cell also changes its
                    // look.
                    notifyDataSetChanged()
                }
            }
        }

        // Seven spans put one week in a single row.
        mDatabind.rvWeekDetailList.layoutManager = GridLayoutManager(this, 7)
        mDatabind.rvWeekDetailList.adapter = clockDayAdapter

        // 任务列表（可展开的 ExpandableListView）
        taskListAdapter = ClockTaskExpandAdapter(this, ArrayList()) { task ->
            selectedTask = task
            // Remembers which task was opened and for which date; the task observer later checks
            // whether this task has turned finished and then plays the completion animation.
            currentDate = mViewModel.mClockMainTaskResult.value?.date ?: ""
        }
        // Finishing a live task reports the child task and resource ids to the view model, which
        // will refresh the task data.
        taskListAdapter.setOnLiveTaskFinishListener { childTaskId, resId ->
            mViewModel.finishClockInDailyTask(childTaskId, resId)
        }
        mDatabind.rvWeekTaskList.setAdapter(taskListAdapter)
        // 第一个分组的点击被拦截，不能折叠
        mDatabind.rvWeekTaskList.setOnGroupClickListener { parent, v, groupPosition, id ->
            groupPosition == 0
        }
    }

    /** 初始化 Toolbar 样式 */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initToolbar() {
        mDatabind.toolbar.apply {
            setTransparentBg()
            setHeaderHeight()
            setRightTxtVisibility(true)
            // Shares the day currently marked selected in the view model calendar; with no
            // selected day, 0 is passed as dailyId.
            setRightClick {
                val calendarBean =
                    mViewModel.mClockMainResultBean.value?.calendar?.firstOrNull { it.isSelected == true }
                LeadShareActivity.start(this@YcylClockMainActivity, "", "", calendarBean?.dailyId ?: 0)
            }

        }

        mDatabind.llParent.let { view ->
            (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The status bar is transparent and content is drawn under it (see initStatusBar),
                // so the content is pushed down by the status bar height plus 44dp for the
                // toolbar.
                topMargin = BarUtils.getStatusBarHeight() + DisplayUtil.dip2px(44f)
                view.layoutParams = this
            }
        }
    }

    /** 播放打卡成功 GIF 动画 */
    private fun playFinishGif() {
        // Clearing first releases the previous GIF so a fresh request starts from frame one
        // instead of reusing a finished drawable.
        Glide.with(this)
            .clear(mDatabind.ivAnimation) //清理上次加载保留的资源
        Glide.with(this)
            .asGif()
            .load(R.drawable.clock_finish_task)
            .listener(object : RequestListener<GifDrawable> {
                // Runs when the GIF is decoded, before Glide places it in the ImageView.
                override fun onResourceReady(
                    resource: GifDrawable, model: Any, target: Target<GifDrawable>?, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {

                    resource?.apply {
                        // 从第一帧开始播放
                        startFromFirstFrame()
                        // 只播放一次
                        setLoopCount(1)

                        // Once the single loop ends, the overlay is hidden, which removes the
                        // click-blocking layer set in showFinishAnimation.
                        registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable?) {
                                mDatabind.clAnimation.visibility = View.INVISIBLE
                            }
                        })

                        start()
                    }

                    // Returning false lets Glide continue and set the drawable into ivAnimation
                    // itself.
                    return false
                }

                // On failure nothing hides the overlay here; returning false leaves Glide's
                // default failure handling.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<GifDrawable>, isFirstResource: Boolean): Boolean {
                    return false
                }
            })
            .into(mDatabind.ivAnimation)
    }

    /** 更新「添加打卡提醒」按钮的背景色和宽度 */
    private fun updateAddRemindButton(hasPrompt: Boolean) {
        // When a community code exists, the remind button turns semi-transparent and shrinks to
        // 116dp, leaving room in the row; without a code it fills the row.
        mDatabind.tvAddRemind.delegate.backgroundColor =
            ContextCompat.getColor(this, if (hasPrompt) R.color.color_theme_trans_6 else R.color.color_theme)
        mDatabind.tvAddRemind.layoutParams = (mDatabind.tvAddRemind.layoutParams as LinearLayout.LayoutParams).apply {
            width = if (hasPrompt) 116.toPx() else ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /** 设置 Logo 顶部边距 */
    private fun setLogoMargins(bigLogoTopMargin: Int, smaLogoTopMargin: Int) {
        (mDatabind.ivLargeLogo.layoutParams as ConstraintLayout.LayoutParams).also {
            it.topMargin = bigLogoTopMargin
            mDatabind.ivLargeLogo.layoutParams = it
        }
        (mDatabind.ivSmallLogo.layoutParams as ConstraintLayout.LayoutParams).also {
            it.topMargin = smaLogoTopMargin
            mDatabind.ivSmallLogo.layoutParams = it
        }
    }

    /** 更新主页大小Logo显示 */
    private fun updateLogoLayout() {
        // Note the naming: this value is true when the deadline is missing, and hasDeadline
        // inverts it.
        val deadLineDate = mViewModel.mClockMainResultBean.value?.deadLineDate.isNullOrEmpty()
        val hasDeadline = !deadLineDate // 条件：截止日期存在
        val canSignUp = mViewModel.mClockMainResultBean.value?.canRegister ?: false // 条件：可以报名
        val hasAwards = (mViewModel.mClockMainResultBean.value?.cumulativeRewardInfo?.cumulativeRewardList?.size ?: 0) > 0 // 条件：累计奖励存在
        // True only when sign-up is possible, a deadline exists and there is at least one
        // cumulative reward.
        val bothHidden = canSignUp && hasDeadline && hasAwards

        mDatabind.hasDeadLineDate = hasDeadline
        mDatabind.hasCumulativeRewards = hasAwards

        // When all three conditions hold, the small logo is hidden. If only sign-up is possible it
        // is shown. Otherwise it is shown only when there are no rewards; for example, canSignUp
        // false with rewards present hides it.
        val smallLogoRow = when {
            bothHidden -> false       // 三个条件全满足
            canSignUp -> true         // 可以报名但其他条件不满足
            else -> !hasAwards        // 不能报名时，奖励存在 → false，否则 true
        }
        mDatabind.showSmallLogo = smallLogoRow

        // 三个条件全部满足时，大Logo在64dp，否则32dp
        val largeLogoTopMargin = if (bothHidden) 64.toPx() else 32.toPx()

        // 计算 ivSmallLogo 的动态顶部边距
        val smaLogoTopMargin = when {
            // Worked cases: all three conditions give 52dp; no rewards but sign-up possible give
            // 20dp; no rewards and no sign-up give 2dp; rewards present without all conditions
            // give 20dp.
            bothHidden -> 52.toPx()   // 三个条件全部满足时，固定边距为52
            !hasAwards && canSignUp -> 20.toPx()   // 可以报名但没有奖励时，ivSmallLogo在20dp
            !hasAwards -> 2.toPx()   // 不能报名且没有奖励时，ivSmallLogo在2dp
            else -> 20.toPx()           // 其他情况默认20dp
        }

        setLogoMargins(largeLogoTopMargin, smaLogoTopMargin)

    }

    //更新当前选中的日期
    private fun selectCurrentDay(clockResult: ClockMainResultBean? = mViewModel.mClockMainResultBean.value) {
        // The first load has no selection, so it picks today's entry, or the last calendar day
        // when today is absent. Later loads match the old selection by date.
        val currentDay = if (selectedDay == null) {
            // 初始时默认选中今天，没有今天则选中最后一天
            clockResult?.calendar?.firstOrNull { it.isToday == true }
                ?: clockResult?.calendar?.lastOrNull()
        } else {
            // 在新数据中找到之前选中的日期
            clockResult?.calendar?.firstOrNull { it.date == selectedDay?.date }

        }
        // This flag is set on the new data's object so the week list and calendar screen show the
        // selection.
        currentDay?.isSelected = true
        // 找不到时保留原来选中的日期
        selectedDay = currentDay ?: selectedDay

        // 加载选中日期的任务
        getTask(selectedDay?.dailyId)

        // 加载本周日历
        if (!clockResult?.calendar.isNullOrEmpty()) {
            selectedDate = selectedDay?.date ?: ""
            // The week strip holds only the dates getWeekDates returns for the selected date,
            // taken from the full calendar; it is rebuilt on every summary refresh.
            clockDayAdapter.setNewInstance(getWeekDates(selectedDay?.date ?: "", clockResult?.calendar ?: mutableListOf()).toMutableList())
        }

    }

    /** 显示角落浮动广告（图片浮层） */
    private fun showCornerFloat() {
        // No image URL means no floating ad at all.
        if (mViewModel.mClockMainResultBean.value?.floatImage.isNullOrEmpty()) return

        // The tag is tied to this activity's class name. Repeated refreshes keep the existing
        // float, so its click data comes from the summary at the time it was first bound.
        if (EasyFloat.getFloatView(localClassName + "float_two") != null)
            return
        EasyFloat.with(this)
            .setTag(localClassName + "float_two")
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setGravity(Gravity.END or Gravity.BOTTOM, 0, (-116).toPx())
            .setLayout(R.layout.clock_main_float_view) { view -> bindCornerFloat(view) }
            .show()
    }

    /** 绑定浮窗视图并设置点击逻辑 */
    private fun bindCornerFloat(view: View) {
        val llParent = view.findViewById<RoundFrameLayout>(R.id.ll_parent)
        val iv = view.findViewById<ImageView>(R.id.iv_float_view)
        val clockMainResultBean = mViewModel.mClockMainResultBean.value
        // The redirect type defaults to 0 and the arguments to empty; either one disables
        // navigation below, but the click is still reported to analytics.
        val tpType = clockMainResultBean?.floatRedirectTp ?: 0
        val redirectArgs = clockMainResultBean?.floatRedirectArgs ?: ""

        ImageLoaderUtils.display(this, iv, clockMainResultBean?.floatImage, 0, 0)
        llParent.setOnClickListener {
            SensorsDataUtil.setViewProperties(llParent, hashMapOf("\$element_content" to "带学打卡营悬浮广告位"))
            SensorsDataUtil.clickAdForClock(
                clockMainResultBean?.adName ?: "",
                "带学打卡营悬浮广告位", "", "", clockMainResultBean?.targetType
                    ?: "", tpType, redirectArgs, "", clockMainResultBean?.adId ?: "", 0
            )
            // Navigation happens only when both a non-empty argument string and a non-zero type
            // are present.
            if (redirectArgs.isNotEmpty() && tpType != 0) {
                val redirectInfo = RedirectBean.generate(tpType, redirectArgs)
                MyUtils.redirectTo(this, redirectInfo)
            }
        }
    }

    /** 加载老师/品牌图标（大Logo 和 小Logo） */
    private fun loadTeacherImages() {
        val clockMainResultBean = mViewModel.mClockMainResultBean.value
        // The same teacher image feeds both logos, each with its own placeholder resource;
        // updateLogoLayout decides which is visible and where.
        ImageLoaderUtils.display(this, mDatabind.ivLargeLogo, clockMainResultBean?.teacherImage, 0, R.mipmap.ic_clock_main_right)
        ImageLoaderUtils.display(this, mDatabind.ivSmallLogo, clockMainResultBean?.teacherImage, 0, R.mipmap.ic_clock_main_right1)
    }

    /** 显示打卡完成动画（GIF） */
    private fun showFinishAnimation() {
        // The sound is played on whatever activity is currently on top, which may not be this one
        // if the refresh lands while another screen is in front.
        val topActivity = ActivityUtils.getTopActivity()
        playAudioResId(topActivity, R.raw.clock_finish_task)
        // The empty listener makes the overlay consume taps until the GIF end callback hides it.
        mDatabind.clAnimation.visibility = View.VISIBLE
        // 拦截动画层下方的点击
        mDatabind.clAnimation.setOnClickListener {}
        playFinishGif()
    }

    /** 隐藏打卡动画容器 */
    private fun hideFinishAnimation() {
        // Hides the overlay on start-up.
        mDatabind.clAnimation.visibility = View.INVISIBLE
        playFinishGif()
    }

    /** 更新任务列表（标题、任务项、展开） */
    @SuppressLint("SetTextI18n")
    private fun updateTaskList() {
        // Nothing is rebuilt when no task result is present; updateTodayTaskVisibility shows the
        // empty state in that case.
        val clockTaskBean = mViewModel.mClockMainTaskResult.value
        clockTaskBean?.let { task ->
            // 标题日期
            mDatabind.tvDate.text = "Day${task.seq}(${formatDateMonth(task.date ?: "")})"
            // 今日任务文案
            createSpanText(mDatabind.tvHasDoTask, this) { }

            // 构造任务分组列表（核心任务 + 选做任务）
            val tempList = mutableListOf<ClockMainTaskResult.TaskListBean>()
            // Core tasks go in first, so whenever they exist they form group 0, which the group
            // click listener keeps expanded.
            if (task.coreTaskList.isNullOrEmpty().not()) {
                tempList.add(ClockMainTaskResult.TaskListBean().apply {
                    title = "核心任务"
                    childTaskList = task.coreTaskList?.toMutableList()
                })
            }
            if (task.chooseTaskList.isNullOrEmpty().not()) {
                tempList.add(ClockMainTaskResult.TaskListBean().apply {
                    title = "选做任务"
                    childTaskList = task.chooseTaskList?.toMutableList()
                })
            }
            // List, daily id and date are pushed into the adapter before expanding, so child rows
            // use the current day's context.
            taskListAdapter.setmList(tempList)
            taskListAdapter.setTaskDailyId(task.dailyId ?: 0)
            taskListAdapter.setCurrentDate(task.date ?: "")

            // 默认展开所有分组
            val groupCount = taskListAdapter.groupCount
            // Expands every group after each rebuild, because a new list would otherwise appear
            // collapsed.
            for (i in 0 until groupCount) {
                mDatabind.rvWeekTaskList.expandGroup(i)
            }
            taskListAdapter.notifyDataSetChanged()
        }
    }

    /** 开始倒计时，更新剩余学习时间 */
    private fun startCountDown() {
        // The guard keeps a second ticker from decrementing mStudyTime twice as fast.
        if (countDownJob != null) return // job存在的话停止本次启动倒计时，需要操作则先通过“stopCountDown()”来结束job
        // Int.MAX_VALUE ticks effectively means run until cancelled, either by stopCountDown when
        // the time reaches 0 or when lifecycleScope ends.
        countDownJob = countDownCoroutines(Int.MAX_VALUE,
            scope = lifecycleScope,
            onTick = {
                val studyTime = mViewModel.mStudyTime.value ?: 0
                if(studyTime >=1 ){
                    // Each tick lowers the time by one. The mStudyTime observer redraws the label
                    // and stops the job once the value drops below 1, so the decrement never goes
                    // under 0.
                    mViewModel.mStudyTime.value = mViewModel.mStudyTime.value?.minus(1)
                }else{
                    stopCountDown()
                }
            })
    }

    /** 停止倒计时并释放资源 */
    private fun stopCountDown() {
        // Cancelling alone would leave a non-null Job, and the guard in startCountDown would then
        // block every restart.
        countDownJob?.cancel()
        countDownJob = null
    }

    /** 数据刷新后，若奖励弹窗正在显示则更新奖励内容 */
    private fun updateRewardPopup() {
        // Only an open popup is refreshed; a closed one is updated again when showClockRewardPopup
        // reopens it.
        if (rewardPopup?.isShowing == true) {
            // seqDay 0 is how the today panel is told apart from a cumulative-node panel, which
            // always carries its day count.
            val isTodayData = (rewardPopup?.seqDay == 0) // 是否显示今日奖励面板
            // Looks only at the first five nodes, the same ones shown in the progress row, and
            // matches the popup's day count.
            val todaySeq = mViewModel.mClockMainResultBean.value?.cumulativeRewardInfo?.cumulativeRewardList?.take(5)?.toMutableList()?.find { it.seq == rewardPopup?.seqDay }
            val tempList = when {
                isTodayData -> mViewModel.mClockMainTaskResult.value?.singleRewardList?.toMutableList()
                todaySeq != null -> todaySeq.singleRewardList?.toMutableList()
                else -> null
            } ?: return
            rewardPopup?.updateData(tempList,
                if (isTodayData) "今日打卡奖励" else "累计打卡天数：${todaySeq?.seq}" + "",
                mViewModel.mClockMainResultBean.value?.signUpId,
                if (isTodayData) mViewModel.mClockMainTaskResult.value?.dailyId ?: 0 else 0,
                if (isTodayData) 0 else todaySeq?.seq ?: 0,
                mViewModel.mClockMainResultBean.value?.code ?: "",
                mViewModel.mClockMainResultBean.value?.activityName ?: "",
                false,
                rewardPopup?.notFinishMsg)
        }
    }

    /** 切换“任务面板/空状态”可见性（有任务展示，无任务提示空态） */
    private fun updateTodayTaskVisibility() {
        val tasks= mViewModel.mClockMainTaskResult.value
        // A missing result, or one where both task lists are null or empty, counts as empty.
        val isEmpty = tasks == null ||
                (tasks.coreTaskList.isNullOrEmpty() && tasks.chooseTaskList.isNullOrEmpty())
        mDatabind.llTodayTask.visibility = if (isEmpty) View.GONE else View.VISIBLE
        mDatabind.llTodayTaskEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /** 显示悬浮按钮 */
    private fun showFloatOne(playPath: String){
        // 关闭已有悬浮按钮
        val floatTag = localClassName + "float_one"
        // Any existing audio float with this tag is dismissed before a new one is created, so at
        // most one exists.
        EasyFloat.dismiss(floatTag, true)
        EasyFloat.with(this)
            .setTag(floatTag)
            .setSidePattern(SidePattern.RESULT_LEFT)
            .setGravity(Gravity.BOTTOM, 0, (-16).toPx())
            .setLayout(R.layout.float_view )
            .show()
    }

    /** 显示隐藏悬浮按钮 */
    private fun toggleFloatOne(isClose: Boolean?){
        val floatTag =  localClassName + "float_one"
        // Any non-null isClose, true or false, shows the float again if it exists. A null value
        // hides it if it is showing.
        isClose?.let {
            if(EasyFloat.getFloatView(floatTag) != null)
                EasyFloat.show(floatTag)
        } ?: run {
            if (EasyFloat.isShow(floatTag))
                EasyFloat.hide(floatTag)
        }
    }

    override fun createObserver() {
        super.createObserver()

        // 音频播放悬浮窗
        val audioPlayerFloatViewModel = ViewModelProvider(this).get(AudioPlayerFloatViewModel::class.java)
        // Each new play path recreates the audio float; the path value itself is not used in
        // building the view.
        audioPlayerFloatViewModel.playPath.observe(this){playPath ->
            showFloatOne(playPath?:"")
        }
        audioPlayerFloatViewModel.isClose.observe(this) { isClose ->
            toggleFloatOne(isClose)
        }

        // 学习时长·秒数
        mViewModel.mStudyTime.observe(this) {
            it?.let { time ->
                convertSecondsToFormattedTime(this, time, mDatabind.tvClockMainTip)
                // Starts the countdown when time remains and none is running, and stops it once
                // time runs out. Ticks of the countdown feed back into this observer.
                if (time >= 1 && countDownJob == null) {
                    startCountDown()
                }else if(time < 1 && countDownJob != null){
                    stopCountDown()
                }
            }
        }

        //用于更新顶部进度条和浮窗奖励领取列表
        mViewModel.mClockMainResultBean.observe(this) {
            // A null summary leaves the page untouched.
            it?.let { updateClockResultBean ->
                mDatabind.clockMainResultBean = updateClockResultBean
                mDatabind.toolbar.setTitleTxt(updateClockResultBean.activityName)
                // The popup is refreshed first, with the still-current task result; the task
                // observer refreshes it again after the new tasks arrive.
                updateRewardPopup()
                showCornerFloat()
                loadTeacherImages()
                // Re-selects the day, which also requests that day's tasks, so every summary
                // refresh is followed by a task refresh.
                selectCurrentDay(updateClockResultBean)
                showCumulativeRewardList()
                updateLogoLayout()
            }

        }

        //用于更新最下面的每日任务列表
        mViewModel.mClockMainTaskResult.observe(this) { task ->
            // 之前点击的未完成任务在刷新后变为已完成时，播放完成动画
            if (selectedTask?.isFinished == false) {
                // The task is looked up by id in the refreshed lists, core tasks first and then
                // optional ones.
                val handleTask = task?.coreTaskList?.find { it.taskId == selectedTask?.taskId }
                    ?: task?.chooseTaskList?.find { it.taskId == selectedTask?.taskId }
                // Plays only on the change from unfinished to finished. selectedTask is replaced
                // with the finished copy, so a later refresh does not play it again.
                if (handleTask?.isFinished == true) {
                    selectedTask = handleTask
                    showFinishAnimation()
                }
            }
            mDatabind.clockTaskBean = task
            updateRewardPopup()
            updateTodayTaskVisibility()
            // 最新的任务列表
            updateTaskList()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.apply {
            // The ids come from the launch Intent extras and default to 0; they are stored before
            // the view model's next getClockMain in onResume uses them.
            configurationId = intent.getIntExtra("configuration_id", 0)
            commonActivityId = intent.getIntExtra("common_activity_id", 0)
        }
        mDatabind.click = this

        initToolbar()

        initRecyclerViews()

        // The completion overlay must start hidden, because it blocks taps when visible.
        hideFinishAnimation()//隐藏初始化打卡完成动画
    }

    override fun initPageName(): PageName = PageName.EN_CLOCK_TASK_DETAIL

    override fun initStatusBar() {
        // Transparent status bar with dark icons and no system inset, which is why initToolbar
        // offsets the content by the status bar height.
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    /**
     * 每次回到页面时刷新打卡数据
     */
    override fun onResume() {
        super.onResume()
        // On first resume there is no popup, so this is true. While a reward popup is open the
        // refresh runs without the view model's loading dialog, keeping the popup in front.
        mViewModel.showDialog = rewardPopup == null || rewardPopup?.isShowing == false // 打卡奖励弹窗时不显示
        mViewModel.getClockMain()
    }

    /**
     * 重新开始（打卡营）
     */
    override fun restartSignUp() {
         // The first lambda handles cancel and does nothing; the second confirms the restart.
         CommonTitlePopup(this,
            "确定要重新开始吗？",
            "重新开始，当前所有的背词进度及已获得的所有奖励将会被清除，需重新学习",
            "我再想想",
            "重新开始",
            {}
        ) {
            // Reopens the sign-up page in restart mode with the summary's ids, then closes this
            // page so returning does not show the outdated progress.
            YcylSignUpClockActivity.start(
                this, mViewModel.mClockMainResultBean.value?.configurationId ?: 0,
                mViewModel.mClockMainResultBean.value?.commonActivityId ?: 0, true
            )
            finish()
        }.showPopupWindow()
    }

    /**
     * 显示打卡奖励弹窗
     */
    fun showClockRewardPopup(singleRewardList: List<ClockMainResultBean.SingleRewardBean>,
                             rewardDes: String, signUpId: Int?,dailyId:Int?, seq :Int?, weiCode: String?, activityName: String?,showNotFinishMsg:String? ){
        // A popup already open is dismissed and reused through updateData rather than stacked.
        rewardPopup?.dismiss()
        rewardPopup?.updateData(singleRewardList, rewardDes, signUpId, dailyId, seq, weiCode, activityName, true, showNotFinishMsg)
            ?: run {
                rewardPopup = ClockRewardPopup(this, singleRewardList, rewardDes, signUpId, dailyId, seq, weiCode, activityName, showNotFinishMsg) {
                        mViewModel.showDialog = false
                        mViewModel.getClockMain()
                    }
            }
        rewardPopup?.showPopupWindow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 停止倒计时
        stopCountDown()
    }

    // 仅核心任务计入进度，选做任务不做要求
    override fun dailyTaskInfo() {
        ToastUitl.showShort("仅核心任务计入进度，选做任务不做要求")
    }

    // 查看日历
    override fun lookCalendar() {
        // Both the full calendar and the current week list are passed as JSON; the result comes
        // back in onActivityResult under calendarRequestCode.
        val calendarData = GsonUtils.toJson(mViewModel.mClockMainResultBean.value?.calendar)
        val rewardData = GsonUtils.toJson(clockDayAdapter.data)
        YcylClockCalendarActivity.start(this, calendarData, rewardData, calendarRequestCode)
    }

    // 我的奖励
    override fun myReward() {
        // 跳转到我的奖励页面
        val signUpId = mViewModel.mClockMainResultBean.value?.signUpId ?: 0
        YcylClockRewardActivity.start(this, signUpId)
    }

    // 查看奖励
    override fun dailyTaskReward() {
        val s = when {
            // Any rewardStatus other than 0 gives an empty hint, including a missing task result.
            mViewModel.mClockMainTaskResult.value?.rewardStatus != 0 -> ""
            else -> {
                val diff = daysBetween(selectedDay?.date ?: "")
                // A future, non-today day with a positive day difference gets a countdown hint,
                // for example a difference of 3 gives "还有3天才能解锁该奖励哦～". Otherwise the user is told
                // to finish today's tasks.
                if (selectedDay?.isToday != true && diff > 0) {
                    "还有${daysBetween(selectedDay?.date ?: "")}天才能解锁该奖励哦～"
                } else {
                    "完成今日的打卡任务即可领取哦～"
                }
            }
        }

        //显示奖励弹窗(这里显示今日打卡奖励)
        val singleRewardList = mViewModel.mClockMainTaskResult.value?.singleRewardList
        // Without a reward list from the task result, no popup is shown.
        if (singleRewardList != null) {
            // Opened as the today panel: dailyId from the task result and seq 0, which
            // updateRewardPopup relies on.
            showClockRewardPopup(singleRewardList.toMutableList(),
                "今日打卡奖励", mViewModel.mClockMainResultBean.value?.signUpId,
                mViewModel.mClockMainTaskResult.value?.dailyId ?: 0, 0,
                mViewModel.mClockMainResultBean.value?.code ?: "",
                mViewModel.mClockMainResultBean.value?.activityName ?: "", s)
        }
    }

    fun getTask(dailyId: Int?) {
        // Null and 0 both mean no daily record, so no request is sent.
        if ((dailyId ?: 0) != 0)
            mViewModel.getClockTaskInMain(dailyId)
    }

    /**
     * 跳转小程序加入社群
     */
    override fun addCommunity() {
        // The summary's code and activity name are passed to the mini program helper, empty when
        // absent.
        val code = mViewModel.mClockMainResultBean.value?.code ?: ""
        val title = mViewModel.mClockMainResultBean.value?.activityName ?: ""
        goToHuiTuoKeMiniProgram(this,code,"英语单词打卡活动详情页",title)
    }

    /**
     * 设置提醒时间
     */
    override fun addCalendarRemind() {
        SensorsDataUtil.SubscribeMessage("关注公众号", "英语单词打卡活动详情页", "", "")
        // Rounded current hour and minute are used to preselect the wheels.
        val (currentHour, currentMinute) = getRoundedTimeBy10Minute()
        val pickerViewClock = PickerViewClock<String>(
            this,
            hourOptions,
            separatorOptions,
            minuteOptions,
            object : PickerCallBack<String> {
                override fun onConfirm(opt1: String?, opt3: String?, opt5: String?) {
                    // Recovers numbers from the wheel text, e.g. "8时" gives "8" and "30分" gives
                    // "30". These strings come from hourOptions and minuteOptions, so both markers
                    // are always present.
                    val hour = opt1?.substring(0, opt1.indexOf("时"))
                    val minute = opt5?.substring(0, opt5.indexOf("分"))
                    // Once the reminder is saved, the summary is reloaded so the reminder button
                    // state updates.
                    mViewModel.postRemindSet(hour?.toInt(),minute?.toInt()) {
                        mViewModel.getClockMain()
                    }
                }

                override fun onCancel() {
                }
            },
            mDatabind.root as? ViewGroup
        )
        // Selection strings are built in the same "<number>时"/"<number>分" form as the option
        // lists.
        pickerViewClock.select("${currentHour}时", separatorOptions.first(), "${currentMinute}分")
        pickerViewClock.show()
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the calendar screen's result.
         */
        private const val calendarRequestCode = 1025

        @JvmStatic
        fun start(context: Context,configurationId: Int, commonActivityId: Int) {

            // The view model is taken from the calling activity, so the context must be an
            // AppCompatActivity. The summary is loaded there with no dialog, and the new page is
            // started only from the success callback.
            ViewModelProvider(context as AppCompatActivity).get(YcylClockMainViewModel::class.java).apply {
                showDialog = false
                getClockMain(configurationId, commonActivityId) {
                    context.startActivity(Intent(context, YcylClockMainActivity::class.java).apply {
                        putExtra("configuration_id", configurationId)
                        putExtra("common_activity_id", commonActivityId)
                    })
                }
            }
        }

        // 先查询用户的打卡状态再进入页面
        @JvmStatic
        fun startFromDeeplink(context: Context,configurationId: Int, commonActivityId: Int) {
            // The user's check-in status is queried first, and start runs only after that callback
            // fires.
            ViewModelProvider(context as AppCompatActivity).get(YcylSignUpClockViewModel::class.java).apply {
                getClockInUserStatus(configurationId, commonActivityId) {
                    start(context, configurationId, commonActivityId)
                }
            }
        }

    }

    fun setProgress(currentDays: Int, list: List<ClockMainResultBean.CumulativeRewardBean>?, count: Int) {
        // 只有一个节点时使用固定宽度，否则按节点数计算宽度
        var listOfSeq = list?.map { it.seq ?: 0 } ?: emptyList()
        // One node uses the fixed width plus 10dp, matching the lone node's left padding. More
        // nodes use calculateProgressWidth over the node day counts.
        val progressWidth = if (count == 1)
            singleProgressWidth + 10.toPx().toDouble() else calculateProgressWidth(listOfSeq)

        // 设置 progressbar 固定宽度

        val frameLayoutParams = (mDatabind.progressbar.layoutParams as FrameLayout.LayoutParams).apply {
            width = progressWidth.toInt()
        }
        mDatabind.progressbar.layoutParams = frameLayoutParams

        when {
            // The cases are 0 days gives an empty bar; reaching or passing the last node's day
            // count gives a full bar; anything between is proportional. A null list makes the last
            // count 0, so any positive day count fills the bar.
            currentDays == 0 -> {
                mDatabind.progressbar.progress = 0
            }

            currentDays >= (list?.last()?.seq ?: 0) -> {
                // 当 currentDays 等于或超过 Seq 列表中的最后一个值时，设置为 100%
                mDatabind.progressbar.progress = 100
            }

            else -> {
                // 计算 progress
                val clipWidth = calculateDynamicWidth(this, listOfSeq, currentDays)
                // Progress is the clip width as a percentage of the bar width, e.g. a clip of
                // 441px on an 882px bar gives 50.
                mDatabind.progressbar.progress = (clipWidth * 100 / progressWidth).toInt()
            }

        }

    }

    // 显示累计打卡奖励列表
    @SuppressLint("SetTextI18n")
    fun showCumulativeRewardList() {
        val clockMainResultBean = mViewModel.mClockMainResultBean.value
        val cumulativeInfoListSize = clockMainResultBean?.cumulativeRewardInfo?.cumulativeRewardList?.size ?: 0
        val cumulativeDays = clockMainResultBean?.cumulativeRewardInfo?.cumulativeDays ?: 0
        mDatabind.tvCurrentDay.setText("$cumulativeDays")
        updateAddRemindButton(!TextUtils.isEmpty(clockMainResultBean?.code ?: ""))
        // With no cumulative rewards the row and bar are left as they were; only the day count and
        // the remind button are updated.
        if (cumulativeInfoListSize > 0) {
            mDatabind.rvWeekList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            mDatabind.rvWeekList.adapter = adapter
            // Only the first five nodes are shown, matching the five-column limit in the node
            // adapter and the lookup in updateRewardPopup.
            val list = clockMainResultBean?.cumulativeRewardInfo?.cumulativeRewardList?.take(5)?.toMutableList()
            adapter.setNewInstance(list)

            setProgress(cumulativeDays, list, list?.size ?: 0)
        }
    }

    // 返回选中的是哪一天
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 确保 requestCode 和 resultCode 正确，并且 data 不为 null
        if (requestCode == calendarRequestCode && resultCode == Activity.RESULT_OK) {
            // Skips the result if the page is already closing.
            if (!isFinishing) {
                data?.let { intent ->
                    val selectedDate = intent.getStringExtra("date") // 预防返回为空
                    // A result without a date string leaves the current selection unchanged.
                    this.selectedDate = selectedDate ?: return
                    // 更新日历中的选中状态
                    val clockMainResultBean = mViewModel.mClockMainResultBean.value
                    // Only the selection flags in the current summary are changed here. onResume
                    // runs after this callback, and its getClockMain refresh lets selectCurrentDay
                    // find this day by date, then reload its tasks and week strip.
                    clockMainResultBean?.calendar?.forEach { day ->
                        day.isSelected = day.date == selectedDate
                    }
                    // 更新 selectedDay
                    selectedDay = clockMainResultBean?.calendar?.firstOrNull { it.isSelected }
                }
            }
        }
    }


}
