/*
 * Holds nullable title, subtitle, image and a product list.
 */
package com.alvevex.ytvip.bean

/**
 * Every field may be null, so callers must check each one.
 */
data class GiftNoLoginBean(
    val title: String?,
    val sub_title: String?,
    val image: String?,
    val products: List<FisherGiftBean.YearProductsBean.ProductsBean>?
)
