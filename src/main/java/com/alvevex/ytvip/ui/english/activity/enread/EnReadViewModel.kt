/*
 * Holds the state of an English reading screen: the article list of a package, the loaded article,
 * and the play speed and order. Loading an article swaps in a MusicRepository keyed by its four
 * ids. It then fetches the article, applies its speed and order, and pushes its merged tracks into
 * that repository's playlist. IMusicProxy playback calls go to the current repository and do
 * nothing while it is null. Speed and order changes go to the server first and reach LiveData only
 * on success.
 */
package com.alvevex.ytvip.ui.english.activity.enread

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.english.EnReadInfo
import com.alvevex.ytvip.bean.english.EnReadListResponse
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.ui.english.activity.enread.music.IMusic
import com.alvevex.ytvip.ui.english.activity.enread.music.IMusicProxy
import com.alvevex.ytvip.ui.english.activity.enread.music.MusicRepository
import com.alvevex.ytvip.utils.SensorsDataUtil

class EnReadViewModel : BaseViewModel(), IMusicProxy {

    /**
     * Replaced on every loadDetail call.
     */
    var repository: MusicRepository? = null

    val enReadInfoList = MutableLiveData<EnReadListResponse>()
    val articleInfo = MutableLiveData<EnReadInfo>()

    val speed = MutableLiveData(EnReadSpeed.LIMIT_10)
    val playOrder = MutableLiveData(EnReadPlayOrder.ORDER)

    /**
     * Flattens the article into one playback list, with thread items first and then each mainText
     * group in order; returns an empty list when no article is loaded.
     */
    private fun mergeListMusic(): List<IMusic> {
        return articleInfo.value?.run {
            val data = arrayListOf<IMusic>()
            thread?.let { data.addAll(it) }
            mainText?.forEach { data.addAll(it) }
            data
        } ?: listOf()
    }

    /**
     * Gives -1 when the list is not loaded or the current article is not in it.
     */
    fun currentPage(): Int {
        return enReadInfoList.value?.articleList?.indexOfFirst { it.articleId == articleInfo.value?.articleId }
            ?: -1
    }

    /**
     * True only when all four next-package ids are non-null and non-empty.
     */
    fun hasNextPackage(): Boolean {
        return !(enReadInfoList.value?.nextMyDeliveryId.isNullOrEmpty() ||
                enReadInfoList.value?.nextUnitId.isNullOrEmpty() ||
                enReadInfoList.value?.nextArticlePackageId.isNullOrEmpty() ||
                enReadInfoList.value?.nextArticleId.isNullOrEmpty())
    }

    /**
     * With a 3-article list this is true at index 2; with no list the right side is null, so the
     * result is false.
     */
    fun isLastPage(): Boolean {
        return currentPage() == enReadInfoList.value?.articleList?.size?.let { it - 1 }
    }

    /**
     * Any value other than ORDER switches to ORDER; the current speed is kept, or LIMIT_10 if
     * unset.
     */
    fun changePlayOrder() {
        if (playOrder.value == EnReadPlayOrder.ORDER) {
            configModeAndSpeed(EnReadPlayOrder.SINGLE, speed.value ?: EnReadSpeed.LIMIT_10)
        } else {
            configModeAndSpeed(EnReadPlayOrder.ORDER, speed.value ?: EnReadSpeed.LIMIT_10)
        }
    }

    fun resetSpeed(enReadSpeed: EnReadSpeed) {
        configModeAndSpeed(playOrder.value ?: EnReadPlayOrder.ORDER, enReadSpeed)
    }

    /**
     * 切换页面（页面内容和音源都会变）
     */
    fun changePage(page: Int, function: () -> Unit) {
        // page must be a valid index into articleList; the package ids come from the loaded list,
        // not from the caller.
        enReadInfoList.value
            ?.articleList
            ?.get(page)
            ?.articleId
            ?.let {
                loadDetail(
                    enReadInfoList.value?.myDeliveryId.toString(),
                    enReadInfoList.value?.unitId.toString(),
                    enReadInfoList.value?.articlePackageId.toString(),
                    it, function
                )
            }
    }

