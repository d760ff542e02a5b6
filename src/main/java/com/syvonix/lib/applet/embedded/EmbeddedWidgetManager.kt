/*
 * Registers a page's embedded widget tags with whichever web view engine backs it, TBS or XClip,
 * and builds the native component for each tag that engine asks for. Registration runs from init,
 * and the engine then calls a factory that routes the lowercased tag to createWidgetClient and
 * wraps the result with the adapter functions. Map components wait in tempMapEmbeddedClientMap
 * until setSurface delivers a surface whose key matches, while surfaceMap keeps surfaces for later
 * lookup. The companion builds the support value that reports which components are available.
 */
package com.syvonix.lib.applet.embedded

import android.content.Context
import android.content.SharedPreferences
import android.view.Surface
import com.syvonix.lib.applet.canvas.widget.StringBuilderFactory
import com.syvonix.lib.applet.core.PageCore
import com.syvonix.lib.applet.core.components.camera.CameraComponent
import com.syvonix.lib.applet.core.components.embedded.hole.HoleRenderSupport
import com.syvonix.lib.applet.core.components.input.widget.InputComponent
import com.syvonix.lib.applet.core.components.input.widget.TextareaComponent
import com.syvonix.lib.applet.core.components.map.MapSupport
import com.syvonix.lib.applet.j.m.f.map.MapComponent
import com.syvonix.lib.applet.j.m.f.map.MapController
import com.syvonix.lib.applet.core.components.video.embed.LivePlayerEmbeddedClientsManager
import com.syvonix.lib.applet.core.components.video.embed.LivePusherComponent
import com.syvonix.lib.applet.core.components.video.embed.VideoEmbeddedClientsManager
import com.syvonix.lib.applet.media.video.server.PlayerWindowManager
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.embed.xcomponent.XComponentWidget
import com.syvonix.lib.applet.page.view.webview.PageWebView
import com.syvonix.lib.applet.webview.XClipWebViewAdapter
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidget
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClient
import com.tencent.smtt.export.external.embeddedwidget.interfaces.IEmbeddedWidgetClientFactory
import java.util.Locale

class EmbeddedWidgetManager(private val pageCore: PageCore) {

    /**
     * Set only after an engine extension accepted the tag list, so a missing extension leaves this
     * false and a later call could try again.
     */
    private var registered = false
    /**
     * Becomes true the first time a camera widget is created, whether or not a picture-in-picture
     * pusher was open, and is never reset here.
     */
    private var livePusherPipClosed = false

    /**
     * Keyed by the surface key passed to setSurface; a null surface for a key removes its entry.
     */
    private val surfaceMap: HashMap<String, Surface> by lazy {
        HashMap<String, Surface>()
    }

    val videoEmbeddedClientsManager: VideoEmbeddedClientsManager by lazy {
        VideoEmbeddedClientsManager()
    }

    private val livePlayerEmbeddedClientsManager: LivePlayerEmbeddedClientsManager by lazy {
        LivePlayerEmbeddedClientsManager()
    }

    /**
     * Holds map components by map id until their surface arrives; a second component with the same
     * id replaces the first.
     */
    val tempMapEmbeddedClientMap: HashMap<String, MapComponent> by lazy {
        HashMap<String, MapComponent>()
    }

    interface EmbeddedWidgetListener

    companion object {

        /**
         * Single source for both the tag list in getWidgetNames and the support string, so adding
         * a name here affects both.
         */
        private val embeddedComponents: Array<String> by lazy {
            arrayOf("input", "xComponent", "textarea", "video", "livePlayer", "livePusher", "map", "camera", "canvas")
        }

        /**
         * For example, id "v1" gives "onTongcengWidgetReady_v1".
         */
        fun getWidgetReadyCallbackName(id: String) = "onTongcengWidgetReady_$id"

        /**
         * Hole rendering takes precedence over the engine check; a web view that is neither TBS
         * nor XClip and has no hole rendering gets null.
         */
        fun getTongcengSupportValue(webView: PageWebView): String? {
            val host = webView.host
            val useHoleRender = HoleRenderSupport.check(
                host.getFinAppConfig().isEnableHoleRender(), host.getFinAppInfo().isEnableHoleRender()
            )
            return when {
                useHoleRender -> {
                    HoleRenderSupport.getRenderValue()
                }
                webView.isTbsWebView() || webView.isXClipWebView() -> {
                    buildSupportedComponentsJson()
                }
                else -> null
            }
        }

        /**
         * With the current array this yields "{input: true, xComponent: true, textarea: true,
         * video: true, livePlayer: true, livePusher: true, map: M, mapController: C, camera: true,
         * canvas: true}" with unquoted keys.
         */
        private fun buildSupportedComponentsJson(): String? {
            if (embeddedComponents.isEmpty()) {
                return null
            }
            val result = StringBuilder()
            result.append("{")
            var isFirst = true
            embeddedComponents.forEach {
                if (it.isNotBlank()) {
                    // map is reported supported when either map path works, so a plain-map false
                    // with a controller true still prints map: true.
                    val isSupported = if (it == "map") {
                        MapSupport.isMapSupported() || MapSupport.isMapControllerSupported()
                    } else {
                        true
                    }
                    // The first flag is written without a leading comma so the entries join as a
                    // comma-separated list.
                    if (!isFirst) {
                        result.append(", $it: $isSupported")
                    } else {
                        isFirst = false
                        result.append("$it: $isSupported")
                    }
                    // mapController has no entry of its own in the array and is added right after
                    // map with only the controller check.
                    if (it == "map") {
                        result.append(", mapController: ${MapSupport.isMapControllerSupported()}")
                    }
                }
            }
            result.append("}")
            FLog.d("EmbeddedManager", "getIsSupportFinclipTongcengValue:$result")
            return result.toString()
        }
    }

