/*
 * Runs a word-recitation session in one of two modes: book mode when mGroupId is non-empty,
 * word-package mode otherwise. reciteWordPackage loads the study list and picks the first word.
 * Each studyWordPackage call writes the current word to a local SQLite table and steps to the next
 * word. At the last word, it uploads all local records for the book or package, deletes them,
 * appends any words the server returns and moves on. In book mode, known new and review words also
 * collect in summaryData and are handed to functionSubsection as JSON. initSQLiteHelper must be
 * called before any method that queries, inserts or deletes records.
 */
package com.alvevex.ytvip.ui.english.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.commonutils.JsonUtils
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.exercise.words.EnWordStudyRecord
import com.alvevex.ytvip.bean.exercise.words.MultiStudyRequest
import com.alvevex.ytvip.bean.exercise.words.ReciteWordBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.ui.english.EnWordStudyRecordSQLiteHelper
import com.alvevex.ytvip.ui.english.InsertCallback
import com.alvevex.ytvip.ui.english.WordAudioDownloadManager
import com.alvevex.ytvip.ui.english.activity.ycyl.VocabPages
import com.alvevex.ytvip.ui.english.safeParseInt
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * 英语单词背诵相关
 */
class ReciteYCYLViewModelV2 : BaseViewModel() {

    /**
     * Set only through initSQLiteHelper; querying, inserting or deleting before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mEnWordStudyRecordSQLiteHelper: EnWordStudyRecordSQLiteHelper
    var currentPage = MutableLiveData(VocabPages.Summary)
    var preCurrentPage = MutableLiveData<Int>()
    val curWordBean = MutableLiveData<VocabWordBean?>()
    var reciteWordBean = MutableLiveData<ReciteWordBean?>()
    var mStudyTime = MutableLiveData<Int?>()
    /**
     * Snapshot of the study time at load, so getWordDuration reports only the time added since
     * then.
     */
    private val initialStudyTime = MutableLiveData<Int?>()
    var isLastWord = MutableLiveData<Boolean>()
    var mHasSummaryData = MutableLiveData<Boolean>()
    var wordStudyCountBean = MutableLiveData<ReciteWordBean.WordStudyCountBean?>(
        ReciteWordBean.WordStudyCountBean(0, 0, 0))
    /**
     * Words passed in this session, deduplicated by wordId; its size is what getWordItemNumber
     * returns.
     */
    private val wordItems = MutableLiveData<List<VocabWordBean>>()
    /**
     * Book mode only: known new or review words waiting to be handed to functionSubsection;
     * emptied after each hand-off.
     */
    private val summaryData = MutableLiveData<List<VocabWordBean>?>()

    var aggregationCollect = MutableLiveData<Boolean?>()

    var isShowAds = false

    // 教材组id，非空时为单词书模式
    var mGroupId: String? = ""

    fun initSQLiteHelper(helper: EnWordStudyRecordSQLiteHelper) {
        mEnWordStudyRecordSQLiteHelper = helper
    }

    private fun getTaskMode(): Int{
        // Task mode is 1 when taskDailyId is positive and 0 otherwise, with null counting as 0;
        // the mode is sent with package uploads and stored in each local record.
        return if ((taskDailyId ?: 0) > 0) 1 else 0
    }

    private fun getCurWordStudyStatus(): Int {
        return curWordBean.value?.let {
            // With no current word, or a status of 0, the status is 1; the !! requires studyStatus
            // to be non-null whenever a current word is set.
            it.studyStatus!!.takeIf { status -> status != 0 }
        } ?: 1
    }

    private fun getSafeStudyTime(): Int {
        // Never below 1, so a null or zero study time is sent as 1.
        return maxOf(mStudyTime.value ?: 0, 1)
    }

