/*
 * Shows a tabbed pager of material categories for the page id and title passed in the intent.
 * initView sets the title and asks the view model for categories. The observer then rebuilds three
 * parallel lists (fragments, tab titles and category ids) and installs a fresh pager adapter and
 * tab mediator over them. A null or empty category list leaves the current pages untouched.
 */
package com.alvevex.ytvip.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.HomeMajorZiliaoCategoryBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityZiliaoBinding
import com.alvevex.ytvip.ui.main.fragment.ZiliaoFragment
import com.alvevex.ytvip.ui.main.model.HomeMajorZiliaoViewModel

class ZiliaoActivity : BaseAppVMActivity<HomeMajorZiliaoViewModel, ActivityZiliaoBinding>() {

    private val fragments = ArrayList<Fragment>()
    private val tabTitles = ArrayList<String>()
    
    //页面id
    private val idLazy = lazy { intent.getStringExtra("id").orEmpty() }
    
    //页面标题
    private val titleLazy = lazy { intent.getStringExtra("title").orEmpty() }
    fun getId() = idLazy.value
    fun getTitle_2() = titleLazy.value
    
    private val categoryIds = ArrayList<Int>()

    companion object {
        @JvmStatic
        fun start(context: Context, title:String?, id: String?) {
            val intent = Intent(context, ZiliaoActivity::class.java).apply {
                putExtra("id", id)
                putExtra("title", title)
            }
            context.startActivity(intent)
        }
    }

    override fun initPageName(): PageName = PageName.ZILIAO_LIST

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.nlTitle.mTvTitle.text = getTitle_2()
        mViewModel.getZiliaoCategoryData(getId())
    }

    override fun createObserver() {
        mViewModel.ziliaoCategoryList.observe(this) { list ->
            onCategoryListChanged(list)
        }
    }

    private fun onCategoryListChanged(list: List<HomeMajorZiliaoCategoryBean>?) {
        if (!list.isNullOrEmpty()) {
            populateCategories(list)
        }
    }

    /**
     * Clearing first keeps the lists index-aligned with the new category list, so pager page n and
     * tab n both refer to list[n]. Each fragment gets the category id, this page's id and a fixed
     * label.
     */
    private fun populateCategories(list: List<HomeMajorZiliaoCategoryBean>) {
        fragments.clear()
        tabTitles.clear()
        categoryIds.clear()
        
        list.forEach { categoryBean ->
            val title = categoryBean.name.orEmpty()
            tabTitles.add(title)
            categoryIds.add(categoryBean.id)
            fragments.add(ZiliaoFragment.newInstance(categoryBean.id, getId(), "资料专区"))
        }
        
        setupViewPager()
    }

    private fun setupViewPager() {
        // createFragment hands back the instance already built in populateCategories rather than
        // creating a new one.
        val pagerAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
            
            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        
        mDatabind.viewPager2.adapter = pagerAdapter
        
        // The mediator asks for tab titles by pager position, which relies on tabTitles having the
        // same size and order as fragments.
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager2) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }
}
