/*
 * Forwards a tag list from an Rx stream to a callback, turning null into an empty list; errors
 * show their message as an activity tip.
 */
package com.alvevex.ytvip.ui.course.activity.player

import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.ytvip.utils.ICallBack1

class TagListSubscriber internal constructor(
    private val back: ICallBack1<List<String>>,
    private val activity: CoursePlayerKTActivity,
) : RxSubscriber<List<String>?>(null) {
    override fun _onError(code: Int, message: String) {
        activity.showErrorTip(message)
    }

    override fun _onNext(tagList: List<String>?) {
        back.todo(tagList ?: emptyList())
    }
}
