/*
 * Requests one page of home major courses; a null majorId becomes 0, and pageNo and pageSize pass
 * through.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.ytvip.service.apiServiceV2

suspend fun HomeMajorViewModel.getFloorCourseList(majorId: Int?, pageNo: Int, pageSize: Int) = apiServiceV2.getHomeMajorCourseList(majorId ?: 0, pageNo, pageSize)
