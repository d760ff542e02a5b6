package com.alvevex.ytvip.ui.mine.fragment

import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.widget.dialog.ConfirmGiveUpPopup
import com.alvevex.ytvip.widget.treeview.Node

/** Removes the collected section of a long-pressed leaf node, then reloads the collection. */
class GiveUpNodeListener(
    private val node: Node<*, *>?,
    private val fragment: CourseSectionCollectionFragment
) : ConfirmGiveUpPopup.OnGiveUpClickListener {

    override fun onGiveUpClick() {
        val courseSection = (node?.bean as? HashMap<*, *>)?.get("course_section_bean") as? CourseSection ?: return
        val courseSectionId = courseSection.courseSectionId ?: return
        fragment.mViewModel.courseSectionCollect(courseSectionId) {
            fragment.mDatabind.smartRefresh.autoRefresh()
        }
    }
}
