/*
 * Coordinates fullscreen and picture-in-picture (PiP) for video players, live players and live
 * pushers inside a host activity. One PlayerWindowView sits in the activity's content frame and
 * draws every windowed mode; it is created on first use and reused after that. Entering fullscreen
 * saves the previous orientation, records a PendingFullscreenInfo and rotates the screen. It then
 * moves the player onto the window's fullscreen cover layer through onScreenOrientationChanged.
 * Exiting restores the orientation, waits for a configuration change or a timeout, and runs the
 * same method with fullscreen false. The PiP start methods measure the player's on-screen rect and
 * record its context in a volatile field, and the stop methods undo this and send leave events to
 * the service JS bridge.
 */
package com.syvonix.lib.applet.media.video.server

import android.annotation.SuppressLint
import android.content.ComponentCallbacks
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.util.SparseArray
import android.widget.FrameLayout
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.cache.ActivityCacheManager
import com.syvonix.lib.applet.page.PageWebView
import com.syvonix.lib.applet.main.host.AppHost
import com.syvonix.lib.applet.main.host.Host
import com.syvonix.lib.applet.media.video.PlayerWindowView
import com.syvonix.lib.applet.media.video.VideoCoverLayer
import com.syvonix.lib.applet.media.video.VideoPlayerContainer
import com.syvonix.lib.applet.media.video.VideoUtils
import com.syvonix.lib.applet.media.video.player.VideoPlayerContext
import com.syvonix.lib.applet.media.video.live.context.LivePlayerContext
import com.syvonix.lib.applet.media.video.live.context.LivePusherContext
import com.syvonix.lib.applet.modules.ext.CollectionUtils2
import com.syvonix.lib.applet.modules.ext.TextLayoutUtils
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.utils.MainHandler
import org.json.JSONObject
import java.util.LinkedList

object PlayerWindowManager {

    private const val TAG = "PlayerWindowManager"

    // 当前处于小窗模式的video
    @Volatile
    var videoPlayerInPipMode: VideoPlayerContext? = null

    // 当前处于小窗模式的直播播放器
    @Volatile
    var livePlayerInPipMode: LivePlayerContext? = null

    // 当前处于小窗模式的直播推流器
    @Volatile
    var livePusherInPipMode: LivePusherContext? = null

    /**
     * A non-null value means fullscreen is active. startFullscreenMode sets it before the player
     * context resolves, and stopFullscreenMode clears it first, so repeated stop calls do nothing.
     */
    private var pendingFullscreenInfo: PendingFullscreenInfo? = null

    /**
     * Keyed by pageCoreId, so a second container with the same id replaces the first.
     * stopFullscreenMode uses it to find the page's own cover layer to return to.
     */
    private val vpcMap = SparseArray<VideoPlayerContainer>()
    /**
     * The requested orientation from before fullscreen, restored on exit. It is captured only on
     * the first entry, and it stays portrait until then.
     */
    private var notFullscreenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    /**
     * The configuration orientation from before fullscreen. On exit it tells whether a user-driven
     * orientation needs no rotation and therefore no wait.
     */
    private var notFullscreenConfigurationOrientation = Configuration.ORIENTATION_PORTRAIT

