/*
 * Runs after a question upload and ignores its result. It resets the ask-question view, then shows
 * a QuizOkPopup while isQuizOk is false, or otherwise resumes playback with a toast.
 */
package com.alvevex.ytvip.ui.course.activity.player

import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.widget.dialog.QuizOkPopup

internal class UploadAskQuestionCallback(private val activity: InformalCoursePlayerKTActivity) :
        Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        activity.askQuestionView?.returnPostFaq()
        if (!activity.isQuizOk()) {
            val quizOkPopup = QuizOkPopup(activity, ::onQuizPopupDismissed)
            quizOkPopup.setOnDismissListener(QuizPopupDismissListener(activity, quizOkPopup))
            activity.popupWindows.add(quizOkPopup)
            quizOkPopup.showPopupWindow()
        } else {
            activity.continuePlay()
            ToastUitl.showCustomToast(activity.resources.getString(R.string.has_submit_question) + "。" + activity.resources.getString(
                R.string.u_can_see))
        }
        // Set in both branches, so every later upload takes the toast branch.
        activity.setQuizOk(true)
    }

    /**
     * Popup callback: closes the popup when the argument is a QuizOkPopup, and resumes playback in
     * every case.
     */
    private fun onQuizPopupDismissed(o: Any?) {
        val quizOkPopup = o as? QuizOkPopup
        quizOkPopup?.dismiss()
        activity.continuePlay()
    }
}
