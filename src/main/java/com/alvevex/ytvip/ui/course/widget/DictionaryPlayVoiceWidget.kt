/*
 * Shows a word's phonetic symbol with a US or other-accent flag, and plays its pronunciation audio
 * when the play button is tapped. setData must be called before taps do anything, because playback
 * needs a non-empty audio URL. Each play releases any previous MediaPlayer and shows an animated
 * GIF on the button until playback completes, then restores the static play icon. The player is
 * also released when the view is detached.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.WordBean
import com.alvevex.ytvip.databinding.WidgetDictionaryPlayVoiceBinding

class DictionaryPlayVoiceWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0)
	: ConstraintLayout(context, attrs, defStyle) {

	private var sound: WordBean.SoundBean? = null
	private val binding =
			DataBindingUtil.inflate<WidgetDictionaryPlayVoiceBinding>(LayoutInflater.from(context), R.layout.widget_dictionary_play_voice, this, true)
	private var mediaPlayer: MediaPlayer? = null
	private val streamType = AudioManager.STREAM_MUSIC
	private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

	init {
		binding.ivPlay.setOnClickListener { view ->
			if (sound?.audio?.isNotEmpty() == true) {
				playVoice(sound?.audio, view as ImageView)
			}
		}
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		mediaPlayer?.release()
		mediaPlayer = null
	}

	private fun playVoice(url: String?, ivPlayVoice: ImageView) {
		mediaPlayer?.release()
		mediaPlayer = MediaPlayer().apply {
			//静音时音量置30%
			if (audioManager.getStreamVolume(streamType) == 0) {
				val max = audioManager.getStreamMaxVolume(streamType)
				val value = max * 0.3
				audioManager.setStreamVolume(streamType, value.toInt(), 0)
			}

			setDataSource(url)
			// Preparation happens off the calling thread, and playback starts only from the
			// prepared callback.
			prepareAsync()
			setOnPreparedListener {
				start()
			}
			setOnCompletionListener {
				Glide.with(context).clear(ivPlayVoice)
				ivPlayVoice.setImageResource(R.mipmap.icon_dictionary_pop_play)
				release()
			}
		}
		Glide.with(context).asGif().load(R.drawable.icon_dictionary_play_voice)
				.into(ivPlayVoice)
	}

	fun setData(soundBean: WordBean.SoundBean) {
		this.sound = soundBean
		binding.tvVoiceUk.text = soundBean.symbol
		binding.ivPlay.setImageResource(R.mipmap.icon_dictionary_pop_play)
		// Only the exact value "us" selects the US icon; any other type, including null, shows the
		// other flag.
		binding.ivLeft.setImageResource(if (soundBean.type == "us") R.mipmap.icon_us else R.mipmap.icon_en)
	}
}
