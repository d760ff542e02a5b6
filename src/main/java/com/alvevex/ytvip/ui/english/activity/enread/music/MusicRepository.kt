/*
 * Keeps one shared playback model per id. Its track list, current track, speed, play order, state
 * and repeat counter are StateFlows that others collect. next and previous read playOrder to pick
 * the new index, then set the state to PLAYING. select and playOrPause change the track or state
 * directly.
 */
package com.alvevex.ytvip.ui.english.activity.enread.music

import com.alvevex.ytvip.ui.english.activity.enread.EnReadPlayOrder
import com.alvevex.ytvip.ui.english.activity.enread.EnReadSpeed
import kotlinx.coroutines.flow.MutableStateFlow

class MusicRepository private constructor(val id: String) : IMusicProxy {
    companion object {
        /**
         * Instances are shared per id until destroyCurrentId removes them. A later getInstance
         * with that id builds a new, empty repository, while old holders keep the previous one.
         */
        private val instances = mutableMapOf<String, MusicRepository>()

        fun getInstance(id: String): MusicRepository {
            return instances.getOrPut(id) {
                MusicRepository(id)
            }
        }

    }

    fun destroyCurrentId() {
        instances.remove(id)
    }

    /** 原始播放列表 */
    val playList = MutableStateFlow<List<IMusic>?>(null)

    /** 当前音乐 */
    val currentMusic = MutableStateFlow<IMusic?>(null)

    /** 当前播放倍速 */
    val speed = MutableStateFlow<EnReadSpeed?>(EnReadSpeed.LIMIT_10)

    /** 当前播放顺序 */
    val playOrder = MutableStateFlow<PlayOrder?>(PlayOrder.LIST_LOOP)

    val currentState = MutableStateFlow<MusicState?>(null)
    /**
     * Returns -1 when there is no list or the current track is not in it, since indexOf matches by
     * equals.
     */
    fun currentIndex() = playList.value?.indexOf(currentMusic.value) ?: -1
    /**
     * With no list this reports last, and with no current track it reports not last. Example: 3
     * tracks with the current one at index 2 gives 2+1 >= 3, which is true.
     */
    fun isLast(): Boolean {
        val list = playList.value ?: return true
        val music = currentMusic.value ?: return false
        return list.indexOf(music) + 1 >= list.size
    }
    fun isFirst(): Boolean {
        val list = playList.value ?: return true
        val music = currentMusic.value ?: return true
        return list.indexOf(music) == 0
    }

    override fun previous() {
        val list = playList.value ?: return
        val music = currentMusic.value
        if (list.isEmpty()) return


        val index = list.indexOf(music)
        // Under LIST_LOOP, an index of 0 or -1 (track not found) wraps to the last item.
        // LIST_LOOP_ONCE stops at the first item and leaves everything unchanged.
        val newIndex = when (playOrder.value) {
            PlayOrder.LIST_LOOP -> {
                if (index <= 0) list.size - 1 else index - 1
            }

            PlayOrder.LIST_LOOP_ONCE -> {
                if (index <= 0) {
                    return
                }
                index - 1
            }

            PlayOrder.SINGLE_LOOP -> index
            else -> 0
        }
        currentMusic.value = list[newIndex]
        currentState.value = MusicState.PLAYING
    }

    override fun next() {
        val list = playList.value ?: return
        val music = currentMusic.value
        if (list.isEmpty()) return

        // A current track not in the list gives -1, so the loop orders move to index 0. Example
        // with 3 tracks at index 2: LIST_LOOP gives (2+1)%3 = 0, while LIST_LOOP_ONCE returns with
        // no change.
        val index = list.indexOf(music).coerceAtLeast(-1)
        val newIndex = when (playOrder.value) {
            PlayOrder.LIST_LOOP -> {
                (index + 1) % list.size
            }

            PlayOrder.LIST_LOOP_ONCE -> {
                if (index + 1 >= list.size) {
                    return
                }
                index + 1
            }

            PlayOrder.SINGLE_LOOP -> index
            else -> 0
        }
        currentMusic.value = list[newIndex]
        currentState.value = MusicState.PLAYING
    }

    override fun select(music: IMusic) {
        // A StateFlow does not emit a value equal to the one it holds, so re-selecting the current
        // track bumps repeat instead. This lets collectors still see a change.
        if (currentMusic.value == music) {
            repeat.value++
        } else {
            currentMusic.value = music
        }
    }

    val repeat = MutableStateFlow(0)
    fun pause() {
        currentState.value = MusicState.PAUSED
    }

    override fun playOrPause() {
        when (currentState.value) {
            // With no state yet, next picks the first track under the default LIST_LOOP and sets
            // PLAYING. LOADING and ERROR are left as they are.
            null -> next()
            MusicState.PLAYING -> currentState.value = MusicState.PAUSED
            MusicState.PAUSED -> currentState.value = MusicState.PLAYING
            MusicState.FINISHED -> currentState.value = MusicState.PLAYING
            else -> {}
        }
    }

    fun setPlayOrder(enReadPlayOrder: EnReadPlayOrder?) {
        playOrder.value = PlayOrder.LIST_LOOP
    }

    fun select(index: Int) {
        // A null list clears currentMusic, and an index outside the list throws
        // IndexOutOfBoundsException.
        currentMusic.value = playList.value?.get(index)
    }

}
