/*
 * Shows the detail screen for one real-exam essay. initView reads the two ids from the launching
 * Intent, asks the view model for the detail, and wires the collect, back and app-bar listeners.
 * When detailBean emits, onDetailLoaded fills the header, sets the collect icon and only then
 * builds the tab pager, which gets a fourth video tab only when a video link is present. isCollect
 * is shared by the loaded data, the collect toggle and onBackPressed, which turns it into the
 * result sent back to the fragment that called start.
 */
package com.alvevex.ytvip.ui.course.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.base.arch.activity.BaseVmDbActivity
import com.alvevex.common.base.arch.fragment.BaseVmDbFragment
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.RealExamDetailBean
import com.alvevex.ytvip.databinding.ActivityRealExamDetailBinding
import com.alvevex.ytvip.ui.course.fragment.ReferenceSampleFragment
import com.alvevex.ytvip.ui.course.fragment.ShiningPointsFragment
import com.alvevex.ytvip.ui.course.fragment.VideoAnalysisFragment
import com.alvevex.ytvip.ui.course.fragment.WritingFrameworkFragment
import com.alvevex.ytvip.ui.course.vm.RealExamDetailViewModel
import com.alvevex.ytvip.utils.DensityUtil
import kotlin.math.abs

class RealExamDetailActivity :
    BaseVmDbActivity<RealExamDetailViewModel, ActivityRealExamDetailBinding>() {
    /**
     * Read lazily from the launching Intent, with an empty string when the extra is absent, so
     * callers never see null.
     */
    val essay_id: String by lazy {
        intent.getStringExtra("essay_id") ?: ""
    }
    val my_delivery_id: String by lazy {
        intent.getStringExtra("my_delivery_id") ?: ""
    }

    /**
     * Set from the loaded detail and flipped after each successful collect request; it picks both
     * the title-bar icon and the result returned on back.
     */
    var isCollect = false
    private fun onParagraphClick(subParagraph: String) {}
    /**
     * The adapter captures this once at construction, so it must be assigned before initViewPager
     * runs; onDetailLoaded assigns it just before that call.
     */
    var showFragment = true

    private fun setTabTitle(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.text = "写作框架"
            1 -> tab.text = "参考范文"
            2 -> tab.text = "闪光点"
            // With showFragment false the adapter has only three pages, so position 3 is never
            // reached.
            3 -> if (showFragment) {
                tab.text = "视频解析"
            }
        }
    }

    /**
     * Runs from onDetailLoaded, so each emission of detailBean builds a new adapter and mediator
     * and adds another tab listener.
     */
    private fun initViewPager() {
        val viewPagerAdapter = ViewPagerAdapter(this, showFragment)
        mDatabind.viewPager.adapter = viewPagerAdapter
        // The mediator is attached after the adapter is set; it creates one tab per adapter page
        // and names it through setTabTitle.
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager) { tab, position ->
            setTabTitle(tab, position)
        }.attach()
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun onDetailLoaded(detailBean: RealExamDetailBean?) {
        // A null bean and a null flag both count as not collected.
        isCollect = detailBean?.is_collect == true
        mDatabind.headerWrapper.tvContent.setTextData(detailBean?.stem_paragraph_list, true) {
            onParagraphClick(it)
        }
        mDatabind.nlTitle.mTvTitle.text = detailBean?.title
        initCollection()
        mDatabind.headerWrapper.rtvRealExamTips.text = detailBean?.sub_category_name
        // The image view is hidden for a null or empty URL, and Glide loads only when a URL
        // exists.
        mDatabind.headerWrapper.ivContent.visibility =
            if (detailBean?.stem_image.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!detailBean?.stem_image.isNullOrEmpty()) {
            Glide.with(this).load(detailBean?.stem_image).fitCenter()
                .into(mDatabind.headerWrapper.ivContent)
        }
        // For example, a null or empty link gives false and a three-tab pager; any non-empty link
        // gives four tabs.
        showFragment = !detailBean?.video_parse_file_oss_link.isNullOrEmpty()
        initViewPager()
    }

    private fun onCollectClick(view: View) {
        // Requests the opposite of the current state; the flag and icon change only in the
        // callback, so the UI follows the request rather than the tap.
        mViewModel.collectRealExam(my_delivery_id, essay_id, !isCollect) {
            isCollect = !isCollect
            initCollection()
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // verticalOffset is 0 when fully expanded and minus totalScrollRange when fully collapsed;
        // with a range of 300, an offset of -300 makes the tab strip transparent and any other
        // offset restores the image background.
        if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
            mDatabind.llTab.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.transparent
                )
            )
        } else {
            mDatabind.llTab.setBackgroundResource(R.mipmap.icon_tab_bg)
        }

    }

    override fun createObserver() {
        mViewModel.detailBean.observe(this) {
            onDetailLoaded(it)
        }
    }

    /**
     * Shows the right-hand title text and puts the collected or not-collected icon on its left
     * side, chosen by isCollect.
     */
    fun initCollection() {
        val drawable1 = ContextCompat.getDrawable(this, R.mipmap.icon_real_exam_detail_not_collect)
        val drawable2 = ContextCompat.getDrawable(this, R.mipmap.icon_real_exam_detail_collect)
        mDatabind.nlTitle.mTvRight.isVisible = true
        mDatabind.nlTitle.mTvRight.setCompoundDrawablesWithIntrinsicBounds(
            if (isCollect) drawable2 else drawable1,
            null,
            null,
            null
        )

    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true)
            .fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.nlTitle.setTransparentBg()
        // Status bar height plus 10dp becomes the title bar's top margin, keeping it below the
        // transparent status bar set in initStatusBar.
        val statusBarHeight =
            DensityUtil.getStatusBarHeight(this) + DensityUtil.dpToPx(this, 10f)
        mDatabind.nlTitle.layoutParams = (mDatabind.nlTitle.layoutParams
            .apply {
                // The cast throws ClassCastException unless the parent gives MarginLayoutParams.
                this as ViewGroup.MarginLayoutParams
                topMargin = statusBarHeight
            })
        mDatabind.nlTitle.mTvRight.layoutParams = (mDatabind.nlTitle.mTvRight.layoutParams
            .apply {
                this as ViewGroup.MarginLayoutParams
                rightMargin = DensityUtil.dpToPx(this@RealExamDetailActivity, 16f)
            })
        // The result arrives through the observer registered in createObserver, not as a return
        // value.
        mViewModel.getDetail(my_delivery_id, essay_id)
        mDatabind.nlTitle.mTvRight.setOnClickListener { onCollectClick(it) }
        mDatabind.nlTitle.mTvBack.setOnClickListener { onBackClick(it) }
        mDatabind.appbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset)
            })
    }

    override fun onBackPressed() {
        // When the essay ends not collected, the result carries essay_id, sub_category_id and
        // year; the last two are null if the detail never loaded.
        if (isCollect.not()) {
            Intent().apply {
                putExtra("essay_id", essay_id)
                putExtra("sub_category_id", mViewModel.detailBean.value?.sub_category_id)
                putExtra("year", mViewModel.detailBean.value?.year)
                setResult(Activity.RESULT_OK, this)
            }
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        super.onBackPressed()
    }

    /**
     * Holds a fixed list of fragment instances built up front, which createFragment returns by
     * index.
     */
    class ViewPagerAdapter(
        activity: FragmentActivity,
        private val showVideoAnalysis: Boolean
    ) : FragmentStateAdapter(activity) {
        private val fragments: MutableList<BaseVmDbFragment<RealExamDetailViewModel, out ViewDataBinding>> =
            mutableListOf(
                WritingFrameworkFragment(),
                ReferenceSampleFragment(),
                ShiningPointsFragment(),
            )

        init {
            if (showVideoAnalysis) {
                fragments.add(VideoAnalysisFragment())
            }
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }

    /**
     * Both loading callbacks are empty, so this screen shows no loading indicator.
     */
    override fun showLoading(message: String) {}

    override fun dismissLoading() {}

    companion object {
        @JvmStatic
        fun start(
            context: Fragment,
            my_delivery_id: String,
            essay_id: String,
            requestCode: Int
        ) {
            // Uses the fragment's activity as context but starts through the fragment, so the
            // result returns to that fragment with requestCode.
            Intent(context.activity, RealExamDetailActivity::class.java).apply {
                putExtra("my_delivery_id", my_delivery_id)
                putExtra("essay_id", essay_id)
                context.startActivityForResult(this, requestCode)
            }
        }
    }
}
