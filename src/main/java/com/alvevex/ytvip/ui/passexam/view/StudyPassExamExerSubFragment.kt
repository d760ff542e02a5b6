package com.alvevex.ytvip.ui.passexam.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestOverviewResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestSubject
import com.alvevex.ytvip.databinding.ItemPassExamExerBinding
import com.alvevex.ytvip.databinding.LayoutRecycleviewBinding
import com.alvevex.ytvip.ui.passexam.model.StudyPassExamExerSubViewModel

/**
 * 专项训练：一个科目下的专项测试课程，点击进入试卷列表
 */
class StudyPassExamExerSubFragment :
    BaseVmDbFragment<StudyPassExamExerSubViewModel, LayoutRecycleviewBinding>() {

    private val adapter = object :
        BaseQuickAdapter<SpecialTestOverviewResponse.BookCourse, BaseDataBindingHolder<ItemPassExamExerBinding>>(
            R.layout.item_pass_exam_exer
        ) {
        override fun convert(holder: BaseDataBindingHolder<ItemPassExamExerBinding>, item: SpecialTestOverviewResponse.BookCourse) {
            holder.dataBinding?.run {
                tvName.text = item.displayName.orEmpty()
                tvDate.text = listOfNotNull(item.startDate, item.endDate).joinToString(" - ")
                tvProgress.text = "${item.answerCnt ?: 0}/${item.totalCnt ?: 0}"
                tvAccuracy.text = item.accuracy.orEmpty()
                tvAccuracy.visibility = if (item.isAnswered) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.subjectArg = arguments?.getSerializable(ARG_SUBJECT) as? SpecialTestSubject
        mDatabind.rvList.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val bookCourse = adapter.data.getOrNull(position) ?: return@setOnItemClickListener
            SpecialTestPaperActivity.start(requireContext(), mViewModel.subjectArg, bookCourse)
        }
    }

    override fun createObserver() {
        mViewModel.specialOverview.observe(this) { list ->
            adapter.setNewInstance(list?.toMutableList())
            mDatabind.tvContent.text = "暂无专项测试"
            mDatabind.tvContent.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadSpecialTestOverview()
    }

    companion object {
        private const val ARG_SUBJECT = "arg_subject"

        fun instance(subject: SpecialTestSubject?): StudyPassExamExerSubFragment {
            return StudyPassExamExerSubFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_SUBJECT, subject) }
            }
        }
    }
}