    /**
     * 将本地学习记录转换为上传接口所需的参数，跳过空记录
     */
    private fun List<EnWordStudyRecord?>.toStudyRecordMaps(): List<Map<String, Any>> {
        if (this.isEmpty()) {
            return arrayListOf()
        }
        val maps = ArrayList<Map<String, Any>>()
        for (record in this) {
            // Null entries are dropped; both "status" and "study_status" carry the same
            // studyStatus value.
            if (record == null) continue
            maps.add(
                mapOf(
                    "word_id" to record.wordId.safeParseInt(),
                    "status" to record.studyStatus.safeParseInt(),
                    "study_status" to record.studyStatus.safeParseInt(),
                    "study_time" to record.studyTime.safeParseInt(),
                    "is_in_easy" to record.easyStatus.safeParseInt()
                )
            )
        }
        return maps
    }

    private fun moveToWord(
        bean: VocabWordBean?,
        isFinal: Boolean,
        callback: () -> Unit,
        functionSubsection: (String, Boolean) -> Unit
    ) {
        // Book mode: the summary page opens when words are pending or this is not the final word,
        // and the callback runs only at the final word with nothing pending. Package mode: the
        // callback runs only at the final word. Example: final word with 3 pending words uploads
        // all 3 with isLast true, then shows the summary with a null word.
        if (isBook()) {
            val shouldUpload = !summaryData.value.isNullOrEmpty()
            if (shouldUpload || !isFinal) {
                mHasSummaryData.value = shouldUpload
                if (shouldUpload) {
                    // A non-final call passes needLimit10 true, so it uploads only a batch of
                    // exactly 10.
                    uploadSummaryData(!isFinal, functionSubsection, isFinal)
                }
                curWordBean.value = bean
                currentPage.value = VocabPages.Summary
            } else {
                callback()
            }
        } else {
            if (!isFinal) {
                curWordBean.value = bean
                currentPage.value = VocabPages.Summary
            } else {
                callback()
            }
        }
    }
    private fun queryStudyRecords(): List<EnWordStudyRecord> {
        // The key pair is bookId plus numeric group id in book mode, and wordPackageId plus
        // progressId in package mode; insertStudyRecord and deleteData use the same pair, so the
        // three must stay in step.
        val bookId = if (isBook())
            reciteWordBean.value?.bookId ?: 0
        else
            reciteWordBean.value?.wordPackageId ?: 0

        val groupId = if (isBook()) {
            getGroupId()
        } else {
            reciteWordBean.value?.progressId ?: 0
        }
        val study = mEnWordStudyRecordSQLiteHelper.query(bookId.toString(), groupId.toString())
        return study.toMutableList()
    }

    /**
     * 将 mGroupId 解析为数字组id，非纯数字时返回 0
     */
    private fun getGroupId(): Int {
        val s = mGroupId ?: return 0
        // Example: "12" gives 12, while "a1" or "  " gives 0.
        return if (s.isNotBlank() && s.all { it.isDigit() }) s.toInt() else 0
    }

    private fun uploadSummaryData(
        needLimit10: Boolean,
        functionSubsection: (String, Boolean) -> Unit,
        isLast: Boolean
    ) {
        // With needLimit10, 9 pending words give no upload and mHasSummaryData false, while 10
        // pending words are sent and the list is reset.
        val shouldUpload = if (needLimit10) {
            summaryData.value?.isNotEmpty() == true && summaryData.value?.size == 10
        } else {
            summaryData.value?.isNotEmpty() == true
        }
        mHasSummaryData.value = shouldUpload

        if (shouldUpload) {
            val data = summaryData.value
            val jsonData: String = JsonUtils.toJson(data)
            functionSubsection(jsonData, isLast)
            // Cleared right after the hand-off so the next batch starts empty.
            summaryData.value = arrayListOf()
        }
    }

    fun addStrange() {
        // The trailing boolean to request is the same flag that studyWordFForPackageMulti exposes
        // as isShowDialog; success does nothing here and failure only shows the error message.
        request({
            val groupId = getGroupId()
            val wordIdStr = curWordBean.value?.wordId.toString()
            val isInStrange = curWordBean.value?.isInStrange ?: 0
            apiService.addStrange(
                groupId,
                wordIdStr,
                isInStrange,
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom()
            )
        }, {
        }, {
            if (!TextUtils.isEmpty(it.errorMsg)) {
                ToastUtils.showShort(it.errorMsg)
            }
        }, true)
    }

