/*
 * Keeps a single main-thread timer that fires a callback when the earliest upcoming live (status
 * 1, start after server_time) begins. Each new start call cancels the previous timer. lastLiveUuid
 * survives stop, so the same live never fires twice in a row.
 */
package com.alvevex.ytvip.utils

import com.blankj.utilcode.util.TimeUtils
import com.alvevex.ytvip.bean.TeacherLiveBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LiveStartTimerManager {

    private var timerJob: Job? = null

    private  var startCallback: (() -> Unit)? = null


    private val pendingLives = mutableListOf<TeacherLiveBean>()

    /**
     * Holds the uuid of the last live that fired; stop does not reset it.
     */
    private var lastLiveUuid: String = ""

    fun start(
        list: List<TeacherLiveBean>?,
        server_time: Long,
        onStartLive: () -> Unit
    ) {
        // Cancels any running timer first, so only the newest list and callback are active.
        stop()

        if (list.isNullOrEmpty()) return

        pendingLives.clear()
        list.forEach { live ->
            if (live.status == 1 && TimeUtils.string2Millis(live.start_time) > server_time && lastLiveUuid != live.uuid) {
                pendingLives.add(live)
            }
        }

        if (pendingLives.isEmpty()) return

        startCallback = onStartLive
        timerJob = CoroutineScope(Dispatchers.Main).launch {
            // Compares start_time as strings, not as parsed milliseconds.
            val earliestLive = pendingLives.minByOrNull { it.start_time } ?: return@launch
            val startTime = TimeUtils.string2Millis(earliestLive.start_time)
            // The wait is measured from server_time, not from the device clock. For example,
            // server_time 1000 and a start at 61000 give a 60000 ms delay.
            val timeDiff = startTime - server_time

            if (timeDiff <= 0) {
                return@launch
            }

            delay(timeDiff)
     

            // Recording the uuid keeps a later start with the same list from firing for this live
            // again.
            if (lastLiveUuid != earliestLive.uuid) {
                lastLiveUuid =  earliestLive.uuid
                startCallback?.let { it() }
            }
        }
    }

    fun stop() {
        timerJob?.cancel()
        timerJob = null
        pendingLives.clear()
        // Dropping the callback releases whatever it captured, such as a screen.
        startCallback = null

    }
}
