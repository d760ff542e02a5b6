/*
 * Feeds a banner whose pages show either an image or a video player, depending on whether the page
 * has a non-blank video. Each bound video player starts muted once prepared. A VolumeObserver is
 * attached to the player and forwards volume changes to it, capped at 100. Players are kept in
 * volumeObservers together with their latest observer. pauseVideo pauses all of them, while
 * stopObserve stops the observers, destroys the players and empties the map.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ItemCourseDetailBannerImageBinding
import com.alvevex.ytvip.databinding.ItemCourseDetailBannerVideoBinding
import com.alvevex.ytvip.widget.VolumeObserver
import com.alvevex.ytvip.widget.newplayer.TorlevoPlayerView
import com.youth.banner.adapter.BannerAdapter

class CourseDetailBannerAdapter(val data: List<Page>?) :
    BannerAdapter<CourseDetailBannerAdapter.Page, CourseDetailBannerAdapter.ItVH>(data) {
    /**
     * A page with a null or blank video, or a position with no page, gets the image layout.
     */
    override fun getItemViewType(position: Int): Int {
        val realData: CourseDetailBannerAdapter.Page? = getRealData(position)
        return if (realData?.video.isNullOrBlank()) {
            ITEM_TYPE_IMAGE
        } else ITEM_TYPE_VIDEO
    }


    /**
     * isNew chooses setVideoUrl, which is skipped when video is null, over setVideoInfo, which is
     * called even with null values.
     */
    data class Page(
        val cover: String?,
        val video: String? = null,
        val isNew: Boolean = false
    )

    /**
     * The layout follows the view type, so onBindView can tell the page kind from the binding
     * class alone.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ItVH {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent?.context),
            if (viewType == ITEM_TYPE_VIDEO) R.layout.item_course_detail_banner_video else R.layout.item_course_detail_banner_image,
            parent,
            false
        )
        return ItVH(binding)
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onBindView(holder: ItVH?, data: Page?, position: Int, size: Int) {
        val binding = holder?.binding
        if (binding is ItemCourseDetailBannerImageBinding) {
            binding.imgUrl = data?.cover
        } else if (binding is ItemCourseDetailBannerVideoBinding) {
            val widgetPlayer = binding.widgetPlayer
            if (data?.isNew == true) {
                data.video?.let { video ->
                    widgetPlayer.setVideoUrl(video, data.cover)
                }
            } else {
                widgetPlayer.setVideoInfo(data?.video, data?.cover)
            }
            widgetPlayer.binding.plPlayer.setAutoContinue(false)
            // Start muted once the player is prepared
            widgetPlayer.binding.plPlayer.setOutPreparedListener {
                widgetPlayer.setPlayerVolume(0, 0)
                widgetPlayer.play()
            }
            // Every bound player is kept with its one observer: a player bound again stops the
            // observer of its earlier bind, and pauseVideo and stopObserve reach every player.
            val volumeObserver = VolumeObserver(widgetPlayer.binding.root.context) { volume ->
                widgetPlayer.setPlayerVolume(if (volume > 100) 100 else volume, if (volume > 100) 100 else volume)
            }
            // Observation starts before the map entry is stored. Its callback caps the level, so a
            // reading of 130 reaches the player as 100 for both arguments.
            volumeObserver.startObserving()
            volumeObservers.put(widgetPlayer.binding.plPlayer, volumeObserver)?.stopObserving()
        }
    }

    /**
     * Keys are player views, so a recycled holder whose player is bound again replaces its own
     * entry instead of adding a new one.
     */
    val volumeObservers = HashMap<TorlevoPlayerView, VolumeObserver>()


    class ItVH(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stops every observer, destroys every bound player and clears them so pauseVideo becomes a
     * no-op.
     */
    fun stopObserve() {
        volumeObservers.forEach { (player, observer) ->
            observer.stopObserving()
            player.destroy()
        }
        volumeObservers.clear()
    }

    /**
     * Observers keep running while players are paused, so volume changes still reach a paused
     * player.
     */
    fun pauseVideo() {
        volumeObservers.keys.forEach { it.pause() }
    }

}

/**
 * Both constants are private to this file, and only the difference between them matters to
 * getItemType and onCreateHolder.
 */
private const val ITEM_TYPE_VIDEO = 0
private const val ITEM_TYPE_IMAGE = 1
