/*
 * Supplies one SeriesLiveChildFragment page per topic in a ViewPager2 and gives each page a stable
 * id from its topic's hashCode. A null topic list yields zero pages.
 */
package com.alvevex.ytvip.ui.course.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvevex.ytvip.bean.SeriesTopicBean
import com.alvevex.ytvip.ui.course.fragment.SeriesLiveChildFragment

/**
 * 专题课程Fragment adapter
 */
class SeriesDetailFragmentAdapter(
    private val topics: List<SeriesTopicBean>?,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return topics?.size ?: 0
    }

    /**
     * Ids come from hashCode so containsItem can match them; FragmentStateAdapter needs the two to
     * agree to keep or drop saved fragments.
     */
    override fun getItemId(position: Int): Long {
        return (topics?.get(position))?.hashCode()?.toLong() ?: 0
    }

    /**
     * Scans the topics linearly, so each check costs one hashCode per topic.
     */
    override fun containsItem(itemId: Long): Boolean {
        topics?.forEach {
            if (it.hashCode().toLong() == itemId) {
                return true
            }
        }
        return false
    }

    /**
     * Each page receives only the topic_id and series_uuid of its topic.
     */
    override fun createFragment(position: Int): Fragment {
        return SeriesLiveChildFragment.newInstance(
            topics?.get(position)?.topic_id,
            topics?.get(position)?.series_uuid
        )
    }
}
