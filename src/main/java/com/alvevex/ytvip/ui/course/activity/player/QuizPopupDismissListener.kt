package com.alvevex.ytvip.ui.course.activity.player

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow
import com.alvevex.ytvip.widget.dialog.QuizOkPopup

/**
 * Removes the popup from popupWindows on any dismiss, so closed popups are not kept in the list.
 */
class QuizPopupDismissListener(
    private val activity: InformalCoursePlayerKTActivity,
    private val popup: QuizOkPopup
) :
        BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        activity.popupWindows.remove(popup)
    }
}
