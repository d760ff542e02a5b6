/*
 * Turns applet lifecycle, page, access-exception, APM and custom signals into typed report events
 * and routes each through report() according to its ReportBehavior, either straight into
 * recordEvent or through findHost and sendToHost. recordEvent fills in the user token and network
 * name, converts the event to a ReportEvent, and gives it to the configured IEventReportHandler if
 * one could be created. Otherwise it goes to the first registered ReportCallback whose filter
 * accepts it. That callback's dispatch and process results decide whether the event is saved in
 * the event store for its api server and passed to every callback's store. queryEvents and
 * saveEvents read and write that same per-server store.
 */
package com.syvonix.lib.applet.modules.report

import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.data.store.StoreManager
import com.syvonix.lib.applet.db.entity.ReportEvent
import com.syvonix.lib.applet.modules.common.NetUtils
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.modules.report.model.AccessExceptionEvent
import com.syvonix.lib.applet.modules.report.model.AccessExceptionEventPayload
import com.syvonix.lib.applet.modules.report.model.ApmMonitorEvent
import com.syvonix.lib.applet.modules.report.model.AppletCloseEvent
import com.syvonix.lib.applet.modules.report.model.AppletCloseEventPayload
import com.syvonix.lib.applet.modules.report.model.AppletCustomEvent
import com.syvonix.lib.applet.modules.report.model.AppletHideEvent
import com.syvonix.lib.applet.modules.report.model.AppletHideEventPayload
import com.syvonix.lib.applet.modules.report.model.AppletLaunchEvent
import com.syvonix.lib.applet.modules.report.model.AppletShareEvent
import com.syvonix.lib.applet.modules.report.model.AppletShowEvent
import com.syvonix.lib.applet.modules.report.model.AppletStartEvent
import com.syvonix.lib.applet.modules.report.model.AppletStartEventPayload
import com.syvonix.lib.applet.modules.report.model.AppletStartFailEvent
import com.syvonix.lib.applet.modules.report.model.AppletStartFailEventPayload
import com.syvonix.lib.applet.modules.report.model.ElementClickEvent
import com.syvonix.lib.applet.modules.report.model.Event
import com.syvonix.lib.applet.modules.report.model.EventPayload
import com.syvonix.lib.applet.modules.report.model.PageHideEvent
import com.syvonix.lib.applet.modules.report.model.PageHideEventPayload
import com.syvonix.lib.applet.modules.report.model.PageLoadEvent
import com.syvonix.lib.applet.modules.report.model.PageLoadEventPayload
import com.syvonix.lib.applet.modules.report.model.PageShowEvent
import com.syvonix.lib.applet.modules.report.model.PageShowEventPayload
import com.syvonix.lib.applet.modules.report.model.toReportEvent
import com.google.gson.JsonObject
import java.util.Locale

/**
 * Each record override builds one event model from the shared fields plus its own payload and
 * hands it to report(); nothing is stored until recordEvent has run.
 */
class EventRecorder : BaseEventReporter() {

    companion object {
        private const val TAG = "EventRecorder"
    }

    /**
     * mutableSetOf keeps insertion order, so recordEvent's find picks the earliest-registered
     * matching callback; registering the same instance again leaves one entry.
     */
    private val callbacks: MutableSet<ReportCallback> by lazy {
        mutableSetOf<ReportCallback>()
    }

    /**
     * Resolved once, on first use, by loading the class named in the config and calling its no-arg
     * constructor. A missing name, a class that isn't an IEventReportHandler (the as? cast yields
     * null) or a constructor failure all leave it null, and lazy caches that null for this
     * recorder's lifetime.
     */
    private val handler: IEventReportHandler? by lazy {
        try {
            val config = FinAppClient.finAppConfig
            config?.eventReportHandler?.let {
                (Class.forName(it).newInstance() as? IEventReportHandler)
            }
        } catch (e: Exception) {
            FLog.e(TAG, "Failed to create event report handler", e)
            null
        }
    }

