/*
 * Wraps an optional listener as a Function1, so both invoke and onBackPopDetailLoaded pass the
 * bean, null included, straight through.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.ytvip.bean.DetailBackPopBean

internal class BackPopDetailCallback(
    private val onLoaded: ((DetailBackPopBean?) -> Unit)?,
) : Function1<DetailBackPopBean?, Unit> {
    override fun invoke(p1: DetailBackPopBean?) {
        onBackPopDetailLoaded(p1)
    }

    fun onBackPopDetailLoaded(bean: DetailBackPopBean?) {
        onLoaded?.invoke(bean)
    }
}
