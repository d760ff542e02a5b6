/*
 * Dialog listener for a course section: confirm opens its live-room playback, cancel just closes
 * the dialog.
 */
package com.alvevex.ytvip.ui.course.activity.player

import android.app.Dialog
import com.blankj.utilcode.util.ActivityUtils
import com.alvevex.ytvip.bean.course2024.CourseSection
import com.alvevex.ytvip.ui.course.activity.CourseRtcPlaybackActivity
import com.alvevex.ytvip.widget.dialog.CommonDialog

class GoLivingRoomListener(private val section: CourseSection) :
        CommonDialog.OnListener {
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: Dialog) {
        // Uses the top activity as the launch context; classRoom is null when the section has no
        // living data.
        CourseRtcPlaybackActivity.startAction(
            ActivityUtils.getTopActivity(), section.living?.classRoom,
            section.name
        )
        dialog.dismiss()
    }

}
