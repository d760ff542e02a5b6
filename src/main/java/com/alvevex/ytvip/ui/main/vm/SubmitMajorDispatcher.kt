/*
 * Wraps a callback as a function object; invoking it or calling dispatch passes the bean, null
 * included, straight through.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.ytvip.bean.SubmitYearMajorBean

internal class SubmitMajorDispatcher(
    private val callback: (SubmitYearMajorBean?) -> Unit
) : (SubmitYearMajorBean?) -> Unit {
    override fun invoke(bean: SubmitYearMajorBean?) {
        dispatch(bean)
    }

    fun dispatch(bean: SubmitYearMajorBean?) {
        callback(bean)
    }
}
