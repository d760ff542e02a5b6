/*
 * Fetches the category list for categoryId by delegating directly to apiServiceV2.getCategoryList.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.ytvip.service.apiServiceV2

suspend fun HomeMajorViewModel.getCategoryList(categoryId: Int) = apiServiceV2.getCategoryList(categoryId)
