/*
 * Lists one square per question of a paper section, holding zero-based question numbers. Lock and
 * learned state are read from the section up front and again in setNewInstance(CourseSection?).
 * Convert and the click handler both read that state.
 */
package com.alvevex.ytvip.ui.course.adapter.provider

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.databinding.ItemSquareSortBinding
import com.alvevex.ytvip.ui.course.adapter.OutLineTreeAdapterKT
import com.alvevex.ytvip.ui.main.activity.WebViewActivity

/**
 * 试卷章节 题号列表
 */
class QuestionSortAdapter constructor(
    private val proxy: OutLineTreeAdapterKT.ICoursePackageInfoProxy,
    private var courseSection: CourseSection?
) : BaseQuickAdapter<Int, BaseDataBindingHolder<ItemSquareSortBinding>>(
    R.layout.item_square_sort,
    (IntArray(courseSection?.paper?.questionNum ?: 0) { it }.toMutableList())
) {

    //是否加锁
    private var locked = proxy.lock(courseSection)

    //已经做过的题目的序号
    private var learnedNumbers = courseSection?.paper?.hasLearnedPaperNumbers ?: listOf()

    init {
        // A locked section only shows a toast. Otherwise the question URL opens with question_num
        // set to the zero-based position.
        setOnItemClickListener { adapter, view, position ->
            if (locked) ToastUtils.showShort("请先开课或者买课！")
            else WebViewActivity.goWebViewActivity(
                context,
                "https://m.course-site.example/" + this.courseSection?.paper?.questionUrl + "&question_num=$position",
                ""
            )
        }
    }

    protected override fun convert(holder: BaseDataBindingHolder<ItemSquareSortBinding>, item: Int) {
        holder.dataBinding?.let {
            // Item 0 is shown as "1". The learned check uses the raw zero-based item.
            it.sort = "${item + 1}"
            it.locked = locked

            it.learned = learnedNumbers.contains(item)
        }
    }

    // The lock and learned state are refreshed before the list is swapped, so the rows bound by
    // the new list read the new section's state.
    fun setNewInstance(courseSection: CourseSection?) {
        this.courseSection = courseSection

        locked = proxy.lock(courseSection)

        learnedNumbers = courseSection?.paper?.hasLearnedPaperNumbers ?: listOf()

        val list = IntArray(courseSection?.paper?.questionNum ?: 0) { it }.toMutableList()
        // The IntList argument resolves to the adapter's own setNewInstance, not to this overload.
        setNewInstance(list)
    }
}
