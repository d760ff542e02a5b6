package com.alvevex.ytvip.bean

/**
 * 楼层广告位
 */
data class HomeFloorAdBean(
    val floorId: Int?,
    val floorCategory: Int?,
    val style: Int?,
    val backgroundImage: String?,
    val items: MutableList<CustomAdBean> = mutableListOf()
)
