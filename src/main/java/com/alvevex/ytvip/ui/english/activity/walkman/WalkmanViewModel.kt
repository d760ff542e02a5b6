/*
 * Holds the state for a word-listening player screen. It loads either a whole word package or
 * pages of words from the API, turns one word into an ordered list of playable items, and drives a
 * bound WalkmanService through play, pause and next calls. Server settings are copied into
 * changeGlobalConfig, which then controls voice, play mode, order, repeat count and speed for both
 * list building and playback. The service's track and state are mirrored here once bindService
 * connects, and studyStatus combines them. Every playback call does nothing until the service is
 * bound.
 */
package com.alvevex.ytvip.ui.english.activity.walkman

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.RegexUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.exercise.walkman.WalkmanInfo
import com.alvevex.ytvip.bean.exercise.walkman.WalkmanInfo.PLAYER_MODE
import com.alvevex.ytvip.bean.exercise.walkman.WalkmanInfo.PLAY_ORDER
import com.alvevex.ytvip.bean.exercise.walkman.WalkmanInfo.VOICE_TYPE
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.ui.english.activity.walkman.WalkmanService.PlaybackState
import com.alvevex.ytvip.ui.english.adapter.WalkmanWordAdapter
import com.alvevex.ytvip.utils.countDownCoroutines
import kotlinx.coroutines.Job

open class WalkmanViewModel : BaseViewModel() {
    // Set on every load so the package audio is played once before the word items
    private var autoPlayPending: Boolean = false
    /**
     * Builds playList from the word at cuttCountPosition, keeping only items whose audio for the
     * current voice type is non-empty and passes RegexUtils.isURL. For example, a word giving 4
     * items where one has an empty URL yields 3. An out-of-range index or a missing walkmanInfo
     * sets playList to null.
     */
    fun refreshList(cuttCountPosition: Int) {

        playList.value = walkmanInfo.value?.wordList?.getOrNull(cuttCountPosition)?.let {
            getDataList(it).filter { wordItem ->
                !TextUtils.isEmpty(
                    wordItem.audioUrl(
                        changeGlobalConfig.value?.voiceType
                    )
                ) && RegexUtils.isURL(
                    wordItem.audioUrl(
                        changeGlobalConfig.value?.voiceType
                    )
                )
            }
        }

    }

    /**
     * When this is null or empty, loading uses the delivery-number endpoint, and a null
     * deliveryNumber is sent as an empty string.
     */
    var myDeliveryId: String? = null
    var deliveryNumber: String? = null

    val walkmanInfo = MutableLiveData<WalkmanInfo?>()
    val title = MutableLiveData<String?>()
    val pageInfo = MutableLiveData<PageBean<VocabWordBean>?>()
    /**
     * One-based count of completed passes through the current word's playList. It goes back to 1
     * when a word finishes or the config changes.
     */
    private var repeatCountPosition = 1
    /**
     * next runs on both success and failure, so the caller can continue either way.
     */
    fun getWordPackageInfo(
        wordPackageId: String,
        sectionId: String,
        next: (() -> Unit)? = null
    ) {
        autoPlayPending = true
        request({
            if (TextUtils.isEmpty(myDeliveryId)) apiService.getWalkmanInfoForDeliveryNumber(
                wordPackageId = wordPackageId,
                sectionId = sectionId,
                deliveryNumber = deliveryNumber ?: ""
            ) else apiService.getWalkmanInfo(wordPackageId, sectionId, myDeliveryId)
        }, {
            // Applied before walkmanInfo is published, so observers already see the new config and
            // any shuffled order.
            applyServerInfo(it)
            walkmanInfo.value = it
            next?.invoke()
        }, {
            next?.invoke()
        }, true)

    }

