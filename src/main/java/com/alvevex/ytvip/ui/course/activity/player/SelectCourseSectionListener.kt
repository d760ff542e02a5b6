/*
 * Dialog listener that asks whether to play a chosen section: confirm reloads the player with
 * sectionId, and cancel closes the whole player activity.
 */
package com.alvevex.ytvip.ui.course.activity.player

import android.app.Dialog
import com.alvevex.ytvip.widget.dialog.CommonDialog

class SelectCourseSectionListener(
    private val activity: InformalCoursePlayerKTActivity,
    private val sectionId: String?
) : CommonDialog.OnListener {
    override fun onCancel(dialog: Dialog) {
        activity.finish()
    }

    override fun onConfirm(dialog: Dialog) {
        // 重新加载播放器播放
        activity.playOrExercise(sectionId, false)
    }
}
