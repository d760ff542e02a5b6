/*
 * Adapts a nullable KstBean result to a non-null callback, so null results never reach the
 * callback.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.ytvip.bean.KstBean

private class KstDeliverer(private val callback: (KstBean) -> Unit) : (KstBean?) -> Unit {
    override fun invoke(bean: KstBean?) {
        if (bean != null) {
            callback(bean)
        }
    }

}
