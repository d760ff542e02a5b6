/*
 * Renders chapter tabs and a two-column grid of section buttons from one response of
 * viewModel.reqPolExamZZ. fetchData stores the response in examBean, rebuilds the tabs, and picks
 * the chapter flagged is_last_answer, or else the first. It creates the tab listener and adapter
 * only once. Selecting a tab updates selectedChapter, restyles the tabs and calls refreshSections,
 * which reloads the grid from examBean. Tapping a section opens its path in the mini program whose
 * id comes from examBean, inside judgeLogin.
 */
package com.alvevex.ytvip.ui.main.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.alvevex.ytvip.R
import com.alvevex.ytvip.baidu.ocr.ui.camera.CameraActivity
import com.alvevex.ytvip.bean.PolExamZZBean
import com.alvevex.ytvip.databinding.ViewFloorPolExamZzBinding
import com.alvevex.ytvip.ftapi.FinClipInitial
import com.alvevex.ytvip.ui.binding.visible
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * 思政
 */
class FloorPolZZWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbsFloorWidget<ViewFloorPolExamZzBinding>(context, attrs), FloorPolZZClickProxy {

    /**
     * Created on the first non-empty response and reused after; while null, refreshSections cannot
     * fill the grid.
     */
    private var sectionAdapter: BaseQuickAdapter<PolExamZZBean.Section, BaseViewHolder>? = null
    /**
     * Last response with at least one chapter; null or chapterless responses leave it and the view
     * unchanged.
     */
    private var examBean: PolExamZZBean? = null
    /**
     * Index into examBean.chapters; refreshSections uses getOrNull, so an out-of-range value shows
     * the empty state.
     */
    private var selectedChapter: Int = 0
    /**
     * Stops a second listener being added when fetchData runs again, which would repeat every
     * selection callback.
     */
    private var tabListenerAdded = false

    init {
        binding.click = this
    }

    /**
     * 根据当前选中的 chapter 刷新节按钮
     * 无节数据时隐藏列表并显示敬请期待
     */
    private fun refreshSections() {
        // Example: selectedChapter 2 with only two chapters gives null, so the empty image shows.
        val sections = examBean?.chapters?.getOrNull(selectedChapter)?.sections
        if (sections.isNullOrEmpty()) {
            binding.rcvButtons.visibility = GONE
            binding.ivZzEmpty.visibility = VISIBLE
        } else {
            binding.rcvButtons.visibility = VISIBLE
            binding.ivZzEmpty.visibility = GONE
            // The adapter gets a new list built from the sections; nothing is set while the
            // adapter is still null.
            sectionAdapter?.setNewInstance(sections.toMutableList())
        }
    }

    override fun fetchData(resume: Boolean) {
        // With a null response or no chapters, the callback changes nothing.
        viewModel.reqPolExamZZ {
            val chapters = it?.chapters
            if (!chapters.isNullOrEmpty()) {
                examBean = it
                binding.root.visible()
                binding.tvTitle.text = it.main_title
                binding.tvSubTitle.text = it.sub_title

                if (!tabListenerAdded) {
                    tabListenerAdded = true
                    binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        @SensorsDataInstrumented
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            // A null tab falls back to chapter 0.
                            selectedChapter = tab?.position ?: 0
                            styleTab(tab, true)
                            refreshSections()
                            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                        }

                        // Only styling is undone here; the newly selected tab's callback sets
                        // selectedChapter.
                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            styleTab(tab, false)
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                    })
                }

                // Tabs are rebuilt on each response so their count and names match the new
                // chapters.
                binding.tabLayout.removeAllTabs()
                chapters.forEach { chapter ->
                    val tab = binding.tabLayout.newTab()
                    val custom = LayoutInflater.from(context).inflate(R.layout.zz_tab_item_view, null)
                    custom.findViewById<TextView>(R.id.tv_title).text = chapter.name
                    tab.customView = custom
                    binding.tabLayout.addTab(tab)
                }

                // 默认选中 is_last_answer
                val lastIndex = chapters.indexOfFirst { chapter -> chapter.is_last_answer == true }
                selectedChapter = if (lastIndex >= 0) lastIndex else 0

                // select() on an already selected tab only reports a reselection, which does
                // nothing here, so every tab is styled directly.
                for (i in 0 until binding.tabLayout.tabCount) {
                    styleTab(binding.tabLayout.getTabAt(i), i == selectedChapter)
                }
                // On the first response this runs before the adapter exists, so any
                // refreshSections it triggers cannot fill the grid.
                binding.tabLayout.getTabAt(selectedChapter)?.select()

                if (sectionAdapter == null) {
                    // Two section buttons per row.
                    binding.rcvButtons.layoutManager = GridLayoutManager(context, 2)
                    sectionAdapter = object : BaseQuickAdapter<PolExamZZBean.Section, BaseViewHolder>(
                        R.layout.item_floor_zz_btn,
                        data = arrayListOf()
                    ) {
                        override fun convert(holder: BaseViewHolder, item: PolExamZZBean.Section) {
                            // Read at bind time, so rows bound after a new response report the
                            // current main title to analytics.
                            val title = examBean?.main_title ?: ""
                            SensorsDataUtil.setViewProperties(
                                holder.itemView,
                                hashMapOf("position_content" to title)
                            )
                            // A null is_enhance counts as basic; the flag picks the matching icon,
                            // arrow and background.
                            val isEnhance = item.is_enhance == true
                            holder.setImageResource(
                                R.id.iv_zz_select,
                                if (isEnhance) R.mipmap.icon_btn_zz_high else R.mipmap.icon_btn_zz_basic
                            )
                            holder.setText(R.id.tv_zz_btn_title, item.section_name)
                            holder.setImageResource(
                                R.id.iv_zz_right,
                                if (isEnhance) R.mipmap.icon_zz_right_high else R.mipmap.icon_zz_right_basic
                            )
                            holder.getView<LinearLayout>(R.id.ll_zz_btn).setBackgroundResource(
                                if (isEnhance) R.mipmap.icon_zz_btn_high_bg else R.mipmap.icon_zz_btn_basic_bg
                            )
                            // Marker shows only on the section flagged is_last_answer.
                            holder.setVisible(R.id.tv_last_point, item.is_last_answer == true)
                        }
                    }.apply {
                        setOnItemClickListener { _, _, position ->
                            data.getOrNull(position)?.let {
                                // Goes through this widget's startApplet, so the login check and
                                // examBean's app id apply.
                                startApplet(it.path)
                            }
                        }
                    }
                    binding.rcvButtons.adapter = sectionAdapter
                }

                // Needed because the select() above may have run with no adapter, or may have
                // counted as a reselection and not refreshed.
                refreshSections()
            }
        }
    }

    /**
     * 拍题
     */
    override fun ocr() {
        judgeLogin {
            CameraActivity.goCameraActivity(context, null, 0)
        }
    }

    /**
     * 打开小程序
     */
    override fun startApplet(path: String?) {
        judgeLogin {
            // A missing examBean, app info or path is passed on as null.
            FinClipInitial.startApplet(context, examBean?.app_info?.app_id, path)
        }

    }

    override fun getLayoutRes() = R.layout.view_floor_pol_exam_zz

    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean) {
        // Tabs without the custom title view, or a null tab, are left unstyled.
        val title = tab?.customView?.findViewById<TextView>(R.id.tv_title) ?: return
        // Selected: 16sp bold in color_title; unselected: 15sp regular in color_text.
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (selected) 16f else 15f)
        title.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        title.setTextColor(
            ContextCompat.getColor(
                context,
                if (selected) R.color.color_title else R.color.color_text
            )
        )
    }
}
