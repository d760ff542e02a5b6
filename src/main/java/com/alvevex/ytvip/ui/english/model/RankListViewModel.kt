/*
 * Wraps three word-learning API calls, each run through the base `request` helper and handed to a
 * caller-supplied callback. The ranking call reads `bookId` to choose between the overall ranking
 * and one book's ranking. The recite and relearn calls pass their arguments straight to the API.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.exercise.words.RankInfo
import com.alvevex.ytvip.bean.exercise.words.ReciteWordBean
import com.alvevex.ytvip.bean.exercise.words.RelearnBookBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.ui.english.activity.RankMode

class RankListViewModel : BaseViewModel() {

    /**
     * Only getRankInfo reads this. Leaving it unset or setting it to 0 selects the overall
     * ranking.
     */
    val bookId = MutableLiveData<Int>()

    fun getRankInfo(mold: RankMode, function: (value: RankInfo?) -> Unit) {
        request({
            val bookId = bookId.value ?: 0
            // RankMode.DAY sends type "2", and every other mode sends "1".
            val type = when (mold) {
                RankMode.DAY -> "2"
                else -> "1"
            }
            // For example, a null bookId becomes 0 and calls reqRankInfo(type), while bookId 12
            // calls reqBookRankInfo(type, 12).
            if (bookId == 0) {
                apiService.reqRankInfo(type)
            } else {
                apiService.reqBookRankInfo(type, bookId)
            }
        }, { function(it) })
    }

    fun reciteWord(
        group_id: Int?,
        function: (ReciteWordBean?) -> Unit
    ) {
        // Only this call passes an error handler, so the callback also receives null when the
        // request fails.
        request({ apiService.reciteWord(group_id) }, {
            if (it != null) {
                function(it)
            } else {
                function(null)
            }
        }, error = { function(null) })
    }

    fun relearnEnBook(
        book_id: String,
        clearEasyWords: Boolean?,
        function: (RelearnBookBean?) -> Unit
    ) {
        request({
            apiService.relearnEnBook(book_id, clearEasyWords)
        }, { function(it) })
    }
}
