/*
 * Shows knowledge content with one page per subject, each tab labelled with the subject's label.
 * The adapter and the tab labels read the view model's subject list on every call. loadData is
 * started from lazyLoadData, and each new list reaches the observer, which only asks the adapter
 * to refresh.
 */
package com.alvevex.ytvip.ui.passexam.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout.Tab
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.bean.course2024.passexam.KnowledgeSubjectBean
import com.alvevex.ytvip.databinding.FragmentStudyPassExamKnowledgeBinding
import com.alvevex.ytvip.ui.passexam.model.StudyPassExamKnowledgeViewModel

class StudyPassExamKnowledgeFragment : BaseVmDbFragment<StudyPassExamKnowledgeViewModel, FragmentStudyPassExamKnowledgeBinding>() {

    override fun createObserver() {
        mViewModel.getSubjects().observe(this) { list ->
            if (mDatabind.viewpager.adapter != null) {
                refreshAdapter(list)
            }
        }
    }

    private fun refreshAdapter(list: List<KnowledgeSubjectBean>?) = run {
        mDatabind.viewpager.adapter?.notifyDataSetChanged();
        Unit
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewpager.isUserInputEnabled = false
        mDatabind.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                val kls = mViewModel.getSubjects().value?.getOrNull(position)
                // A position with no subject gets an empty placeholder Fragment, because
                // createFragment must return a non-null fragment.
                return if (kls != null) StudyPassExamKnowledgeSubjectFragment.newInstance(kls) else Fragment()
            }

            override fun getItemCount(): Int = mViewModel.getSubjects().value?.size ?: 0

            // Ids come from the subject's value field rather than the whole object, so a page
            // keeps its fragment when other fields change. A null value and a missing subject both
            // map to 0, so two subjects with null values share id 0.
            override fun getItemId(position: Int): Long = mViewModel.getSubjects().value?.getOrNull(position)?.value?.hashCode()?.toLong() ?: 0

            // Uses the same null-to-0 rule as getItemId, so saved fragments are matched against
            // the same ids.
            override fun containsItem(itemId: Long): Boolean = mViewModel.getSubjects().value?.any {
                (it.value?.hashCode()?.toLong() ?: 0L) == itemId
            } ?: false
        }

        // These tabs show plain text only and have no custom view or checked state.
        TabLayoutMediator(mDatabind.tabSubjects, mDatabind.viewpager) { tab: Tab, i: Int -> bindTabText(tab, i) }.attach()

    }

    private fun bindTabText(tab: Tab, i: Int) {
        // A position with no subject leaves the tab text null.
        tab.text = mViewModel.getSubjects().value?.getOrNull(i)?.label
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.loadData()
    }
}
