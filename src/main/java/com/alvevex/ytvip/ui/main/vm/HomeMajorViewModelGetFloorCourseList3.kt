/*
 * Supplies a failure handler that ignores the BizException, so a failed page request triggers no
 * callback or message.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BizException

fun onGetFloorCourseListFailure(): (BizException) -> Unit = {
        // 失败时不做处理
    }
