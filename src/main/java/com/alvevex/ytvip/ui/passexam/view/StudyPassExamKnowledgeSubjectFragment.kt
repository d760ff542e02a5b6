/*
 * Shows one subject's courses as tabs over a ViewPager2, with one course fragment per page. The
 * subject arrives serialized in the arguments through newInstance, and initView passes it to the
 * view model. The view model's courses LiveData then drives the page count, page creation, stable
 * ids and tab titles. Every change to courses triggers a full adapter refresh, and the tab
 * selection listener toggles a checked flag on each tab's custom view binding.
 */
package com.alvevex.ytvip.ui.passexam.view

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeDiagnosisCoreCourse
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeSubjectBean
import com.alvevex.ytvip.databinding.FragmentStudyPassExamKnowledgeSubjectBinding
import com.alvevex.ytvip.databinding.LayoutTabItemCourseMainOutlineBinding
import com.alvevex.ytvip.ui.passexam.model.StudyPassExamKnowledgeSubjectViewModel

/**
 * 知识诊断-科目页fragment，按课程分Tab展示
 */
class StudyPassExamKnowledgeSubjectFragment :
    BaseVmDbFragment<StudyPassExamKnowledgeSubjectViewModel, FragmentStudyPassExamKnowledgeSubjectBinding>() {

    companion object {
        private const val ARG_SUBJECT_KEY = "arg_subject"

        fun newInstance(subject: KnowledgeSubjectBean): StudyPassExamKnowledgeSubjectFragment {
            val fragment = StudyPassExamKnowledgeSubjectFragment()
            val bundle = Bundle()
            // The subject must be Serializable because initView reads it back with getSerializable
            // under the same key.
            bundle.putSerializable(ARG_SUBJECT_KEY, subject)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun createObserver() {
        // The emitted list is ignored, and the adapter re-reads courses.value for every position
        // on refresh.
        mViewModel.courses.observe(this, ::notifyCoursesChanged)
    }

    private fun notifyCoursesChanged(courses: List<KnowledgeDiagnosisCoreCourse>?) {
        mDatabind.viewpagerCourses.adapter?.notifyDataSetChanged()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing or wrong-typed argument returns before the adapter and tabs are set up, so the
        // pager stays empty.
        val subjectBean = arguments?.getSerializable(ARG_SUBJECT_KEY) as? KnowledgeSubjectBean ?: return
        mViewModel.init(subjectBean)
        mDatabind.viewpagerCourses.adapter = object : FragmentStateAdapter(this)  {
            override fun getItemCount(): Int {
                return mViewModel.courses.value?.size ?: 0
            }

            override fun createFragment(position: Int): Fragment {
                // An out-of-range position or a null list yields a blank Fragment instead of
                // throwing.
                val course = mViewModel.courses.value?.getOrNull(position) ?: return Fragment()
                val subject = mViewModel.currentSubject ?: return Fragment()
                return StudyPassExamKnowledgeCourseFragment.newInstance(subject, course)
            }

            override fun getItemId(position: Int): Long {
                val course = mViewModel.courses.value?.getOrNull(position) ?: return 0
                val subject = mViewModel.currentSubject?.value ?: ""
                // The id comes only from the subject value and the course code, so subject "A"
                // with code "C1" hashes "A|C1". A null code counts as an empty string.
                return "$subject|${course.coreCourseCode.orEmpty()}".hashCode().toLong()
            }

            // This builds the same key as getItemId, so after notifyDataSetChanged the adapter
            // keeps fragments whose course is still listed and drops the rest.
            override fun containsItem(itemId: Long): Boolean {
                val subject = mViewModel.currentSubject?.value.orEmpty()
                mViewModel.courses.value?.forEach {
                    if (("$subject|${it.coreCourseCode.orEmpty()}").hashCode().toLong() == itemId) {
                        return true
                    }
                }
                return false
            }
        }

        mDatabind.tabCourses.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val b = tab?.customView?.let { DataBindingUtil.getBinding<LayoutTabItemCourseMainOutlineBinding>(it) }
                // Tabs whose custom view has no binding are skipped through the null chain.
                b?.checked = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val b = tab?.customView?.let { DataBindingUtil.getBinding<LayoutTabItemCourseMainOutlineBinding>(it) }
                b?.checked = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Attach runs after the adapter is set, and the mediator calls setupTab for each page
        // position.
        TabLayoutMediator(mDatabind.tabCourses, mDatabind.viewpagerCourses) { tab, position ->
            setupTab(tab, position)
        }.attach()
    }

    private fun setupTab(tab: TabLayout.Tab, position: Int) {
        // A detached fragment leaves the tab without a name or custom view.
        val context = context ?: return
        val inflater = LayoutInflater.from(context)
        val b = DataBindingUtil.inflate<LayoutTabItemCourseMainOutlineBinding>(
            inflater,
            R.layout.layout_tab_item_course_main_outline, null, false
        )
        // A missing position gives a null name for both the binding and the tab text.
        val name = mViewModel.courses.value?.getOrNull(position)?.coreCourseName
        b.name = name
        tab.text = name
        tab.customView = b.root
    }
}
