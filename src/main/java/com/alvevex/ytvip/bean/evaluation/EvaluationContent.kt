/*
 * Holds an evaluation form that Gson maps from snake_case JSON keys: its scenario, its grading
 * mode, its dimensions with their grades, and whether it was already evaluated. The living and
 * video builders in EvaluationRequest copy its scenarioCode and bizCode.
 */
package com.alvevex.ytvip.bean.evaluation

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so Gson leaves a field null when its JSON key is absent.
 */
data class EvaluationContent(
        /**
         * biz_code
         */
        @SerializedName("biz_code")
        val bizCode: String?,
        /**
         * dimensions
         */
        @SerializedName("dimensions")
        val dimensions: List<ScenarioDimension.Dimension>?,
        /**
         * is_evaluated
         */
        @SerializedName("is_evaluated")
        val isEvaluated: Boolean?,
        /**
         * mode
         */
        @SerializedName("mode")
        val mode: SCENARIO_DIMENSION_MODE?,
        /**
         * scenario_code
         */
        @SerializedName("scenario_code")
        val scenarioCode: SCENARIO_CODE?,
        /**
         * submit_desc
         */
        @SerializedName("submit_desc")
        val submitDesc: String?,
        /**
         * property_id
         */
        @SerializedName("property_id")
        val propertyId: String?
)
