/*
 * Runs the study screen of a pass-exam course. Each resume requests entry data, then toggles a
 * lock mask and fills the sign-in and action cards. It also hands tab entries to the modules pager
 * and pushes the target school into a SchoolAndScoreViewModel obtained through getFromParentScope.
 * Observers in createObserver react to that model by loading scores and labelling school and
 * major, and react to a bus event by switching the pager page. The score strip is swapped for a
 * one-line summary once the app bar is fully collapsed, and comes back only when that summary is
 * tapped.
 */
package com.alvevex.ytvip.ui.passexam.view

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.imagePager.BigImagePagerActivity
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.bean.course2024.passexam.PassTestEnterResponse
import com.alvevex.ytvip.databinding.FragmentStudyPassExamBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.activity.CheckInCalendarActivity
import com.alvevex.ytvip.ui.course.activity.CheckInRankActivity
import com.alvevex.ytvip.ui.course.activity.KaoYanTargetActivity
import com.alvevex.ytvip.ui.course.activity.StudyTab
import com.alvevex.ytvip.ui.course.activity.StudyTargetAndEvaluateActivity
import com.alvevex.ytvip.ui.course.adapter.GCTScoreAdapter
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel
import com.alvevex.ytvip.ui.course.widget.BanBanTipsPopup
import com.alvevex.ytvip.ui.main.widget.signin.PassExamDailySignInPopup
import com.alvevex.ytvip.ui.passexam.adapter.PassExamModulesPagerAdapter
import com.alvevex.ytvip.ui.passexam.model.StudyPassExamViewModel
import com.alvevex.ytvip.widget.dialog.GuidePopup
import kotlin.math.abs

class StudyPassExamFragment : BaseVmDbFragment<StudyPassExamViewModel, FragmentStudyPassExamBinding>() {

    /**
     * Assigned at the start of initView; being lateinit, any read before that throws.
     */
    private lateinit var schoolAndScoreViewModel: SchoolAndScoreViewModel
    private val scoreAdapter: GCTScoreAdapter = GCTScoreAdapter()
    private lateinit var modulesPagerAdapter: PassExamModulesPagerAdapter
    /**
     * Limits the tips popup to one showing per fragment instance, although refreshData runs on
     * every resume and again from the popup's own callback.
     */
    private var banBanTipsShown = false