    /**
     * This is the shared last step for entering fullscreen (fullscreen true, called from
     * startFullscreenMode) and for leaving it (false, from stopFullscreenMode once the rotation
     * has settled or timed out). Order: swap the cover layer, notify callbacks at once on entry,
     * fix the page layout, notify callbacks later on exit, refresh PiP, then call
     * onExitFullscreen. An exception skips the remaining steps and is only logged.
     */
    internal fun onScreenOrientationChanged(
        srcVpc: VideoPlayerContext?, pageId: Int, playerId: String, changeToVideoPlayer: VideoCoverLayer?,
        host: Host, fullscreen: Boolean, orientation: Int
    ) {
        try {
            FLog.w(TAG, "Configuration change timeout, manually changing to video player")
            srcVpc?.run {
                // 切换到videoContext
                changeToVideoPlayer?.let { changeCoverLayer(it) }
                setOrientationChanging(false)
            }
            // 通知全屏状态变更
            if (fullscreen) {
                // On entry, listeners get the window's fullscreen cover layer. Nothing is sent
                // when that layer is null.
                changeToVideoPlayer?.let {
                    CollectionUtils2.forEachSafely(fullscreenStateCallbacks) { callback ->
                        callback.onFullscreenStateChanged(pageId, it, playerId, fullscreen, orientation)
                    }
                }
            }
            // 通知webview
            val page = host.getCurrentPage()
            if (page != null && page is PageWebView) {
                // The page is restored only if its core still reports embedded fullscreen. For an
                // AppHost the activity cache is also refreshed after the relayout.
                if (!fullscreen && page.pageCore.isVideoFullScreen()) {
                    page.pageCore.videoEmbeddedFullScreen = false
                    page.restoreLayout()
                    page.updateLayout()
                    if (host is AppHost) {
                        ActivityCacheManager.getInstance(host.getActivity()).update()
                    }
                }
                // Posted so that it runs after the current layout work. Both setFullscreen
                // arguments get the same flag.
                page.post {
                    page.setFullscreen(fullscreen, fullscreen)
                }
            }
            // 再次延时一下再通知native view
            if (!fullscreen && changeToVideoPlayer != null) {
                // On exit, listeners are told 100 ms later and are given the page's own cover
                // layer. If no registered container matched, changeToVideoPlayer is null and no
                // exit callback is sent.
                MainHandler.getHandler().postDelayed({
                    CollectionUtils2.forEachSafely(fullscreenStateCallbacks) { callback ->
                        callback.onFullscreenStateChanged(
                            pageId,
                            changeToVideoPlayer,
                            playerId,
                            fullscreen,
                            orientation
                        )
                    }
                }, 100L)
            }

            // The rotation can move the floating window, so the PiP view is told to re-place
            // itself.
            pipViewScreenChange(host)

            if (!fullscreen) {
                srcVpc?.onExitFullscreen()
            }
        } catch (e: Exception) {
            FLog.e(TAG, "Error in timeout handler: ${e.message}")
        }
    }

    /**
     * Each close clears its field even when nothing was open, so calling this twice is harmless.
     */
    fun closeAllPipMode(host: Host) {
        closeVideoPipMode(host)
        closeLivePlayerPipMode(host)
        closeLivePusherPipMode(host)
    }

    fun closeLivePlayerPipMode(host: Host) {
        // The window is only touched when a context is recorded, but the field is cleared either
        // way.
        if (livePlayerInPipMode != null) {
            obtainPlayerWindow(host).closeLivePlayer()
        }
        livePlayerInPipMode = null
    }

    fun closeLivePusherPipMode(host: Host) {
        if (livePusherInPipMode != null) {
            obtainPlayerWindow(host).closeLivePusher()
        }
        livePusherInPipMode = null
    }

    fun closeVideoPipMode(host: Host) {
        if (videoPlayerInPipMode != null) {
            obtainPlayerWindow(host).closeVideoPlayer()
        }
        videoPlayerInPipMode = null
    }

    /**
     * Matches both ids against the pending info. With pending (3, "v1"), the call (3, "v1")
     * returns true and (3, "v2") returns false.
     */
    fun isInFullscreenMode(pageId: Int, playerId: String): Boolean {
        return if (isInFullscreenMode()) {
            pendingFullscreenInfo?.pageId == pageId && pendingFullscreenInfo?.playerId == playerId
        } else {
            false
        }
    }

    fun isInFullscreenMode() = pendingFullscreenInfo != null

    /**
     * Asks the window rather than the volatile fields, and each check may create the window.
     */
    fun isInPipMode(host: Host): Boolean {
        return isVideoInPipMode(host) || isLivePlayerInPipMode(host) || isLivePusherInPipMode(host)
    }

    fun isLivePlayerInPipMode(host: Host) = obtainPlayerWindow(host).isLivePlayerInPipMode()
    fun isLivePusherInPipMode(host: Host) = obtainPlayerWindow(host).isLivePusherInPipMode()
    fun isVideoInPipMode(host: Host) = obtainPlayerWindow(host).isVideoInPipMode()

    /**
     * Sends, for example, {"type":"enter","nativeViewId":"n1"}. When nativeViewId is null,
     * JSONObject.put removes the key, so it is left out.
     */
    fun liveComponentNotifyEnterOrLeave(host: Host, nativeViewId: String?, isStart: Boolean) {
        val json = JSONObject()
        json.put("type", if (isStart) "enter" else "leave")
        json.put("nativeViewId", nativeViewId)
        host.sendToServiceJSBridge(
            "liveComponentPictureInPictureStatus",
            json.toString(),
            0,
            null
        )
    }