    fun addAggregation(tab: Int?) {
        request({
            // Tab codes are remapped before sending: 2 becomes 1, 5 becomes 4, 6 becomes 5, and
            // other values pass unchanged.
            var actionTab = tab
            if (actionTab == 2) actionTab = 1
            if (actionTab == 5) actionTab = 4
            if (actionTab == 6) actionTab = 5

            var wordId = curWordBean.value?.wordId.toString()
            var collect = if (curWordBean.value?.aggregationCollect == true) 1 else 0
            // On the review page the word acted on is the one before curWordBean, the same rule
            // used by getItemAggregationCollect and updateAggregationCollect.
            if (currentPage.value == VocabPages.Review) {
                getRelativeWord(-1)?.let {
                    wordId = it.wordId.toString()
                    collect = if (it.aggregationCollect == true) 1 else 0
                }
            }

            apiService.addAggregation(
                wordId,
                collect,
                1,
                reciteWordBean.value?.sectionId.toString(),
                actionTab,
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom()
            )
        }, {
        }, {
            if (!TextUtils.isEmpty(it.errorMsg)) {
                ToastUtils.showShort(it.errorMsg)
            }
        }, false)
    }

    fun isBook(): Boolean {
        // Any non-empty mGroupId means book mode, even one that getGroupId turns into 0.
        return !mGroupId.isNullOrEmpty()
    }

    /**
     * 当前单词之后是否没有下一个单词
     */
    fun hasNoNextWord(): Boolean {
        return getRelativeWord(1) == null
    }

    fun getRelativeWord(offset: Int): VocabWordBean? {
        val studyWordList = reciteWordBean.value?.toStudyWordList ?: emptyList()
        // indexOf uses equals. When curWordBean is not in the list, the index is -1, so offset 1
        // yields the first word; reciteWordPackage relies on this. Example: with 3 words and the
        // current one at index 2, offset 1 gives index 3, which is out of range, so the result is
        // null.
        val currentIndex = studyWordList.indexOf(curWordBean.value)
        val relativeIndex = currentIndex + offset
        return if (relativeIndex >= 0 && relativeIndex < studyWordList.size) {
            studyWordList[relativeIndex]
        } else {
            null
        }
    }

    /**
     * 单词包下一页
     */
    fun moreWordPackageV2() {
        // isLastWord is set to true only in package mode at the last word, when the bean asks for
        // a report and at least one local record exists with every record's status "1".
        if (isBook() || getRelativeWord(1) != null) {
            isLastWord.value = false
            currentPage.value = VocabPages.Detail
        } else {
            if (reciteWordBean.value?.viewReport == true) {
                val ans = queryStudyRecords()
                isLastWord.value = ans.isNotEmpty() && ans.all { it?.studyStatus == "1" }
            } else {
                isLastWord.value = false
            }
            currentPage.value = VocabPages.Detail
        }
    }

    /**
     * 更新更多菜单的收藏状态
     */
    fun getItemAggregationCollect() {
        if (!isBook()) {
            var collect = curWordBean.value?.aggregationCollect ?: false
            if (currentPage.value == VocabPages.Review) {
                getRelativeWord(-1)?.let {
                    collect = it.aggregationCollect ?: false
                }
            }
            // Both assignments go through setValue, and each one dispatches to observers.
            aggregationCollect.value = collect
            aggregationCollect.value = aggregationCollect.value
        }
    }

    /**
     * 更新背诵页面的收藏状态
     */
    fun updateAggregationCollect() {
        if (currentPage.value == VocabPages.Review) {
            getRelativeWord(-1)?.let {
                // The previous word inside reciteWordBean's list is changed in place; reassigning
                // reciteWordBean to itself is what notifies observers.
                val newState = !(it.aggregationCollect ?: false)
                it.aggregationCollect = newState
                reciteWordBean.value = reciteWordBean.value
                val msg = if (newState) "收藏成功" else "取消收藏"
                ToastUtils.showShort(msg)
            }
        } else {
            val newState = !(curWordBean.value?.aggregationCollect ?: false)
            curWordBean.value?.aggregationCollect = newState
            // Self-assignment dispatches the in-place change, because mutating the bean alone does
            // not notify observers.
            curWordBean.value = curWordBean.value
            val msg = if (newState) "收藏成功" else "取消收藏"
            ToastUtils.showShort(msg)
        }
    }

