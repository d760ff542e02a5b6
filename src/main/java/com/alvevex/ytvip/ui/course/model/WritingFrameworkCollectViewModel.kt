/*
 * Adds or removes favorites for writing templates, key phrases and key sentences through the
 * course service, and pages through the favorite lists of one delivery. The list-item overload of
 * collectItem picks one of three request methods by item type. Each of those sends the opposite of
 * the current flag and hands the resulting state to the callback. getCollectList reads and
 * advances mCurrentPage, and cleanPage resets it before a reload from the first page. getItemCount
 * posts counts to itemCount.
 */
package com.alvevex.ytvip.ui.course.model

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.RealExamWordBean
import com.alvevex.ytvip.bean.course2024.WritingFrameworkCollectCount
import com.alvevex.ytvip.bean.course2024.WritingFrameworkDetail
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.ui.course.activity.WritingFrameworkCollectListActivity
import com.alvevex.ytvip.utils.SensorsDataUtil

open class WritingFrameworkCollectViewModel : BaseViewModel() {

    /**
     * Page cursor shared by every list title; starts at 1 and is later replaced by the server's
     * next_cursor.
     */
    var mCurrentPage = 1
    val itemCount = MutableLiveData<WritingFrameworkCollectCount>()

    fun cleanPage() {
        mCurrentPage = 1
    }

    /**
     * Type 0 is cast to WritingFrameworkDetail and type 1 to RealExamWordBean; a mismatched class
     * makes the cast throw. Any other type calls back false without a request.
     */
    fun collectItem(deliveryId: String, item: MultiItemEntity, showLoading: Boolean, callBack: (isCollect: Boolean) -> Unit) {
        when (item.itemType) {
            0 -> {
                item as WritingFrameworkDetail
                // A null isCollect counts as not collected, so the request adds the template.
                collectItem(deliveryId, item.templateId.toString(), item.isCollect ?: false, showLoading) { callBack(it) }
            }
            1 -> {
                item as RealExamWordBean
                // A sentence id wins over a phrase id: with sentence_id 5 and phrase_id 9,
                // sentence 5 is toggled. Ids that are null or 0 are skipped.
                if (item.sentence_id != null && item.sentence_id != 0) {
                    collectSentence(deliveryId, item.sentence_id.toString(), item.is_collect, showLoading) { callBack(it) }
                } else if (item.phrase_id != null && item.phrase_id != 0) {
                    collectPhrase(deliveryId, item.phrase_id.toString(), item.is_collect, showLoading) { callBack(it) }
                } else {
                    callBack(false)
                }
            }
            else -> callBack(false)
        }
    }

    /**
     * 框架收藏
     */
    fun collectItem(deliveryId: String, templateId: String, isCollect: Boolean, showLoading: Boolean, callBack: (isCollect: Boolean) -> Unit) {
        // On success the callback gets the new state, and on failure the old one, so callers can
        // set the UI from the callback value. For example, isCollect true sends false, and success
        // reports false.
        request({
            courseService.writeTemplateCollect(deliveryId, templateId, !isCollect, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
        }, {
            callBack(!isCollect)
        }, {
            callBack(isCollect)
        }, showLoading)
    }

    /**
     * 关键词收藏
     */
    private fun collectPhrase(deliveryId: String, phraseId: String, isCollect: Boolean, showLoading: Boolean, callBack: (isCollect: Boolean) -> Unit) {
        request({
            courseService.writeTemplateKeyPhraseCollect(deliveryId, phraseId, !isCollect, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
        }, {
            callBack(!isCollect)
        }, {
            callBack(isCollect)
        }, showLoading)
    }

    /**
     * 关键句收藏
     */
    private fun collectSentence(deliveryId: String, sentenceId: String, isCollect: Boolean, showLoading: Boolean, callBack: (isCollect: Boolean) -> Unit) {
        request({
            courseService.writeTemplateKeySentenceCollect(deliveryId, sentenceId, !isCollect, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
        }, {
            callBack(!isCollect)
        }, {
            callBack(isCollect)
        }, showLoading)
    }

    fun getItemCount(deliveryId: String) {
        // No loading indicator is shown, and errors leave itemCount at its previous value.
        request({
            courseService.collectListCount(deliveryId)
        }, {
            itemCount.value = it
        }, {

        }, false)
    }

    /**
     * 获取框架收藏夹数据
     */
    fun getCollectList(deliveryId: String, title: String, callBack: (List<MultiItemEntity>?, isHasNext: Boolean?, current: Int?) -> Unit) {
        request({
            // The title is compared with the first three TITLE_LIST entries; any other title loads
            // the template list.
            when (title) {
                WritingFrameworkCollectListActivity.TITLE_LIST[0] -> {
                    courseService.writeTemplateCollectList(deliveryId, mCurrentPage)
                }
                WritingFrameworkCollectListActivity.TITLE_LIST[1] -> {
                    courseService.writeKeyPhraseCollectList(deliveryId, mCurrentPage)
                }
                WritingFrameworkCollectListActivity.TITLE_LIST[2] -> {
                    courseService.writeKeySentenceCollectList(deliveryId, mCurrentPage)
                }
                else -> {
                    courseService.writeTemplateCollectList(deliveryId, mCurrentPage)
                }
            }
        }, {
            // The cursor moves only while has_next is true. After the last page, a further call
            // fetches the same page again unless cleanPage runs first.
            if (it != null && it.isHas_next) {
                mCurrentPage = it.next_cursor
            }
            callBack(it?.results, it?.isHas_next, it?.current_page)
        }, {
            // A failure reports null for the list, the next flag and the page.
            callBack(null, null, null)
        }, false)
    }

}
