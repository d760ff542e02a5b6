/*
 * Loads an English reading article's details from the API service into LiveData, and forwards
 * playback commands to a MusicRepository looked up by player id. The play list is rebuilt from the
 * loaded details on every call that needs it, so it always follows the latest enReadInfo value.
 * setPlayId must run before playback calls; until then they do nothing.
 */
package com.alvevex.ytvip.ui.english.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.english.EnReadInfo
import com.alvevex.ytvip.service.getApiService
import com.alvevex.ytvip.ui.english.activity.enread.music.IMusic
import com.alvevex.ytvip.ui.english.activity.enread.music.IMusicProxy
import com.alvevex.ytvip.ui.english.activity.enread.music.MusicRepository
import com.alvevex.ytvip.utils.SensorsDataUtil

class SentencePartViewModel : BaseViewModel(), IMusicProxy {

    /** 音频播放相关 **/
    var repository: MusicRepository? = null

    /**
     * Replaces any earlier repository, so later commands go to the player for this id.
     */
    fun setPlayId(playerId: String) {
        repository = MusicRepository.getInstance(playerId)
    }
    /** 音频播放相关 **/
    override fun next() {
        repository?.next()
    }

    override fun playOrPause() {
        repository?.playOrPause()
    }

    override fun previous() {
        repository?.previous()
    }

    override fun select(music: IMusic) {
        repository?.select(music)
    }

    fun select(index: Int) {
        val playList = buildPlayList()
        // An index past the end, or an empty list because no details are loaded yet, is ignored.
        if (playList.isNotEmpty() && index < playList.size) {
            val music = playList[index]
            repository?.select(music)
        }
    }

    fun select(id: String) {
        // Each item with a matching id is passed to select in list order. No match does nothing.
        buildPlayList().filter {
            it.id() == id
        }.forEach {
            repository?.select(it)
        }
    }

    val enReadInfo = MutableLiveData<EnReadInfo?>()

    fun loadDetail(
        myDeliveryId: String,
        unitId: String,
        articlePackageId: String,
        articleId: String
    ) {
        request(
            { getApiService().getEnReadInfo(myDeliveryId, unitId, articlePackageId, articleId,SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom()) },
            {
                it?.setTitle()
                enReadInfo.value = it
            },
            {
                // 接口错误，忽略
            },
            isShowDialog = true
        )
    }

    fun refresh() {
        // Publishes an empty list if called before loadDetail has delivered a value.
        repository?.playList?.value = buildPlayList()

    }

    private fun buildPlayList(): List<IMusic> {
        // Thread items come first, then each mainText group flattened in order. For example, 2
        // thread items and groups of 3 and 1 give 6 entries.
        val enReadInfo = enReadInfo.value ?: return emptyList()
        val playList = mutableListOf<IMusic>()
        enReadInfo.thread?.let {
            playList.addAll(it)
        }
        enReadInfo.mainText?.forEach {
            playList.addAll(it)
        }
        return playList
    }

}
