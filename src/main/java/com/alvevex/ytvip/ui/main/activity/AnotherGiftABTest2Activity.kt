package com.alvevex.ytvip.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.SplashVideoBean
import com.alvevex.ytvip.bean.entity.AnswerEntity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityAnotherGiftAbtest2Binding
import com.alvevex.ytvip.ui.main.model.AnotherGiftABTestViewModel
import com.alvevex.ytvip.utils.PeopleTypeManager

/**
 * 新人礼包表单（A/B 版本）：先选学生或家长，再逐题作答，提交后进入领取结果页
 */
class AnotherGiftABTest2Activity : BaseAppVMActivity<AnotherGiftABTestViewModel, ActivityAnotherGiftAbtest2Binding>() {

    private val version by lazy(LazyThreadSafetyMode.NONE) { intent.getIntExtra(EXTRA_VERSION, 1) }

    override fun initPageName(): PageName = PageName.NEW_GIFT

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.clStart.visibility = View.VISIBLE
        mDatabind.clSecond.visibility = View.GONE
        mDatabind.rcvGiftTime.layoutManager = LinearLayoutManager(this)
        mDatabind.ivStudent.setOnClickListener { choosePeopleType(1) }
        mDatabind.ivParent.setOnClickListener { choosePeopleType(2) }
        mDatabind.ivClose.setOnClickListener { finish() }
        mDatabind.nlTitle.setBackClickListener { onBackPressed() }
        mDatabind.tvConfirm.setOnClickListener { confirmStep() }
    }

    override fun createObserver() {
        mViewModel.splashVideoBean.observe(this) { bean ->
            val questions = if (mViewModel.peopleType == 1) bean?.student_questions else bean?.parent_questions
            mViewModel.stepList = questions?.toMutableList()
            if (questions.isNullOrEmpty()) {
                ToastUtils.showShort("暂无问卷")
                return@observe
            }
            mDatabind.clStart.visibility = View.GONE
            mDatabind.clSecond.visibility = View.VISIBLE
            mViewModel.currentStepIndex.value = 0
        }
        mViewModel.currentStepIndex.observe(this) { index ->
            if (index == null || index < 0) {
                mDatabind.clStart.visibility = View.VISIBLE
                mDatabind.clSecond.visibility = View.GONE
                return@observe
            }
            showStep(index)
        }
        mViewModel.fisherSubmitBean.observe(this) {
            val size = mViewModel.stepList?.size ?: 0
            AnotherGotGiftActivity.start(this, size, size, mViewModel.peopleType)
            finish()
        }
    }

    private fun choosePeopleType(type: Int) {
        mViewModel.peopleType = type
        PeopleTypeManager.setBData(type)
        mViewModel.getQuestionInfo(version)
    }

    private fun showStep(index: Int) {
        val questions = mViewModel.stepList ?: return
        val question = questions.getOrNull(index) ?: return
        val size = questions.size
        mDatabind.tvStepTitle.text = mViewModel.getStepsForType(size).getOrNull(index) ?: question.name
        mDatabind.tvTitleSelect.text = mViewModel.getStepsForTypeSub(size).getOrNull(index).orEmpty()
        mDatabind.tvTips.text = mViewModel.getTipsForType()
        mDatabind.llProgress.setProgress((index + 1) * 100f / size)
        val adapter = mViewModel.getStepAdapter(index, size)
        adapter.setNewInstance(question.options?.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { i, option -> option.isSelect = i == position }
            adapter.notifyDataSetChanged()
        }
        mDatabind.rcvGiftTime.adapter = adapter
        mDatabind.tvConfirm.text = if (index == size - 1) "提交" else "下一步"
    }

    private fun confirmStep() {
        val questions = mViewModel.stepList ?: return
        val index = mViewModel.currentStepIndex.value ?: return
        val question = questions.getOrNull(index) ?: return
        if (question.options?.none { it.isSelect } != false) {
            ToastUtils.showShort(mViewModel.getTipsForType().ifEmpty { "请先选择" })
            return
        }
        if (index < questions.size - 1) {
            mViewModel.goToNextStep()
        } else {
            mViewModel.submitQuestionInfo(buildAnswers(questions), FROM_HOME, mViewModel.peopleType)
        }
    }

    private fun buildAnswers(questions: List<SplashVideoBean.QuestionsBean>): List<AnswerEntity> =
        questions.map { question ->
            AnswerEntity(question.id, question.options.orEmpty().filter { it.isSelect }.map { it.id as Any })
        }

    override fun onBackPressed() {
        if ((mViewModel.currentStepIndex.value ?: -1) >= 0) {
            mViewModel.goToPreviousStep()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val EXTRA_VERSION = "extra_version"
        private const val FROM_HOME = 2

        @JvmStatic
        fun start(context: Context, version: Int) {
            context.startActivity(Intent(context, AnotherGiftABTest2Activity::class.java).putExtra(EXTRA_VERSION, version))
        }
    }
}
