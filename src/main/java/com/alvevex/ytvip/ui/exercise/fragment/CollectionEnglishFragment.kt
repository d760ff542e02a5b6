/*
 * Shows a pager of collected English items with one list fragment per tab. initView hands the
 * binding's tab layout and pager to TabLayoutHelper, and TAB_LIST_TITLE sets both the page count
 * and the tab labels.
 */
package com.alvevex.ytvip.ui.exercise.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.databinding.FragmentCollectionEnglishBinding
import com.alvevex.ytvip.ui.exercise.vm.CollectionProViewModel
import com.alvevex.ytvip.utils.TabLayoutHelper

class CollectionEnglishFragment : BaseVmDbFragment<CollectionProViewModel, FragmentCollectionEnglishBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        TabLayoutHelper.render(mDatabind.tabLayout, mDatabind.viewPager, object : FragmentStateAdapter(this) {
            // Each page position, 0 or 1 here, is passed to
            // CollectionEnglishListFragment.newInstance.
            override fun createFragment(position: Int): Fragment {
                return CollectionEnglishListFragment.newInstance(position)
            }

            override fun getItemCount(): Int {
                return TAB_LIST_TITLE.size
            }
        }) {
            // The label for tab index it is read from the same list that sets the page count.
            TAB_LIST_TITLE[it]
        }
    }

    override fun createObserver() {

    }

    companion object {

        /**
         * The list's order must match the positions the list fragments receive.
         */
        val TAB_LIST_TITLE = listOf("单词", "句子")

        fun newInstance(): CollectionEnglishFragment {
            return CollectionEnglishFragment()
        }
    }

    override fun supportShareViewModel(): Boolean {
        return true
    }
}
