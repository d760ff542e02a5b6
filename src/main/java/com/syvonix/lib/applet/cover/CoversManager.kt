/*
 * Runs the native overlay "covers" (image, scroll and text views laid over a page) from JSON
 * commands and reports each result back through PageCore. Every insert, update, remove or animate
 * call parses its JSON with Gson and looks up a parent or target by view tag. The search goes
 * through the scroll layout, the fixed layout, the extra parents and the player window. It then
 * answers the caller's callbackId with an ok or fail string. Touch, scroll and image-load events
 * from the covers go back the other way as named events with JSON payloads. An insert that names a
 * parentId runs 100 ms later on the main handler, so its result callback, and the cover itself,
 * appear only after the call has returned.
 */
package com.syvonix.lib.applet.cover

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOkString
import com.syvonix.lib.applet.engine.PageCore
import com.syvonix.lib.applet.main.host.Host
import com.syvonix.lib.applet.media.video.PlayerWindowView
import com.syvonix.lib.applet.media.video.VideoCoverLayer
import com.syvonix.lib.applet.modules.ext.DensityUtils
import com.syvonix.lib.applet.modules.ext.FloatConverter
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.page.components.coverview.model.AnimateParams
import com.syvonix.lib.applet.page.components.coverview.model.CoverParams
import com.syvonix.lib.applet.page.components.coverview.model.RemoveParams
import com.syvonix.lib.applet.utils.MainHandler
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject

/**
 * A null callback makes every result and every event a silent no-op. A false touchEnabled attaches
 * no touch listeners to new covers. A non-null onImageLoaded takes the place of the page's
 * image-load event.
 */
