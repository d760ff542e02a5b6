/*
 * Shows one writing-framework template: framework text with its translation, a collect toggle, and
 * a two-tab pager of SentencePatternOrPhrasesFragment pages. Ids come from the arguments written
 * by getInstance. lazyLoadData fetches the template detail and binds it to item. The collect
 * button sends the current state and writes back the returned one.
 */
package com.alvevex.ytvip.ui.course.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.databinding.FragmentWritingFrameworkContentBinding
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.model.WritingFrameworkViewModel
import com.alvevex.ytvip.ui.course.widget.SentencePatternOrPhrasesFragment

class WritingFrameworkContentFragment :
    BaseVmDbFragment<WritingFrameworkViewModel, FragmentWritingFrameworkContentBinding>() {

    private val deliveryId: String by lazy {
        arguments?.getString(extraDeliveryIdKey) ?: ""
    }

    private val templateId: String by lazy {
        arguments?.getString(extraTemplateIdKey) ?: ""
    }

    companion object {
        private const val extraDeliveryIdKey = "extraDeliveryId"
        private const val extraTemplateIdKey = "extraTemplateId"
        private const val extraHasHeadKey = "extraHasHead"
        /**
         * The order matters: tab index plus one is passed to each page, so the first entry's page
         * receives 1.
         */
        private val titles = listOf("重点词组", "重点句式")

        val TITLES: List<String>
            get() = titles

        fun getInstance(
            deliveryId: String,
            templateId: String,
            hasHead: Boolean? = false,
        ) = WritingFrameworkContentFragment().apply {
            arguments = Bundle().apply {
                putString(extraDeliveryIdKey, deliveryId)
                putString(extraTemplateIdKey, templateId)
                // A null hasHead is stored as false.
                putBoolean(extraHasHeadKey, hasHead ?: false)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.singleBg.setGone(arguments?.getBoolean(extraHasHeadKey, false))
        // The page count comes from TITLES, so the pager and the tab titles always have the same
        // length.
        mDatabind.vpList.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = TITLES.size

            override fun createFragment(position: Int): Fragment =
                SentencePatternOrPhrasesFragment.getInstance(deliveryId, templateId, position + 1)
        }
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })
        // The mediator is attached after the pager has its adapter, since TabLayoutMediator
        // rejects a ViewPager2 without one.
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.vpList) { tab, position ->
            bindTabTitle(tab = tab, position = position)
        }.attach()
        mDatabind.ivCollect.setOnClickListener {
            mViewModel.collectItem(
                deliveryId, templateId,
                mDatabind.item?.isCollect ?: false, true
            ) {
                mDatabind.item?.isCollect = it
                // Reassigning the same instance makes the binding re-evaluate its expressions
                // after isCollect changed.
                mDatabind.item = mDatabind.item
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getTemplateDetail(deliveryId, templateId) {
            mDatabind.item = it
            mDatabind.tvFramework.setTextData(it?.frameworkParagraphList, true) {}
            mDatabind.tvFrameworkTranslate.setTextData(it?.translationParagraphList, false) {}
        }
    }

    override fun createObserver() {

    }

    /**
     * Returns true to use the shared view model option of the base fragment.
     */
    override fun supportShareViewModel(): Boolean = true

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = TITLES[position]
    }
}
