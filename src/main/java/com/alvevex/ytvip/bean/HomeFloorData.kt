package com.alvevex.ytvip.bean

/**
 * 楼层数据
 */
data class HomeFloorData(
    var adverts: MutableList<HomeMajorFloorBean>?,
    var applications: MutableList<HomeMajorFloorBean>
)
