/*
 * Hosts a ViewPager2 of four PieceGroupFragment pages linked to a TabLayout. Each page is created
 * with the status string at its position, and TabLayoutMediator labels the tab at the same
 * position from tabTitles, so the two lists must keep the same length and order.
 */
package com.alvevex.ytvip.ui.mine.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.databinding.FragmentPieceGroupParentBinding
import com.alvevex.ytvip.ui.order.fragment.PieceGroupFragment

class PieceGroupParentFragment : BaseVmDbFragment<BaseViewModel, FragmentPieceGroupParentBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setupViewPagerAndTabs()
    }

    override fun createObserver() {
    }

    private fun setupViewPagerAndTabs() {
        val tabTitles = listOf("全部", "进行中", "拼团成功", "拼团失败")
        // Aligned by index with tabTitles; the first tab passes an empty string.
        val statuses = listOf(
            "",
            "1",
            "2",
            "3"
        )

        // Passing this ties the pages to this fragment's child FragmentManager and lifecycle.
        mDatabind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = statuses.size
            // Creates a new instance each time, since a position may be requested again after its
            // fragment has been removed.
            override fun createFragment(position: Int): Fragment = PieceGroupFragment.newInstance(statuses[position])
        }

        TabLayoutMediator(mDatabind.tabPieceParent, mDatabind.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    companion object {
        @JvmStatic
        fun newInstance() = PieceGroupParentFragment()
    }
}
