/*
 * Callback that takes a nullable DetailBackPopBean result and discards it.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.ytvip.bean.DetailBackPopBean

private object CouponRecordConsumer : (DetailBackPopBean?) -> Unit {
    override fun invoke(data: DetailBackPopBean?) = Unit
}