    override fun initView(savedInstanceState: Bundle?) {
        schoolAndScoreViewModel = SchoolAndScoreViewModel.getFromParentScope(this)

        mDatabind.rvScore.run {
            adapter = scoreAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // space between neighbouring score items
                    if (parent.getChildAdapterPosition(view) > 0) {
                        // Only items after the first get the 8dp gap, so the first score sits
                        // flush with the list start.
                        outRect.left = SizeUtils.dp2px(8f)
                    }
                }
            })
        }

        // The returned adapter is later filled by submitTabs and searched by findIndex, so it must
        // exist before either runs.
        modulesPagerAdapter = PassExamModulesPagerAdapter.bind(this, mDatabind.tabModules, mDatabind.viewpagerModules)

        // Undoes what the offset listener below does: hides the summary and shows the full score
        // list again.
        mDatabind.viewScoreCollapsed.root.setOnClickListener {
            mDatabind.viewScoreCollapsed.root.gone()
            mDatabind.rvScore.visible()
        }

        // verticalOffset runs from 0 when expanded to minus totalScrollRange when fully collapsed,
        // so the check only matches at full collapse (range 300, offset -300). Expanding the bar
        // again does not restore the list.
        mDatabind.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                mDatabind.viewScoreCollapsed.root.visible()
                mDatabind.rvScore.gone()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here also picks up changes made in the target, check-in and sign-in screens
        // started from this fragment, since returning resumes it.
        refreshData()
    }

    private fun refreshData() {
        // Null data is handled like locked data: the mask is shown, the school is set to null and
        // the cards get blank counts.
        mViewModel.reqPassTestEnter { data ->
            if (data?.isUnlocked == true) {
                schoolAndScoreViewModel.hasTarget.value = true
                mDatabind.fmMask.gone()
                GuidePopup.Builder.with(requireContext())
                    .tag("StudyPassExamFragment_Guide")
                    .addImage(
                        R.mipmap.guide_pass_exam_1, R.mipmap.guide_pass_exam_2,
                        R.mipmap.guide_pass_exam_3, R.mipmap.guide_pass_exam_4,
                        R.mipmap.guide_pass_exam_5
                    )
                    .show()
            } else {
                schoolAndScoreViewModel.hasTarget.value = false
                mDatabind.fmMask.visible()
                // An empty listener makes the mask swallow taps, so the content beneath cannot be
                // used while it is locked.
                mDatabind.fmMask.setOnClickListener { }
                mDatabind.tvMaskUnlock.setOnClickListener {
                    KaoYanTargetActivity.start(requireContext(), null)
                }
            }

            // Setting this value fires the targetSchool observer in createObserver, which ignores
            // null.
            schoolAndScoreViewModel.targetSchool.value = data?.schoolInfo
            mDatabind.updateStudyCards(data)
            // A missing nav list clears the tabs instead of keeping the old ones.
            modulesPagerAdapter.submitTabs(data?.nav ?: emptyList())

            if (data?.hasEvalGoalPop == true && !banBanTipsShown) {
                // Set before showing, so the refreshData run from the popup callback cannot open
                // the popup a second time.
                banBanTipsShown = true
                BanBanTipsPopup(requireContext()) {
                    refreshData()
                }.showPopupWindow()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        LiveEventBus.get<PassTestEnterResponse.NavEnum>(AppConstant.EVENT_BACK_HOME_STUDY_PASS_EXAM).observe(this) {
            // findIndex gives -1 when no current tab matches the event, and then the pager is left
            // on its page.
            modulesPagerAdapter.findIndex(it).takeIf { it > -1 }?.let {
                mDatabind.viewpagerModules.currentItem = it
            }
        }

        schoolAndScoreViewModel.editSingleNationLineResponse.observe(this) {
            scoreAdapter.setNewInstance(it.getAllItem())
            // The collapsed summary shows the target score, or nothing when it is null.
            mDatabind.viewScoreCollapsed.tvScoreValue.text = it.targetScore ?: ""
        }

        schoolAndScoreViewModel.targetSchool.observe(this) { info ->
            if (info == null) return@observe
            // Score requests need a school code, but the label and its click target are updated
            // either way.
            if (!TextUtils.isEmpty(info.schoolCode)) {
                schoolAndScoreViewModel.getTargetAndScore()
                schoolAndScoreViewModel.getTempTargetAndScore()
            }
            mDatabind.tvMajorSchool.text = "${info.schoolName}-${info.majorName}"
            mDatabind.tvMajorSchool.setOnClickListener {
                KaoYanTargetActivity.start(requireContext(), info)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun FragmentStudyPassExamBinding.updateStudyCards(data: PassTestEnterResponse?) {
        // Only the count segment is bold and theme-coloured, because SpanUtils applies style calls
        // to the segment appended just before them; a missing count renders as an empty string.
        SpanUtils.with(viewStudyCards.tvSignInTotalContinuous)
            .append("连签")
            .append("${data?.continuePunchDays ?: ""}")
            .setBold()
            .setForegroundColor(ContextCompat.getColor(requireContext(),R.color.color_theme))
            .append("天")
            .create()

        SpanUtils.with(viewStudyCards.tvSignInTotal)
            .append("累计打卡")
            .append("${data?.totalPunchDays ?: ""}")
            .setBold()
            .setForegroundColor(ContextCompat.getColor(requireContext(),R.color.color_theme))
            .append("天")
            .create()

        viewStudyCards.tvSignInRank.setGone(data?.hasRank == true)
        // Every listener in this method is set again on each refresh, so its click always acts on
        // the latest data.
        viewStudyCards.tvSignInRank.setOnClickListener {
            CheckInRankActivity.start(requireContext())
        }

        viewStudyCards.viewDot.setGone(data?.hasClockRed == true)

        // A true isChecked disables the button and dims it to 0.4 alpha; false or null leaves it
        // enabled.
        viewStudyCards.tvSignIn.isEnabled = !(data?.isChecked == true)
        viewStudyCards.tvSignIn.text = if (data?.isChecked == true) "已打卡" else "未打卡"
        viewStudyCards.tvSignIn.alpha = if (data?.isChecked == true) 0.4f else 1f
        viewStudyCards.tvSignIn.setOnClickListener {
            // The day string is taken at tap time and shared by the popup and the share request,
            // so both use the same date.
            val date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
            // After a successful sign-in the screen reloads, so the button and the day counts
            // update.
            PassExamDailySignInPopup(requireContext(), date, passExamDailySignInCallBack = {
                refreshData()
                mViewModel.getShareData(date) { }
            }).showPopupWindow()
        }

        viewStudyCards.tvDailySignIn.setOnClickListener {
            CheckInCalendarActivity.start(requireContext())
        }

        // Null data or nav counts as zero modules. With four or more modules the combined card is
        // used; with three or fewer the separate evaluate and target buttons are used.
        val modulesCount = data?.nav?.size ?: 0
        if (modulesCount > 3) {
            viewStudyCards.llActionsWrapper1.gone()
            viewStudyCards.llActionsWrapper2.visible()
            if (data?.hasEval == true || data?.hasGoal == true) {
                viewStudyCards.tvStudyTargetEvaluate.setOnClickListener {
                    // Opens the target tab when a goal exists; otherwise only an evaluation
                    // exists, and the evaluate tab opens.
                    StudyTargetAndEvaluateActivity.start(requireContext(), if (data?.hasGoal != true) StudyTab.EVALUATE else StudyTab.TARGET)
                }
            } else {
                viewStudyCards.tvStudyTargetEvaluate.setOnClickListener { ToastUtils.showShort("班班暂未制定目标&评价") }
            }
            viewStudyCards.tvStudyTimeline.setOnClickListener {
                mViewModel.reqGraduateProcess { urls ->
                    BigImagePagerActivity.startAdaptiveImageActivity(requireActivity(), listOfNotNull(urls))
                }
            }
        } else {
            viewStudyCards.llActionsWrapper1.visible()
            viewStudyCards.llActionsWrapper2.gone()
            if (data?.hasEval == true) {
                viewStudyCards.tvStudyEvaluate.setOnClickListener {
                    StudyTargetAndEvaluateActivity.start(requireContext(), StudyTab.EVALUATE)
                }
            } else {
                viewStudyCards.tvStudyEvaluate.setOnClickListener { ToastUtils.showShort("班班尚未进行评价") }
            }
            if (data?.hasGoal == true) {
                viewStudyCards.tvStudyTarget.setOnClickListener {
                    StudyTargetAndEvaluateActivity.start(requireContext(), StudyTab.TARGET)
                }
            } else {
                viewStudyCards.tvStudyTarget.setOnClickListener { ToastUtils.showShort("班班尚未制定学习目标") }
            }
        }
    }
}