    /**
     * Returns null while no application is available, so the store operations below are skipped
     * through their safe calls rather than failing.
     */
    private fun getStoreManager(): StoreManager? {
        val context = FinAppClient.getApplication()
        if (context == null) {
            FLog.w(TAG, "getStoreManager failed, context is null")
            return null
        }
        return StoreManager.getInstance(context)
    }

    /**
     * Only ReportCallback instances are kept; any other EventCallback is ignored without a log.
     */
    override fun <T : FinAppProcessRegistry.EventCallback> addCallback(callback: T) {
        if (callback is ReportCallback) {
            callbacks.add(callback)
        }
    }

    override fun recordDescEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, desc: String, time: Long, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {}

    /**
     * The event constructors below take the shared fields in one positional order, time first and
     * userId last, so a new event type must keep that order; events with no extra data get an
     * empty EventPayload.
     */
    override fun recordAppletLaunchEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, time: Long, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {
        report(appletId, AppletLaunchEvent(
            time,
            appletId,
            sessionId,
            eventId,
            authorized,
            currentPage,
            previousPage,
            apiUrl,
            EventPayload(),
            userId
        ), behavior)
    }

    override fun recordAppletShowEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, time: Long, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {
        report(appletId, AppletShowEvent(
            time,
            appletId,
            sessionId,
            eventId,
            authorized,
            currentPage,
            previousPage,
            apiUrl,
            EventPayload(),
            userId
        ), behavior)
    }

    /**
     * The payload takes path before duration, the reverse of this method's parameter order.
     */
    override fun recordAppletHideEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, time: Long, duration: Long, path: String, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {
        report(appletId, AppletHideEvent(
            time,
            appletId,
            sessionId,
            eventId,
            authorized,
            currentPage,
            previousPage,
            apiUrl,
            AppletHideEventPayload(path, duration),
            userId
        ), behavior)
    }

    /**
     * The payload order is desc, duration, startType, path, which differs from how the parameters
     * arrive.
     */
    override fun recordAppletStartEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, duration: Long, desc: String, time: Long, startType: String, path: String, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {
        report(appletId, AppletStartEvent(
            time,
            appletId,
            sessionId,
            eventId,
            authorized,
            currentPage,
            previousPage,
            apiUrl,
            AppletStartEventPayload(desc, duration, startType, path),
            userId
        ), behavior)
    }

    override fun recordAppletStartFailEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, desc: String, time: Long, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {
        report(appletId, AppletStartFailEvent(
            time,
            appletId,
            sessionId,
            eventId,
            authorized,
            currentPage,
            previousPage,
            apiUrl,
            AppletStartFailEventPayload(desc),
            userId
        ), behavior)
    }

    /**
     * The close payload is built as totalDuration, then duration, then path.
     */
    override fun recordAppletCloseEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, time: Long, duration: Long, totalDuration: Long, path: String, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {
        report(appletId, AppletCloseEvent(
            time,
            appletId,
            sessionId,
            eventId,
            authorized,
            currentPage,
            previousPage,
            apiUrl,
            AppletCloseEventPayload(totalDuration, duration, path),
            userId
        ), behavior)
    }

    override fun recordAppletShareEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, time: Long, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {
        report(appletId, AppletShareEvent(
            time,
            appletId,
            sessionId,
            eventId,
            authorized,
            currentPage,
            previousPage,
            apiUrl,
            EventPayload(),
            userId
        ), behavior)
    }

    override fun recordElementClickEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, time: Long, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {
        report(appletId, ElementClickEvent(
            time,
            appletId,
            sessionId,
            eventId,
            authorized,
            currentPage,
            previousPage,
            apiUrl,
            EventPayload(),
            userId
        ), behavior)
    }

    /**
     * PageLoadEventPayload puts statusCode between pageId and pagePath.
     */
    override fun recordPageLoadEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, pageId: String, pagePath: String, time: Long, statusCode: Long, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {
        report(appletId, PageLoadEvent(
            time,
            appletId,
            sessionId,
            eventId,
            authorized,
            currentPage,
            previousPage,
            apiUrl,
            PageLoadEventPayload(pageId, statusCode, pagePath),
            userId
        ), behavior)
    }

