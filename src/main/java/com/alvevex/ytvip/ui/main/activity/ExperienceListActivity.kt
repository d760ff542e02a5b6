/*
 * Shows subject tabs above a ViewPager2 of pages, with a bottom popup as a second way to choose a
 * subject. initView requests the subject filters. Each time subjectList emits, initViewPager
 * builds the page adapter, names each tab after its bean, and on every page change stores that
 * page's code in selectCode and refreshes the page if it is a RecentLiveFragment. The popup is
 * built on a tap of the more button once the list has loaded. It jumps the pager to the chosen
 * position and uses selectCode to mark the current subject.
 */
package com.alvevex.ytvip.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.SubjectFilterBean
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityExperienceListBinding
import com.alvevex.ytvip.ui.course.fragment.RecentLiveFragment
import com.alvevex.ytvip.ui.main.adapter.ExperiencePageAdapter
import com.alvevex.ytvip.ui.main.vm.ExperienceListViewModel
import com.alvevex.ytvip.widget.dialog.BottomSelectSubjectRecentPopup

class ExperienceListActivity : BaseAppVMActivity<ExperienceListViewModel, ActivityExperienceListBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ExperienceListActivity::class.java))
        }
    }

    private var subjectPopup: BottomSelectSubjectRecentPopup? = null
    var selectCode: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.nlTitle.mTvBack.setOnClickListener {
            finish()
        }
        mViewModel.getSubjectFilters()

        mDatabind.ivMoreSubject.setOnClickListener {
            // The popup is built only when subjectList already holds a value. A tap before loading
            // leaves it null, so nothing shows, and a later tap tries again.
            if (subjectPopup == null) {
                subjectPopup = mViewModel.subjectList.value?.let {
                    BottomSelectSubjectRecentPopup(
                        this,
                        it
                    ) { position ->
                        mDatabind.viewPager.currentItem = position
                    }
                }
            }
            subjectPopup?.selectView(selectCode)
            subjectPopup?.showPopupWindow()
        }
    }

    override fun createObserver() {
        mViewModel.subjectList.observe(this) {
            initViewPager(it)
        }
    }

    var adapter: ExperiencePageAdapter? = null
    /**
     * This runs on every subjectList emission. Each run replaces the adapter and adds another
     * mediator, page callback and tab listener to the same views.
     */
    fun initViewPager(it: List<SubjectFilterBean>?) {
        adapter = ExperiencePageAdapter(this, it, 0)
        mDatabind.viewPager.adapter = adapter

        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                it?.get(position)?.let { bean -> tab.setText(bean.name) }
            }).attach()
        mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Here it is the list passed to initViewPager, so selectCode follows the subject
                // on screen. A null list, or a null bean at that position, leaves selectCode null.
                selectCode = it?.get(position)?.code
                // The lookup finds a page only if its fragment was added under the tag "f" plus
                // its position. If no fragment has that tag, nothing is refreshed.
                supportFragmentManager.findFragmentByTag("f$position")?.run {
                    if (this is RecentLiveFragment) {
                        //刷新背景数据
                        this.refreshBg()
                    }
                }
            }
        })
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    override fun initPageName(): PageName {
        return PageName.EXPERIENCE_LIST
    }

}
