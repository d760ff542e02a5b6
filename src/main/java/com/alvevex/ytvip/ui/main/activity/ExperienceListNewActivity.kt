/*
 * Shows experience content split into category tabs backed by a ViewPager. initView requests
 * subject filters, scoped to a floor or unscoped, and each non-empty subjectList emission builds a
 * fresh adapter, binds tabs to pages through TabLayoutMediator and, when the launching intent
 * named a category, jumps to that tab. The start helpers write the "id" and "floorId" extras that
 * the lazy fields read back.
 */
package com.alvevex.ytvip.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.OpenClassifyBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityExperienceListNewBinding
import com.alvevex.ytvip.ui.main.adapter.ExperiencePageNewAdapter
import com.alvevex.ytvip.ui.main.vm.ExperienceListNewViewModel

class ExperienceListNewActivity :
    BaseAppVMActivity<ExperienceListNewViewModel,ActivityExperienceListNewBinding>() {

    /**
     * Category uuid to preselect; a missing extra becomes an empty string, which turns
     * preselection off.
     */
    private val categoryId: String by lazy {
        intent.getStringExtra("id").orEmpty()
    }

    private val floorId: Int by lazy {
        intent.getIntExtra("floorId",0)
    }

    var adapter: ExperiencePageNewAdapter? = null

    override fun initPageName(): PageName {
        return PageName.EXPERIENCE_LIST
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.nlTitle.mTvBack.setOnClickListener {
            finish()
        }
        // Only a positive floorId picks the floor-scoped request; 0, which is also the default
        // when the extra is absent, falls back to the unscoped one.
        if(floorId > 0 ){
            mViewModel.getSubjectFiltersWithFloorId(floorId)
        }else{
            mViewModel.getSubjectFilters()
        }
    }


    override fun createObserver() {
        mViewModel.subjectList.observe(this) {
            onSubjectListChanged(it)
        }
    }

    private fun onSubjectListChanged(list: List<OpenClassifyBean?>?) {
        if (list.isNullOrEmpty().not()) {
            initViewPager(list)
        }
    }

    private fun initViewPager(filters: List<OpenClassifyBean?>?) {
        val floorId1 = floorId
        // The adapter gets the fixed 0 and the floor id alongside the filters; since it is built
        // here, every non-empty emission replaces the previous adapter and tabs.
        adapter = ExperiencePageNewAdapter(
            this,
            filters as List<OpenClassifyBean>,
            0, floorId1
        )
        mDatabind.viewPager.adapter = adapter
        TabLayoutMediator(
            mDatabind.tabLayout,
            mDatabind.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            configureTab(filters, tab, position)
        }.attach()

        mDatabind.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        if (categoryId.isNotEmpty() && filters.isNotEmpty()) {
            // Tab positions follow list order, so the first filter whose uuid matches categoryId
            // gives the page index; a miss yields -1 and the current page is left as is, and a hit
            // jumps without smooth scrolling.
            var targetCategoryPosition = filters.indexOfFirst {
                it?.uuid == categoryId
            }
            if (targetCategoryPosition >= 0) {
                mDatabind.viewPager.setCurrentItem(targetCategoryPosition, false)
            }
        }
    }

    private fun configureTab(list: List<OpenClassifyBean?>?, tab: TabLayout.Tab, i: Int) {
        // Labels the tab with the name of the filter at the same position; a null entry leaves the
        // tab without text.
        if (list.isNullOrEmpty().not() && list!![i] != null) {
            val subjectBean = list[i]
            tab.text = subjectBean?.name
        }
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }

    companion object {
        @JvmStatic
        fun start(context: Context,id:String?){
            val intent = Intent(context, ExperienceListNewActivity::class.java)
            intent.putExtra("id",id)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context,id:String?,floorId:Int?){
            val intent = Intent(context, ExperienceListNewActivity::class.java)
            intent.putExtra("id",id)
            // A null floorId is stored as 0, which initView treats the same as having no floor.
            intent.putExtra("floorId",floorId ?: 0)
            context.startActivity(intent)
        }
    }
}
