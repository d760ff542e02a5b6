package com.alvevex.ytvip.ui.main.vm

/**
 * Course type codes, formal vs experience.
 */
const val COURSE_TYPE_FORMAL = 1
const val COURSE_TYPE_EXPERIENCE = 2
