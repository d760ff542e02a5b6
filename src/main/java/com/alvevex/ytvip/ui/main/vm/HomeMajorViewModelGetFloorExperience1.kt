/*
 * Suspend function object that asks apiServiceV2 for a floor's experience courses, always passing
 * 4 as the second argument.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BaseResponse
import com.alvevex.ytvip.bean.HomeExperienceCourseBean
import com.alvevex.ytvip.service.apiServiceV2

internal class VMGetFloorExperience1(private val floorId: Int?) : suspend () -> BaseResponse<List<HomeExperienceCourseBean>> {
    override suspend fun invoke(): BaseResponse<List<HomeExperienceCourseBean>> {
        // A null floorId is sent as 0.
        return apiServiceV2.getFloorExperience(floorId ?: 0, 4)
    }
}
