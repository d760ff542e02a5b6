/*
 * Maps a section's mold string to an enum constant with a display label; the normal mold has an
 * empty label.
 */
package com.alvevex.ytvip.bean.course2024

enum class CourseSectionMold(val type: String, val desc: String) {
    COURSE_SECTION_MOLD_NORMAL("normal", ""),
    COURSE_SECTION_MOLD_IMPROVE("improve", "培优"),
    COURSE_SECTION_MOLD_WEAKNESS("weakness", "补弱"),
    COURSE_SECTION_MOLD_HEXIN("core", "核心"),
    COURSE_SECTION_MOLD_SHIZHAN("practice", "实战");

    companion object {
        /**
         * Linear scan by type: null or unknown strings such as "bonus" fall back to
         * COURSE_SECTION_MOLD_NORMAL instead of failing.
         */
        fun getCourseSectionMold(type: String?): CourseSectionMold {
            for (courseSectionMold in values()) {
                if (courseSectionMold.type == type) {
                    return courseSectionMold
                }
            }
            return COURSE_SECTION_MOLD_NORMAL
        }
    }
}
