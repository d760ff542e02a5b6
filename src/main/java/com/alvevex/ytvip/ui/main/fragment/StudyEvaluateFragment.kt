package com.alvevex.ytvip.ui.main.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.bean.course2024.passexam.EvalGoalResponse
import com.alvevex.ytvip.databinding.FragmentStudyEvaluateBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.main.vm.StudyTargetAndEvaluateViewModel

/**
 * 班班评价：总评和各科学习情况
 */
class StudyEvaluateFragment :
    BaseVmDbFragment<StudyTargetAndEvaluateViewModel, FragmentStudyEvaluateBinding>() {

    private val adapter = object :
        BaseQuickAdapter<EvalGoalResponse.Evaluation.SubjectStudy, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: EvalGoalResponse.Evaluation.SubjectStudy) {
            holder.getView<TextView>(android.R.id.text1).text = item.subjectName.orEmpty()
            holder.getView<TextView>(android.R.id.text2).text = item.content.orEmpty().joinToString("\n")
        }
    }

    /**
     * Shares the view model with the host so evalGoal is set by another screen.
     */
    override fun supportShareViewModel(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvList.layoutManager = LinearLayoutManager(context)
        mDatabind.rvList.adapter = adapter
    }

    override fun createObserver() {
        mViewModel.evalGoal.observe(this) {
            updateEvaluation(it?.evaluation)
        }
    }

    private fun updateEvaluation(evaluation: EvalGoalResponse.Evaluation?) {
        val subjects = evaluation?.subjectStudy
        if (evaluation == null || (evaluation.totalEvaluation.isNullOrEmpty() && subjects.isNullOrEmpty())) {
            mDatabind.slContent.gone()
            mDatabind.empty.root.visible()
            return
        }
        mDatabind.empty.root.gone()
        mDatabind.slContent.visible()
        mDatabind.tvEva.text = evaluation.totalEvaluation.orEmpty()
        adapter.setNewInstance(subjects?.toMutableList())
    }
}