    fun loadList(
        myDeliveryId: String,
        unitId: String,
        articlePackageId: String,
        articleId: String,
        function: () -> Unit
    ) {
        // The response is stored, even when null, before function runs.
        preLoadList(
            myDeliveryId, unitId, articlePackageId,
            articleId, false
        ) { list ->
            enReadInfoList.value = list
            function()
        }
    }

    fun loadDetail(
        myDeliveryId: String,
        unitId: String,
        articlePackageId: String,
        articleId: String,
        function: () -> Unit
    ) {
        // destroyCurrentId is called on the old repository before setPlayId replaces it.
        repository?.destroyCurrentId()
        // Ids "d1", "u2", "p3", "a4" give the key "d1-u2-p3-a4" passed to
        // MusicRepository.getInstance.
        setPlayId("$myDeliveryId-$unitId-$articlePackageId-$articleId")
        request({
            apiService.getEnReadInfo(
                myDeliveryId,
                unitId,
                articlePackageId,
                articleId,
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom()
            )
        }, {
            it?.setTitle()
            setSpeedAndOrder(it?.speed, it?.playOrder)
            // refresh reads articleInfo to build the playlist, so it must run after this
            // assignment.
            articleInfo.value = it
            refresh()
            function()
        }, {}, true)
    }

    fun loadNextDetail(function: () -> Unit) {
        // An article that is not found gives -1, which becomes 0, so the first article loads; on
        // the last article the index equals the list size, so isLastPage should be checked first.
        var targetIndex = enReadInfoList.value?.run {
            articleList?.indexOfFirst { article ->
                article.articleId == articleInfo.value?.articleId
            }
        } ?: -1
        targetIndex++
        enReadInfoList.value?.apply {
            articleList?.get(targetIndex)?.articleId?.let {
                loadDetail(
                    myDeliveryId.toString(),
                    unitId.toString(),
                    articlePackageId.toString(),
                    it,
                    function
                )
            }
        }
    }

    override fun select(music: IMusic) {
        repository?.select(music)
    }

    override fun playOrPause() {
        repository?.playOrPause()
    }

    override fun next() {
        repository?.next()
    }

    override fun previous() {
        repository?.previous()
    }

    /**
     * Every item with a matching id is selected in turn, so with duplicates the last match is
     * selected last.
     */
    fun selectById(id: String) {
        mergeListMusic().forEach {
            if (it.id() == id) {
                repository?.select(it)
            }
        }
    }

    /**
     * hasLoading is nullable; only an explicit true is passed on to request.
     */
    fun preLoadList(
        myDeliveryId: String, unitId: String, articlePackageId: String,
        articleId: String, hasLoading: Boolean? = false,
        onLoaded: (EnReadListResponse?) -> Unit
    ) {
        request({
            apiService
                .getEnReadList(
                    myDeliveryId,
                    unitId,
                    articlePackageId,
                    articleId
                )
        }, {
            onLoaded(it)
        }, {}, hasLoading == true)
    }

    private fun configModeAndSpeed(
        mode: EnReadPlayOrder,
        enReadSpeed: EnReadSpeed
    ) {
        request({
            apiService.changeEnReadConfig(enReadSpeed.speed, mode.mode)
        }, {
            // A failed request leaves the old mode and speed in place.
            playOrder.value = mode
            speed.value = enReadSpeed
        }, {}, true)
    }

    fun refresh() {
        // Does nothing while repository is null.
        repository?.playList?.value = mergeListMusic()
    }

    private fun setPlayId(playerId: String) {
        repository = MusicRepository.getInstance(playerId)
    }

    fun setSpeedAndOrder(speedVal: Float?, mode: String?) {
        // Unknown or null server values fall back to LIMIT_10 and ORDER; speeds are matched by
        // exact float equality.
        speed.value = EnReadSpeed.values().find { it.speed == speedVal } ?: EnReadSpeed.LIMIT_10
        playOrder.value = EnReadPlayOrder.values()
            .find { it.mode == mode }
            ?: EnReadPlayOrder.ORDER
    }
}