    override fun recordPageShowEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, pageId: String, pagePath: String, time: Long, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {
        report(appletId, PageShowEvent(
            time,
            appletId,
            sessionId,
            eventId,
            authorized,
            currentPage,
            previousPage,
            apiUrl,
            PageShowEventPayload(pageId, pagePath),
            userId
        ), behavior)
    }

    /**
     * PageHideEventPayload puts duration between pageId and pagePath.
     */
    override fun recordPageHideEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, pageId: String, pagePath: String, time: Long, duration: Long, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {
        report(appletId, PageHideEvent(
            time,
            appletId,
            sessionId,
            eventId,
            authorized,
            currentPage,
            previousPage,
            apiUrl,
            PageHideEventPayload(pageId, duration, pagePath),
            userId
        ), behavior)
    }

    override fun recordAccessExceptionEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, url: String, desc: String, time: Long, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {
        report(appletId, AccessExceptionEvent(
            time,
            appletId,
            sessionId,
            eventId,
            authorized,
            currentPage,
            previousPage,
            apiUrl,
            AccessExceptionEventPayload(url, desc),
            userId
        ), behavior)
    }

    override fun recordApmMonitorEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, eventType: String, eventName: String, time: Long, payload: String, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {
        // The payload string must be a JSON object; a parse error from Gson leaves this method
        // before report() is reached, since nothing here catches it.
        val payloadJson: JsonObject = gSon.fromJson(payload, JsonObject::class.java)
        // Unlike the other events, ApmMonitorEvent takes eventType and eventName ahead of time,
        // and the parsed JSON sits where the other constructors take their payload.
        report(appletId, ApmMonitorEvent(
            eventType,
            eventName,
            time,
            appletId,
            sessionId,
            eventId,
            authorized,
            currentPage,
            previousPage,
            apiUrl,
            payloadJson,
            userId
        ), behavior)
    }

    override fun recordAppletCustomEvent(appletId: String, sessionId: String?, eventId: Int?, authorized: Boolean?, currentPage: String?, previousPage: String?, apiUrl: String, time: Long, customData: String, userId: Int, behavior: FinAppProcessRegistry.ReportBehavior) {
        // The empty EventPayload stays the payload, so addCommonData can still set net_name; the
        // custom JSON travels as a separate last constructor argument.
        val payload = EventPayload()
        val customJson: JsonObject = gSon.fromJson(customData, JsonObject::class.java)

        report(appletId, AppletCustomEvent(
            time,
            appletId,
            sessionId,
            eventId,
            authorized,
            currentPage,
            previousPage,
            apiUrl,
            payload,
            userId,
            customJson
        ), behavior)
    }

    /**
     * DIRECT always records in this process. APPLET_RUNNING_DEFAULT_OR_DIRECT records here only
     * when no host is found. DEFAULT always goes through sendToHost.
     */
    private fun report(appId: String, event: Event<*>, behavior: FinAppProcessRegistry.ReportBehavior) {
        when (behavior) {
            FinAppProcessRegistry.ReportBehavior.DIRECT -> {
                recordEvent(event)
            }
            FinAppProcessRegistry.ReportBehavior.APPLET_RUNNING_DEFAULT_OR_DIRECT -> {
                // A null host means no match was found for this applet id, and the event is
                // recorded here at once instead of being forwarded.
                val host = findHost(appId)
                if (host == null) {
                    recordEvent(event)
                } else {
                    // The lambda records, in this process, whatever event sendToHost hands back to
                    // it; when that happens is decided by sendToHost.
                    sendToHost(host, event) { _, someEvent ->
                        recordEvent(someEvent)
                    }
                }
            }
            FinAppProcessRegistry.ReportBehavior.DEFAULT -> {
                // The findHost result is passed unchecked, so handling a null host rests with
                // sendToHost.
                sendToHost(findHost(appId), event) { _, someEvent ->
                    recordEvent(someEvent)
                }
            }
        }
    }

