/*
 * Fetches lead share posters and a poster QR code through the shared request helper, passing
 * results to caller callbacks.
 */
package com.alvevex.ytvip.ui.course.vm

import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.LeadPoster
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.service.courseService

class LeadShareViewModel : BaseViewModel() {

    fun getPosterList(deliveryId: String?, planId: String?, function: (poster: List<LeadPoster>) -> Unit) {
        request({ courseService.getLeadPosterList(deliveryId, planId) }, function)
    }

    /**
     * Failure calls function with null, but a successful null response calls nothing.
     */
    fun getPosterQrcode(dailyId: Int?, function: (poster: LeadPoster?) -> Unit) {
        request({ apiService.getPosterQrcode(dailyId) }, {
            if (it != null) {
                function.invoke(it)
            }
        }, {
            function.invoke(null)
        })
    }

}
