/*
 * A single shared observer that, once a free course has been recorded, waits until fifteen seconds
 * have passed since that moment and then asks the server whether the user has added the code,
 * showing AddWeChatPopup if not. receiverSuccess stores the course id and timestamp in per-uuid
 * preferences; startTimer15 reads them whenever the watched lifecycle resumes and either fetches
 * at once or starts a countdown. Pausing cancels the countdown, and a successful fetch clears both
 * stored keys, so each recorded course triggers at most one popup.
 */
package com.alvevex.ytvip.ui.course.vm

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.alvevex.common.base.arch.ext.executeResponse
import com.alvevex.common.commonutils.SPUtils
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.app.AppConstant
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.ui.course.widget.AddWeChatPopup
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity
import com.alvevex.ytvip.utils.MyUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @description 管理“加微信提示”的生命周期与触发逻辑
 */
class AddWeChatNoticeHelper : LifecycleEventObserver {
    /**
     * The lifecycle currently observed; the observer is moved to a new one when attachLifecycle is
     * given a different instance.
     */
    private var lifecycle: Lifecycle? = null
    private var attached = false
    private val tag: String = "AddWeChatNoticeHelper"
    /**
     * The running countdown or null; every start, pause and logout path cancels it so that only
     * one countdown runs.
     */
    private var timerJob: Job? = null

    fun getTAG(): String {
        return tag
    }
    private fun cancelTimer() {
        timerJob?.cancel()
    }

    /**
     * Not logged in means the countdown is dropped and no request is made.
     */
    private fun getWeChatCode(courseId: String) {
        if (MyUtils.isLogin()) {
            CoroutineScope(Dispatchers.IO).launch {
                runCatching {
                    apiService.hasAddedCode(courseId)
                }
                    .onSuccess { response ->
                        runCatching {
                            // A failure inside this handler is logged separately ("失败93") from a
                            // failure of the request itself ("失败96").
                            executeResponse(response = response,
                                block = {
                                    withContext(Dispatchers.Main) {
                                        // The keys are cleared before deciding whether to show
                                        // anything, so a later resume finds no course id and does
                                        // nothing.
                                        SPUtils.getInstance(AppCache.getInstance().uuid)
                                            .remove(AppConstant.SPKEY_RECEIVE_FREE_COURSE)
                                        SPUtils.getInstance(AppCache.getInstance().uuid)
                                            .remove(AppConstant.SPKEY_RECEIVE_FREE_COURSE_TIME)
                                        Log.d(tag, "startTimer15: 弹框")

                                        // Shows only when the server says the code was not added
                                        // and returns a non-empty mainCode.
                                        if (response.data?.hasAdded != true && !TextUtils.isEmpty(response.data?.mainCode)) {
                                            val act = ActivityUtils.getTopActivity()
                                            AddWeChatPopup(act, courseId, response.data).showPopupWindow()
                                        }
                                    }
                                })
                        }.onFailure {
                            Log.d(tag, "startTimer15: 失败93")
                        }
                    }
                    .onFailure {
                        Log.d(tag, "startTimer15: 失败96")
                    }
            }
        } else {
            cancelTimer()
        }
    }

    /**
     * Depends on receiverSuccess having stored a course id; without one it only cancels any
     * countdown.
     */
    private fun startTimer15() {
        val courseId =
            SPUtils.getInstance(AppCache.getInstance().uuid)
                .getString(AppConstant.SPKEY_RECEIVE_FREE_COURSE)
        val startTime =
            SPUtils.getInstance(AppCache.getInstance().uuid)
                .getLong(AppConstant.SPKEY_RECEIVE_FREE_COURSE_TIME)
        if (!MyUtils.isLogin() || TextUtils.isEmpty(courseId)) {
            cancelTimer()
            return
        }
        // Cancels an earlier countdown so repeated resumes do not stack requests.
        if (timerJob != null && timerJob?.isActive == true) {
            timerJob?.cancel()
        }
        //时间超过15直接启动弹窗
        val curTime = System.currentTimeMillis()
        // Example: recorded at t=0 and resumed at t=20 s gives 20000 ≥ 15000, so the request is
        // made at once.
        if ((curTime - startTime) >= 15000) {
            Log.d(tag, "startTimer15: 已超时直接启动")
            getWeChatCode(courseId)
        } else {
            // Resumed at t=5 s instead gives 5000 < 15000, and the full 15 one-second steps run,
            // so the request comes at about t=20 s.
            val startTime = 15
            //开计数器
            timerJob =
                CoroutineScope(Dispatchers.Main).launch {
                    for (remaining in startTime downTo 1) {
                        Log.d(tag, "startTimer15: $remaining")
                        delay(1000)
                    }
                    Log.d(tag, "startTimer15: 倒计时结束")
                    getWeChatCode(courseId)
                }
        }
    }

    /**
     * Adding an observer replays events up to the current state, so an already resumed lifecycle
     * also reaches startTimer15 through onStateChanged.
     */
    fun attachLifecycle(lifecycle: Lifecycle) {
        Log.d(tag, "attouchLifecycle")
        if (this.lifecycle !== lifecycle) {
            this.lifecycle?.removeObserver(this)
            attached = false
        }
        this.lifecycle = lifecycle
        if (!attached) {
            lifecycle.addObserver(this)
            attached = true
        }

        // The countdown starts here only when the top activity is MainManagerActivity.
        if (ActivityUtils.getTopActivity() is MainManagerActivity) {
            startTimer15()
        }
    }

    fun onPause() {
        cancelTimer()
    }

    fun onResume() {
        // Manual resume is ignored until a lifecycle has been attached.
        if (lifecycle != null) {
            startTimer15()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Log.d(tag, "onStateChanged: $event")
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                startTimer15()
            }
            Lifecycle.Event.ON_PAUSE -> {
                timerJob?.cancel()
            }
            Lifecycle.Event.ON_DESTROY -> {
                timerJob?.cancel()
                // The destroyed lifecycle is detached.
                source.lifecycle.removeObserver(this)
                // A destroyed lifecycle other than the current one leaves the attached flag
                // unchanged.
                if (source.lifecycle === lifecycle) {
                    attached = false
                }
            }
            else -> {}
        }
    }

    /**
     * Writes the two keys that startTimer15 reads, restarting the fifteen-second window.
     */
    fun receiverSuccess(courseId: String) {
        Log.d(tag, "receiverSuccess")
        SPUtils.getInstance(AppCache.getInstance().uuid)
            .put(AppConstant.SPKEY_RECEIVE_FREE_COURSE, courseId)
        SPUtils.getInstance(AppCache.getInstance().uuid)
            .put(AppConstant.SPKEY_RECEIVE_FREE_COURSE_TIME, System.currentTimeMillis())
    }

    companion object {
        /**
         * Because every caller shares this instance, the lifecycle and the countdown are also
         * shared.
         */
        private val instance =
            AddWeChatNoticeHelper()

        fun getInstance(): AddWeChatNoticeHelper {
            return instance
        }
    }
}
