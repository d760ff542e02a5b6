/*
 * A click listener that drops repeated clicks. Each click is pushed into a subject throttled with
 * throttleFirst, so only the first click in each window, one second by default, reaches onClicked
 * on the main thread. Subclasses implement onClicked instead of onClick.
 */
package com.alvevex.ytvip.utils

import android.os.Looper
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

abstract class OnSingleClickListener @JvmOverloads constructor(
    timeout: Long = defaultTimeout,
    unit: TimeUnit? = TimeUnit.SECONDS
) : View.OnClickListener {

    private val clickSubject = PublishSubject.create<View>()

    /**
     * Each listener instance subscribes once. With the defaults, clicks at 0 ms, 400 ms and 1100
     * ms produce onClicked calls only for 0 ms and 1100 ms.
     */
    init {
        clickSubject
            .throttleFirst(timeout, unit)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view: View -> dispatchClick(this, view) }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // A call off the main thread throws IllegalStateException. Analytics tracking runs for
        // every click, including the ones the throttle drops.
        checkMainThread()
        clickSubject.onNext(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    abstract fun onClicked(v: View?)

    companion object {
        private const val defaultTimeout = 1L

        private fun checkMainThread() {
            check(Looper.getMainLooper() == Looper.myLooper()) {
                "Must be called from the main thread. Was: " + Thread.currentThread()
            }
        }

        private fun dispatchClick(listener: OnSingleClickListener, view: View) {
            listener.onClicked(view)
        }
    }
}
