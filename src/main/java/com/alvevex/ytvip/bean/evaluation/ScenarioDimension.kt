/*
 * Gson-mapped evaluation scenario: a scenario holds dimensions, each dimension offers grades, and
 * each grade carries tags. Gson fills fields by their SerializedName keys, so any field is null
 * when its key is absent. Only Grade.isSelected is a var, so selection can change in place while
 * other fields stay fixed.
 */
package com.alvevex.ytvip.bean.evaluation

import com.google.gson.annotations.SerializedName

/**
 * Gson maps unknown enum strings for mode and scenarioCode to null, and builds relatedProperties
 * from untyped JSON as maps, lists, strings or doubles.
 */
data class ScenarioDimension(
    @SerializedName("biz_code")
    val bizCode: String?,
    @SerializedName("dimensions")
    val dimensions: List<Dimension>?,
    @SerializedName("mode")
    val mode: SCENARIO_DIMENSION_MODE?,
    @SerializedName("property_id")
    val propertyId: String?,
    @SerializedName("related_properties")
    val relatedProperties: List<Any>?,
    @SerializedName("scenario_code")
    val scenarioCode: SCENARIO_CODE?,
    @SerializedName("submit_desc")
    val submitDesc: String?
) {
    data class Dimension(
        @SerializedName("dimension_name")
        val dimensionName: String?,
        @SerializedName("dimension_uuid")
        val dimensionUuid: String?,
        @SerializedName("grades")
        val grades: List<Grade>?,
        @SerializedName("rank")
        val rank: Int?
    ) {
        /**
         * The property grade is read from the JSON key grade_title.
         */
        data class Grade(
            @SerializedName("grade_title")
            val grade: String?,
            @SerializedName("is_selected")
            var isSelected: Boolean?,
            @SerializedName("positive_negative_type")
            val positiveNegativeType: String?,
            @SerializedName("score")
            val score: Int?,
            @SerializedName("selected_tag_ids")
            val selectedTagIds: List<String>?,
            @SerializedName("tags")
            val tags: List<Tag>?,
            @SerializedName("uuid")
            val uuid: String?
        ) {
            /**
             * Tag ids are strings, the same type as the entries of selectedTagIds.
             */
            data class Tag(
                @SerializedName("id")
                val id: String?,
                @SerializedName("name")
                val name: String?
            )
        }
    }
}
