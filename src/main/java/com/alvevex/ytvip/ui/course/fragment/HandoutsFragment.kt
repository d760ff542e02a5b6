/*
 * Shows the course study materials as tabs, one page per item that the view model returns for the
 * experience flag given to newInstance. A null or empty list shows the empty view with a fixed
 * message and builds no tabs. Otherwise TabLayoutHelper wires the tab layout to a pager whose
 * pages are HandoutsDetailFragment instances, each given its own list item.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.FragmentHandoutsBinding
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.ui.course.vm.HandoutsViewModel
import com.alvevex.ytvip.utils.TabLayoutHelper

class HandoutsFragment :
    BaseVmDbFragment<HandoutsViewModel, FragmentHandoutsBinding>() {

    /**
     * Without arguments the flag falls back to false, and the NONE mode takes no lock, so it is
     * read on first use from a single thread.
     */
    private val experienceLazy = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(ARG_IS_EXPERIENCE, false) ?: false
    }

    private val isExperience: Boolean by experienceLazy

    companion object {
        private const val ARG_IS_EXPERIENCE = "ext_is_experience"

        fun newInstance(isExperience: Boolean): HandoutsFragment {
            val fragment = HandoutsFragment()
            val args = Bundle().apply {
                putBoolean(ARG_IS_EXPERIENCE, isExperience)
            }
            fragment.arguments = args
            return fragment
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Swiping on the pager is disabled, so only code can change its page.
        mDatabind.viewPager.setUserInputEnabled(false)
        mViewModel.getCourseMaterials(isExperience) { list ->
            if (list.isNullOrEmpty()) {
                mDatabind.viewEmpty.root.visible()
                mDatabind.viewEmpty.root.setBackgroundResource(R.color.color_background)
                mDatabind.viewEmpty.tvContent.text = "暂无学习资料"
                return@getCourseMaterials
            }

            TabLayoutHelper.render(
                tabLayout = mDatabind.tabLayout,
                viewPager = mDatabind.viewPager,
                adapter = object : FragmentStateAdapter(this@HandoutsFragment) {
                    override fun getItemCount(): Int = list.size

                    override fun createFragment(position: Int): Fragment {
                        // The whole list item is passed on rather than an id, and getOrNull yields
                        // null for a position past the end.
                        return HandoutsDetailFragment.newInstance(list.getOrNull(position), isExperience)
                    }
                },
                tabText = { pos ->
                    list.getOrNull(pos)?.subjectName.orEmpty()
                }
            )
        }
    }


    override fun createObserver() {

    }

    override fun supportShareViewModel(): Boolean = true

}
