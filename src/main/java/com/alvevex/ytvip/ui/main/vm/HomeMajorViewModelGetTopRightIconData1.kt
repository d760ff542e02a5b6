/*
 * Suspend function object that requests the top right icon configuration from apiServiceV2 and
 * takes no parameters.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.HomeIconConfig
import com.alvevex.ytvip.service.apiServiceV2

internal class VMGetTopRightIconData1 : suspend () -> BaseResponse<HomeIconConfig> {
  override suspend fun invoke(): BaseResponse<HomeIconConfig> {
    return apiServiceV2.getTopRightIcon()
  }
}