    /**
     * Mutates the event in place before conversion. A non-empty configured userId replaces
     * whatever userId the record method passed with a generated token, and an empty or absent one
     * keeps the passed value. Only payloads that are EventPayload instances get a network name.
     */
    private fun <Payload> addCommonData(event: Event<Payload>) {
        FinAppClient.finAppConfig?.userId?.let {
            if (it.isNotEmpty()) {
                event.userId = FinAppClient.getAppletApiManager().generateTokenWithOriginText(it)
            }
        }
        (event.payload as? EventPayload)?.also { payload ->
            val context = FinAppClient.getApplication()
            if (context != null) {
                // The network type is lowercased with the default locale before storing; if
                // getNetworkType returns null, net_name keeps its earlier value.
                NetUtils.getNetworkType(context)?.toLowerCase(Locale.getDefault())?.also {
                    payload.net_name = it
                }
            } else {
                FLog.w(TAG, "addCommonDataToEvent, context is null")
            }
        }
    }

    /**
     * 记录事件
     *
     * @param event 事件
     */
    fun recordEvent(event: Event<*>) {
        // The whole pipeline shares one try, so any exception here is logged and the event is
        // dropped without being stored.
        try {
            // Enrichment has to precede toReportEvent, or the converted ReportEvent would miss the
            // token and net_name.
            addCommonData(event)
            FLog.d(TAG, "recordEvent $event")

            val e = event.toReportEvent()

            // The return inside the inline also leaves recordEvent, so a configured handler
            // receives every event, and callbacks and local storage are bypassed entirely.
            handler?.also {
                it.onReportEventReceived(e)
                return
            }

            // With no handler and no callbacks, the event is only logged and then discarded.
            if (callbacks.isEmpty()) {
                FLog.d(TAG, "recordEvent callbacks is empty")
                return
            }

            // Only the first callback whose filter returns true sees the event; later callbacks
            // are never asked, and if none accepts it the event is discarded.
            callbacks.find {
                it.filter(e)
            }?.also { callback ->
                callback.dispatch(e) {
                    if (it) {
                        callback.process(e) {
                            if (!it) {
                                recordReportEvent(e)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FLog.w(TAG, "recordEvent error", e)
        }
    }

    /**
     * Saves under the event's own apiUrl, which is the key queryEvents and saveEvents use, then
     * notifies every callback, not only the one that dispatched.
     */
    private fun recordReportEvent(event: ReportEvent) {
        FLog.d(TAG, "recordReportEvent : $event")
        // Kept in its own try so that a store failure still lets the callbacks below run.
        try {
            getStoreManager()?.getEventStore(event.apiUrl)?.save(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // An exception from one callback's store skips the callbacks after it in the set.
            callbacks.forEach {
                it.store(event)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FLog.w(TAG, "recordReportEvent error", e)
        }
    }

    override fun queryEvents(apiServer: String, limit: Int): List<ReportEvent>? {
        // take caps the result: with 5 stored events, a limit of 3 returns the first 3 and a limit
        // of 10 returns all 5. A negative limit makes take throw, which the catch turns into null;
        // a missing store manager or store also yields null.
        return try {
            getStoreManager()?.getEventStore(apiServer)?.getAll()?.take(limit)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun saveEvents(apiServer: String, events: List<ReportEvent>) {
        // Failures are only printed as a stack trace, so callers cannot tell whether the events
        // were saved.
        try {
            getStoreManager()?.getEventStore(apiServer)?.saveAll(events)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 上报回调
     */
    interface ReportCallback : FinAppProcessRegistry.EventCallback {
        /**
         * 过滤事件
         *
         * @param event 事件
         * @return true 事件通过过滤，false 事件未通过过滤
         */
        fun filter(event: ReportEvent): Boolean

        /**
         * 上报事件
         *
         * @param event 事件
         * @param deliver 结果为 true 时事件继续交由 process 处理
         */
        fun dispatch(event: ReportEvent, deliver: (Boolean) -> Unit)

        /**
         * 处理事件
         *
         * @param event 事件
         * @param process 结果为 false 时事件存库
         */
        fun process(event: ReportEvent, process: ((Boolean) -> Unit))

        /**
         * 存库
         *
         * @param event 事件
         */
        fun store(event: ReportEvent)
    }
}
