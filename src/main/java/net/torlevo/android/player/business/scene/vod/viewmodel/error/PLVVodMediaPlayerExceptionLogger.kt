/*
 * Turns a business exception into an error-log record and sends it through the repo. The record is
 * built from the mediator's basic statistics data, the error's code and event type, the message,
 * the stack trace and the system log.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.error

import android.util.Log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.torlevo.android.player.business.scene.common.coroutine.PLVMediaPlayerGlobalCoroutineScope
import net.torlevo.android.player.business.scene.common.player.error.PLVMediaPlayerBusinessException
import net.torlevo.android.player.business.scene.vod.model.PLVVodMediaPlayerRepo
import net.torlevo.android.player.business.scene.vod.model.mediator.PLVVodMediaPlayerDataMediator
import net.torlevo.android.player.sdk.foundation.system.readSystemLog

/**
 * 点播异常日志记录器, 负责监听异常事件, 并做相应的事件上报/日志记录等
 */
internal class PLVVodMediaPlayerExceptionLogger(
    private val globalScope: PLVMediaPlayerGlobalCoroutineScope,
    private val mediator: PLVVodMediaPlayerDataMediator,
    private val repo: PLVVodMediaPlayerRepo,
) {
    /**
     * 业务异常事件
     */
    fun onBusinessException(e: PLVMediaPlayerBusinessException) {
        // The work runs on the IO dispatcher of the global scope, so the caller returns at once
        // while the system log is read and the report is sent.
        globalScope.launch(Dispatchers.IO) {
            mediator.createBasicElogStatisticsData().copy(
                errorCode = e.error.code,
                eventType = e.error.eventType
            ).apply {
                logFile.information = e.message ?: ""
                logFile.exception = Log.getStackTraceString(e)
                // If reading the system log throws, the failure's message is stored instead, so
                // the report is still sent.
                logFile.systemLog = runCatching { readSystemLog() }.getOrElse { it.message }
            }.also {
                repo.sendElog(it)
            }
        }
    }
}
