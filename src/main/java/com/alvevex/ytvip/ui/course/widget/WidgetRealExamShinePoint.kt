/*
 * Shows a titled list of words with meanings, each row carrying a collect toggle and a play
 * button. setData hands the list, the divider choice and the collect callback to the adapter built
 * in init, whose convert binds each row and wires both taps. A play tap goes to playAudio, which
 * first stops whatever clip is still marked as playing, then prepares a new MediaPlayer and
 * animates the tapped icon until the clip completes. Detaching from the window releases the
 * current player.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvevex.common.widget.NiceImageView
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.RealExamWordBean
import com.alvevex.ytvip.databinding.WidgetRealExamShinePointBinding
import com.alvevex.ytvip.utils.ICallBack1

/**
 * 真题亮点词汇列表，支持收藏与发音播放
 */
class WidgetRealExamShinePoint @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding: WidgetRealExamShinePointBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_real_exam_shine_point, this, true)

    var adapter: BaseQuickAdapter<RealExamWordBean, BaseViewHolder>? = null
    /**
     * Set by setData and called after each collect tap, with the item already flipped to its new
     * state.
     */
    var callback: ICallBack1<RealExamWordBean>? = null
    /**
     * 是否显示最后一条数据的分割线
     */
    private var showLastDivider = true

    /**
     * 数据源
     */
    private var contentList: MutableList<RealExamWordBean>? = null

    /**
     * 播放器相关
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Used only to lift the music stream volume when it is muted.
     */
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * 当前语音播放的URL
     */
    private var playingUrl: String? = null
    /**
     * Icon of the row now playing, set and cleared together with playingUrl so the stop branch can
     * restore it.
     */
    private var playingView: ImageView? = null

    init {
        binding.rvContent.layoutManager = LinearLayoutManager(context)
        adapter = object : BaseQuickAdapter<RealExamWordBean, BaseViewHolder>(R.layout.item_real_exam_point) {
            override fun convert(helper: BaseViewHolder, item: RealExamWordBean) {
                helper.setText(R.id.tv_word, item.content)
                // 释义
                helper.setText(R.id.tv_word_transfer, item.explain)
                // 设置collected
                val ivCollected = helper.getView<NiceImageView>(R.id.iv_collect)
                ivCollected.setImageResource(if (item.is_collect) R.drawable.icon_point_collect else R.drawable.icon_point_not_collect)
                ivCollected.setOnClickListener {
                    // The item is changed in place, so the adapter's list keeps the new state when
                    // the row is bound again.
                    item.is_collect = !item.is_collect
                    ivCollected.setImageResource(if (item.is_collect) R.drawable.icon_point_collect else R.drawable.icon_point_not_collect)
                    callback?.todo(item)
                }
                // 判断分割线
                if (!showLastDivider) {
                    // Only the row whose position equals the list size minus one loses its
                    // divider; with 5 items, position 4 is hidden, and with no list stored the
                    // target is 0. Rows are reused, so every branch sets visibility explicitly.
                    val currentPosition = helper.absoluteAdapterPosition
                    if (currentPosition == (contentList?.size?.minus(1) ?: 0)) {
                        // 最后一个
                        helper.getView<View>(R.id.view_divide).visibility = View.INVISIBLE
                    } else {
                        helper.getView<View>(R.id.view_divide).visibility = View.VISIBLE
                    }
                } else {
                    helper.getView<View>(R.id.view_divide).visibility = View.VISIBLE
                }
                // 点击开启语音
                val ivPlay = helper.getView<ImageView>(R.id.iv_play)
                ivPlay.setOnClickListener {
                    // 播放语音
                    if (item.audio_file_oss_link.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    // The listener sits on ivPlay, so the cast hands playAudio the same icon that
                    // will show the animation.
                    playAudio(item.audio_file_oss_link!!, it as ImageView)
                }
            }
        }
        binding.rvContent.adapter = adapter
    }

    /**
     * 播放声音
     */
    private fun playAudio(url: String, view: ImageView) {
        // 判断当前是什么状态
        if (playingUrl != null && playingView != null) {
            // 停止播放
            mediaPlayer?.release()
            mediaPlayer = null
            // Clearing the Glide target first cancels the running GIF so it cannot replace the
            // static icon set next.
            Glide.with(context).clear(playingView!!)
            playingView!!.setImageResource(R.mipmap.icon_shine_point_voice)
            playingUrl = null
            playingView = null
        }

        // 播放当前url
        val player = MediaPlayer()
        // 静音时调高音量
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            // Applied only when the music stream is at 0: 30% of the maximum, truncated, so a
            // maximum of 15 gives 4.
            val volume = (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.3).toInt()
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        }
        player.setDataSource(url)
        // Preparation does not block; playback starts in the prepared listener set below.
        player.prepareAsync()
        // playingUrl and playingView are set at once, so a tap during preparation takes the stop
        // branch and releases this player before it starts.
        playingUrl = url
        playingView = view
        player.setOnPreparedListener {
            // 准备完成后开始播放
            player.start()
        }
        // Resets the captured view rather than playingView, then clears the shared state so the
        // next tap skips the stop branch.
        player.setOnCompletionListener {
            // 关闭动图
            Glide.with(context).clear(view)
            view.setImageResource(R.mipmap.icon_shine_point_voice)
            player.release()
            playingUrl = null
            playingView = null
        }
        // Kept so a later tap or detaching can release this player.
        mediaPlayer = player
        // 加载动图
        Glide.with(context).asGif().load(R.drawable.icon_voice_play).into(view)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * A null or non-empty list replaces the data, divider rule and callback; an empty list returns
     * early and leaves the previous rows and settings in place.
     */
    fun setData(contentList: MutableList<RealExamWordBean>?, isShowLastDivider: Boolean = true, callback: ICallBack1<RealExamWordBean>) {
        if (contentList != null && contentList.isEmpty()) {
            return
        } else {
            this.contentList = contentList
            this.showLastDivider = isShowLastDivider
            this.callback = callback
            adapter?.setNewInstance(contentList)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * A null or empty title hides both the title and the tip view; otherwise both are shown.
     */
    fun setTitle(title: String?) {
        if (title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
            binding.viewTip.visibility = View.GONE
            return
        }
        binding.viewTip.visibility = View.VISIBLE
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.text = title
    }
}
