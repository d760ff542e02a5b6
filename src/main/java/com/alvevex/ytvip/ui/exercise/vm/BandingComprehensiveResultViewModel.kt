/*
 * Loads an assessment result into observable state, lets the user change the target school and
 * reloads that result, and requests a course package. Each call goes through request, which runs
 * the service calls and routes the outcome to the success or error handler.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.CustomBean
import com.alvevex.ytvip.bean.course2024.ComprehensiveResultResponse
import com.alvevex.ytvip.bean.course2024.ExchangeCoursePackage
import com.alvevex.ytvip.bean.course2024.ModifyTargetSchool
import com.alvevex.ytvip.service.courseService

class BandingComprehensiveResultViewModel : BaseViewModel() {
	/**
	 * Holds the latest assessment result; both getBandingDetail and modifyTargetSchool write here.
	 */
	private var comprehensiveResult = MutableLiveData<ComprehensiveResultResponse>()
	var comprehensiveResultResponse
		get() = comprehensiveResult
		set(value) {
			// Replacing the LiveData object leaves observers on the old instance without later
			// values.
			comprehensiveResult = value
		}


	/**
	 * 获取测评详情
	 */
	fun getBandingDetail(myDeliveryId: String, subjectId: String) {
		request(
			block = { courseService.myAssessment(myDeliveryId, subjectId) },
			success = { comprehensiveResultResponse.value = it },
			isShowDialog = true
		)
	}

	/**
	 * 修改目标院校
	 */
	fun modifyTargetSchool(
		myDeliveryId: String,
		subjectId: String,
		targetSchool: CustomBean,
		function: () -> Unit
	) {
		// Setting the school and reloading run in order within one block, so success receives the
		// refreshed assessment; function runs on both success and error.
		request(
			block = {
				courseService.setTargetSchool(
					ModifyTargetSchool(
						mutableListOf(
							targetSchool.code
						)
					)
				)
				courseService.myAssessment(
					myDeliveryId,
					subjectId
				)
			},
			success = {
				comprehensiveResultResponse.value = it
				function()
			},
			error = { function() },
			isShowDialog = false
		)

	}


	/**
	 * 生成课程
	 */
	fun newCoursePackage(
		myDeliveryId: String,
		subjectId: String,
		function: (data: ExchangeCoursePackage?) -> Unit
	) {
		// The callback gets null on error.
		request(
			block = {
				courseService.newCoursePackage(
					myDeliveryId,
					subjectId
				)
			},
			success = {
				function(it)
			},
			error = { function(null) },
			isShowDialog = true
		)
	}
}
