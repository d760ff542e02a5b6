package com.alvevex.ytvip.ui.exercise.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.knowledge.PastExamPaper
import com.alvevex.ytvip.databinding.FragmentPastExamPaperBinding
import com.alvevex.ytvip.ui.exercise.model.PastExamViewModel
import com.alvevex.ytvip.ui.main.activity.WebViewActivity
import com.alvevex.ytvip.utils.ExamYearUtils

/**
 * 真题包的试卷模式：列出真题包里的试卷，点击打开该试卷的测评封面页
 */
class PastExamPaperFragment : BaseVmDbFragment<PastExamViewModel, FragmentPastExamPaperBinding>() {

    private val paperAdapter =
        object : BaseQuickAdapter<PastExamPaper, BaseViewHolder>(R.layout.item_past_exam_paper) {
            override fun convert(holder: BaseViewHolder, item: PastExamPaper) {
                holder.setText(R.id.tv_title, item.title)
                holder.setText(R.id.tv_count, "${item.userQuizCnt ?: 0}人已练 · 已练${item.practiceCnt ?: 0}次")
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        val rcvContent = mDatabind.root.findViewById<RecyclerView>(R.id.rcv_content)
        rcvContent.layoutManager = LinearLayoutManager(requireContext())
        rcvContent.adapter = paperAdapter
        paperAdapter.setOnItemClickListener { _, _, position ->
            val quizId = paperAdapter.getItem(position).quizId ?: return@setOnItemClickListener
            WebViewActivity.goWebViewActivity(
                requireContext(),
                "https://m.exam-portal.example/quiz/cover?quiz_id=$quizId&year=${ExamYearUtils.getSelectYear()}",
                ""
            )
        }
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getQuizList { list ->
            paperAdapter.setNewInstance(list.toMutableList())
            if (list.isEmpty()) paperAdapter.setEmptyView(R.layout.item_empty_layout)
        }
    }

    override fun supportShareViewModel(): Boolean {
        return true
    }
}
