/*
 * Supplies a failure handler that ignores the BizException, so popup check failures stay silent.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BizException

fun onCheckHomePopupFailure(): (BizException) -> Unit = {
        // 失败时不做处理
    }
