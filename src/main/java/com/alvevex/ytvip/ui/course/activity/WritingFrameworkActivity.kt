/*
 * Displays writing-framework templates as pages in a ViewPager, with a tab strip above them. The
 * data comes from the view model and is loaded either by sub-category or by a single template id.
 * initView installs the pager adapter and tab listener, links the tabs to the pager and starts the
 * load. The observer on writingFrameworkList then refreshes the pages, rebuilds the tab views and
 * may show the description tip. Both the adapter and refreshTabs read the current LiveData value,
 * so nothing appears until the first result arrives.
 */
package com.alvevex.ytvip.ui.course.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.alvevex.common.commonutils.SPUtils
import com.alvevex.ytvip.R
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.BaseAppVMActivity
import com.alvevex.ytvip.bean.course2024.WritingFrameworkList
import com.alvevex.ytvip.databinding.ActivityWritingFrameworkBinding
import com.alvevex.ytvip.ui.binding.gone
import com.alvevex.ytvip.ui.binding.setGone
import com.alvevex.ytvip.ui.course.fragment.WritingFrameworkContentFragment
import com.alvevex.ytvip.ui.course.model.WritingFrameworkViewModel
import com.alvevex.ytvip.widget.dialog.RealExamTemplateTipPop
import unnamed.toPx

