/*
 * Suspend function object that fetches floor data from apiServiceV2 for the floorType given at
 * construction and returns the BaseResponse unchanged.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.HomeFloorData
import com.alvevex.ytvip.service.apiServiceV2

internal class VMGetFloorList1(private val floorType: Int) :
  suspend () -> BaseResponse<HomeFloorData> {
  override suspend fun invoke(): BaseResponse<HomeFloorData> {
    return apiServiceV2.getFloorList(floorType)
  }
}
