/*
 * Maps each home page floor code to a factory for the widget that shows that floor. A caller turns
 * a code string into an entry with fromCode, then calls createView with a Context to build the
 * View. Each createView call constructs a new widget, so views are never shared between calls.
 * Codes are compared exactly and are case-sensitive, so any other spelling or casing finds no
 * entry.
 */
package com.alvevex.ytvip.bean

import android.content.Context
import android.view.View
import com.alvevex.ytvip.ui.main.widget.ExperienceCourseWidget
import com.alvevex.ytvip.ui.main.widget.HomeBannerWidget
import com.alvevex.ytvip.ui.main.widget.HomeCourseAnchorView
import com.alvevex.ytvip.ui.main.widget.HomeMenuWidget
import com.alvevex.ytvip.ui.main.widget.HomeSelectSchoolNewWidget
import com.alvevex.ytvip.ui.main.widget.LivingNewWidget
import com.alvevex.ytvip.ui.main.widget.MiddleAdNewWidget
import com.alvevex.ytvip.ui.main.widget.NewUserFloorView
import com.alvevex.ytvip.ui.main.widget.RecommendNewWidget
import com.alvevex.ytvip.ui.main.widget.SecKillNewWidget

/**
 * @Description  首页 楼层类型枚举
 */
enum class HomeFloorType(val code: String, val createView: (Context) -> View) {
    /**
     * Entry names can change freely, but each code string must stay equal to the incoming value or
     * that floor is no longer found.
     */
    HOME_MENU(
        code = "gold_zone",
        createView = { HomeMenuWidget(it) }
    ),
    BANNER(
        code = "banner_carousel",
        createView = { HomeBannerWidget(it) }
    ),
    CUBES(
        code = "cubes",
        createView = { MiddleAdNewWidget(it) }
    ),
    NEW_STUDENT_TASK(
        code = "new_student_task",
        createView = { NewUserFloorView(it) }
    ),
    CHOICE_SCHOOL_MAJOR(
        code = "choise_school_major",
        createView = { HomeSelectSchoolNewWidget(it) }
    ),
    COURSE_FLOOR(
        code = "course_floor",
        createView = { HomeCourseAnchorView(it) }
    ),
    FLASH_SALE(
        code = "flash_sale",
        createView = { SecKillNewWidget(it) }
    ),
    RECENT_LIVE(
        code = "recent_living",
        createView = { LivingNewWidget(it) }
    ),
    TRIAL_COURSE(
        code = "trailing_course",
        createView = { ExperienceCourseWidget(it) }
    ),
    RECOMMENDED_COURSE(
        code = "recomend_course",
        createView = { RecommendNewWidget(it) }
    );

    companion object {
        /**
         * Scans the entries in declaration order and returns the first whose code equals the
         * argument. Because every code here is distinct, at most one can match. For example,
         * "banner_carousel" gives BANNER, while "Banner_Carousel" or an empty string gives null,
         * which callers must handle.
         */
        fun fromCode(code: String): HomeFloorType? {
            return values().find { it.code == code }
        }
    }
}
