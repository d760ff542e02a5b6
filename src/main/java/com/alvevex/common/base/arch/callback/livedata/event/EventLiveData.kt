package com.alvevex.common.base.arch.callback.livedata.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData for one-off events: an observer gets only the values set after it started observing,
 * never a value that was already there.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = version
        super.observe(owner, object : Observer<T> {
            private var seenVersion = startVersion

            override fun onChanged(value: T) {
                if (version > seenVersion) {
                    seenVersion = version
                    observer.onChanged(value)
                }
            }
        })
    }
}