    /**
     * Replaces the whole config rather than merging it.
     */
    fun applyServerInfo(walkmanInfo: WalkmanInfo?) {
        title.value = walkmanInfo?.bookName
        changeGlobalConfig.value = GlobalPlayConfig(
            playMode = walkmanInfo?.playerMode,
            voiceType = walkmanInfo?.voiceTypeOption,
            playOrder = walkmanInfo?.playOrderType,
            playCount = walkmanInfo?.playCount,
            playSpeed = walkmanInfo?.speed?.toFloat(),
        )
        // Indices are recorded before any shuffle, so each word keeps its server position.
        walkmanInfo?.wordList?.forEachIndexed { index, wordBean ->
            wordBean.sortIndex = index
        }
        if (changeGlobalConfig.value?.playOrder == PLAY_ORDER.RANDOM) {
            // The saved position is reset because indices into a shuffled list no longer point to
            // the same words.
            walkmanInfo?.currentCount = 0
            walkmanInfo?.wordList = walkmanInfo?.wordList?.shuffled()?.toMutableList()
        }
    }

    /**
     * Pages through a word book 20 words at a time, starting at cursor 0. Once a page reports no
     * next page, further calls return at once. Errors are ignored, and next is not called on
     * failure.
     */
    fun getWordsList(bookId: String, mode: String, next: (() -> Unit)? = null) {
        autoPlayPending = true
        if (pageInfo.value != null && pageInfo.value?.isHas_next == false) {
            return
        }
        request({
            // Config is fetched only while none is set, so in practice only on the first page.
            if (changeGlobalConfig.value == null) {
                apiService.getWordListConfig(bookId, mode).data.let {
                    applyServerInfo(it)
                }
            }
            apiService.getWordsListByWalkman(
                bookId,
                mode,
                pageInfo.value?.next_cursor ?: 0, size = 20
            )
        }, {
                pageInfo.value = it
                if (walkmanInfo.value == null) {
                    // The first page creates a WalkmanInfo with no package info. Later pages are
                    // appended to its list in place.
                    walkmanInfo.value = WalkmanInfo(
                        null,
                        it?.results,
                    )
                } else {
                    walkmanInfo.value?.wordList?.addAll(it?.results ?: mutableListOf())
                }
                // Reassigning the same object makes observers fire after the in-place addAll.
                walkmanInfo.value = walkmanInfo.value
                next?.invoke()
        }, {

        })
    }


    /**
     * Item order is: the word, then its paraphrases unless the mode is FAST, then, in ADVANCED
     * mode only, titled example and real-exam sections. For example, ADVANCED with 2 paraphrases,
     * 1 example and no real-exam sentences gives 1+2+1+1 = 5 items. The default mode is read when
     * the function is called.
     */
    fun getDataList(
        vocabWordBean: VocabWordBean, playModeOverride: PLAYER_MODE? =
            changeGlobalConfig.value?.playMode
    ): MutableList<WalkmanWordAdapter.WorkmanType> {
        val list = mutableListOf<WalkmanWordAdapter.WorkmanType>()

        list.add(WalkmanWordAdapter.WordItem().apply {
            // Only the word item prefers the title. The other items take the package name, which
            // is null for paged word lists.
            packageName = if (!TextUtils.isEmpty(title.value)) title.value else walkmanInfo.value?.wordPackageInfo?.wordPackageName
            wordBean = vocabWordBean
        })
        if (playModeOverride != PLAYER_MODE.FAST) {

            vocabWordBean.paraphrase?.forEach { paraphrase ->
                list.add(WalkmanWordAdapter.WordParaphrase().apply {
                    wordParaphrase = paraphrase
                    packageName = walkmanInfo.value?.wordPackageInfo?.wordPackageName
                    word = vocabWordBean.word
                })
            }
        }
        if (playModeOverride == PLAYER_MODE.ADVANCED) {
            if (!vocabWordBean.exampleSentence.isNullOrEmpty()) {
                // A section header is added only when the section has sentences.
                list.add(WalkmanWordAdapter.TitleItem().apply { title = "例句" })
                vocabWordBean.exampleSentence?.forEach { paraphrase ->
                    list.add(WalkmanWordAdapter.WordDemo().apply {
                        sentence = paraphrase
                        packageName = walkmanInfo.value?.wordPackageInfo?.wordPackageName
                        word = vocabWordBean.word
                    })
                }
            }
        }


        if (playModeOverride == PLAYER_MODE.ADVANCED) {
            if (!vocabWordBean.realExampleSentence.isNullOrEmpty()) {
                list.add(WalkmanWordAdapter.TitleItem().apply { title = "真题例句" })
                vocabWordBean.realExampleSentence?.forEach { paraphrase ->
                    list.add(WalkmanWordAdapter.WordDemo().apply {
                        sentence = paraphrase
                        packageName = walkmanInfo.value?.wordPackageInfo?.wordPackageName
                        word = vocabWordBean.word
                    })
                }
            }
        }
        return list
    }

