/*
 * Requests floor ads for majorId and sends 0 when majorId is null.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.ytvip.service.apiServiceV2

suspend fun HomeMajorViewModel.getFloorAds(majorId: Int?) = apiServiceV2.getFloorAds(majorId ?: 0)
