/*
 * Holds one parsed score-line response (top-level scores plus a department → direction → subject
 * tree) that Gson fills from the JSON keys named in the annotations. Departments and directions
 * supply popup titles through InputAssociatePopup.ItemValues. getAllItem flattens the tree into
 * one subject list headed by a summary row built from the top-level scores, and getSchoolArea
 * turns the school and area codes into a TargetSchool.
 */
package com.alvevex.ytvip.bean.course2024

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.ui.course.widget.InputAssociatePopup

/**
 * Every field is nullable and defaults to null, so a missing JSON key leaves the field null rather
 * than failing the parse.
 */
data class SingleNationLineResponse(
    @SerializedName("year")
    val year: String? = null,

    @SerializedName("score")
    val score: String? = null,

    @SerializedName("estimate_score")
    val estimateScore: String? = null,

    @SerializedName("nation_line")
    val nationLine: String? = null,

    @SerializedName("school_total_line")
    val schoolTotalLine: String? = null,

    @SerializedName("way")
    val way: String? = null,

    @SerializedName("target_score")
    val targetScore: String? = null,

    @SerializedName("average_score")
    val averageScore: String? = null,

    @SerializedName("school_code")
    val schoolCode: String? = null,

    @SerializedName("school_name")
    val schoolName: String? = null,

    @SerializedName("major_code")
    val majorCode: String? = null,

    @SerializedName("major_name")
    val majorName: String? = null,

    @SerializedName("departments")
    val departments: List<Department>? = null,

    @SerializedName("major")
    val major: TargetMajor? = null,

    @SerializedName("area_code")
    val areaCode: String? = null,

    @SerializedName("area_name")
    val areaName: String? = null,
) {
    data class Department(

        @SerializedName("majorName")
        val majorName: String? = null,

        @SerializedName("department_id")
        val departmentId: String? = null,

        @SerializedName("department_name")
        val departmentName: String? = null,

        @SerializedName("directions")
        val directions: List<Direction>? = null
    ) : InputAssociatePopup.ItemValues {
        /**
         * A null departmentName gives the text "null", because toString is called on the nullable
         * value.
         */
        override fun title(): String {
            return this.departmentName.toString()
        }

        data class Direction(

            @SerializedName("direction_id")
            val directionId: String? = null,

            @SerializedName("direction_name")
            val directionName: String? = null,

            @SerializedName("average_score")
            val averageScore: String? = null,

            @SerializedName("subjects")
            val subject: List<Subject>? = null,
        ) : InputAssociatePopup.ItemValues {
            /**
             * As with Department, a null directionName gives the text "null".
             */
            override fun title(): String {
                return this.directionName.toString()
            }

            /**
             * The target, estimate and nation-line fields are var, so they can be changed after
             * parsing, unlike the other fields.
             */
            data class Subject(
                @SerializedName("subject")
                val subject: String? = null,

                @SerializedName("score")
                val score: String? = null,

                @SerializedName("average_score")
                val averageScore: String? = null,

                @SerializedName("target_score")
                var targetScore: String? = null,

                @SerializedName("estimate_score")
                var estimateScore: String? = null,

                @SerializedName("nation_line")
                var nationLine: String? = null,

                )
        }
    }

//使用目标院校时 需要传递这两个字段

    fun getSchoolArea(): TargetSchool? {
        // Both codes must be non-empty; if either is null or "", no TargetSchool is made and null
        // is returned.
        return if (!TextUtils.isEmpty(schoolCode) && !TextUtils.isEmpty(areaCode)) TargetSchool(
            areaCode, null, schoolCode, null, null
        ) else null
    }

    /**
     * Returns null when departments is null, so no summary row is added in that case either.
     */
    fun getAllItem(): MutableList<Department.Direction.Subject>? {
        // Subjects with a null or empty targetScore are dropped. For example, subjects A (target
        // "60") and B (target null) leave only A.
        val list = departments?.flatMap { d ->

            (d.directions?.flatMap { it.subject ?: arrayListOf<Department.Direction.Subject>() as MutableList<Department.Direction.Subject> }
                ?: arrayListOf()) as MutableList<Department.Direction.Subject>
        }?.filter { !TextUtils.isEmpty(it.targetScore) }?.toMutableList()
        // The summary row always goes at index 0, even if its own targetScore is empty. Continuing
        // the example, the result is [summary, A].
        list?.add(
            0,
            Department.Direction.Subject(
                "",
                score ?: "",
                averageScore ?: "",
                targetScore ?: "",
                null,
                nationLine
            )
        )
        return list
    }
}