    val playChangPian = MutableLiveData(false)
    val currentTrack = MutableLiveData<WalkmanWordAdapter.WorkmanType?>()
    val playList = MutableLiveData<List<WalkmanWordAdapter.WorkmanType>?>()
    private var playbackService: WalkmanService? = null
    val playbackState = MutableLiveData<PlaybackState?>()

    /**
     * Advances one item. Wrapping from the last item back to the first counts as one pass; for
     * example, with a 3-item list and the current item at index 2, the track becomes item 0. With
     * playCount 2, the first wrap plays again and the second pauses and calls wordFinish. A
     * current track that is not in the list, such as the package intro, moves to the first item
     * without counting a pass.
     */
    fun nextTrack(wordFinish: () -> Unit = {}) {
        if (playList.value.isNullOrEmpty() || currentTrack.value == null) return


        val indexOf = playList.value!!.indexOf(currentTrack.value)
        // Only wrapping back to the first item counts as one finished pass of the word
        val flag = if (indexOf >= 0 && indexOf < playList.value!!.size - 1) {
            currentTrack.value = playList.value!![indexOf + 1]
            false
        } else {
            // Even when the word is finished, the track is left on the first item, so a later
            // playTrack() starts there.
            currentTrack.value = playList.value?.firstOrNull()
            indexOf != -1
        }
        if (flag) {
            if (repeatCountPosition < (changeGlobalConfig.value?.playCount ?: 1)) {
                repeatCountPosition++
                playbackService?.playAudio(currentTrack.value!!)
            } else {
                repeatCountPosition = 1
                playbackService?.pauseAudio()
                wordFinish.invoke()
            }
        } else {
            playbackService?.playAudio(currentTrack.value!!)
        }

    }

    fun pauseTrack() {
        playbackService?.pauseAudio()
    }

    /**
     * If the item passed in has an invalid URL, the call returns and nothing changes. With no
     * argument, no current track and a non-empty list, it plays the package intro audio once per
     * load, picked by voice type. Otherwise it plays the first item. Only this path passes the
     * configured speed to the service.
     */
    fun playTrack(nextSong: WalkmanWordAdapter.WorkmanType? = null) {
        nextSong?.let {
            val audioUrl = nextSong.audioUrl(changeGlobalConfig.value?.voiceType)
            if (TextUtils.isEmpty(audioUrl) || !RegexUtils.isURL(audioUrl)) {
                return@playTrack
            }
            currentTrack.value = nextSong
        }
        if (nextSong == null && currentTrack.value == null && !playList.value.isNullOrEmpty()) {
            val packageUrl = walkmanInfo.value?.wordPackageInfo?.run {
                when (changeGlobalConfig.value?.voiceType) {
                    WalkmanInfo.VOICE_TYPE.ENGLISH -> enWordPackageAudio
                    WalkmanInfo.VOICE_TYPE.TUTU -> tutuWordPackageAudio
                    else -> wordPackageAudio
                }
            }

            if (!TextUtils.isEmpty(packageUrl) && autoPlayPending) {
                // Cleared here so the intro plays only once until the next load sets the flag
                // again.
                autoPlayPending = false
                // This synthetic item reports type -1 and has no values. Because it is not in
                // playList, nextTrack treats it as outside the list.
                currentTrack.value = object : WalkmanWordAdapter.WorkmanType {
                    override fun audioUrl(voiceType: VOICE_TYPE?): String? {
                        return packageUrl
                    }

                    override fun type(): Int {
                        return -1
                    }

                    override fun values(): Any? {
                        return null
                    }
                }
            } else {
                currentTrack.value = playList.value?.getOrNull(0)
            }
        }
        currentTrack.value?.let {
            playbackService?.playAudio(it, changeGlobalConfig.value?.playSpeed)
        }
    }