internal class CoversManager(
    private val host: Host?,
    private val callback: PageCore?,
    private val scrollCoversLayout: CoversLayout,
    private val fixedCoversLayout: CoversLayout,
    otherParents: List<FrameLayout>,
    private val touchEnabled: Boolean = true,
    private val onImageLoaded: (() -> Unit)? = null
) : CoverOperations {
    /**
     * Taken from the scroll layout. The player-window lookups below only work when this context is
     * an Activity. Otherwise every video branch is skipped.
     */
    private val context by lazy { scrollCoversLayout.context }
    private val gson by lazy { Gson() }
    /**
     * A mutable copy of otherParents, so addExtraParent can grow it without touching the caller's
     * list. findCoverViewById searches it in insertion order.
     */
    private val extraParents = mutableListOf<FrameLayout>().apply {
        addAll(otherParents)
    }

    companion object {
        private const val TAG = "CoversManager"
    }

    /**
     * The image cover gets the shared touch callback plus a load listener that routes to
     * onCoverImageLoad.
     */
    override fun insertImageView(json: String?, callbackId: String?) {
        insertCover(json, callbackId, "insertImageView") { parent, coverParams ->
            CoverImage(
                context,
                host,
                parent,
                coverParams,
                callback,
                createCoverListener(),
                object : CoverImage.ImageLoadListener {
                    override fun onLoad(coverImage: CoverImage, width: Int, height: Int) {
                        onCoverImageLoad(coverImage, width, height)
                    }
                })
        }
    }

    /**
     * The scroll view gets its own listener type only when touchEnabled is true. Its start and end
     * callbacks map to the same touch events as the other covers, and it adds onScroll.
     */
    override fun insertScrollView(json: String?, callbackId: String?) {
        insertCover(json, callbackId, "insertScrollView") { parent, coverParams ->
            CoverScrollView(
                context,
                parent,
                coverParams,
                if (touchEnabled) object : CoverScrollView.ScrollTouchListener {
                    override fun onTouchCancel(cover: Cover<*>, event: MotionEvent) {
                        onCoverTouchCancel(cover, event)
                    }

                    override fun onTouchEnd(cover: Cover<*>, event: MotionEvent) {
                        onCoverTouchEnd(cover, event)
                    }

                    override fun onTouchMove(cover: Cover<*>, event: MotionEvent) {
                        onCoverTouchMove(cover, event)
                    }

                    override fun onTouchStart(cover: Cover<*>, event: MotionEvent) {
                        onCoverTouchStart(cover, event)
                    }

                    override fun onScroll(cover: Cover<*>, event: MotionEvent) {
                        onCoverViewScroll(cover, event)
                    }

                    override fun onTap(cover: Cover<*>, event: MotionEvent) {
                        onCoverTap(cover, event)
                    }
                } else null
            )
        }
    }

    /**
     * The text cover uses the same touch callback as images. Its insert path and the result it
     * reports are the same as the other inserts.
     */
    override fun insertTextView(json: String?, callbackId: String?) {
        insertCover(json, callbackId, "insertTextView") { parent, coverParams ->
            LabelCoverView(context, parent, coverParams, callback, createCoverListener())
        }
    }

    /**
     * All three removes share removeCover. The method name only changes the name inside the result
     * string, so any Cover carrying the tag is removed whatever its kind.
     */
    override fun removeImageView(json: String?, callbackId: String?) {
        removeCover(json, callbackId, "removeImageView")
    }

    override fun removeScrollView(json: String?, callbackId: String?) {
        removeCover(json, callbackId, "removeScrollView")
    }

    override fun removeTextView(json: String?, callbackId: String?) {
        removeCover(json, callbackId, "removeTextView")
    }

    /**
     * Updates work the same way. The name only labels the result, and applyCoverParams runs on
     * whichever Cover the tag finds.
     */
    override fun updateImageView(json: String?, callbackId: String?) {
        updateCover(json, callbackId, "updateImageView")
    }

    override fun updateScrollView(json: String?, callbackId: String?) {
        updateCover(json, callbackId, "updateScrollView")
    }

    override fun updateTextView(json: String?, callbackId: String?) {
        updateCover(json, callbackId, "updateTextView")
    }

    /**
     * Parents added here are searched by later calls, both as insert parents and as update, remove
     * or animate targets.
     */
    fun addExtraParent(viewGroup: FrameLayout) {
        extraParents.add(viewGroup)
    }

    /**
     * The createCover factory gets the chosen parent and the parsed params. This method never adds
     * the view to the parent itself, so attaching is the factory's job.
     */
    fun insertCover(
        json: String?,
        callbackId: String?,
        methodName: String,
        createCover: (FrameLayout, CoverParams) -> Unit
    ) {
        FLog.d(TAG, "insert $methodName : $json, $callbackId")
        // Null or blank JSON fails at once, even when the request would have gone through the
        // delayed parent path.
        if (json.isNullOrBlank()) {
            FLog.d(TAG, "$methodName : fail with NullOrBlank")
            callbackFailure(callbackId, methodName)
            return
        }

        // Parse exceptions are logged and turned into null, so they reach the same failure
        // callback as a null result.
        val coverParams = try {
            gson.fromJson(json, CoverParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            FLog.d(TAG, "$methodName : fail with ${e.message}")
            null
        }

        if (coverParams == null) {
            callbackFailure(callbackId, methodName)
            return
        }

        // The player window is read once, here. The delayed block below checks isShowing on this
        // captured reference when it runs, not when the call was made.
        val activity = context as? Activity
        val videoContainer = activity?.findViewById<ViewGroup>(R.id.fin_applet_player_window) as? PlayerWindowView

        val parentId = coverParams.parentId
        if (!parentId.isNullOrBlank()) {
            // The parent lookup and both result callbacks run inside this runnable after 100 ms. A
            // parent only has to exist by then, and a failure is also reported late.
            MainHandler.getHandler().postDelayed({
                // Search order: the scroll layout, then the fixed layout, then the extra parents
                // and the showing player window. The first tag match wins.
                val maybeParent =
                    scrollCoversLayout.findViewWithTag<FrameLayout>(parentId) ?: fixedCoversLayout.findViewWithTag(parentId)
                    ?: findCoverViewById(parentId)

                val parent = when {
                    // Covers both no match (null) and a match that is not a FrameLayout.
                    // return@postDelayed leaves only the runnable, after sending the failure.
                    maybeParent !is FrameLayout -> {
                        FLog.d(TAG, "$methodName : fail with null parent cover view")
                        callbackFailure(callbackId, methodName)
                        return@postDelayed
                    }
                    // 当有 coverVideo 且同层播放，则把 cover 插入到 coverVideo 中
                    videoContainer != null && videoContainer.isShowing() && maybeParent is VideoCoverLayer -> {
                        videoContainer.getCoverContainer()
                    }
                    else -> maybeParent
                }
                createCover(parent, coverParams)
                callbackSuccess(callbackId, methodName)
            }, 100)
        } else {
            // The order of these branches sets priority. With fixed=true and the player window
            // showing, the cover still goes into the video container. A null fixed counts as not
            // fixed.
            when {
                // 当有单层 video 播放，且播放是单层，则插入到视频层
                videoContainer != null && videoContainer.isShowing() -> {
                    createCover(videoContainer, coverParams)
                }
                // 当 cover 是 fixed 布局，则插入到 fixed 布局
                coverParams.fixed == true -> {
                    createCover(fixedCoversLayout, coverParams)
                }
                // 默认插入到 scroll 布局
                else -> {
                    createCover(scrollCoversLayout, coverParams)
                }
            }
            // Here success is sent right away, on the caller's thread, unlike the delayed parentId
            // path.
            callbackSuccess(callbackId, methodName)
        }
    }

    /**
     * Finds the cover by viewId and lets the cover apply the new params itself. Nothing here moves
     * it to another parent, even if parentId or fixed changed.
     */
    fun updateCover(json: String?, callbackId: String?, methodName: String) {
        FLog.d(TAG, "$methodName : $json, $callbackId")
        if (json.isNullOrBlank()) {
            callbackFailure(callbackId, methodName)
            return
        }

        val coverParams = try {
            gson.fromJson(json, CoverParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (coverParams == null) {
            callbackFailure(callbackId, methodName)
            return
        }
        val viewId = coverParams.viewId
        // Lookup order: scroll layout, fixed layout, extra parents, and the player window only
        // while it is showing.
        val cover = scrollCoversLayout.findViewWithTag<View>(viewId)
            ?: fixedCoversLayout.findViewWithTag(viewId)
            ?: findCoverViewById(viewId)
        if (cover == null) {
            callbackFailure(callbackId, methodName)
            return
        }
        // A tag match that is not a Cover fails. One example is an extra parent FrameLayout whose
        // own tag equals viewId.
        if (cover !is Cover<*>) {
            callbackFailure(callbackId, methodName)
            return
        }
        cover.applyCoverParams(coverParams)
        callbackSuccess(callbackId, methodName)
    }

    fun removeCover(json: String?, callbackId: String?, methodName: String) {
        FLog.d(TAG, "$methodName : $json, $callbackId")
        if (json.isNullOrBlank()) {
            callbackFailure(callbackId, methodName)
            return
        }

        // Removal needs only the fields of RemoveParams, not a full CoverParams.
        val removeParams = try {
            gson.fromJson(json, RemoveParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (removeParams == null) {
            callbackFailure(callbackId, methodName)
            return
        }
        val viewId = removeParams.viewId
        // Unlike update and animate, this checks the player window whether or not it is showing.
        // That check comes after the fixed layout and before the extra parents.
        val view = scrollCoversLayout.findViewWithTag<View>(viewId)
            ?: fixedCoversLayout.findViewWithTag(viewId)
            ?: ((context as? Activity)?.findViewById<ViewGroup>(R.id.fin_applet_player_window) as? PlayerWindowView)
                ?.findViewWithTag(viewId)
            ?: findCoverViewById(viewId)

        if (view == null) {
            callbackFailure(callbackId, methodName)
            return
        }
        if (view !is Cover<*>) {
            callbackFailure(callbackId, methodName)
            return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        callbackSuccess(callbackId, methodName)
    }

    /**
     * Each extra parent matches on its own tag first, then on its descendants, and the first hit
     * stops the loop. The player window is tried only if no extra parent matched and it is
     * showing.
     */
    private fun findCoverViewById(viewId: String?): View? {
        var cover: View? = null
        for (parent in extraParents) {
            cover = if (parent.tag == viewId) parent else parent.findViewWithTag<View>(viewId)
            if (cover != null) {
                break
            }
        }
        if (cover == null) {
            val activity = context as? Activity
            val videoContainer = activity?.findViewById<ViewGroup>(R.id.fin_applet_player_window) as? PlayerWindowView
            if (videoContainer != null && videoContainer.isShowing()) {
                cover = videoContainer.findViewWithTag(viewId)
            }
        }
        return cover
    }

    /**
     * Animates a cover toward finalStyle. Success is reported as soon as the animation starts, not
     * when it ends.
     */
    fun animateCoverView(json: String?, callbackId: String?) {
        FLog.d(TAG, "animateCoverView : $json, $callbackId")
        if (json.isNullOrBlank()) {
            callbackFailure(callbackId, "animateCoverView")
            return
        }

        val animateParams = try {
            gson.fromJson(json, AnimateParams::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (animateParams == null) {
            callbackFailure(callbackId, "animateCoverView")
            return
        }

        // A missing finalStyle fails before any view lookup.
        val finalStyle = animateParams.finalStyle ?: run {
            callbackFailure(callbackId, "animateCoverView")
            return
        }

        val viewId = animateParams.viewId
        val view = scrollCoversLayout.findViewWithTag<View>(viewId)
            ?: fixedCoversLayout.findViewWithTag(viewId)
            ?: findCoverViewById(viewId)

        if (view == null) {
            callbackFailure(callbackId, "animateCoverView")
            return
        }
        if (view !is Cover<*>) {
            callbackFailure(callbackId, "animateCoverView")
            return
        }

        val x: Float
        val y: Float
        // The presence of offsetTop picks the coordinate pair. If offsetTop is 10, left is 5 and
        // offsetLeft is absent, x comes from orZero(offsetLeft) and left is ignored.
        if (finalStyle.offsetTop != null) {
            // Both values become translations, so they move the view relative to its laid-out
            // position rather than setting its layout margins.
            x = DensityUtils.dpToPx(context, FloatConverter.orZero(finalStyle.offsetLeft)).toFloat()
            y = DensityUtils.dpToPx(context, FloatConverter.orZero(finalStyle.offsetTop)).toFloat()
        } else {
            x = DensityUtils.dpToPx(context, FloatConverter.orZero(finalStyle.left)).toFloat()
            y = DensityUtils.dpToPx(context, FloatConverter.orZero(finalStyle.top)).toFloat()
        }

        // An omitted field animates back to identity. For example, a view at alpha 0.5 with no
        // opacity given goes to 1, and one at scaleX 2 with no scaleX goes to 1.
        val opacity = FloatConverter.orDefault(finalStyle.opacity, 1f)
        val rotate = FloatConverter.orZero(finalStyle.rotate)
        val scaleX = FloatConverter.orDefault(finalStyle.scaleX, 1f)
        val scaleY = FloatConverter.orDefault(finalStyle.scaleY, 1f)

        // Only properties that differ from the view's current value are added to the animator, so
        // unchanged ones are left alone. The duration comes straight from the params.
        val animate = view.animate().setDuration(animateParams.duration)
        if (view.rotation != rotate) {
            animate.rotation(rotate)
        }
        if (view.alpha != opacity) {
            animate.alpha(opacity)
        }
        if (view.scaleX != scaleX) {
            animate.scaleX(scaleX)
        }
        if (view.scaleY != scaleY) {
            animate.scaleY(scaleY)
        }
        if (view.translationX != x) {
            animate.translationX(x)
        }
        if (view.translationY != y) {
            animate.translationY(y)
        }
        // The start and end actions get the same final targets computed above.
        animate
            .withStartAction(AnimateStartAction(scaleX, scaleY, finalStyle, view, x, y))
            .withEndAction(AnimateEndAction(scaleX, scaleY, finalStyle, view, x, y))
            .start()
        callbackSuccess(callbackId, "animateCoverView")
    }

    /**
     * Returns null when touch is off, so covers built with it report no touches. Down and Up map
     * to the start and end events.
     */
    private fun createCoverListener(): Cover.CoverCallback? {
        return if (touchEnabled) object : Cover.CoverCallback {
            override fun onTouchCancel(cover: Cover<*>, event: MotionEvent) {
                onCoverTouchCancel(cover, event)
            }

            override fun onTouchUp(cover: Cover<*>, event: MotionEvent) {
                onCoverTouchEnd(cover, event)
            }

            override fun onTouchMove(cover: Cover<*>, event: MotionEvent) {
                onCoverTouchMove(cover, event)
            }

            override fun onTouchDown(cover: Cover<*>, event: MotionEvent) {
                onCoverTouchStart(cover, event)
            }

            override fun onTap(cover: Cover<*>, event: MotionEvent) {
                onCoverTap(cover, event)
            }
        } else null
    }

    /**
     * CoverImage and other covers use different event names. The same split holds for the end,
     * move, cancel and tap handlers below.
     */
    fun onCoverTouchStart(cover: Cover<*>, event: MotionEvent) {
        dispatchCoverEvent(
            if (cover is CoverImage) "custom_event_onCoverImageTouchStartEvent" else "custom_event_onCoverViewTouchStartEvent",
            cover,
            event
        )
    }

    fun onCoverTouchEnd(cover: Cover<*>, event: MotionEvent) {
        dispatchCoverEvent(
            if (cover is CoverImage) "custom_event_onCoverImageTouchEndEvent" else "custom_event_onCoverViewTouchEndEvent",
            cover,
            event
        )
    }

    fun onCoverTouchMove(cover: Cover<*>, event: MotionEvent) {
        dispatchCoverEvent(
            if (cover is CoverImage) "custom_event_onCoverImageTouchMoveEvent" else "custom_event_onCoverViewTouchMoveEvent",
            cover,
            event
        )
    }

    fun onCoverTouchCancel(cover: Cover<*>, event: MotionEvent) {
        dispatchCoverEvent(
            if (cover is CoverImage) "custom_event_onCoverImageTouchCancelEvent" else "custom_event_onCoverViewTouchCancelEvent",
            cover,
            event
        )
    }

    fun onCoverTap(cover: Cover<*>, event: MotionEvent) {
        dispatchCoverEvent(
            if (cover is CoverImage) "custom_event_onCoverImageTapEvent" else "custom_event_onCoverViewTapEvent",
            cover,
            event
        )
    }

    /**
     * Only a CoverScrollView sends this event. scrollTop is its scrollY in pixels, and the payload
     * carries no touches.
     */
    fun onCoverViewScroll(cover: Cover<*>, event: MotionEvent) {
        if (callback != null) {
            val viewId = cover.coverParams.viewId
            FLog.d(TAG, "onCoverViewScrollEvent $viewId ${event.actionIndex}")
            if (cover is CoverScrollView) {
                val params = JSONObject()
                    .put("viewId", viewId)
                    .put("scrollTop", cover.scrollY)
                callback.sendEvent(
                    "custom_event_onCoverViewScrollEvent",
                    params.toString()
                )
            }
        }
    }

    /**
     * If onImageLoaded is set, it alone is invoked and the page gets no load event, whatever the
     * callback is. The width and height are then dropped.
     */
    fun onCoverImageLoad(coverImage: CoverImage, width: Int, height: Int) {

        if (onImageLoaded != null) {
            onImageLoaded.invoke()
            return
        }

        if (callback != null) {
            val coverParams = coverImage.coverParams
            val viewId = coverParams.viewId
            FLog.d(TAG, "onCoverImageViewLoad $viewId, $width, $height")
            val params = JSONObject()
                .put("viewId", viewId)
                .put("width", width)
                .put("height", height)
            callback.sendEvent(
                "custom_event_onCoverImageViewLoad",
                params.toString()
            )
        }
    }

    /**
     * Builds a single-touch payload. clientX and clientY are the event coordinates relative to the
     * view, and pageX and pageY are the raw screen coordinates.
     */
    private fun dispatchCoverEvent(eventName: String, cover: Cover<*>, event: MotionEvent) {
        if (callback != null) {
            val coverParams = cover.coverParams
            val viewId = coverParams.viewId
            FLog.d(TAG, "$eventName $viewId $coverParams ${event.actionIndex}")
            val touches = JSONArray().put(
                JSONObject()
                    .put("clientX", event.x)
                    .put("clientY", event.y)
                    .put("pageX", event.rawX)
                    .put("pageY", event.rawY)
                    .put("force", event.pressure)
                    .put("identifier", 0) // 暂时只支持单点
            )
            val params = JSONObject()
                .put("viewId", viewId)
                .put("touches", touches)
            callback.sendEvent(
                eventName,
                params.toString()
            )
        }
    }

    /**
     * The result string is built from methodName, so the page sees for example an insertImageView
     * failure even when the cause was a parse error.
     */
    fun callbackFailure(callbackId: String?, methodName: String) {
        callback?.invokeCallback(callbackId, apiFailString(methodName))
    }

    fun callbackSuccess(callbackId: String?, methodName: String) {
        callback?.invokeCallback(callbackId, apiOkString(methodName))
    }
}
