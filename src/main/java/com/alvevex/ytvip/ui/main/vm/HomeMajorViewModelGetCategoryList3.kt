/*
 * Builds a failure handler that calls the success callback type with null, so null means failure
 * or a null success body.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BizException
import com.alvevex.ytvip.bean.HomeCategoryBean

fun onGetCategoryListFailure(callback: (List<HomeCategoryBean>?) -> Unit): (BizException) -> Unit = {
        callback(null)
    }
