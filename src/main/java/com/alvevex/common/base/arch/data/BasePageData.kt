package com.alvevex.common.base.arch.data

import java.io.Serializable

/**
 * Paging of a list response: the current page, the page size, the number of pages and the total
 * number of items.
 */
data class BasePageData(
    val page: Int,
    val pageSize: Int,
    val totalPage: Int,
    val total: Int
) : Serializable