    fun updateIsInStrange() {
        val value = curWordBean.value?.isInStrange ?: 0
        // Toggles between 0 and 1; any non-zero value becomes 0.
        curWordBean.value?.isInStrange = if (value == 0) 1 else 0
        curWordBean.value = curWordBean.value
    }

    fun updateIsInEasy(needFresh: Boolean) {
        val value = curWordBean.value?.isInEasy ?: 0
        curWordBean.value?.isInEasy = if (value == 0) 1 else 0
        // Without needFresh, the change stays in the bean and observers see it only on the next
        // emission.
        if (needFresh) {
            curWordBean.value = curWordBean.value
        }
    }

    fun getWordItemTotal(): Int {
        return if (!isBook()) {
            reciteWordBean.value?.totalWordCount ?: 0
        } else {
            reciteWordBean.value?.currentGroupTotal ?: 0
        }
    }

    fun getWordItemNumber(): Int {
        return wordItems.value?.size ?: 0
    }

    fun getWordDuration(): Int {
        // Example: loaded with 120 and now at 150 gives 30.
        return (mStudyTime.value ?: 0) - (initialStudyTime.value ?: 0)
    }

    /**
     * 获取背诵单词数据；本地有未上传的学习记录时先同步
     */
    fun reciteWordPackage(
        id: String?,
        name: String?,
        callback: () -> Unit
    ) {
        request({
            if (isBook()) {
                apiService.reciteWord(getGroupId())
            } else {
                // Task parameters are sent only in task mode.
                if (getTaskMode() > 0)  apiService.wordPackageRecite(id, name, taskDailyId, taskId, getTaskMode(), isReviewTask) else apiService.wordPackageRecite(id, name)
            }
        }, {
            it?.let {
                mStudyTime.value = it.studyTime
                initialStudyTime.value = it.studyTime ?: 0
                reciteWordBean.value = it
                // Picks the first word of the new list, unless the current word appears in it, in
                // which case the word after it is picked.
                curWordBean.value = getRelativeWord(1)
                updateCountsFromBean(it)
                val ans = queryStudyRecords()
                // Local records left over are uploaded now; syncPackageStudy may replace the list
                // and the current word again.
                if (ans.isNotEmpty()) {
                    syncPackageStudy(callback)
                }
            }
        }, {}, true)
    }

    /**
     * 上传本地学习记录（单词包或单词书）
     */
    fun studyWordFForPackageMulti(
        function: (ReciteWordBean?) -> Unit,
        isShowDialog: Boolean = true
    ) {
        // The flag is set before the empty check and cleared again on the early return for no
        // records.
        if (studying) return
        // While a request is in flight, further calls return at once without invoking function, so
        // callers get no callback from them.
        studying = true
        val ans = queryStudyRecords()
        if (ans.isEmpty()) {
            studying = false
            return
        }
        // Book mode keys the batch by numeric group id; package mode keys it by progressId plus
        // task mode.
        request({
            if (isBook()) {
                apiService.studyWordFForBookMulti(
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom(),
                    MultiStudyRequest(
                        getGroupId(),
                        ans.toStudyRecordMaps()
                    )
                )
            } else {
                apiService.studyWordFForPackageMulti(
                    SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom(),
                    MultiStudyRequest(
                        reciteWordBean.value?.progressId ?: 0,
                        getTaskMode(),
                        ans.toStudyRecordMaps()
                    )
                )
            }
        }, {
            // The flag is cleared on both paths; on failure function receives null, which callers
            // treat as no new data.
            studying = false
            function(it)
        }, {
            studying = false
            function(null)
            if (!TextUtils.isEmpty(it.errorMsg)) {
                ToastUtils.showShort(it.errorMsg)
            }
        }, isShowDialog)
    }

    /**
     * 学习时长上传（studyTimePackage）
     */
    fun studyTimePackage(function: () -> Unit) {
        // function runs on success and on failure alike, so callers always continue.
        request({
            if (!isBook()) {
                apiService.studyTimeForPackage(
                    reciteWordBean.value?.progressId ?: 0,
                    getSafeStudyTime(),
                    getTaskMode()
                )
            } else {
                apiService.studyTime(
                    getGroupId(),
                    getSafeStudyTime()
                )
            }
        }, {
            function()
        }, {
            function()
        }, true)
    }

