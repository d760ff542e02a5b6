/*
 * Backs a question detail screen by fetching the FAQ detail, its subscription status and the
 * rating options, and by posting ratings. Callers set faqId and faqTab before making requests,
 * because every request reads them. The detail reaches observers through questionDetail, while
 * rating lists and post results go straight to the given callbacks.
 */
package com.alvevex.ytvip.ui.ai.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.QuestionDetailBean
import com.alvevex.ytvip.bean.QuizFeedbackRequest
import com.alvevex.ytvip.bean.QuizRatingBean
import com.alvevex.ytvip.bean.ai.FaqTab
import com.alvevex.ytvip.service.apiService

class QuestionDetailViewModel : BaseViewModel() {
    var faqId: String? = null
    var faqTab: FaqTab? = null
    var enableEdit: Boolean = false
    val questionDetail = MutableLiveData<QuestionDetailBean?>()

    fun getFeedback(function: (List<QuizRatingBean>) -> Unit) {
        request({ apiService.getQuizRatingList() }, success = function, interceptMsg = false)
    }

    fun postRating(
        subRating: List<String>,
        content: String?,
        rating: Int?,
        function: () -> Unit
    ) {
        // The second argument is the success handler. It ignores the response body and only
        // invokes function.
        request(
            { apiService.postRating(faqId, QuizFeedbackRequest(subRating, content, rating)) },
            { function() },
            interceptMsg = false
        )
    }

    fun reqFaqDetail() {
        request(
            {
                // The subscription status is fetched before the detail in the same block, so the
                // detail is published only after both calls have returned.
                val subscribedResponse = apiService.reqSubscribeStatus(faqId)
                apiService.getFaqDetail(faqId, faqTab?.serverValue)
                    .apply {
                        // Mark the detail as subscribed when the subscription list is not empty
                        val detailBean = data ?: return@apply
                        // The flag is true only when question_uuids is present and non-empty. A
                        // null data field or a null list yields false.
                        detailBean.subscribed =
                            subscribedResponse.data?.question_uuids?.isNotEmpty() == true
                    }
            },
            { questionDetail.value = it },
            interceptMsg = false
        )
    }
}
