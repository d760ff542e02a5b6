package com.alvevex.ytvip.ui.passexam.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeDiagnosisCoreCourse
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeGraphTreeItem
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeSubjectBean
import com.alvevex.ytvip.databinding.FragmentStudyPassExamKnowledgeCourseBinding
import com.alvevex.ytvip.ui.passexam.adapter.KnowledgeGraphRcvAdapter
import com.alvevex.ytvip.ui.passexam.model.StudyPassExamKnowledgeCourseViewModel

/**
 * 知识图谱：一门诊断核心课的知识点树，展开状态在刷新后保留
 */
class StudyPassExamKnowledgeCourseFragment :
    BaseVmDbFragment<StudyPassExamKnowledgeCourseViewModel, FragmentStudyPassExamKnowledgeCourseBinding>() {

    private lateinit var adapter: KnowledgeGraphRcvAdapter

    override fun initView(savedInstanceState: Bundle?) {
        val subject = arguments?.getSerializable(ARG_SUBJECT) as? KnowledgeSubjectBean
        val course = arguments?.getSerializable(ARG_COURSE) as? KnowledgeDiagnosisCoreCourse
        if (subject != null && course != null) {
            mViewModel.init(subject, course)
        }
        adapter = KnowledgeGraphRcvAdapter(subjectId = subject?.value)
        mDatabind.rcvContent.layoutManager = LinearLayoutManager(requireContext())
        mDatabind.rcvContent.adapter = adapter
    }

    override fun createObserver() {
        mViewModel.knowledgeTree.observe(this) { showTree(it) }
    }

    override fun onResume() {
        super.onResume()
        mViewModel.refresh()
    }

    private fun showTree(tree: List<KnowledgeGraphTreeItem>?) {
        val firstLoad = adapter.data.isEmpty()
        val expandIds = adapter.getExpandIds().filterNotNull()
        val nodes: MutableList<BaseNode> = KnowledgeGraphRcvAdapter.generateNodes(tree)?.toMutableList() ?: ArrayList()
        if (firstLoad) {
            KnowledgeGraphRcvAdapter.expandFirst(nodes.firstOrNull())
        } else {
            KnowledgeGraphRcvAdapter.expandNodes(nodes, expandIds)
        }
        adapter.setList(nodes)
    }

    companion object {
        private const val ARG_SUBJECT = "arg_subject"
        private const val ARG_COURSE = "arg_course"

        fun newInstance(subject: KnowledgeSubjectBean, course: KnowledgeDiagnosisCoreCourse): StudyPassExamKnowledgeCourseFragment {
            return StudyPassExamKnowledgeCourseFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SUBJECT, subject)
                    putSerializable(ARG_COURSE, course)
                }
            }
        }
    }
}