    // 上传中标记，避免重复提交
    private var studying = false

    /**
     * 记录当前单词并切换到下一个单词；最后一个单词时先上传学习记录
     */
    fun studyWordPackage(callback:  () -> Unit, functionSubsection: (String, Boolean) -> Unit) {
        val next = getRelativeWord(1)
        // Book mode collects only known words whose addUp is "new" or "review", at most once per
        // wordId.
        if (getCurWordStudyStatus() == 1 && isBook() &&
            (curWordBean.value?.addUp == "new" || curWordBean.value?.addUp == "review")) {
            val current = summaryData.value?.toMutableList() ?: arrayListOf()
            if (curWordBean.value != null && current.none { it.wordId == curWordBean.value?.wordId }) {
                curWordBean.value?.let { current.add(it) }
                summaryData.value = current
            }
        }
        val currentList = wordItems.value?.toMutableList() ?: arrayListOf()
        // Deduplicated by wordId, so going over the same word twice does not raise the count.
        val exists = wordItems.value?.any { it.wordId == curWordBean.value?.wordId } == true
        if (!exists) {
            curWordBean.value?.let { currentList.add(it) }
            wordItems.value = currentList
        }
        // Not the last word: the record is written without waiting. Last word: saveWordThenNext
        // waits for the insert to finish before uploading.
        if (next != null) {
            insertStudyRecord(null)
            updateStudyCount()
            if (isBook()) {
                uploadSummaryData(true, functionSubsection, false)
            }
            curWordBean.value = next
            currentPage.value = VocabPages.Summary
        } else {
            saveWordThenNext(callback, functionSubsection)
        }
    }

    /**
     * Sent to wordPackageRecite only when getTaskMode is 1.
     */
    var taskId: Int? = 0
    var isReviewTask: Int? =0
    var taskDailyId: Int? =0

    // 写入当前单词的本地学习记录
    private fun insertStudyRecord(callback: InsertCallback?) {
        // Nothing is written, and the InsertCallback is not invoked, when AppCache has no uuid or
        // the word id is missing or 0.
        if (AppCache.getInstance() != null && AppCache.getInstance()!!.getUuid() != null) {
            if ((curWordBean.value?.wordId ?: 0).toString() == "0") return
            val wordStudyStatus = getCurWordStudyStatus()
            mEnWordStudyRecordSQLiteHelper.insert(
                EnWordStudyRecord(
                    AppCache.getInstance()!!.getUuid()!!,
                    if (isBook()) (reciteWordBean.value?.bookId ?: 0).toString() else (reciteWordBean.value?.wordPackageId ?: 0).toString(),
                    if (isBook()) getGroupId().toString() else (reciteWordBean.value?.progressId ?: 0).toString(),
                    (reciteWordBean.value?.sectionId ?: 0).toString(),
                    wordStudyStatus.toString(),
                    (curWordBean.value?.isInEasy ?: 0).toString(),
                    getSafeStudyTime().toString(),
                    curWordBean.value?.word ?: "",
                    (curWordBean.value?.wordId ?: 0).toString(),
                    GsonUtils.toJson(curWordBean.value),
                    getTaskMode().toString(),
                    if (isBook()) "1" else "2"
                ), callback
            )
        }
    }

    // 写入最后一个单词的记录后再上传并获取后续单词
    private fun saveWordThenNext(
        callback: () -> Unit,
        functionSubsection: (String, Boolean) -> Unit
    ) {
        // The upload starts only after the insert callback fires, so the last word's record is
        // included in the batch.
        insertStudyRecord(InsertCallback {
            studyWordAndAdvance(callback, functionSubsection)
        })
    }

