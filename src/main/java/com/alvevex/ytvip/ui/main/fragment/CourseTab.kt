/*
 * Defines the course tabs, each pairing a numeric id and a display title with a lambda that builds
 * that tab's fragment.
 */
package com.alvevex.ytvip.ui.main.fragment

import androidx.fragment.app.Fragment
import com.alvevex.ytvip.ui.passexam.view.StudyPassExamFragment

enum class CourseTab(val id: Long, val title: String, val generator: () -> Fragment) {
    TASK(1, "学习任务", { StudyTaskFragment() }),
    COURSE(2, "课程", { StudyFragmentKT() }),
    PASS(3, "过考模式", { StudyPassExamFragment() }),
}
