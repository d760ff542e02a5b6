/*
 * Supplies one fragment per RootTab to a ViewPager2 FragmentStateAdapter. The study tab gets a
 * course fragment or a login fragment depending on login state. Created fragments are cached in a
 * map, and lookups fall back to the FragmentManager tag that the pager gives restored fragments.
 * The study tab's item id is derived from the current user's uuid, so a user change yields a new
 * id and makes the pager build a fresh study fragment.
 */
package com.alvevex.ytvip.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.ui.main.fragment.ExerciseFragment
import com.alvevex.ytvip.ui.main.fragment.HomeManagerFragment
import com.alvevex.ytvip.ui.main.fragment.SchoolFragment
import com.alvevex.ytvip.ui.main.fragment.StudyLoginFragment
import com.alvevex.ytvip.ui.main.fragment.StudyTaskAndCourseFragment
import com.alvevex.ytvip.ui.mine.fragment.MineFragment1
import com.alvevex.ytvip.utils.MyUtils

class MainFragmentPagerAdapter(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Filled by createFragment and by findFragment. Nothing removes entries, so a tab's entry is
     * replaced only when that tab is created again.
     */
    private val fragments = mutableMapOf<RootTab, Fragment>()

    override fun createFragment(position: Int): Fragment {
        // Positions outside 0..4 have no tab and throw.
        val rootTab = RootTab.fromIndex(position) ?: throw IllegalStateException("Invalid tab index")

        // 根据 Tab 创建对应的 Fragment
        val fragment = when (rootTab) {
            RootTab.HOME -> HomeManagerFragment()
            RootTab.STUDY -> {
                    // Login state is read only at creation time. A later change takes effect only
                    // after the uuid-based item id changes and the pager recreates this page.
                    if (MyUtils.isLogin()) {
                        StudyTaskAndCourseFragment()
                    } else {
                        StudyLoginFragment()
                    }
            }

            RootTab.SCHOOL -> {
                    SchoolFragment()
            }
            RootTab.BRUSH -> ExerciseFragment()
            RootTab.MINE -> MineFragment1()
        }

        // 存储 Fragment 实例
        fragments[rootTab] = fragment
        return fragment
    }

    fun getFragment(position: Int): Fragment? {
        return RootTab.fromIndex(position)?.let { findFragment(it) }
    }

    fun getFragments(): List<Fragment> {
        return RootTab.values().mapNotNull { findFragment(it) }
    }


    override fun getItemCount(): Int = RootTab.values().size

    override fun getItemId(position: Int): Long {
        return computeItemId(position)
    }

    override fun containsItem(itemId: Long): Boolean {
        // The base check accepts only ids from 0 to itemCount - 1, while the study id is usually
        // far larger. Accepting just the current study id keeps that fragment, and ids from an
        // earlier uuid are still rejected, so their fragments get removed.
        return super.containsItem(itemId) || itemId == computeItemId(RootTab.STUDY.index)
    }

    fun getFragment(rootTab: RootTab): Fragment? {
        return findFragment(rootTab)
    }

    // Fragments restored by the pager carry the tag "f" + item id and never pass through createFragment.
    private fun findFragment(rootTab: RootTab): Fragment? {
        // A fragment found by tag is stored in the map so later lookups skip the manager.
        return fragments[rootTab]
            ?: fragmentManager.findFragmentByTag("f${computeItemId(rootTab.index)}")?.also { fragments[rootTab] = it }
    }

    // 学习页的 ID 与当前用户的 uuid 关联，其余页直接使用位置
    private fun computeItemId(position: Int): Long {
        return if (position == RootTab.STUDY.index) {
            val uuid = AppCache.getInstance().getUuid()
            val key = uuid ?: "guest"
            (Math.abs(key.hashCode().toLong()) * 100L + position)
        } else {
            position.toLong()
        }
    }
}
