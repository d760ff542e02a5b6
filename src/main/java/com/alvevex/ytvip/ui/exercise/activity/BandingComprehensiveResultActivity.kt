package com.alvevex.ytvip.ui.exercise.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.CustomBean
import com.alvevex.ytvip.databinding.ActivityBandingComprehensiveResultBinding
import com.alvevex.ytvip.ui.exercise.vm.BandingComprehensiveResultViewModel
import com.alvevex.ytvip.ui.exercise.widget.EntryTestAnalysisPop
import com.alvevex.ytvip.ui.mine.activity.SchoolSortActivity
import com.alvevex.ytvip.utils.ExamRouter25

/**
 * 分班测评结果：展示某科目的测评得分、测试结果、学习情况与目标院校，可修改目标院校、生成新课程或继续学习
 */
class BandingComprehensiveResultActivity :
    BaseAppVMActivity<BandingComprehensiveResultViewModel, ActivityBandingComprehensiveResultBinding>(),
    BandingComprehensiveResultClick {

    companion object {
        private const val EXTRA_DELIVERY_ID = "extra_delivery_id"
        private const val EXTRA_SUBJECT_ID = "extra_subject_id"
        private const val REQUEST_TARGET_SCHOOL = 0x21

        @JvmStatic
        fun start(context: Context, deliveryId: String, subjectId: String) {
            context.startActivity(
                Intent(context, BandingComprehensiveResultActivity::class.java)
                    .putExtra(EXTRA_DELIVERY_ID, deliveryId)
                    .putExtra(EXTRA_SUBJECT_ID, subjectId)
            )
        }
    }

    private val deliveryId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_DELIVERY_ID).orEmpty() }
    private val subjectId: String by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXTRA_SUBJECT_ID).orEmpty() }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.lifecycleOwner = this
        mDatabind.viewmodel = mViewModel
        mDatabind.click = this
        mDatabind.rtvClose.setOnClickListener { finish() }
        mViewModel.getBandingDetail(deliveryId, subjectId)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.comprehensiveResultResponse.observe(this) {
            mDatabind.widgetHead.setSubjectName(it?.info?.subjectInfo?.subjectName.orEmpty())
        }
    }

    override fun continueLearning() {
        finish()
    }

    override fun selectSchool() {
        SchoolSortActivity.startAction(this, REQUEST_TARGET_SCHOOL, SchoolSortActivity.SCENE.MODIFY_TARGET_SCHOOL)
    }

    override fun showPop(title: String, desc: String, hasHeightLimit: Boolean) {
        XPopup.Builder(this)
            .popupAnimation(PopupAnimation.NoAnimation)
            .isViewMode(true)
            .hasShadowBg(false)
            .asCustom(EntryTestAnalysisPop(this, title, desc, hasHeightLimit))
            .show()
    }

    override fun studyNewCourse() {
        mViewModel.newCoursePackage(deliveryId, subjectId) {
            if (it != null) {
                ToastUtils.showShort("已为你生成${it.courseSectionsCnt.orEmpty()}节新课程")
                finish()
            }
        }
    }

    override fun testAnalysis() {
        val quizResult = mViewModel.comprehensiveResultResponse.value?.info?.quizResult ?: return
        ExamRouter25.ZHANG_JIE_CE_SHI.reviewEntry(
            this,
            deliveryId,
            subjectId,
            quizResult.quizId,
            quizResult.answerId,
            "",
            ""
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_TARGET_SCHOOL || resultCode != Activity.RESULT_OK) return
        @Suppress("UNCHECKED_CAST")
        val school = (data?.getSerializableExtra(SchoolSortActivity.KEY_CHOICE_SELECTED) as? List<CustomBean>)?.firstOrNull()
            ?: return
        mViewModel.modifyTargetSchool(deliveryId, subjectId, school) {}
    }
}
