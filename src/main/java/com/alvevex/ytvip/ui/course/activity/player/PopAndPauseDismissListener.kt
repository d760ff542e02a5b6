/*
 * Dismiss listener for popups over the player: when built with continueBeforeDismiss true, it
 * restarts the activity's player as the popup closes.
 */
package com.alvevex.ytvip.ui.course.activity.player

import com.alvevex.ytvip.widget.newplayer.TorlevoPlayerView

import razerdp.basepopup.BasePopupWindow

class PopAndPauseDismissListener(private val continueBeforeDismiss: Boolean, val activity: InformalCoursePlayerKTActivity) :
    BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
            if (continueBeforeDismiss) {
                activity.mTorlevoPlayerView?.start()
            }
    }

}
