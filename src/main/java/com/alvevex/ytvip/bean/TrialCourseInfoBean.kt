/*
 * Holds a trial course's details as read from JSON by Gson, with each top-level key mapped to its
 * property through SerializedName. A nested SocialBean carries the contact-adding settings, title,
 * guide text and image.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.course2024.CourseSection

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null.
 */
data class TrialCourseInfoBean(
    @SerializedName("course")
    val course: CourseBean?,
    @SerializedName("introduce")
    val introduce: String?,
    @SerializedName("section_count")
    val sectionCount: Int?,
    @SerializedName("sections")
    val sections: List<CourseSection>?,
    @SerializedName("teachers")
    val teachers: List<TeacherInfoBean>?,
    @SerializedName("social")
    val social: SocialBean?
) {
    /**
     * With no SerializedName here, JSON keys must match these snake_case property names exactly.
     */
    data class SocialBean(
        /**
         * true表示开启
         */
        val is_enabled_check_add_wx: Boolean,
        /**
         * true表示是否已加微信
         */
        val has_added: Boolean,
        val service_source: String?,

        /**
         * 本地添加的企业微信、微信号
         */
        val code: String?,
        /**
         *  本地添加，提示文案
         */
        val guide: String?,
        /**
         * 标题
         */
        val title: String?,
        /**
         * 二维码
         */
        val image: String?


    )
}
