/*
 * Reloads the current course when it receives message 1, passing the detail's uuid to the
 * activity's changeCourse.
 */
package com.alvevex.ytvip.ui.course.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message

@SuppressLint("HandlerLeak")
class DetailMessageHandler(private val activity: CourseDetailVMActivity) : Handler() {
    override fun handleMessage(msg: Message) {
        // Other message codes are ignored. A null detail passes a null uuid.
        when (msg.what) {
            1 -> {
                activity.changeCourse(activity.mViewModel.courseDetailBean.value?.uuid)
            }
        }
    }
}
