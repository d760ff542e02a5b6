/*
 * Shows two pages in a ViewPager2, each a CourseSectionCollectionFragment that differs only by the
 * Int argument "type" (1 or 2). A TabLayoutMediator gives each page its tab title from tabList at
 * the same index. initView also wires the back button to finish() and the right button to open
 * MyCollectActivity. tabList and the fragments list must keep the same length and order, because
 * the adapter and the mediator both index by position.
 */
package com.alvevex.ytvip.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.databinding.ActivityCourseSectionCollectionBinding
import com.alvevex.ytvip.ui.course.vm.CourseSectionCollectionViewModel
import com.alvevex.ytvip.ui.mine.fragment.CourseSectionCollectionFragment

class CourseSectionCollectionActivity :
    BaseAppVMActivity<CourseSectionCollectionViewModel, ActivityCourseSectionCollectionBinding>() {

    /**
     * Index 0 titles the type-1 page and index 1 titles the type-2 page, so reordering one list
     * without the other mislabels the tabs.
     */
    val tabList = listOf("课节收藏", "课程收藏")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvBack.setOnClickListener {
            finish()
        }

        mDatabind.tvRight.setOnClickListener {
            MyCollectActivity.goMyCollectActivity(this)
        }
        val fragments = listOf(
            CourseSectionCollectionFragment().apply {
                // The argument key "type" is the only thing that makes this page different from
                // the second one.
                arguments = Bundle().apply { putInt("type", 1) }
            },
            CourseSectionCollectionFragment().apply {
                arguments = Bundle().apply { putInt("type", 2) }
            }
        )

        // 设置 ViewPager2 适配器
        mDatabind.vpCollection.adapter = object : FragmentStateAdapter(this.supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Returns the fragment instance built in initView for this position instead of
                // creating a new one.
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }
        // 绑定 Tab 标题
        TabLayoutMediator(mDatabind.tlSelection, mDatabind.vpCollection) { tab, position ->
            bindTabText(tab, position)
        }.attach()
    }

    private fun bindTabText(tab: TabLayout.Tab, position: Int) {
        tab.text = tabList[position]
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CourseSectionCollectionActivity::class.java)
            context.startActivity(intent)
        }
    }


}
