/*
 * Builds the JSON body for submitting an evaluation. The companion factories turn each
 * ScenarioDimension.Dimension into a DimensionGrade holding the dimension uuid and its selected
 * grade uuid, then add scenario, business code, tags and description. Device, OS and network
 * fields default to values read from the device.
 */
package com.alvevex.ytvip.bean.evaluation

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.annotations.SerializedName

/**
 * Default arguments are evaluated on each construction, so deviceOs, network and device reflect
 * the device state when the request is built.
 */
data class EvaluationRequest(
		/**
		 * scenario_code
		 */
		@SerializedName("scenario_code")
		val scenarioCode: SCENARIO_CODE?,

		/**
		 * biz_code
		 */
		@SerializedName("biz_code")
		val bizCode: String?,

		/**
		 * property_id
		 */
		@SerializedName("property_id")
		val propertyId: String?,

		/**
		 * dimension_grades
		 */
		@SerializedName("dimension_grades")
		val dimensionGrades: List<DimensionGrade>,

		/**
		 * tag_ids
		 */
		@SerializedName("tag_ids")
		val tagIds: List<String>?,

		/**
		 * submit_desc
		 */
		@SerializedName("submit_desc")
		val submitDesc: String?,

		/**
		 * order_no
		 */
		@SerializedName("order_no")
		val orderNo: String? = null,

		/**
		 * trace_id
		 */
		@SerializedName("trace_id")
		val traceId: String? = null,

		/**
		 * device_os
		 */
		@SerializedName("device_os")
		val deviceOs: String? = DeviceUtils.getSDKVersionName(),

		/**
		 * network
		 */
		@SerializedName("network")
		val network: String? = NetworkUtils.getNetworkType().name,

		/**
		 * device
		 */
		@SerializedName("device")
		val device: String? = DeviceUtils.getManufacturer()
) {
	companion object {

			private fun fromEvaluationContent(dimensionGrade:ScenarioDimension.Dimension): DimensionGrade {
					// Only the first grade with isSelected true counts; if none is selected or
					// grades is null, gradeUuid stays null.
					var grade = dimensionGrade.grades?.firstOrNull { it?.isSelected == true }
					return DimensionGrade(dimensionGrade.dimensionUuid, grade?.uuid)
			}

			fun newCourseConfirm(
							bizCode: String,
							scenarioCode: SCENARIO_CODE,
							dimensions: List<ScenarioDimension.Dimension>,
							submitDesc: String): EvaluationRequest {
					// Produces one DimensionGrade per input dimension, in the same order; an empty
					// list gives an empty dimensionGrades.
					var dimensionGrades = dimensions.map {
							fromEvaluationContent(it)
					}
					// Course confirmation sends no tags and an empty propertyId, and leaves
					// orderNo and traceId null.
					return EvaluationRequest(
									scenarioCode = scenarioCode,
									bizCode = bizCode,
									dimensionGrades = dimensionGrades,
									tagIds = listOf(),
									submitDesc = submitDesc,
									propertyId = ""
					)
			}

			fun newLivingInstance(
							content: EvaluationContent,
							dimension: ScenarioDimension.Dimension,
							tags: List<ScenarioDimension.Dimension.Grade.Tag>,
							submitDesc: String,
							propertyId: String): EvaluationRequest {
					// Tags without an id are dropped, and only the single given dimension is sent.
					return EvaluationRequest(
									scenarioCode = content.scenarioCode,
									bizCode = content.bizCode,
									dimensionGrades = listOf(fromEvaluationContent(dimension)),
									tagIds = tags.mapNotNull { it.id },
									submitDesc = submitDesc,
									propertyId = propertyId
					)
			}

			fun newVideoInstance(
							content: EvaluationContent,
							dimension: ScenarioDimension.Dimension,
							tags: List<ScenarioDimension.Dimension.Grade.Tag>,
							submitDesc: String,
							traceId: String?,
							propertyId: String
			): EvaluationRequest {
					// Matches the living builder except that traceId is passed through to the
					// request.
					return EvaluationRequest(
									scenarioCode = content.scenarioCode,
									bizCode = content.bizCode,
									dimensionGrades = listOf(fromEvaluationContent(dimension)),
									tagIds = tags.mapNotNull { it.id },
									submitDesc = submitDesc,
									traceId = traceId,
									propertyId = propertyId

					)
			}

	}

	/**
	 * gradeUuid is null when the dimension had no selected grade.
	 */
	data class DimensionGrade(
			/**
			 * dimension_uuid
			 */
			@SerializedName("dimension_uuid")
			val dimensionUuid: String?,

			/**
			 * grade_uuid
			 */
			@SerializedName("grade_uuid")
			val gradeUuid: String?,
	)
}
