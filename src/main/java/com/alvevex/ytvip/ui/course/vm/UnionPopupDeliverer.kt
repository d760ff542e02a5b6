/*
 * Function object that passes a possibly null JointBean list to the wrapped callback.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.ytvip.bean.JointBean

private class UnionPopupDeliverer(
    private val callback: (List<JointBean>?) -> Unit,
) : (List<JointBean>?) -> Unit {
    override fun invoke(list: List<JointBean>?) {
        callback(list)
    }
}
