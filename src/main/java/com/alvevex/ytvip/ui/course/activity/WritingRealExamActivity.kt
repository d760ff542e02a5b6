/*
 * Shows the writing past-exam screen as two fixed tabs over a ViewPager2, each page a
 * RealExamManagerFragment, in either a normal mode or a collection mode chosen by a boolean intent
 * extra. initView reads that flag and the course id, then sets the header, builds the pager and
 * tabs, wires the clicks and may show a one-time tip popup. The collection flag drives many visual
 * choices: backgrounds, the menu row, the divider, the tab padding and the tip button.
 */
package com.alvevex.ytvip.ui.course.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.base.arch.activity.BaseVmDbActivity
import com.alvevex.common.commonutils.SPUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.databinding.ActivityWritingRealExamBinding
import com.alvevex.ytvip.ui.course.fragment.RealExamManagerFragment
import com.alvevex.ytvip.ui.course.vm.RealExamWritingViewModel
import com.alvevex.ytvip.utils.DensityUtil
import com.alvevex.ytvip.widget.dialog.RealExamTipPop

class WritingRealExamActivity : BaseVmDbActivity<RealExamWritingViewModel, ActivityWritingRealExamBinding>() {

    companion object {
        const val EXTRA_IS_COLLECT = "extra_is_collect"
        const val COURSE_ID = "course_id"

        @JvmStatic
        fun start(context: Context, isCollect: Boolean, course_id: String) {
            context.startActivity(Intent(context, WritingRealExamActivity::class.java).apply {
                putExtra(EXTRA_IS_COLLECT, isCollect)
                putExtra(COURSE_ID, course_id)
            })
        }
    }

    /**
     * Defaults to false when the extra is absent, which selects the normal layout rather than the
     * collection one.
     */
    private val collectLazy = lazy {
        intent.getBooleanExtra(EXTRA_IS_COLLECT, false)
    }

    private fun isCollect() = collectLazy.value

    private fun getCourseId() = courseIdLazy.value

    /**
     * A missing extra becomes an empty string, which is passed unchanged to the fragments and the
     * word-point screens.
     */
    private val courseIdLazy = lazy {
        intent.getStringExtra(COURSE_ID).orEmpty()
    }

    private fun initViewPager() {
        val viewPagerAdapter = ViewPagerAdapter(this, isCollect(), getCourseId())
        mDatabind.viewPager.adapter = viewPagerAdapter
        // Swiping is disabled, so pages change only through tab taps.
        mDatabind.viewPager.isUserInputEnabled = false

        //这里需要调整tablayout得bg
        mDatabind.tbLayoutExam.setBackgroundResource(if (isCollect()) android.R.color.transparent else R.mipmap.icon_real_exam_tab_bg)
        mDatabind.ivWritingBg.isVisible = !isCollect()

        mDatabind.tbLayoutExam.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The mediator gives tabs no custom view, so the first callback for a tab builds
                // one with createTabView and later callbacks reuse it.
                val view = tab.customView as? TextView
                    ?: createTabView(tab)
                view.setTypeface(null, Typeface.BOLD)
                view.setTextColor(ContextCompat.getColor(this@WritingRealExamActivity, R.color.color_title))
                view.textSize = 17f
                // Tab被选中时添加背景
                when (tab.position) {
                    0 -> {
                        if (!isCollect()) {
                            tab.view.setBackgroundResource(R.mipmap.icon_real_exam_tab_left_select)
                        } else {
                            tab.view.setBackgroundResource(android.R.color.transparent)
                        }
                    }
                    1 -> if (!isCollect()) {
                        tab.view.setBackgroundResource(R.mipmap.icon_real_exam_tab_right_select)
                    } else {
                        tab.view.setBackgroundResource(android.R.color.transparent)
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView as? TextView
                    ?: createTabView(tab)
                view.setTypeface(null, Typeface.BOLD)
                view.setTextColor(ContextCompat.getColor(this@WritingRealExamActivity, R.color.color_text))
                view.textSize = 16f
                // Tab被取消选中时移除背景
                tab.view.setBackgroundResource(R.color.transparent)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // 无需处理
            }
        })

