/*
 * Hosts the user's activities in two tabs: unlocked activities (MyActivityFragment) and group buys
 * (PieceGroupParentFragment). Titles and fragments are held in parallel lists, so index 0 is the
 * unlock tab and index 1 is the group tab. TabLayoutMediator links the tab strip to the
 * ViewPager2. Because swiping is turned off, the page changes only when a tab is tapped. The back
 * icon closes the screen.
 */
package com.alvevex.ytvip.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityMyActivitiesBinding
import com.alvevex.ytvip.ui.mine.fragment.MyActivityFragment
import com.alvevex.ytvip.ui.mine.fragment.PieceGroupParentFragment
import com.alvevex.ytvip.ui.mine.vm.MyActivityViewModel

/**
 * describe: 我的activities主页面(目前分两种：我的解锁活动；我的拼团活动)
 */
class MyActivities : BaseAppVMActivity<MyActivityViewModel, ActivityMyActivitiesBinding>() {
    /**
     * Reports this screen as PageName.MY_ACTIVITY to the base activity.
     */
    override fun initPageName(): PageName = PageName.MY_ACTIVITY

    override fun initView(savedInstanceState: Bundle?) {
        // The pager and tabs are set up before the back listener; neither step depends on the
        // other.
        setupViewPagerAndTabs()
        // 返回事件监听
        mDatabind.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * 初始化 ViewPager2 和 TabLayout
     */
    private fun setupViewPagerAndTabs() {
        // Tab 标题列表
        val tabTitles = listOf("我的解锁活动",  "我的拼团")

        // Fragment 列表
        val fragments = listOf(
            MyActivityFragment(),
            PieceGroupParentFragment(),
        )
        // 禁止滑动
        mDatabind.viewPager.isUserInputEnabled = false
        // 设置 ViewPager2 的 Adapter
        mDatabind.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count comes from the fragment list, so tabTitles needs at least as many
            // entries, or the mediator's lookup by position would go out of range.
            override fun getItemCount(): Int = fragments.size
            // Returns the instance built in setupViewPagerAndTabs for that index rather than
            // creating a new one.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        // 绑定 TabLayout 和 ViewPager2
        TabLayoutMediator(mDatabind.tabMyActivity, mDatabind.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }

    companion object {

        /**
         * Lets Java code call start as a static method.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyActivities::class.java)
            // The intent carries no extras, since this screen reads nothing from it.
            context.startActivity(intent)
        }
    }
}