class WritingFrameworkActivity :
    BaseAppVMActivity<WritingFrameworkViewModel, ActivityWritingFrameworkBinding>() {

    private val deliveryId by lazy {
        intent.getStringExtra(EXTRA_DELIVERY_ID) ?: ""
    }

    private val subCategoryId by lazy {
        intent.getStringExtra(EXTRA_SUB_CATEGORY_ID) ?: ""
    }

    private val subCategoryName by lazy {
        intent.getStringExtra(EXTRA_SUB_CATEGORY_NAME) ?: ""
    }

    /**
     * A non-empty templateId puts the screen in single-template mode: tabs are hidden, the title
     * comes from the data, and the fragment gets a true flag.
     */
    private val templateId by lazy {
        intent.getStringExtra(EXTRA_TEMPLATE_ID) ?: ""
    }

    /**
     * Only styles the tv_tab inside the tab's custom view, so it does nothing for a tab without
     * one.
     */
    private fun setTabSelectedStyle(tab: TabLayout.Tab) {
        val view = tab.customView
        view?.findViewById<TextView>(R.id.tv_tab)?.apply {
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(this@WritingFrameworkActivity, R.color.color_white))
            setBackgroundResource(R.drawable.shape_solid_theme_r17)
        }
    }

    /**
     * Gives every tab a fresh custom view and highlights only the tab at position. Its index is
     * read through getTabAt, so the tab count must already match the loaded template list.
     */
    private fun refreshTabs(position: Int) {
        if (mDatabind.tabLayout.tabCount <= 0) return
        for (i in 0 until mDatabind.tabLayout.tabCount) {
            mDatabind.tabLayout.getTabAt(i)?.apply {
                // The label comes from getMoldName with a 1-based number, so the tab at index 0
                // asks for mold name 1.
                customView = createTabView(mViewModel.writingFrameworkList.value?.templateList?.get(i)?.getMoldName(i+1).toString())
                if (position == i) {
                    setTabSelectedStyle(this)
                } else {
                    setTabUnSelectedStyle(this)
                }
            }
        }
    }

    /**
     * The seen-flag is scoped to the user uuid, deliveryId and subCategoryId. Launches in template
     * mode have an empty subCategoryId, so all of them share one key per delivery.
     */
    private val tipsKey: String
        get() =
            "writing_framework_tips_${AppCache.getInstance().uuid}_${deliveryId}_${subCategoryId}"

    /**
     * When forced is false, the popup shows only if the stored flag is unset. Either way, showing
     * it sets the flag to true, so an automatic showing happens at most once per key.
     */
    private fun showTipPopup(forced: Boolean) {
        val showed = SPUtils.getInstance().getBoolean(tipsKey, false)
        if (!showed || forced) {
            RealExamTemplateTipPop(
                mViewModel.writingFrameworkList.value?.description,
                this
            ).showPopupWindow()
            SPUtils.getInstance().put(tipsKey, true)
        }
    }

    private fun setTabUnSelectedStyle(tab: TabLayout.Tab) {
        val view = tab.customView
        view?.findViewById<TextView>(R.id.tv_tab)?.apply {
            setTypeface(null, Typeface.NORMAL)
            setTextColor(ContextCompat.getColor(this@WritingFrameworkActivity, R.color.color_subtitle))
            setBackgroundResource(R.drawable.shape_solid_bg_r17)
        }
    }

    /**
     * The view is inflated with no parent, so layout params are set by hand: wrap-content width, a
     * 30.toPx() height and 6.toPx() margins on the left and right.
     */
    private fun createTabView(text: String): View {
        val view = LayoutInflater.from(this).inflate(R.layout.layout_real_exam_framework_tab, null)
        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 30.toPx())
        params.leftMargin = 6.toPx()
        params.rightMargin = 6.toPx()
        view.apply {
            layoutParams = params
            findViewById<TextView>(R.id.tv_tab).apply {
                this.text = text
            }
        }
        return view
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        // Runs on each new list value. The adapter is notified before refreshTabs, so the pager
        // and tabs reflect the new template count before tab views are rebuilt and styled.
        mViewModel.writingFrameworkList.observe(this) { it: WritingFrameworkList? ->
            if (!TextUtils.isEmpty(templateId)) {
                mDatabind.tabLayout.gone()
                mDatabind.viewLine.gone()
                // Because the tabs are hidden in template mode, the title is replaced by the first
                // template's subCategoryName.
                mDatabind.titleBar.setTitleTxt(it?.templateList?.firstOrNull()?.subCategoryName)
            }
            if (!TextUtils.isEmpty(it?.description)) {
                showTipPopup(false)
            }
            mDatabind.vpList.adapter?.notifyDataSetChanged()
            //获取规则按钮
            mDatabind.titleBar.mTvRight.setGone(!TextUtils.isEmpty(it?.description))
            // The listener is reassigned on every emission and replaces the previous one. A click
            // always forces the tip to show.
            mDatabind.titleBar.mTvRight.setOnClickListener {
                showTipPopup(true)
            }
            //初始化数据
            refreshTabs(mDatabind.vpList.currentItem)
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true)
            .fitsSystemWindows(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.apply {
            setTransparentBg()
            setHeaderHeight()
            setTitleTxt(subCategoryName)
        }
        // getCount and getItem read the LiveData value at the moment they are called. The count is
        // 0 until data loads, and it changes only after notifyDataSetChanged.
        mDatabind.vpList.adapter =
            object : FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return mViewModel.writingFrameworkList.value?.templateList?.size ?: 0
                }

                override fun getItem(position: Int): Fragment {
                    // Each page gets the delivery id, the template id at that position, and
                    // whether the screen is in single-template mode.
                    return WritingFrameworkContentFragment.getInstance(deliveryId, mViewModel.writingFrameworkList.value?.templateList?.get(position)?.templateId.toString(), !TextUtils.isEmpty(templateId))
                }
            }
        // Moves the bold, themed style from the old tab to the newly selected one. A reselected
        // tab gets the selected style again.
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setTabSelectedStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabUnSelectedStyle(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                setTabSelectedStyle(tab)
            }

        })
        mDatabind.tabLayout.setupWithViewPager(mDatabind.vpList)
        // subCategoryId takes priority over templateId. If both are empty, no load is started and
        // the pager stays empty.
        if (!TextUtils.isEmpty(subCategoryId)) {
            mViewModel.getFrameworkList(deliveryId,subCategoryId)
        }else if (!TextUtils.isEmpty(templateId)){
            mViewModel.getFrameworkListByTemplateId(deliveryId,templateId)
        }
    }

    companion object {
        private const val EXTRA_DELIVERY_ID = "extraDeliveryId"
        private const val EXTRA_SUB_CATEGORY_ID = "extraSubCategoryId"
        private const val EXTRA_SUB_CATEGORY_NAME = "extraSubCategoryName"
        private const val EXTRA_TEMPLATE_ID="extraTemplateId"

        /**
         * Launches sub-category mode. The name given here is the initial title.
         */
        @JvmStatic
        fun start(
            context: Context,
            deliveryId: String,
            subCategoryId: String,
            subCategoryName: String
        ) {
            val intent = Intent(context, WritingFrameworkActivity::class.java)
            intent.apply {
                putExtra(EXTRA_DELIVERY_ID, deliveryId)
                putExtra(EXTRA_SUB_CATEGORY_ID, subCategoryId)
                putExtra(EXTRA_SUB_CATEGORY_NAME, subCategoryName)
                context.startActivity(this)
            }
        }

        /**
         * Launches single-template mode. No sub-category extras are set, so the title comes from
         * the loaded data instead.
         */
        @JvmStatic
        fun start(context: Context, deliveryId: String,templateId: String){
            val intent = Intent(context, WritingFrameworkActivity::class.java)
            intent.apply {
                putExtra(EXTRA_DELIVERY_ID, deliveryId)
                putExtra(EXTRA_TEMPLATE_ID, templateId)
                context.startActivity(this)
            }
        }
    }
}
