/*
 * Handles the two buttons of a common dialog: cancel only dismisses it, while confirm first calls
 * goLiving with the held fragment and task and then dismisses.
 */
package com.alvevex.ytvip.ui.passexam.view

import android.app.Dialog

import com.alvevex.ytvip.bean.course2024.LeadPlanDayInfo
import com.alvevex.ytvip.widget.dialog.CommonDialog

class LivingDialogListener(private val fragment: StudyPassExamTaskSubFragment, private val task: LeadPlanDayInfo.Task): CommonDialog.OnListener {
    override fun onCancel(dialog: Dialog) {
        dialog.dismiss()
    }

    override fun onConfirm(dialog: Dialog) {
        goLiving(fragment, task)
        dialog.dismiss()
    }
}
