/*
 * Maps each floor mold string to a numeric type and a row layout resource, so a floor's mold can
 * pick its view. Types run 1 to 9 in declaration order. fromMold does the lookup and returns null
 * when no constant matches.
 */
package com.alvevex.ytvip.bean

import com.alvevex.ytvip.R

/**
 * 专业版楼层类型枚举
 */

enum class HomeMajorFloorType(
    val type: Int,
    val floorMold: String,
    val layoutId: Int
){
    HOME_MENU(
        type = 1,
        floorMold = "gold_zone",
        layoutId = R.layout.item_home_major_menu
    ),
    BANNER(
        type = 2,
        floorMold = "banner_carousel",
        layoutId = R.layout.item_home_major_banner
    ),
    CUBES(
        type = 3,
        floorMold = "cubes",
        layoutId = R.layout.item_home_major_cubes
    ),
    SCROLL_AD(
        type = 4,
        floorMold = "rolling_card",
        layoutId = R.layout.item_home_major_scroll_ad
    ),
    TRIAL_COURSE(
        type = 5,
        floorMold = "trailing_course",
        layoutId = R.layout.item_home_major_experience
    ),
    FLASH_SALE(
        type = 6,
        floorMold = "flash_sale",
        layoutId = R.layout.item_home_major_seckill
    ),
    RECENT_LIVE(
        type = 7,
        floorMold = "recent_living",
        layoutId = R.layout.item_home_major_live
    ),
    RECOMMENDED_COURSE(
        type = 8,
        floorMold = "recommend_course",
        layoutId = R.layout.item_home_major_recommend
    ),
    COURSE_FLOOR(
        type = 9,
        floorMold = "course_floor",
        layoutId = R.layout.item_home_major_anchor
    );

    companion object {
        fun fromMold(mold: String): HomeMajorFloorType? {
            // Scans constants in declaration order and needs an exact, case-sensitive match:
            // "cubes" gives CUBES, but "Cubes" gives null, which callers must handle.
            return values().firstOrNull { it.floorMold == mold }
        }
    }
}
