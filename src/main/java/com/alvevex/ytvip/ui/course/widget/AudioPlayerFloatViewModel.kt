/*
 * Holds floating audio player state as LiveData, namely playing and closed flags plus a URL and
 * path, with no logic of its own.
 */
package com.alvevex.ytvip.ui.course.widget

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.viewmodel.BaseViewModel

open class AudioPlayerFloatViewModel : BaseViewModel() {

    val isPlaying = MutableLiveData<Boolean>()
    val isClose = MutableLiveData<Boolean>()
    val playUrl = MutableLiveData<String>()
    val playPath = MutableLiveData<String>()
}