    // 上传学习记录，追加返回的单词后切换到下一个单词
    private fun studyWordAndAdvance(
        callback: () -> Unit,
        functionSubsection: (String, Boolean) -> Unit
    ) {
        // A null result does nothing, and the session does not advance; on success, local records
        // are deleted before the returned words are appended.
        studyWordFForPackageMulti({ bean ->
            bean?.let {
                deleteData()
                updateCountsFromBean(it)
                val currentWords = reciteWordBean.value?.toStudyWordList ?: emptyList()
                val updatedWords = currentWords + (it.toStudyWordList ?: emptyList())
                // The list is replaced inside the bean without reassigning reciteWordBean, so
                // observers of reciteWordBean are not notified here.
                reciteWordBean.value?.toStudyWordList = updatedWords
                reciteWordBean.value?.viewReport = it.viewReport
                val nextWordBean = getRelativeWord(1)
                if (nextWordBean != null) {
                    moveToWord(nextWordBean, false, callback, functionSubsection)
                } else {
                    moveToWord(null, true, callback, functionSubsection)
                }
            }
        })
    }

    /**
     * 已认识的单词累加对应的学习计数
     */
    private fun updateStudyCount() {
        // Only known words count. Book mode increments the new or review count according to addUp,
        // and package mode increments the grasp count when addUp is "true". A null count stays
        // null.
        if (getCurWordStudyStatus() != 1) return
        val addUp = curWordBean.value?.addUp ?: return
        wordStudyCountBean.value?.let { c ->
            when {
                isBook() -> when (addUp) {
                    "new" ->  c.newCurrentCount?.plus(1)?.let { c.newCurrentCount = it }
                    "review" ->  c.reviewCurrentCount?.plus(1)?.let { c.reviewCurrentCount = it }
                }
                addUp == "true" ->  c.graspWordCount?.plus(1)?.let { c.graspWordCount = it }
            }
            wordStudyCountBean.value = c
        }
    }

    /**
     * 同步本地学习记录，有返回单词时替换待学列表，否则执行回调
     */
    private fun syncPackageStudy(callback: () -> Unit) {
        studyWordFForPackageMulti({ bean ->
            if (bean != null) deleteData()
            // A failed upload (bean null) or an empty word list both count as no more words, so
            // the callback runs either way; local records are deleted only after a successful upload.
            var noMoreNextWords = bean == null || bean.toStudyWordList.isNullOrEmpty()
            if (!noMoreNextWords) {
                bean?.let {
                    updateCountsFromBean(it)
                    // Returned words replace the list rather than being appended, and the current
                    // word is recomputed against the new list.
                    reciteWordBean.value?.toStudyWordList = it.toStudyWordList
                }
                curWordBean.value = getRelativeWord(1)
            } else {
                callback()
            }
        })
    }

    // 根据返回数据更新学习计数
    private fun updateCountsFromBean(bean: ReciteWordBean) {
        if (!bean.toStudyWordList.isNullOrEmpty()) {
            // 下载单词音频
            WordAudioDownloadManager.getInstance().downloadWordAudios(bean.toStudyWordList)
        }
        // Server counts overwrite the local ones in place; the reassignment on the last line
        // notifies observers.
        wordStudyCountBean.value?.graspWordCount = bean.graspWordCount
        wordStudyCountBean.value?.reviewCurrentCount = bean.reviewCurrentCount
        wordStudyCountBean.value?.newCurrentCount = bean.newCurrentCount
        wordStudyCountBean.value = wordStudyCountBean.value
    }

    /**
     * 删除当前书/组的本地学习记录
     */
    fun deleteData() {
        // Uses the same key pair as queryStudyRecords, so it removes exactly the records that were
        // just uploaded.
        val bookId = if (isBook()) {
            reciteWordBean.value?.bookId ?: 0
        } else {
            reciteWordBean.value?.wordPackageId ?: 0
        }
        val groupId = if (isBook()) {
            getGroupId()
        } else {
            reciteWordBean.value?.progressId ?: 0
        }
        mEnWordStudyRecordSQLiteHelper.deleteByBookIdAndGroupId(bookId.toString(), groupId.toString())
    }

    companion object {
        /**
         * KNOW equals the status value 1 that studyWordPackage and updateStudyCount test for.
         */
        const val KNOW = 1
        const val INCOGNIZATION = 3
        const val UNFAMILIAR = 2
    }
}
