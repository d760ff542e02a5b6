/*
 * Screen where the user sets a target school and major, then department, direction and per-subject
 * target scores, all held in a shared SchoolAndScoreViewModel. start passes an optional SchoolInfo
 * extra, which initView copies into targetSchool. Whether targetSchool is null decides how the
 * screen ends after submit, and a missing schoolCode decides whether back shows a retain popup.
 * The widgets and popups write into the view model's edit fields, and the confirm button runs a
 * two-step flow keyed on stepOne. updateConfirmEnabled recomputes the button state whenever score
 * input or the subject widget changes.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.course2024.SingleNationLineResponse
import com.alvevex.ytvip.bean.course2024.passexam.PassTestEnterResponse
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActTargetSchoolScoreViewBinding
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel
import com.alvevex.ytvip.ui.course.widget.InputAssociatePopup
import com.alvevex.ytvip.ui.course.widget.MajorSelectPopup
import com.alvevex.ytvip.ui.course.widget.SubjectAndScoreWidget
import com.alvevex.ytvip.ui.course.widget.TargetSchoolAndMajorWidget
import com.alvevex.ytvip.ui.passexam.widget.ExamPassRetainPopup

/**
 * 基础信息 目标院校 目标专业
 */
class KaoYanTargetActivity :
    BaseAppVMActivity<SchoolAndScoreViewModel, ActTargetSchoolScoreViewBinding>() {

    /**
     * Limits the retain popup to one showing per activity instance, so a second back press falls
     * through to the default behavior.
     */
    private var retainPopupShown = false
    companion object {

        private const val EXTRA_SCHOOL_INFO = "extraSchoolInfo"
        @JvmStatic
        fun start(context: Context, schoolInfo: PassTestEnterResponse.SchoolInfo? = null) {
            val intent = Intent(context, KaoYanTargetActivity::class.java)
            // The key is written even when schoolInfo is null, and reading it back with the safe
            // cast then yields null.
            intent.putExtra(EXTRA_SCHOOL_INFO, schoolInfo)
            context.startActivity(intent)
        }
    }
    override fun getPageName(): PageName = PageName.CONFIRM_TARGET
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setTransparentBg()
        mDatabind.toolbar.setHeaderHeight()
        mDatabind.toolbar.setBackClickListener {
            onBackPressed()
        }
        // The safe cast turns a missing or differently typed extra into null instead of throwing.
        mViewModel.targetSchool.value = intent.getSerializableExtra(EXTRA_SCHOOL_INFO) as? PassTestEnterResponse.SchoolInfo
        mDatabind.viewModel = mViewModel

        // Choosing a department also resets the direction to that department's first direction, or
        // null if it has none, so a direction from another department is never kept. The direction
        // popup lists only the current department's directions, and an empty list when no
        // department is chosen.
        SubjectAndScoreWidget(
            mDatabind.schoolAndMajor,
            mViewModel,
            schoolPopClick = {

                MajorSelectPopup(this@KaoYanTargetActivity,  mViewModel).showPopupWindow()
            },
            departmentPopClick = { view ->
                val listValue = mViewModel.editResponse.value?.departments ?: arrayListOf()

                InputAssociatePopup(
                    this@KaoYanTargetActivity,
                    mViewModel.editDepartment.value,
                    listValue,
                    selectItem = { items ->

                        mViewModel.editDepartment.value =
                            items as? SingleNationLineResponse.Department

                        mViewModel.editDirection.value =
                            mViewModel.editDepartment.value?.directions?.firstOrNull()
                    },
                ).setBackgroundColor(ContextCompat.getColor(this@KaoYanTargetActivity, R.color.transparent))
                    .showPopupWindow(view)
            },
            directionPopClick = { view ->
                val listValue = mViewModel.editDepartment.value?.directions ?: arrayListOf()
                InputAssociatePopup(
                    this@KaoYanTargetActivity,
                    mViewModel.editDirection.value,
                    listValue,
                    selectItem = { items ->
                        mViewModel.editDirection.value =
                            items as? SingleNationLineResponse.Department.Direction
                    },
                ).setBackgroundColor(ContextCompat.getColor(this@KaoYanTargetActivity, R.color.transparent))
                    .showPopupWindow(view)
            }
        ).apply {
            // Fills the widget only if the national line data is already present at this moment.
            mViewModel.singleNationLineResponse.value?.let {
                setData(it)
            }
        }
        // The trailing lambda reruns the confirm-button check whenever this widget reports a
        // change.
        TargetSchoolAndMajorWidget(mViewModel, mDatabind.subject){
            updateConfirmEnabled()
        }
        mDatabind.tvConfirm. setOnClickListener {
            // This is the submit path, taken when school or major is missing or stepOne is already
            // true. After a successful submit, clearFocus is flipped so observers see a change. A
            // null targetSchool then plays the success animation; otherwise the screen closes
            // directly.
            if (mViewModel.editMajor.value == null || mViewModel.editSchool.value == null || mViewModel.stepOne.value == true) {
                mViewModel.submit{
                    mViewModel.clearFocus.value =mViewModel.clearFocus.value != true
                    if (mViewModel.targetSchool.value ==null){
                        showSuccessAnimation()
                    }else{
                        finish()
                    }
                }
                return@setOnClickListener
            }
            // On the first step with school and major chosen, a missing department or direction
            // triggers a fetch of the edit data. The step advances only inside its callback.
            if (mViewModel.editDepartment.value == null || mViewModel.editDirection.value == null) {
                mViewModel.getEditResponse(callBack = {
                    mViewModel.stepOne.value = true
                })
                return@setOnClickListener
            }
            // Department and direction are both already set, so step two starts without a request.
            mViewModel.stepOne.value = true

        }
        // 加载默认目标院校
        mViewModel.loadDefaultSchool()
    }
    override fun createObserver() {
        super.createObserver()
        // Any change in score input re-evaluates whether confirm can be pressed.
        mViewModel.hasScoreInput.observe(this) {
            updateConfirmEnabled()
        }
    }
    private fun updateConfirmEnabled() {
        // The checks run in order: school label, major, then the major's secondName. On step two,
        // a department is also required, plus a direction where every subject has a non-empty
        // targetScore. For example, two subjects with one blank score makes all return false, so
        // the button is disabled. A null direction or subject list compares null == true, which is
        // false.
        mDatabind.tvConfirm.isEnabled = when {
            mViewModel.editSchool.value?.label.isNullOrEmpty() -> false
            mViewModel.editMajor.value == null -> false
            mViewModel.editMajor.value?.secondName.isNullOrEmpty() -> false
            mViewModel.stepOne.value == true -> mViewModel.editDepartment.value != null
                    && mViewModel.editDirection.value?.subject?.all { !it.targetScore.isNullOrEmpty() } == true
            else -> true
        }
    }
    private fun showSuccessAnimation() {
        // The activity finishes only when the animation's completion callback runs.
        mDatabind.gifSuccessAnimation.startAPNGAnimation {
            finish()
        }
    }
    override fun onBackPressed() {
        // When targetSchool is null or has an empty schoolCode, the first back press shows the
        // retain popup, whose callback finishes the activity. Every later press, and every press
        // when a schoolCode is present, uses the default back behavior.
        if (!retainPopupShown && mViewModel.targetSchool.value?.schoolCode.isNullOrEmpty()) {
            retainPopupShown = true
            ExamPassRetainPopup(this) {
                finish()
            }.showPopupWindow()
        } else {
            super.onBackPressed()
        }
    }

}
