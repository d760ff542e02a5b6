/*
 * Holds serializable request parameters read from JSON keys through Gson. Its two getters build a
 * new derived object on every access: a BookCourse from the book course id, name and real-exam
 * flag, and a SpecialTestSubject from the subject id, sp id, system id and year.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpecialTestListParameter(
    @SerializedName("sp_id")
    val spId: String? = null,
    @SerializedName("subject_id")
    val subjectId: String? = null,
    @SerializedName("curric_sys_id")
    val curricSysId: String? = null,
    @SerializedName("year")
    val year: String? = null,
    @SerializedName("book_course_id")
    val bookCourseId: String? = null,
    @SerializedName("book_course_name")
    val bookCourseName: String? = null,
    @SerializedName("is_real_exam")
    val isRealExam: Boolean? = null
) : Serializable {

    val bookCourse: SpecialTestOverviewResponse.BookCourse
        get() = SpecialTestOverviewResponse.BookCourse(
            bookCourseId,
            bookCourseName,
            isRealExam
        )

    val specialTestSubject: SpecialTestSubject
        get() = SpecialTestSubject(
            subjectId,
            spId = spId,
            sysId = curricSysId,
            year = try {
                // A non-numeric year such as "abc" throws NumberFormatException, which is caught
                // here so the subject gets a null year instead of the getter failing.
                year?.toInt()
            } catch (e: Exception) {
                null
            }
        )
}
