/*
 * Shows question records in tabs, with one QuestionListFragment per tab built from the delivery
 * id, the editable flag and that tab. The tab list lives in the view model's faqTabs LiveData. It
 * starts empty for the pager and is filled by getAiCapability, called at the end of initView. The
 * observer then shows the tab strip only when there is more than one tab and tells the pager to
 * rebuild. The editable flag from the intent picks the page name, the title and whether the
 * right-hand tips button appears.
 */
package com.alvevex.ytvip.ui.ai.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.ai.FaqTab
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.databinding.ActivityQuestionListBinding
import com.alvevex.ytvip.ui.ai.viewmodel.QuestionListAViewModel
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.widget.dialog.QuizTipsPopup

import kotlin.LazyThreadSafetyMode

class QuestionListActivity : BaseAppVMActivity<QuestionListAViewModel, ActivityQuestionListBinding>() {

    companion object {
        const val EXT_DELIVERY_ID = "ext_delivery_id"
        const val EXT_EDITABLE = "ext_editable"
        /**
         * The defaults open a read-only list with an empty delivery id.
         */
        fun start(context: Context, deliveryId: String = "", editable: Boolean = false) {
            val intent = Intent(context, QuestionListActivity::class.java)
            intent.putExtra(EXT_DELIVERY_ID, deliveryId)
            intent.putExtra(EXT_EDITABLE, editable)
            context.startActivity(intent)
        }
    }

    /**
     * Both values are read lazily from the launching intent. A missing delivery id becomes an
     * empty string, and a missing flag becomes false.
     */
    private val deliveryId by lazy(LazyThreadSafetyMode.NONE) { intent?.getStringExtra(EXT_DELIVERY_ID).orEmpty() }
    private val editable by lazy(LazyThreadSafetyMode.NONE) { intent?.getBooleanExtra(EXT_EDITABLE, false) ?: false }

    override fun createObserver() {
        super.createObserver()
        mViewModel.faqTabs.observe(this) { tabs ->
            val tabLayout = mDatabind.tablayout
            // A single tab or none leaves the tab strip out, so only the page itself shows.
            if (tabs.size > 1) {
                tabLayout.visible()
            } else {
                tabLayout.gone()
            }
            // The pager re-reads getItemCount and createFragment from the new tab list.
            mDatabind.viewpager.adapter?.notifyDataSetChanged()
        }
    }

    override fun initPageName(): PageName {
        return if (editable) PageName.QUESTION_LIST_EDITABLE else PageName.QUESTION_LIST
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.apply {
            setHeaderHeight()
            setTransparentBg()
            setBackgroundResource(R.drawable.shape_toolbar_bg)
            mTvBack.setOnClickListener {
                finish()
            }
            mTvRight.apply {
                if (editable) {
                    visible()
                    setTextColor(ContextCompat.getColor(this@QuestionListActivity, R.color.color_text))
                    setOnClickListener {
                        QuizTipsPopup(this@QuestionListActivity).showPopupWindow()
                    }
                } else {
                    gone()
                }
            }
            mTvTitle.text = if (editable) "我的提问" else "答疑记录"
        }
        // Swiping between pages is turned off; tabs are the only way to switch pages.
        mDatabind.viewpager.isUserInputEnabled = false
        mDatabind.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // A position past the end of the tab list falls back to FaqTab.Normal.
                return QuestionListFragment.newInstance(
                    deliveryId,
                    editable,
                    mViewModel.faqTabs.value?.getOrNull(position) ?: FaqTab.Normal
                )
            }

            override fun getItemCount(): Int {
                // Reports 0 pages until faqTabs has a value.
                return mViewModel.faqTabs.value?.size ?: 0
            }

        }
        // The mediator names each tab after the matching FaqTab's title and keeps tab selection
        // and pager page in step.
        TabLayoutMediator(
            mDatabind.tablayout,
            mDatabind.viewpager
        ) { tab, position ->
            tab.text = mViewModel.faqTabs.value?.getOrNull(position)?.title
        }.attach()
        mDatabind.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // The load runs after the pager and mediator are attached, so the observer's notify call
        // reaches a ready adapter.
        mViewModel.getAiCapability(deliveryId)
    }

}
