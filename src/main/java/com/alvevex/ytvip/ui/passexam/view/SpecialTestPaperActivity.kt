/*
 * Hosts two practice tabs, paper-set practice and exam-point practice, in a ViewPager2 linked to a
 * TabLayout. The subject and book course from the launch intent are stored on the view model
 * before the pager is set up.
 */
package com.alvevex.ytvip.ui.passexam.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestOverviewResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestSubject
import com.alvevex.ytvip.databinding.ActivityStudyPassExamExerDetailPaperBinding
import com.alvevex.ytvip.ui.passexam.model.SpecialTestPaperViewModel

/**
 * 专项测试 - 刷题页
 */
class SpecialTestPaperActivity : BaseAppVMActivity<SpecialTestPaperViewModel, ActivityStudyPassExamExerDetailPaperBinding>() {

    companion object {
        private const val EXTRA_SUBJECT = "extra_subject"
        private const val EXTRA_BOOK_COURSE = "extra_book_course"

        fun start(context: Context, subject: SpecialTestSubject?, bookCourse: SpecialTestOverviewResponse.BookCourse?) {
            context.startActivity(Intent(context, SpecialTestPaperActivity::class.java).apply {
                putExtra(EXTRA_SUBJECT, subject)
                putExtra(EXTRA_BOOK_COURSE, bookCourse)
            })
        }
    }

    /**
     * This list drives both the page count and the tab labels, so its order must match
     * createFragment.
     */
    private val tabTitles = listOf("套卷刷题", "考点刷题")

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.subjectArg = intent.getSerializableExtra(EXTRA_SUBJECT) as? SpecialTestSubject
        mViewModel.bookCourse = intent.getSerializableExtra(EXTRA_BOOK_COURSE) as? SpecialTestOverviewResponse.BookCourse

        mDatabind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = tabTitles.size
            override fun createFragment(position: Int): Fragment {
                // Position 0 gives the paper fragment; any other position gives the exam-point
                // fragment.
                return if (position == 0) SpecialTestPaperFragment() else SpecialTestPaperPointFragment()
            }
        }
        // TabLayoutMediator needs the pager adapter set before attach, so this must stay after the
        // adapter assignment.
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
}
