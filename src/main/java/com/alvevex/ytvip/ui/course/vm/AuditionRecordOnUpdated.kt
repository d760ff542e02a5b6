package com.alvevex.ytvip.ui.course.vm

import com.alvevex.ytvip.bean.DetailBackPopBean

// The audition record result is not used
object AuditionRecordOnUpdated : ((DetailBackPopBean?) -> Unit) {
    /**
     * Does nothing, so a null or filled result is dropped without effect.
     */
    override fun invoke(it: DetailBackPopBean?) {

    }
}
