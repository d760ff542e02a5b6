package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.data.BizException

// Errors while posting the audition record are ignored
object AuditionRecordOnError : ((BizException) -> Unit) {
    /**
     * Does nothing, so a failed post never reaches the user.
     */
    override fun invoke(it: BizException) {

    }
}
