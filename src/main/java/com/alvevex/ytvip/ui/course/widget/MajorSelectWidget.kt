/*
 * Lets the user pick a target major on one of two tabbed pages: page 0 holds the academic major
 * (mold "1") and page 1 the professional major (mold "2"). setDefaultMajor files the starting
 * major under its mold and then builds the pager. Picks reported by each page's fragment update
 * the two stored majors and go to the listener. getTargetMajor reads only the major of the page
 * currently shown.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.alvevex.ytvip.bean.course2024.TargetMajor
import com.alvevex.ytvip.databinding.PopMajorSelectBinding
import com.alvevex.ytvip.ui.course.fragment.MajorSelectFragment

class MajorSelectWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private var academicMajor: TargetMajor? = null
    private var professionalMajor: TargetMajor? = null
    /**
     * Inflated into this widget on first use, which is either the pager setup or a getTargetMajor
     * call.
     */
    private val binding by lazy { PopMajorSelectBinding.inflate(LayoutInflater.from(context), this, true) }
    private var majorSelectedListener: ((TargetMajor?) -> Unit)? = null

    private var hasDefaultMajor: Boolean? = true
    private var supportSearch: Boolean? = false

    private val fragments = HashMap<Int, MajorSelectFragment>()

    // 初始化ViewPager2和TabLayout
    private fun setupPager() {
        // The cast fails unless the widget's context is a FragmentActivity.
        binding.viewPager.adapter = object : FragmentStateAdapter(context as FragmentActivity) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                // Each page gets its stored major as its preselection, plus the supportSearch
                // value at the moment the fragment is created.
                return MajorSelectFragment.newInstance(position + 1, if (position == 0) academicMajor else professionalMajor, supportSearch) { item ->
                    // 如果没有选择专业，清空对应的专业
                    if (null == item) {
                        // True only for position 0, so a cleared pick empties the major of the
                        // page it came from.
                        if ((position + 1).toString() == "1") {
                            academicMajor = null
                        } else {
                            professionalMajor = null
                        }
                    }
                    // A non-null pick is stored by its own mold, not by the page it came from; a
                    // mold other than "1" or "2" is not stored but is still reported.
                    if (item?.mold == "1" /*目标专业类别1学硕2专硕*/) {  // 学硕
                        academicMajor = item
                    } else if (item?.mold == "2" /*目标专业类别1学硕2专硕*/) { // 专硕
                        professionalMajor = item
                    }
                    majorSelectedListener?.invoke(item)
                }.apply {
                    fragments[position] = this
                }
            }
        }

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "学硕" else "专硕"
        }.attach()

        // 添加页面切换监听
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 如果不支持搜索，切换页面时回调当前页的专业
                if (supportSearch != true) {
                    // With search off or null, switching pages reports that page's stored major,
                    // which may be null.
                    majorSelectedListener?.invoke(if (position == 0) academicMajor else professionalMajor)
                }
            }
        })

        // 已有专硕时自动选专硕
        binding.viewPager.post {
            // Posted so the page change runs after the pager is attached; if only an academic
            // major was given, page 0 stays selected.
            selectDefaultTab(professionalMajor != null)
        }
    }

    private fun selectDefaultTab(success: Boolean) {
        binding.viewPager.setCurrentItem(if (success) 1 else 0)
    }

    fun getTargetMajor(): TargetMajor? {
        // A major stored for the other page is ignored here.
        return if (binding.viewPager.currentItem == 0) academicMajor else professionalMajor
    }

    fun setDefaultMajor(targetMajor: TargetMajor?) {
        if (targetMajor?.mold == "1" /*目标专业类别1学硕2专硕*/) {
            academicMajor = targetMajor
        } else if (targetMajor?.mold == "2" /*目标专业类别1学硕2专硕*/) {
            professionalMajor = targetMajor
        }
        // 初始化ViewPager2和TabLayout
        setupPager()
    }

    /**
     * supportSearch is captured by each fragment when it is created, so it should be set before
     * the pages are built.
     */
    fun setOnMajorSelectedListener(hasDefaultMajor: Boolean? = true, supportSearch: Boolean? = false, listener: (TargetMajor?) -> Unit) {
        this.hasDefaultMajor = hasDefaultMajor
        this.supportSearch = supportSearch
        this.majorSelectedListener = listener
    }

}
