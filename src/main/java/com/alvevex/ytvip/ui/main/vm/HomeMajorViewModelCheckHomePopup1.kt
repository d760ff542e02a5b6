/*
 * Forwards the home popup parameters unchanged to apiServiceV2.checkHomePopup as a suspend call.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.ytvip.service.apiServiceV2

suspend fun HomeMajorViewModel.checkHomePopup(params: HashMap<String, Any>) =
    apiServiceV2.checkHomePopup(params)