        // The listener is registered before attach so that it is already in place when the
        // mediator creates the tabs.
        TabLayoutMediator(mDatabind.tbLayoutExam, mDatabind.viewPager
        ) { tab, position -> setTabTitle(tab, position) }.attach()

        // Asks for the first tab to be selected; if the mediator already selected it, TabLayout
        // reports this as a reselect, which the listener ignores.
        if (mDatabind.tbLayoutExam.tabCount > 0) {
            mDatabind.tbLayoutExam.getTabAt(0)?.select()
        }
    }

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.text = "大作文"
            1 -> tab.text = "小作文"
        }
    }

    /**
     * Sets the new TextView as the tab's custom view and copies in the title from setTabTitle; the
     * listeners then apply the font, colour and size.
     */
    private fun createTabView(tab: TabLayout.Tab): TextView {
        val textView = TextView(this)
        tab.customView = textView
        textView.text = tab.text
        textView.gravity = Gravity.CENTER
        return textView
    }


    private fun initClickListeners() {
        mDatabind.llVocabulary.setOnClickListener {
            RealExamWordPointActivity.start(this, true, getCourseId())
        }

        mDatabind.llSentence.setOnClickListener {
            RealExamWordPointActivity.start(this, false, getCourseId())
        }

        // Opens this same activity again with the collection flag set.
        mDatabind.llWritingExam.setOnClickListener {
            start(this, true, getCourseId())
        }
        mDatabind.tvBack.setOnClickListener {
            finish()
        }
        mDatabind.ivRight.setOnClickListener {
            RealExamTipPop(this).showPopupWindow()
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    fun initText() {
        mDatabind.tvTitle.text = if (isCollect()) "写作真题收藏" else "历年写作真题"
        // With fitsSystemWindows false the layout draws under the status bar, so the header is
        // pushed down by the status-bar height plus 10dp; for example, a 72px status bar plus 30px
        // for 10dp gives a 102px top margin.
        val statusBarHeight = DensityUtil.getStatusBarHeight(this) + DensityUtil.dpToPx(this, 10f)
        val layoutParams = mDatabind.rlRootview.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = statusBarHeight
        mDatabind.rlRootview.layoutParams = layoutParams
        mDatabind.ivRight.isVisible = !isCollect()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Collection mode hides the menu row, shows the divider and adds 5dp of bottom padding
        // under the tabs; normal mode does the reverse and uses no padding.
        mDatabind.llMenuExam.isVisible = !isCollect()
        mDatabind.viewDivide.isVisible = isCollect()
        if (isCollect()) {
            mDatabind.tbLayoutExam.setPadding(0, 0, 0, DensityUtil.dpToPx(this, 5f))
        } else {
            mDatabind.tbLayoutExam.setPadding(0, 0, 0, 0)
        }
        initText()
        initViewPager()
        initClickListeners()
        showPop()
    }

    fun showPop() {
        // The tip opens only while the stored flag is false, and the flag is written right after
        // showing it, so it appears once; the header's right icon can open it again in normal
        // mode.
        if (!SPUtils.getInstance().getBoolean(AppConstant.REAL_EXAM_WRITING_POP, false)) {
            RealExamTipPop(this).showPopupWindow()
            SPUtils.getInstance().put(AppConstant.REAL_EXAM_WRITING_POP, true)
        }
    }

    override fun dismissLoading() {

    }

    override fun showLoading(message: String) {

    }

    override fun createObserver() {

    }

    class ViewPagerAdapter(activity: AppCompatActivity, private val collect: Boolean, private val courseId: String) :
        FragmentStateAdapter(activity) {
        /**
         * Fixed at two pages, matching the two titles in setTabTitle and the two styled positions
         * in the tab listener.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            // 第0页(大作文)对应类型2，第1页(小作文)对应类型1
            return RealExamManagerFragment.newInstance(if (position == 0) 2 else 1, courseId, collect)
        }
    }

}
