/*
 * Restarts the activity's player when a popup closes, but only if resumePlayer was set.
 */
package com.alvevex.ytvip.ui.course.activity.player

import razerdp.basepopup.BasePopupWindow

class ResumeOnDismissListener constructor(
    private val resumePlayer: Boolean,
    private val activity: CoursePlayerKTActivity,
) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        if (resumePlayer) {
            activity.mTorlevoPlayerView?.start()
        }
    }
}
