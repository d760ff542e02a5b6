/*
 * Supplies the home ViewPager2 with one page per entry in config.categories and picks a fragment
 * kind for each position. createFragment routes categories flagged for thematic display with
 * non-empty link args to a web page. Other categories get a major, recommend or subject page,
 * depending on homeType, the A/B flag and the category id. getItemId and containsItem both key
 * pages on the category's hashCode, so FragmentStateAdapter can match kept fragments to the
 * current list. The header listener reaches the web, recommend and subject pages.
 */
package com.alvevex.ytvip.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alvevex.ytvip.bean.HomeCategoryConfig
import com.alvevex.ytvip.ui.main.fragment.HomeMajorFragment
import com.alvevex.ytvip.ui.main.fragment.HomeNewFragment
import com.alvevex.ytvip.ui.main.fragment.HomeSubjFragment
import com.alvevex.ytvip.ui.main.fragment.HomeWebFragment
import com.alvevex.ytvip.ui.main.fragment.IHeaderListener
import com.alvevex.ytvip.utils.YtSensorAbtestManager

/**
 * 首页vp适配器
 */
class HomeFragmentAdapter(
    val homeType: Int = 0,
    val config: HomeCategoryConfig,
    fragment: Fragment,
    private val listener: IHeaderListener,
) : FragmentStateAdapter(fragment) {

    /**
     * A null category list gives zero pages.
     */
    override fun getItemCount(): Int = config.categories?.size ?: 0

    override fun createFragment(pos: Int): Fragment {
        // The major layout applies only when homeType is 1 and the A/B flag is on; major fragments
        // get no offset listener.
        if (homeType == 1 && YtSensorAbtestManager.isHomeMajor) {
            // First category that is not shown as a web page
            val firstIndex = config.categories?.indexOfFirst { !(it.isThematic_is_display && !it.thematic_link_args.isNullOrEmpty()) } ?: -1
            if (config.categories?.get(pos)?.isThematic_is_display == true && config.categories?.get(pos)?.thematic_link_args.isNullOrEmpty().not()) {
                val fragment =  HomeWebFragment.getInstance(config.categories?.get(pos)?.thematic_link_args ?: "")
                fragment.setOnOffsetChangedListener(listener)
                return fragment
            }else{
                // The flag is true only for the first non-web category; e.g. categories [web, A,
                // B] give firstIndex 1, so only A receives true.
                val fragment = HomeMajorFragment.newInstance(config.categories?.get(pos), firstIndex == pos)
                return fragment
            }
        }
        val id = config.categories?.get(pos)?.id
        // An empty or null id marks the recommend page, which is built from config.recommend
        // instead of the category.
        if (id.isNullOrEmpty()) {
            return HomeNewFragment.newInstance(config.recommend).apply {
                setOnOffsetChangedListener(listener)
            }
        } else {
            if (config.categories?.get(pos)?.isThematic_is_display == true && config.categories?.get(pos)?.thematic_link_args.isNullOrEmpty().not()) {
                val fragment =  HomeWebFragment.getInstance(config.categories?.get(pos)?.thematic_link_args ?: "")
                fragment.setOnOffsetChangedListener(listener)
                return fragment
            }else{
                return HomeSubjFragment.newInstance(config.categories?.get(pos)).apply {
                    setOnOffsetChangedListener(listener)
                }
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return config.categories?.get(position)?.hashCode()?.toLong() ?: 0L
    }

    override fun containsItem(itemId: Long): Boolean {
        // Elvis binds tighter than >=, so a null list becomes -1 and returns false; an id stays
        // valid while some current category hashes to it, matching getItemId.
        return config.categories?.indexOfFirst { it.hashCode().toLong() == itemId } ?: -1 >= 0
    }
}