    /**
     * The result and any error are both ignored.
     */
    fun changeWord(listenId: String, wordId: String) {
        request({
            apiService.changeWord(listenId, wordId)
        }, {

        }, {

        })
    }

    /**
     * Does nothing while there is no config, no voice type or no bound service.
     */
    fun setVoice() {
        changeGlobalConfig.value?.let {
            it.voiceType?.let { voiceType -> playbackService?.setVoiceType(voiceType) }
        }
    }

    /**
     * postValue is used because the service may emit off the main thread.
     */
    private val trackObserver = Observer<WalkmanWordAdapter.WorkmanType?> {
        currentTrack.postValue(it)
    }
    private val stateObserver = Observer<PlaybackState?> {
        playbackState.postValue(it)
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast assumes the binder comes from WalkmanService. Observers on any earlier
            // service are removed before the reference is replaced, so a reconnect does not leave
            // two sets attached.
            val binder = service as WalkmanService.AudioBinder
            playbackService?.currentTrack?.removeObserver(trackObserver)
            playbackService?.playbackState?.removeObserver(stateObserver)
            playbackService = binder.service
            // These observers are removed on unbind; values are posted because the service may
            // emit off the main thread.
            playbackService?.currentTrack?.observeForever(trackObserver)
            playbackService?.playbackState?.observeForever(stateObserver)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // The observers stay attached to the old service's LiveData here; only unbindService
            // removes them.
            playbackService = null
        }
    }

    fun bindService(context: Context) {
        val intent = Intent(context, WalkmanService::class.java)
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Must follow a matching bindService, because Context.unbindService throws
     * IllegalArgumentException for a connection that is not registered.
     */
    fun unbindService(context: Context) {
        playbackService?.currentTrack?.removeObserver(trackObserver)
        playbackService?.playbackState?.removeObserver(stateObserver)
        context.unbindService(serviceConnection)
    }

    /**
     * The result comes from the ViewModel's current values, not from the argument. It is true when
     * a track is set and the state is neither PAUSED nor ERROR, so a null state counts as
     * studying.
     */
    private fun notifyTrackChanged(
        result: MediatorLiveData<Boolean>,
        workmanType: WalkmanWordAdapter.WorkmanType?
    ) {
        val isStudying = currentTrack.value != null &&
                playbackState.value != PlaybackState.PAUSED &&
                playbackState.value != PlaybackState.ERROR
        result.value = isStudying
    }

    private fun notifyPlaybackChanged(
        result: MediatorLiveData<Boolean>,
        playbackState: PlaybackState?
    ) {
        val isStudying = currentTrack.value != null &&
                this.playbackState.value != PlaybackState.PAUSED &&
                this.playbackState.value != PlaybackState.ERROR
        result.value = isStudying
    }

    /**
     * Holds no value until either source emits. distinctUntilChanged skips repeated equal values
     * from each source.
     */
    val studyStatus = MediatorLiveData<Boolean>().apply {
        addSource(currentTrack.distinctUntilChanged()) { track ->
            notifyTrackChanged(this, track)
        }
        addSource(playbackState.distinctUntilChanged()) { state ->
            notifyPlaybackChanged(this, state)
        }
    }

    /**
     * Only non-null arguments are meant to change the server setting. The local config is merged
     * only after success: each null argument keeps its current value, and the repeat count
     * restarts. playSpeed must be numeric text because it is parsed with toFloat.
     */
    fun changConfig(
        playMode: PLAYER_MODE? = null,
        voiceType: VOICE_TYPE? = null,
        playOrder: PLAY_ORDER? = null,
        playCount: Int? = null,
        playSpeed: String? = null,
    ) {
        request({
            apiService.changConfig(
                playMode?.code,
                voiceType?.code,
                playOrder?.code,
                playCount,
                playSpeed
            )
        }, {
            repeatCountPosition = 1
            changeGlobalConfig.value = GlobalPlayConfig(
                playMode = playMode ?: changeGlobalConfig.value?.playMode,
                voiceType = voiceType ?: changeGlobalConfig.value?.voiceType,
                playOrder = playOrder ?: changeGlobalConfig.value?.playOrder,
                playCount = playCount ?: changeGlobalConfig.value?.playCount,
                playSpeed = playSpeed?.toFloat() ?: changeGlobalConfig.value?.playSpeed,
            )
        }, {

        })
    }

    /**
     * Shared by list building, the intro choice, repeat counting and speed. It stays null until
     * server info is applied or a change succeeds.
     */
    val changeGlobalConfig = MutableLiveData<GlobalPlayConfig>()
    fun resetAudio() {
        playbackService?.resetAudio()
    }

    /**
     * Leaves walkmanInfo and the config untouched and gives the result to onLoaded, which receives
     * null on failure. It still sets autoPlayPending, so the next playTrack() can play the intro.
     */
    fun preloadNextWordPackageInfo(
        wordPackageId: String,
        sectionId: String,
        onLoaded: (WalkmanInfo?) -> Unit,
    ) {
        autoPlayPending = true
        request({
            if (TextUtils.isEmpty(myDeliveryId)) apiService.getWalkmanInfoForDeliveryNumber(
                wordPackageId = wordPackageId,
                sectionId = sectionId,
                deliveryNumber = deliveryNumber ?: ""
            ) else apiService.getWalkmanInfo(wordPackageId, sectionId, myDeliveryId)
        }, {
            onLoaded(it)
        }, {
            onLoaded(null)
        })
    }

    fun getCurrentPosition(): Int {
        // Returns 0 while no service is bound.
        return playbackService?.getCurrentPosition() ?: 0
    }
    val playbackTimer = MutableLiveData(WalkmanTimer.OFF)
    val timerProgress = MutableLiveData("定时")
    private var countDownJob: Job? = null

    /**
     * Cancels any running countdown first, so only one timer is ever active. Minutes become
     * seconds; for example, 15 minutes gives 900 seconds, and a tick of 125 shows "02:05". If
     * minutes is null, no job starts and countDownJob becomes null.
     */
    @SuppressLint("DefaultLocale")
    fun resetCountDown(timer: WalkmanTimer) {
        countDownJob?.cancel()
        playbackTimer.value = timer
        if(timer == WalkmanTimer.OFF){
            timerProgress.value = "定时"
            return
        }
        countDownJob = timer.minutes?.toInt()?.times(60)?.let { second ->
            countDownCoroutines(
                second,
                viewModelScope,
                onTick = {
                    val minute = it / 60
                    val s = it % 60

                    timerProgress.value = if (it > 0)
                        String.format("%02d:%02d", minute, s)
                    else
                        "定时"
                },
                onStart = {

                },
                onFinish = {
                    playbackTimer.value = WalkmanTimer.OFF
                    timerProgress.value = "定时"
                    if(countDownJob?.isActive == true){
                        // Pauses only if this job is still active, so a countdown that was already
                        // cancelled does not stop playback.
                        playbackService?.pauseAudio()
                    }
                },
            )
        }
    }

    fun changeSpeed(playSpeed: Float? = 1f) {
        // A null speed falls back to 1x. Only the service is changed, not changeGlobalConfig.
        playbackService?.setPlaybackSpeed(playSpeed ?: 1f)
    }

}
