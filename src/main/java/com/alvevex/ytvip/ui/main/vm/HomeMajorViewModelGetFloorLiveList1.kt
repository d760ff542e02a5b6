/*
 * Suspend function object that requests a floor's live list from apiServiceV2 and returns the
 * BaseResponse as is.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.HomeLiveBean
import com.alvevex.ytvip.service.apiServiceV2

internal class VMGetFloorLiveList1(private val floorId: Int?) :
  suspend () -> BaseResponse<HomeLiveBean> {
  override suspend fun invoke(): BaseResponse<HomeLiveBean> {
    // A null floorId falls back to 0.
    return apiServiceV2.getLivingList(floorId ?: 0)
  }
}