    /**
     * Acts only on "switchTab". Every recorded PiP context is marked to stay in PiP, and the video
     * player is also popped out.
     */
    fun keepPipMode(type: String) {
        if (type == "switchTab") {
            videoPlayerInPipMode?.also {
                it.setKeepInPip(true)
                it.popOut()
            }
            livePlayerInPipMode?.setKeepInPip(true)
            livePusherInPipMode?.setKeepInPip(true)
        }
    }

    /**
     * Looks the window up by its fixed id in the content frame, so an activity has at most one. On
     * first use the window is added last at MATCH_PARENT, which puts it above the existing
     * children.
     */
    fun obtainPlayerWindow(host: Host): PlayerWindowView {
        val decorView = host.getActivity().findViewById<FrameLayout>(android.R.id.content)
        var playerWindow = decorView.findViewById<PlayerWindowView>(R.id.fin_applet_player_window)
        if (playerWindow == null) {
            playerWindow = PlayerWindowView(host)
            playerWindow.id = R.id.fin_applet_player_window
            decorView.addView(
                playerWindow,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        return playerWindow
    }

    // 通知小窗视图屏幕发生了变化
    fun pipViewScreenChange(host: Host) {
        // Only video PiP is refreshed here; live PiP windows are not told of the change.
        if (videoPlayerInPipMode != null) {
            obtainPlayerWindow(host).onScreenChanged()
        }
    }

    /**
     * Duplicates are ignored, and the order of registration is the order of notification.
     */
    fun registerOnFullscreenStateCallback(callback: OnFullscreenStateCallback) {
        if (fullscreenStateCallbacks.contains(callback)) return
        fullscreenStateCallbacks.add(callback)
    }

    fun registerVideoPlayerContainer(vpc: VideoPlayerContainer) {
        vpcMap.put(vpc.pageCoreId, vpc)
    }

    /**
     * direction: -1 lets VideoUtils choose from the player, 90 gives landscape and -90 reverse
     * landscape, and any other value (for example 0 or 180) gives portrait.
     */
    fun startFullscreenMode(host: Host, pageId: Int, playerId: String, direction: Int = -1) {
        val activity = host.getActivity()
        // The pre-fullscreen orientation is saved only on the first entry into fullscreen; a
        // repeated call while already fullscreen would otherwise overwrite it with the
        // landscape orientation set below.
        if (!isInFullscreenMode()) {
            notFullscreenOrientation = activity.requestedOrientation
            notFullscreenConfigurationOrientation = activity.resources.configuration.orientation
        }
        // Unlike notFullscreenOrientation, this is taken on every call, so a repeated call records
        // the landscape orientation here.
        val oldOrientation = activity.requestedOrientation
        val oldSystemUiVisibility = activity.window.decorView.systemUiVisibility
        // The cutout mode exists only from API 28; on older versions 0 is stored.
        val cutoutMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.window.attributes.layoutInDisplayCutoutMode
        } else {
            0
        }
        // Set before the asynchronous lookup, so isInFullscreenMode is already true while the
        // context is still resolving.
        pendingFullscreenInfo = PendingFullscreenInfo(
            pageId, playerId, true, oldOrientation, oldSystemUiVisibility, cutoutMode
        )
        PlayerServiceManager.obtainPlayerContext(
            host.getAppId(),
            pageId,
            playerId
        ) { vpc ->
            val window = obtainPlayerWindow(host)

            val willToOrientation = when (direction) {
                -1 -> VideoUtils.getFullscreenOrientation(vpc)
                90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                -90 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            activity.setRequestedOrientation(willToOrientation)

            val windowCoverLayer = window.obtainFullscreenCoverLayer()
            val coverLayer = vpc.getCoverLayer()

            // A missing cover layer counts as not same-layer. The window layer is reconfigured
            // only when its mode differs from the player's.
            val fullscreenCoverLayer = coverLayer?.isSameLayer() ?: false
            if (windowCoverLayer.isSameLayer() != fullscreenCoverLayer) {
                windowCoverLayer.sameLayer = fullscreenCoverLayer
                windowCoverLayer.applySameLayer(fullscreenCoverLayer)
            }

            // The window's layer is passed as the layer to change to, so the player now renders
            // into the fullscreen window.
            onScreenOrientationChanged(vpc, pageId, playerId, windowCoverLayer, host, true, willToOrientation)

        }
    }

    /**
     * Returns early when the window already shows a live player in PiP or the context has no view.
     * The rect is the view's bounds within the content frame: a 300x200 view at (20, 100) gives
     * Rect(20, 100, 320, 300).
     */
    fun startLivePlayerPipMode(livePlayerContext: LivePlayerContext, pipMode: Boolean) {
        val host = livePlayerContext.getHost()
        if (isLivePlayerInPipMode(host)) return
        val playerWindow = obtainPlayerWindow(host)
        val coverView = livePlayerContext.getView() ?: return
        val pointF = TextLayoutUtils.getPositionIn(coverView, android.R.id.content)
        val rect = Rect(
            pointF.x.toInt(), pointF.y.toInt(),
            (pointF.x + coverView.width).toInt(), (pointF.y + coverView.height).toInt()
        )
        // pipMode marks the player to stay in PiP. The enter event is sent before the window takes
        // the view.
        if (pipMode) {
            livePlayerContext.setKeepInPip(true)
        }
        liveComponentNotifyEnterOrLeave(livePlayerContext.getHost(), livePlayerContext.getNativeViewId(), true)
        playerWindow.enterLivePlayerPip(livePlayerContext, rect)
        livePlayerInPipMode = livePlayerContext
    }

    /**
     * Same flow as startLivePlayerPipMode, but for the pusher and the pusher field.
     */
    fun startLivePusherPipMode(livePusherContext: LivePusherContext, pipMode: Boolean) {
        val host = livePusherContext.getHost()
        if (isLivePusherInPipMode(host)) return
        val playerWindow = obtainPlayerWindow(host)
        val coverView = livePusherContext.getView() ?: return
        val pointF = TextLayoutUtils.getPositionIn(coverView, android.R.id.content)
        val rect = Rect(
            pointF.x.toInt(), pointF.y.toInt(),
            (pointF.x + coverView.width).toInt(), (pointF.y + coverView.height).toInt()
        )
        if (pipMode) {
            livePusherContext.setKeepInPip(true)
        }
        liveComponentNotifyEnterOrLeave(host, livePusherContext.getNativeViewId(), true)
        playerWindow.enterLivePusherPip(livePusherContext, rect)
        livePusherInPipMode = livePusherContext
    }

    /**
     * Also needs the player context, a passing VideoUtils.checkAction(vpc, 3) and a cover layer;
     * any missing piece makes the call do nothing.
     */
    fun startVideoPipMode(host: Host, pageId: Int, playerId: String, isPop: Boolean) {
        if (isVideoInPipMode(host)) return
        val playerWindow = obtainPlayerWindow(host)
        val vpc = PlayerServiceManager.getPlayerContext(host.getAppId(), pageId, playerId) ?: return
        if (!VideoUtils.checkAction(vpc, 3)) {
            return
        }

        val coverView = vpc.getCoverLayer() ?: return
        val pointF = TextLayoutUtils.getPositionIn(coverView, android.R.id.content)
        val rect = Rect(
            pointF.x.toInt(), pointF.y.toInt(),
            (pointF.x + coverView.width).toInt(), (pointF.y + coverView.height).toInt()
        )
        // isPop keeps the player in PiP and pops it out before the window takes it.
        if (isPop) {
            vpc.setKeepInPip(true)
            vpc.popOut()
        }
        videoNotifyEnterOrLeave(host, vpc, true)
        playerWindow.enterVideoPip(vpc, rect)

        // stopVideoPipMode checks this flag, so without it the video could not leave PiP through
        // that method.
        vpc.setInPipMode(true)
        videoPlayerInPipMode = vpc
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun stopFullscreenMode(host: Host) {
        val activity = host.getActivity()
        pendingFullscreenInfo?.also { pdfsInfo ->
            this@PlayerWindowManager.pendingFullscreenInfo = null
            pdfsInfo.pendingFullscreen = false

            val playerWindow = obtainPlayerWindow(host)
            val coverLayer = playerWindow.getFullscreenCoverLayer()
            val appId = host.getAppId()
            // These ids come from the window's fullscreen layer and are used only to resolve the
            // context. Callbacks and the container lookup use the ids saved in pdfsInfo.
            val pageId = coverLayer.pageId
            val playerId = coverLayer.playerId

            val vpc = vpcMap.get(pdfsInfo.pageId)
            val changeToVideoPlayer = vpc?.findCoverLayer(pdfsInfo.playerId)

            // Shared by the three restore paths below, so the exit runs the same way whether or
            // not a configuration change is awaited.
            fun handleTaskInner(vpc: VideoPlayerContext?) {

                onScreenOrientationChanged(
                    vpc,
                    pdfsInfo.pageId,
                    pdfsInfo.playerId,
                    changeToVideoPlayer,
                    host,
                    false,
                    0
                )

            }

            // 原方向跟随用户且配置方向未变时，无需等待配置变化
            if (notFullscreenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER
                || notFullscreenOrientation == ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            ) {
                // A user-driven orientation whose configuration is already the same will trigger
                // no configuration change, so the restore runs at once.
                if (notFullscreenConfigurationOrientation == activity.resources.configuration.orientation) {
                    activity.setRequestedOrientation(notFullscreenOrientation)
                    PlayerServiceManager.obtainPlayerContext(appId, pageId, playerId) { vpc ->
                        handleTaskInner(vpc)
                    }
                    return
                }
            }

            // If the requested orientation already equals the saved one, for example portrait
            // before and portrait during fullscreen, no change will come, so the restore runs
            // directly.
            if (activity.getRequestedOrientation() == notFullscreenOrientation) {
                activity.setRequestedOrientation(notFullscreenOrientation)
                PlayerServiceManager.obtainPlayerContext(appId, pageId, playerId) { vpc ->
                    handleTaskInner(vpc)
                }
            } else {
                // The done flag lets the restore run once, whether a real change arrives first or
                // the timeout does. The listener unregisters itself and posts the restore to the
                // main handler.
                val configChangeListener = object : ComponentCallbacks {
                    var done = false

                    override fun onConfigurationChanged(newConfig: Configuration) {
                        if (done) return
                        done = true
                        activity.applicationContext.unregisterComponentCallbacks(this)
                        MainHandler.getHandler().post {
                            PlayerServiceManager.obtainPlayerContext(appId, pageId, playerId) { vpc ->
                                handleTaskInner(vpc)
                            }
                        }
                    }

                    override fun onLowMemory() {
                    }
                }
                // 注册配置改变监听器
                activity.applicationContext.registerComponentCallbacks(configChangeListener)
                activity.setRequestedOrientation(notFullscreenOrientation)
                // An unspecified or sensor-driven orientation leaves the configuration as it is
                // when the device is already held that way, so no change may ever come; the
                // restore then runs after a timeout.
                MainHandler.getHandler().postDelayed({
                    // The fallback calls the listener directly. If the real change was handled
                    // already, done makes this call return at once.
                    configChangeListener.onConfigurationChanged(activity.resources.configuration)
                }, 1000L)
            }
        }
    }

    /**
     * 停止直播播放器的画中画模式。
     * 
     * 该方法负责终止当前直播播放器的画中画模式，并清理相关的内容。
     * 
     * @param host 代表当前应用的上下文和活动信息。用于获取正确的播放窗口。
     */
    fun stopLivePlayerPipMode(host: Host, livePlayerContext: LivePlayerContext? = null) {
        // 检查当前是否处于直播播放器的画中画模式。
        val livePlayerPipMode = livePlayerInPipMode ?: return
        // The recorded context must still report PiP. The context passed in, if any, is the one
        // resumed, not the recorded one.
        if (!livePlayerPipMode.isInPipMode()) return
        // 获取播放窗口并停止画中画模式。
        obtainPlayerWindow(host).exitLivePlayerPip()
        // 通知直播组件离开画中画模式。
        liveComponentNotifyEnterOrLeave(host, livePlayerPipMode.getNativeViewId(), false)
        livePlayerContext?.resume()
        // 清理直播播放器画中画模式的上下文信息。
        livePlayerInPipMode = null
    }

    fun stopLivePusherPipMode(host: Host, livePusherContext: LivePusherContext, delay: Boolean) {
        // With delay false, the method calls itself again 500 ms later with delay true, using the
        // pusher's own host instead of the host given here.
        if (!delay) {
            MainHandler.getHandler().postDelayed({
                stopLivePusherPipMode(livePusherContext.getHost(), livePusherContext, true)
            }, 500)
            return
        }
        // 检查当前是否处于直播推送器的画中画模式。
        val livePusherPipMode = livePusherInPipMode ?: return
        if (!livePusherPipMode.isInPipMode()) return
        // 获取播放窗口并停止画中画模式。
        obtainPlayerWindow(host).exitLivePusherPip()
        // 通知直播组件离开画中画模式。
        liveComponentNotifyEnterOrLeave(livePusherPipMode.getHost(), livePusherPipMode.getNativeViewId(), false)
        livePusherContext.onExitPip()
        // keepInPip is cleared 800 ms after the exit, which is after the field is cleared below.
        MainHandler.getHandler().postDelayed({
            livePusherContext.setKeepInPip(false)
        }, 800)
        // 清理直播推流器画中画模式的上下文信息。
        livePusherInPipMode = null
    }

    fun stopVideoPipMode(host: Host) {
        // 检查当前是否处于视频画中画模式。
        val videoPlayerPipMode = videoPlayerInPipMode ?: return
        // Stops unless the recorded video still reports PiP. A released player does not get the
        // cover layer's surface back.
        if (!videoPlayerPipMode.isInPipMode()) return
        // 获取播放窗口并停止画中画模式。
        obtainPlayerWindow(host).exitVideoPip()
        // 通知离开画中画模式的状态。
        videoNotifyEnterOrLeave(host, videoPlayerPipMode, false)
        // 将封面层的Surface重新设置给播放器
        if (!videoPlayerPipMode.isReleased()) {
            videoPlayerPipMode.getCoverLayer()?.obtainSurface {
                videoPlayerPipMode.setSurface(it)
            }
        }
        videoPlayerPipMode.setKeepInPip(false)
        // 清理视频画中画模式的上下文信息。
        videoPlayerInPipMode = null
    }

    /**
     * Returns the same shared window as obtainPlayerWindow, creating it if needed.
     */
    fun takeControl(host: Host): PlayerWindowView {
        return obtainPlayerWindow(host)
    }

    /**
     * Removing a callback that is not registered is ignored.
     */
    fun unregisterOnFullscreenStateCallback(callback: OnFullscreenStateCallback) {
        if (fullscreenStateCallbacks.contains(callback).not()) return
        fullscreenStateCallbacks.remove(callback)
    }

    fun unregisterVideoPlayerContainer(vpc: VideoPlayerContainer) {
        vpcMap.remove(vpc.pageCoreId)
    }

    fun videoNotifyEnterOrLeave(host: Host, pContext: VideoPlayerContext, isEnter: Boolean) {
        val json = JSONObject()
        // The event name carries the video id and the type: id "v7" entering gives
        // "pictureInPictureStatus_v7_enter".
        val eventType = if (isEnter) {
            "enter"
        } else {
            "leave"
        }
        json.put("type", eventType)
        host.sendToServiceJSBridge(
            "pictureInPictureStatus_${pContext.getVideoId()}_${eventType}",
            json.toString(),
            0,
            null
        )
    }

    private interface OrientationChangeCallback {
        fun onOrientationChangeCompleted()
    }

    /**
     * The ids name the player shown in fullscreen. The orientation, system UI flags and cutout
     * mode are taken at the moment startFullscreenMode was called.
     */
    private data class PendingFullscreenInfo(
        val pageId: Int,
        val playerId: String,
        var pendingFullscreen: Boolean,
        var oldOrientationIfNeedRotate: Int,
        val oldSystemUiVisibility: Int,
        val cutoutMode: Int
    )

    /**
     * oldOrientation receives the requested fullscreen orientation on entry and 0 on exit.
     */
    interface OnFullscreenStateCallback {
        fun onFullscreenStateChanged(
            pageCoreId: Int,
            coverLayer: VideoCoverLayer,
            videoId: String,
            fullscreen: Boolean,
            oldOrientation: Int
        )
    }

    /**
     * Iterated with CollectionUtils2.forEachSafely in onScreenOrientationChanged; register and
     * unregister change it.
     */
    private val fullscreenStateCallbacks = LinkedList<OnFullscreenStateCallback>()

}
