/*
 * Renders two row types in one list: type 0 is a writing framework with clickable paragraph text
 * and a tag, and type 1 is an exam word with a play button. Both row types have a collect icon. A
 * tap on that icon goes to clickProxy, and the callback result updates both the item's flag and
 * the icon. At most one MediaPlayer is held at a time; it records the playing row in
 * playingPosition and triggers full rebinds so only that row shows the animated icon. Detaching
 * from the RecyclerView releases the player.
 */
package com.alvevex.ytvip.ui.course.adapter

import android.annotation.SuppressLint
import android.app.Service
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.RealExamWordBean
import com.alvevex.ytvip.bean.course2024.WritingFrameworkDetail
import com.alvevex.ytvip.ui.binding.setInvisible
import com.alvevex.ytvip.ui.course.widget.TextClickableView

/**
 * 命题框架，整体框架（单独收藏），考点词汇
 */
class WritingFrameworkCollectAdapter(private val clickProxy: ClickProxyListener,private val supportAI: Boolean? = false) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>() {
    private var audioManager: AudioManager? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Adapter position of the row whose audio is playing, or null when nothing plays.
     */
    private var playingPosition: Int? = null

    /**
     * Item types 0 and 1 must match the itemType values returned by the items, or convert's casts
     * below fail.
     */
    init {
        addItemType(0, R.layout.item_writing_framework)
        addItemType(1, R.layout.item_real_exam_point_db)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> {
                val framework = item as WritingFrameworkDetail
                holder.getView<TextClickableView>(R.id.tv_framework).setTextData(
                    framework.frameworkParagraphList,
                    supportAI == true,
                    this::onFrameworkTextClick
                )
                holder.setText(R.id.tv_tag, framework.subCategoryName)
                val collectView = holder.getView<ImageView>(R.id.iv_collect)
                updateCollectIcon(framework.isCollect == true, collectView)
                collectView.setOnClickListener {
                   // The collect state is written back to the item only in the callback, so a
                   // rebind before it fires still shows the old state.
                   clickProxy.clickCollect(framework) { collect ->
                       framework.isCollect = collect
                       updateCollectIcon(collect, collectView)
                   }
                }
            }
            1 -> {
                val bean = item as RealExamWordBean
                holder.setText(R.id.tv_word, bean.content)
                holder.setText(R.id.tv_word_transfer, bean.explain)
                val voiceView = holder.getView<ImageView>(R.id.iv_play)
                voiceView.setOnClickListener {
                    if (!TextUtils.isEmpty(item.audio_file_oss_link)) {
                        playAudio(bean.audio_file_oss_link, holder.absoluteAdapterPosition)
                    }
                }
                // Every row but the playing one shows the static voice icon, so a recycled view
                // never keeps a stale animation.
                if (playingPosition == null || holder.absoluteAdapterPosition != playingPosition) {
                    voiceView.setImageResource(R.mipmap.icon_shine_point_voice)
                } else {
                    Glide.with(context).asGif().load(R.drawable.icon_voice_play).into(voiceView)
                }
                holder.setImageResource(
                    R.id.iv_collect,
                    if (bean.is_collect) R.drawable.icon_point_collect else R.drawable.icon_point_not_collect
                )
                val collectView = holder.getView<ImageView>(R.id.iv_collect)
                updateCollectIcon(bean.is_collect, collectView)
                collectView.setOnClickListener {
                    clickProxy.clickCollect(bean) {
                        item.is_collect = it
                        updateCollectIcon(it, collectView)
                    }
                }

                // Passes true for every row except the last, where getItemPosition equals
                // itemCount - 1.
                holder.getView<View>(R.id.view_divide).setInvisible(getItemPosition(item)!= itemCount - 1)
            }
        }
    }

    private fun onFrameworkTextClick(text: String?) {

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun playAudio(audio_file_oss_link: String?, absoluteAdapterPosition: Int) {
        // Frees any earlier player first, so starting a new clip stops the previous one.
        mediaPlayer?.release()
        val player = MediaPlayer()
        if (audioManager == null) {
            audioManager = context.getSystemService(Service.AUDIO_SERVICE) as AudioManager
        }
        val currVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
        // Only a muted music stream is raised, to 30 percent of its maximum: a maximum of 15 gives
        // 4.5, truncated to 4.
        if (currVolume == 0) {
            val maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
            val volume = (maxVolume * 0.3).toInt()
            audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        }
        player.setDataSource(audio_file_oss_link)
        // Preparation is asynchronous; playingPosition is set and rows redrawn only once the
        // prepared listener fires.
        player.prepareAsync()
        player.setOnPreparedListener { mediaPlayer ->
            mediaPlayer.start()
            playingPosition = absoluteAdapterPosition
            notifyDataSetChanged()
        }
        // On completion the player releases itself and playingPosition resets, but the mediaPlayer
        // field still refers to it until the next play or release.
        player.setOnCompletionListener {mediaPlayer ->
            playingPosition = null
            mediaPlayer.release()
            notifyDataSetChanged()
        }
        mediaPlayer = player
    }

    private fun updateCollectIcon(isCollected: Boolean, collectView: ImageView) {
        collectView.setImageResource(if (isCollected) R.drawable.icon_point_collect else R.drawable.icon_point_not_collect)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        release()
    }

    /**
     * Clears the field so the next playAudio creates a fresh player.
     */
    fun release() {
        mediaPlayer?.release()
        mediaPlayer?.setOnCompletionListener(null)
        mediaPlayer = null
    }

    interface ClickProxyListener {
        fun clickCollect(item: MultiItemEntity, result: (Boolean) -> Unit)
    }
}
