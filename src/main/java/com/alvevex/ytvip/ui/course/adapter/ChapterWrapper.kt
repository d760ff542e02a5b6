package com.alvevex.ytvip.ui.course.adapter

import com.alvevex.ytvip.bean.CourseOutlineBean

// Wrapper class to hold the chapter and its parent
data class ChapterWrapper(
    val owner: CourseOutlineBean.Outline,
    val chapter: CourseOutlineBean.Outline.OutlineX.Chapter
)