    /**
     * Registration needs pageCore.pageWebView to exist when the manager is constructed.
     */
    init {
        registerEmbeddedWidget()
    }

    /**
     * Writes 1 under that key in the tbs_public_settings preferences before TBS registration;
     * apply saves asynchronously.
     */
    private fun enableX5EmbeddedWidget() {
        val prefs: SharedPreferences =
            pageCore.activity.getSharedPreferences("tbs_public_settings", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putInt("MTT_CORE_EMBEDDED_WIDGET_ENABLE", 1)
        editor.apply()
        FLog.d("EmbeddedManager", "X5 embedded widget enabled")
    }

    /**
     * Converts component names to the tag names the engines match on; video and map each
     * contribute two tags, so up to 11 names result.
     */
    private fun getWidgetNames(): Array<String> {
        val names = mutableListOf<String>()
        if (embeddedComponents.contains("input")) {
            names.add("x-input")
        }
        if (embeddedComponents.contains("xComponent")) {
            // x-component is offered only when the host config names a handler class; otherwise
            // the tag list has 10 names.
            if (pageCore.host.getFinAppConfig().getAppletXComponentHandlerClass() != null)
                names.add("x-component")
        }

        if (embeddedComponents.contains("textarea")) {
            names.add("x-textarea")
        }

        if (embeddedComponents.contains("video")) {
            names.add("video-player")
            names.add("video-controller")
        }

        if (embeddedComponents.contains("livePlayer")) {
            names.add("live-video-player")
        }
        if (embeddedComponents.contains("livePusher")) {
            names.add("live-video-pusher")
        }
        if (embeddedComponents.contains("map")) {
            names.add("map")
            names.add("map-controller")
        }
        if (embeddedComponents.contains("camera")) {
            names.add("camera")
        }
        if (embeddedComponents.contains("canvas")) {
            names.add("x-canvas")
        }

        return names.toTypedArray()
    }

    /**
     * Both engine branches register the same tag list and route creation through
     * createWidgetClient, differing only in how the extension is reached and whether the X5
     * preference is set first.
     */
    private fun registerEmbeddedWidget() {
        if (registered) return
        val pageWebView = pageCore.pageWebView
        when {
            pageWebView.isTbsWebView() -> {
                val webView = pageWebView.getWebView() as com.tencent.smtt.sdk.WebView
                val x5WebViewExtension = webView.x5WebViewExtension
                FLog.d("EmbeddedManager", "registerEmbeddedWidget x5WebViewExtension:" + x5WebViewExtension)
                // A null extension skips registration silently apart from the log line above.
                if (x5WebViewExtension != null) {
                    enableX5EmbeddedWidget()
                    x5WebViewExtension.registerEmbeddedWidget(
                        getWidgetNames(),
                        object : IEmbeddedWidgetClientFactory {
                            override fun createWidgetClient(
                                name: String?,
                                attributes: MutableMap<String, String>?,
                                widget: IEmbeddedWidget?
                            ): IEmbeddedWidgetClient? {
                                // The engine's widget handle becomes an empty WidgetContext, and a
                                // null client returned here tells the engine no component was
                                // made.
                                val client = this@EmbeddedWidgetManager.createWidgetClient(
                                    name,
                                    attributes,
                                    widget?.toWidgetContext()
                                )
                                return client?.toTbsEmbeddedWidgetClient()
                            }
                        })
                    registered = true
                }
            }
            pageWebView.isXClipWebView() -> {
                val webView = pageWebView.getIWebView() as XClipWebViewAdapter
                val x5WebViewExtension = webView.xClipWebView.xClipExtension
                FLog.d("EmbeddedManager", "registerEmbeddedWidget xClipExtension:" + x5WebViewExtension)
                if (x5WebViewExtension != null) {
                    x5WebViewExtension.registerEmbeddedWidget(
                        getWidgetNames(),
                        object : com.syvonix.lib.applet.xclip.IEmbeddedWidgetClientFactory {
                            override fun createWidgetClient(
                                name: String?,
                                attributes: MutableMap<String, String>?,
                                widget: com.syvonix.lib.applet.xclip.IEmbeddedWidget?
                            ): com.syvonix.lib.applet.xclip.IEmbeddedWidgetClient? {
                                val client = this@EmbeddedWidgetManager.createWidgetClient(
                                    name,
                                    attributes,
                                    widget?.toWidgetContext()
                                )
                                return client?.toXClipEmbeddedWidgetClient()
                            }
                        })

                    registered = true
                }
            }
        }
    }

    fun isLivePusherPipClosed() = livePusherPipClosed

    /**
     * Lowercases the tag with the default locale, so "X-Input" and "x-input" build the same
     * component; a null attributes map becomes an empty one for every component.
     */
    private fun createWidgetClient(name: String?, attributes: Map<String, String>?, widget: WidgetContext?): EmbeddedWidgetClient? {
        FLog.d("EmbeddedManager", "createWidgetClient $name, $attributes, $widget")
        when (name?.toLowerCase(Locale.getDefault())) {
            "x-input" -> return InputComponent(pageCore, attributes ?: emptyMap(), widget)
            "x-component" -> return XComponentWidget(pageCore, attributes ?: emptyMap(), widget)
            "x-textarea" -> return TextareaComponent(pageCore, attributes ?: emptyMap(), widget)
            "video-player" -> return videoEmbeddedClientsManager.createPlayerClient(pageCore, attributes ?: emptyMap(), widget)
            "video-controller" -> return videoEmbeddedClientsManager.createControllerClient(
                this,
                pageCore,
                attributes ?: emptyMap(),
                widget
            )
            "live-video-pusher" -> return LivePusherComponent(pageCore, attributes ?: emptyMap(), widget)
            "live-video-player" -> return livePlayerEmbeddedClientsManager.createPlayerClient(pageCore, attributes ?: emptyMap(), widget)
            "map" -> {
                // Parking the component under its map id lets setSurface find it later by surface
                // key.
                val mapComponent = MapComponent(pageCore, attributes ?: emptyMap(), widget)
                tempMapEmbeddedClientMap.put(mapComponent.getMapId(), mapComponent)
                return mapComponent
            }
            "map-controller" -> return MapController(pageCore, attributes ?: emptyMap(), widget)
            "camera" -> {
                // Set before the picture-in-picture check, so it reads true even when no pusher
                // was in that mode.
                livePusherPipClosed = true
                // A live pusher shown in picture-in-picture is closed before the camera widget is created.
                if (PlayerWindowManager.getLivePusherInPipMode() != null) {
                    try {
                        pageCore.activity.runOnUiThread {
                            PlayerWindowManager.closeLivePusherPipMode(pageCore.host)
                        }
                        // Posts the close to the UI thread, then blocks the calling thread 800 ms
                        // before the camera component is built; any exception is only logged and
                        // creation still goes ahead.
                        Thread.sleep(800)
                    } catch (e: Exception) {
                        FLog.d("EmbeddedManager", "createWidgetClient closeLivePusherPipMode error", e)
                    }
                }
                return CameraComponent(pageCore, attributes ?: emptyMap(), widget)
            }
            "x-canvas" -> return StringBuilderFactory(pageCore, attributes ?: emptyMap(), widget)
        }
        // Reached for a null name or any tag not in the list above; the engine then receives null.
        FLog.e("EmbeddedManager", "createWidgetClient unknown tag:$name")
        return null
    }

    /**
     * A non-null surface is always stored, even with no pending map, so getSurface can still
     * return it.
     */
    fun setSurface(key: String, surface: Surface?) {
        if (surface != null) {
            surfaceMap[key] = surface
            // Hands the surface to the first pending map widget waiting for this key.
            val iterator = tempMapEmbeddedClientMap.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // Only the first pending map whose derived surface key matches gets the surface
                // and leaves the pending map; any other match keeps waiting.
                if (MapController.keys.getSurfaceKey(next.key) == key) {
                    next.value.onSurfaceAttached(key, surface)
                    iterator.remove()
                    break
                }
            }
        } else {
            // Removing a surface does not touch pending map components.
            surfaceMap.remove(key)
        }
    }

    /**
     * Returns null for a key never set or already cleared.
     */
    fun getSurface(key: String): Surface? {
        return surfaceMap[key]
    }
}
