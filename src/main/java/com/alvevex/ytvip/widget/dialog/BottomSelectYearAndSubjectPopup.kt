/*
 * Shows a bottom popup where the user picks an exam year and then a major offered for that year,
 * and hands the pair to OnItemSelectListener on confirm. The year row holds the ExamYearUtils
 * options plus an optional study-abroad entry. Tapping a year looks up that year's majors in the
 * yearBean passed in and reloads the major row. yearItemBean, majorItemBean and majorList are
 * shared by both click handlers and by setCurrentSelect, which needs the adapters built in init.
 */
package com.alvevex.ytvip.widget.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.HomeYearBean
import com.alvevex.ytvip.databinding.PopupBottomYearSubjectSelectBinding
import com.alvevex.ytvip.utils.ExamYearUtils
import com.alvevex.ytvip.widget.adapter.SingleMajorSelectAdapter
import com.alvevex.ytvip.widget.adapter.SingleYearSelectAdapter
import razerdp.basepopup.BasePopupWindow

class BottomSelectYearAndSubjectPopup(context: Context,
                                      val onItemSelectListener: OnItemSelectListener? = null,
                                      val yearBean:HomeYearBean? = null) : BasePopupWindow(context) {

    private var yearAdapter:SingleYearSelectAdapter? = null
    private var majorAdapter:SingleMajorSelectAdapter? = null
    var yearItemBean: HomeYearBean.HomeYearItemBean? = null    // 记录选中的考试年限
    var majorItemBean: HomeYearBean.MajorBean? = null          // 记录选中的考试类别（如经济、金融）
    var majorList: List<HomeYearBean.MajorBean>? = ArrayList()  // 直接初始化为空列表

    init {
        DataBindingUtil.bind<PopupBottomYearSubjectSelectBinding>(contentView)?.apply {
            ivDialogClose.setOnClickListener {
                dismiss()
            }
            flParent.setOnClickListener {
                dismiss()
            }
            tvConfirm.setOnClickListener {
                // Confirm does nothing until a major is chosen; the year may still be null and is
                // passed as is.
                if (majorItemBean == null) return@setOnClickListener
                onItemSelectListener?.confirmYearAndMajor(yearItemBean,majorItemBean)
                dismiss()
            }
        }
        // The options are copied into a mutable list so the study-abroad entry can be appended
        // last, only when getStudyAbroadUrl returns non-null, with year 0 and the pair's first
        // value as label.
        val yearList = ArrayList<HomeYearBean.HomeYearItemBean>(ExamYearUtils.getYearOptions())
        val studyAboard = ExamYearUtils.getStudyAbroadUrl()?.let {
            HomeYearBean.HomeYearItemBean().apply {
                year = 0
                text = it.first
            }.also {
                yearList.add(it)
            }
        }
        yearAdapter = SingleYearSelectAdapter(yearList)
        DataBindingUtil.bind<PopupBottomYearSubjectSelectBinding>(contentView)?.apply {
            rcvYear.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            rcvYear.adapter = yearAdapter
        }
        yearAdapter?.setOnItemClickListener { adapter, view, position ->
            val clickYearItem = yearAdapter?.getItem(position)
            clickYearItem?.let {clickItem->
                if (clickItem == studyAboard){
                    onItemSelectListener?.goStudyAbroad(clickItem)
                    dismiss()
                    return@setOnItemClickListener
                }
                yearItemBean = clickItem
                // majorList becomes null when the item has no year or yearBean lists no majors for
                // it.
                majorList = yearItemBean?.year?.let { findMajorsByYear(it,yearBean) }
                // The previous major survives only if the new list has its id, e.g. id 3 in both
                // years; otherwise it becomes null and confirm is blocked again.
                majorItemBean = majorList?.find { it.id == majorItemBean?.id }
                majorAdapter?.setNewData(majorList)

            }
        }

        majorAdapter= SingleMajorSelectAdapter(mutableListOf())
        DataBindingUtil.bind<PopupBottomYearSubjectSelectBinding>(contentView)?.apply {
            rcvSubject.layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW)
            rcvSubject.adapter = majorAdapter
        }
        majorAdapter?.setOnItemClickListener { adapter, view, position ->
            val clickMajor = majorAdapter?.getItem(position)
            clickMajor?.let {majorBean->
                majorBean?.let {
                    // A new major click overwrites the previous choice; picking a different
                    // year keeps it only when that year offers the same major.
                    majorItemBean = it
                }
            }
        }
    }

    /**
     * Returns the majors of the first year_majors entry whose year matches, or null when yearBean
     * is null, year_majors is null or empty, or nothing matches; e.g. 2025 with entries for 2024
     * and 2025 returns the 2025 majors.
     */
    private fun findMajorsByYear(year: Int, yearBean: HomeYearBean?): MutableList<HomeYearBean.MajorBean>? {
        // 检查入参和年份专业列表是否为空
        if (yearBean == null || yearBean.year_majors.isNullOrEmpty()) {
            return null
        }

        for (yearMajors in yearBean.year_majors) {   // 遍历每个年份的专业数据
            if (yearMajors.year == year) {   // 如果找到匹配的年份，则返回专业列表
                return yearMajors.majors
            }
        }
        return null  // 如果没有找到匹配的年份，则返回null
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_bottom_year_subject_select)
    }


    interface OnItemSelectListener {
        fun confirmYearAndMajor(homeYearItemBean: HomeYearBean.HomeYearItemBean?,majorBean: HomeYearBean.MajorBean?)
        fun goStudyAbroad(studyAbroad: HomeYearBean.HomeYearItemBean?)

    }

    /**
     * Preloads a selection: marks selectYear, finds its item in yearBean.years (null if absent),
     * loads that year's majors and marks selectMajor by id, or 0 when it is null; both adapters
     * are then redrawn so the marks show.
     */
    fun setCurrentSelect(selectYear: Int, selectMajor: HomeYearBean.MajorBean?) {
        // 1. 设置年份适配器的选中状态
        yearAdapter?.mSelect = selectYear

        // 2. 从年份数据中查找选中的年份项
        yearItemBean = yearBean?.years?.find {year->
            year.year == selectYear
        }
        majorList = findMajorsByYear(selectYear,yearBean)
        // 3. 更新专业适配器数据和选中状态
        majorAdapter?.setNewData(majorList)
        majorAdapter?.mSelect = selectMajor?.id ?: 0
        majorItemBean = selectMajor

        // 4. 强制刷新UI
        yearAdapter?.notifyDataSetChanged()
        majorAdapter?.notifyDataSetChanged()
    }
}
