/*
 * Gson-mapped response holding a subject, its practice and that practice's book courses, with
 * every field defaulting to null when the JSON omits it. Each book course derives an answered flag
 * from its answer count and a suggested-practice label from its start and end dates.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 专项测试总览响应实体类
data class SpecialTestOverviewResponse(
    @SerializedName("subject_id")
    val subjectId: String? = null,
    
    @SerializedName("subject_name")
    val subjectName: String? = null,
    
    @SerializedName("practice")
    val practice: Practice? = null
) {
    data class Practice(
        @SerializedName("id")
        val id: Int? = null,
        
        @SerializedName("name")
        val name: String? = null,
        
        @SerializedName("book_courses")
        val bookCourses: List<BookCourse>? = null
    )
    
    data class BookCourse(
        @SerializedName("book_course_id")
        val bookCourseId: String? = null,
        
        @SerializedName("display_name")
        val displayName: String? = null,
        
        @SerializedName("is_real_exam")
        val isRealExam: Boolean? = null,
        
        @SerializedName("start_date")
        val startDate: String? = null,
        
        @SerializedName("end_date")
        val endDate: String? = null,
        
        @SerializedName("answer_cnt")
        val answerCnt: Int? = null,
        
        @SerializedName("total_cnt")
        val totalCnt: Int? = null,
        
        @SerializedName("accuracy")
        val accuracy: String? = null
    ) : Serializable {
        
        // 辅助计算属性
        val isAnswered: Boolean
            get() = (answerCnt ?: 0) > 0
            
        val suggestTime: String get() {
            val suggest = buildSuggestTime(startDate, endDate)
            // When either date is blank the helper returns an empty string, so the label is just
            // the prefix and a trailing space.
            return "建议刷题时间 $suggest"
        }
            
        // 将"yyyy年M月"格式的起止日期拼成"yy年M月-M月"或"yy年M月-yy年M月"
        private fun buildSuggestTime(start: String?, end: String?): String {
            if (start.isNullOrBlank() || end.isNullOrBlank()) return ""
            return try {
                // Missing 年 or 月 markers throw nothing here: Kotlin's substring helpers return the
                // whole input, so malformed dates pass through roughly unchanged.
                val (y1, m1) = start.substringBefore("年") to start.substringAfter("年").substringBefore("月")
                val (y2, m2) = end.substringBefore("年") to end.substringAfter("年").substringBefore("月")
                val s = y1.takeLast(2) + "年" + m1 + "月"
                val e = y2.takeLast(2) + "年" + m2 + "月"
                // The year is shown once when both years match, e.g. "2024年3月" and "2024年6月" give
                // "24年3月-6月", while "2024年11月" and "2025年2月" give "24年11月-25年2月".
                if (y1 == y2) "$s-${m2}月" else "$s-$e"
            } catch (_: Exception) { "" }
        }
    }
}
