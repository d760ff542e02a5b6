/*
 * Gives ViewPager2 one CourseDetailMatchFragment per entry of tabList, or no pages when the list
 * is null. Each fragment receives only its position, not the EventBean itself.
 */
package com.alvevex.ytvip.ui.course.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvevex.ytvip.bean.CourseDetailBean
import com.alvevex.ytvip.ui.course.fragment.CourseDetailMatchFragment

class CourseDetailMatchAdapter(
    fragmentActivity: FragmentActivity,
    private val tabList: List<CourseDetailBean.EventBean>?
) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return tabList?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment = run {
        CourseDetailMatchFragment.newInstance(position)
    }

}
