package com.alvevex.ytvip.bean

import java.io.Serializable

/**
 * 年份及对应的礼品产品
 */
data class GiftProductData(val year: Int?, val products: List<GiftProductItem>?) :
    Serializable
