/*
 * Gives each view model a lazily created pair of event streams that a screen observes to show a
 * loading dialog with text or dismiss it.
 */
package com.alvevex.common.base.arch.viewmodel

import androidx.lifecycle.ViewModel
import com.alvevex.common.base.arch.callback.livedata.event.EventLiveData

open class BaseViewModel : ViewModel() {
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        val showDialog: EventLiveData<String> by lazy { EventLiveData<String>() }
        val dismissDialog: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    }
}
