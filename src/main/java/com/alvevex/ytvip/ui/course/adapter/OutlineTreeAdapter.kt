/*
 * Turns a list of course outlines into a three-level expandable list of chapters, sections and
 * course sections. The constructor flattens every outline's chapters into ChapterWrapper rows,
 * each keeping a reference to its owning outline. getLvl1Items and getLvl2Items supply the
 * children of a chapter and of a section. The three convert methods bind each level's data-binding
 * layout from the holder's item, expansion state, subIndex, subCount and parent chain. Those
 * position fields drive the numbering labels and the first and last flags that mark the edges of
 * each outline.
 */
package com.alvevex.ytvip.ui.course.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.deprecated.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.CourseOutlineBean
import com.alvevex.ytvip.databinding.ItemCourseOutlineLvl0Binding
import com.alvevex.ytvip.databinding.ItemCourseOutlineLvl1Binding
import com.alvevex.ytvip.databinding.ItemCourseOutlineLvl2Binding
import com.alvevex.ytvip.widget.adapter.AbsTree3RcvAdapter

class OutlineTreeAdapter(data: List<CourseOutlineBean.Outline>?) :
    AbsTree3RcvAdapter<ChapterWrapper, CourseOutlineBean.Outline.OutlineX.Chapter.Section, CourseOutlineBean.Outline.OutlineX.Chapter.Section.CourseSection>(data
        ?.flatMap {
            /**
             * An outline whose outline or chapters is null adds no rows, and a null data list is
             * passed on as null.
             */
            it.outline?.chapters?.map { chapter ->
                ChapterWrapper(it, chapter)
            }
                ?: listOf()
        },
        R.layout.item_course_outline_lvl0,
        R.layout.item_course_outline_lvl1,
        R.layout.item_course_outline_lvl2
    ) {
    override fun convertLvl0(
        helper: BaseViewHolder?,
        lvl0Holder: AbsTree3RcvAdapter<ChapterWrapper, CourseOutlineBean.Outline.OutlineX.Chapter.Section, CourseOutlineBean.Outline.OutlineX.Chapter.Section.CourseSection>.Lvl0Holder?
    ) {
        val binding = DataBindingUtil.bind<ItemCourseOutlineLvl0Binding>(helper!!.itemView)
        binding?.apply {
            chapterWrapper = lvl0Holder?.t
            expanded = lvl0Holder?.isExpanded
            // The chapter is compared against its owning outline's own chapter list rather than
            // the flattened list, so each outline gets its own first and last chapter; a null
            // holder leaves the flag null.
            isFirstInOutline = lvl0Holder?.t?.let { chapter ->
                chapter.owner.outline?.chapters?.firstOrNull() == chapter.chapter
            }
            isLastInOutline = lvl0Holder?.t?.let { chapter ->
                chapter.owner.outline?.chapters?.lastOrNull() == chapter.chapter
            }
        }
    }

    override fun convertLvl1(
        helper: BaseViewHolder?,
        lvl1Holder: AbsTree3RcvAdapter<ChapterWrapper, CourseOutlineBean.Outline.OutlineX.Chapter.Section, CourseOutlineBean.Outline.OutlineX.Chapter.Section.CourseSection>.Lvl1Holder?
    ) {
        val binding = DataBindingUtil.bind<ItemCourseOutlineLvl1Binding>(helper!!.itemView)
        binding?.apply {
            section = lvl1Holder?.k
            expanded = lvl1Holder?.isExpanded
            // Builds a two-digit, one-based number: subIndex 0 gives "01", 8 gives "09" and 9
            // gives "10".
            orderIndex = lvl1Holder?.let {
                "${if (it.subIndex < 9) "0" else ""}${it.subIndex + 1}"
            }
            // True only for the last section of the last chapter of its outline; a missing parent
            // chapter gives false.
            isLastInOutline = lvl1Holder?.run {
                subIndex == subCount - 1 && parent?.t?.let { it.owner.outline?.chapters?.lastOrNull() == it.chapter } ?: false
            }
        }
    }

    override fun convertLvl2(
        helper: BaseViewHolder?,
        lvl2Holder: AbsTree3RcvAdapter<ChapterWrapper, CourseOutlineBean.Outline.OutlineX.Chapter.Section, CourseOutlineBean.Outline.OutlineX.Chapter.Section.CourseSection>.Lvl2Holder?
    ) {
        val binding = DataBindingUtil.bind<ItemCourseOutlineLvl2Binding>(helper!!.itemView)
        binding?.apply {
            binding.courseSection = lvl2Holder?.e
            isFirstInSection = lvl2Holder?.subIndex == 0
            // Builds a chapter-local number from the section's and this item's zero-based indexes:
            // section subIndex 2 and item subIndex 0 give "3.1". Missing values count as 0, so a
            // null holder shows "1.1".
            orderIndex =
                "${(lvl2Holder?.parent?.subIndex ?: 0) + 1}.${(lvl2Holder?.subIndex ?: 0) + 1}"
            // Requires this item to be last in its section, that section to be last in its
            // chapter, and that chapter to be last in its outline.
            isLastInOutline = lvl2Holder?.run {
                subIndex == subCount - 1 && parent.run {
                    subIndex == subCount - 1 && this.parent?.t?.let { it.owner.outline?.chapters?.lastOrNull() == it.chapter } ?: false
                }
            }
        }
    }

    override fun getLvl1Items(t: ChapterWrapper?): List<CourseOutlineBean.Outline.OutlineX.Chapter.Section> {
        // toMutableList returns a new list rather than the bean's own list; a null chapter or null
        // sections give an empty list.
        return t?.chapter?.sections?.toMutableList() ?: mutableListOf()
    }

    override fun getLvl2Items(k: CourseOutlineBean.Outline.OutlineX.Chapter.Section?): List<CourseOutlineBean.Outline.OutlineX.Chapter.Section.CourseSection> {
        return k?.course_sections?.toMutableList() ?: mutableListOf()
    }

    override fun onLvl1ItemClick(
        k: CourseOutlineBean.Outline.OutlineX.Chapter.Section?,
        position: Int
    ): Boolean {
        // Returns true only when the section has a course_sections list that is empty; a null list
        // or a null section gives false.
        return k?.course_sections?.isEmpty() == true
    }

    override fun onLvl2ItemClick(e: CourseOutlineBean.Outline.OutlineX.Chapter.Section.CourseSection?, position: Int) {
    }
}
