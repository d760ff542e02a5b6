/*
 * Receives the reminder-setting result and either calls MyUtils.toOpenCourse with the bean's
 * barcode or shows a success toast.
 */
package com.alvevex.ytvip.ui.english.activity.ycyl

import com.blankj.utilcode.util.ToastUtils
import com.alvevex.ytvip.bean.exercise.words.RemindSetBean
import com.alvevex.ytvip.utils.MyUtils

class RemindSetHandler(
    private val activity: YcylClockMainActivity
) : (RemindSetBean?) -> Unit {

    override fun invoke(bean: RemindSetBean?) = handleRemindSet(bean)

    private fun handleRemindSet(bean: RemindSetBean?) {
        // A null bean or a jumpWxPublic that is not true takes the toast branch.
        if (bean?.jumpWxPublic == true) {
            MyUtils.toOpenCourse(
                activity,
                bean.barcode,
                "",
                ""
            )
        } else {
            ToastUtils.showShort("设置成功，将在带学期间每日在指定的时间提醒你进行学习～")
        }
    }
}
