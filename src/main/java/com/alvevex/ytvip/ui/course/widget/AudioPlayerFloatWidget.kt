/*
 * Shows a floating audio player panel that plays one URL or file path through a single MediaPlayer
 * and keeps its play and close state in a view model scoped to the activity. The source LiveData
 * feed setAudioSource, which resets the player and prepares it asynchronously; the prepared
 * callback then starts playback and the progress polling loop. The isClose LiveData drives the
 * slide animations: true collapses the panel and false expands it. The activity lifecycle pauses
 * playback on pause and releases the player on destroy, and detaching the view also releases it.
 * When the context is not an AppCompatActivity, no view model, click handlers or observers are set
 * up.
 */
package com.alvevex.ytvip.ui.course.widget

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import com.alvevex.ytvip.R
import com.alvevex.ytvip.databinding.ViewAudioPlayerFloatBinding

class AudioPlayerFloatWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes),AudioPlayerFloatListener {

    /**
     * Set to null by releasePlayer, so the calls made through ?. do nothing after release.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var binding: ViewAudioPlayerFloatBinding? = null
    private var viewModel: AudioPlayerFloatViewModel? = null

    init {
        initView()
    }

    private fun initView(){
        mediaPlayer = MediaPlayer()
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_audio_player_float,this,true)
        if(context is AppCompatActivity){
            (context as AppCompatActivity).lifecycle.addObserver(LifecycleEventObserver { source, event ->
                if(event==Lifecycle.Event.ON_DESTROY){
                    releasePlayer()
                }else if(event==Lifecycle.Event.ON_PAUSE){
                    if (mediaPlayer?.isPlaying == true){
                        mediaPlayer?.pause()
                        viewModel?.isPlaying?.postValue(false)
                    }
                }
            })
            // Because the provider is scoped to the activity, every widget in the same activity
            // shares this view model and its state.
            viewModel = ViewModelProvider(context as AppCompatActivity).get(AudioPlayerFloatViewModel::class.java)
            binding?.viewModel = viewModel
            binding?.lifecycleOwner = context as? AppCompatActivity
            binding?.flAction?.setOnClickListener {
                if (mediaPlayer?.isPlaying == true) {
                    pause()
                }else{
                    start()
                }
            }
            binding?.ivExpand?.setOnClickListener {
                viewModel?.isClose?.value = false
            }
            binding?.ivClose?.setOnClickListener {
                pause()
                // Null matches neither branch of the isClose observer, so closing pauses playback
                // without running an animation.
                viewModel?.isClose?.value = null
            }
            viewModel?.isClose?.observe(context as AppCompatActivity){
                if (it==true){
                    if (binding!=null && binding?.rlContent!=null){
                        collapseContent(binding?.rlContent!!,binding!!.ivExpand)
                    }
                }else if(it==false){
                    if (binding!=null && binding?.rlContent!=null){
                        expandContent(binding?.rlContent!!,binding!!.ivExpand)
                    }
                }
            }
            viewModel?.playUrl?.observe(context as AppCompatActivity){
                // Reads the current value again instead of using the lambda argument, and skips
                // null values.
                if (viewModel !=null && viewModel!!.playUrl.value!=null){
                    setAudioSource(viewModel!!.playUrl.value!!)
                }
            }
            viewModel?.playPath?.observe(context as AppCompatActivity){
                if (viewModel !=null && viewModel!!.playPath.value!=null){
                    setAudioSource(viewModel!!.playPath.value!!)
                }
            }
        }
        // Completion marks playback as stopped and collapses the panel by setting isClose to true.
        mediaPlayer?.setOnCompletionListener {
            viewModel?.isPlaying?.postValue(false)
            viewModel?.isClose?.postValue(true)
        }
        // Finishes the prepareAsync call from setAudioSource, so a new source starts playing
        // without a tap.
        mediaPlayer?.setOnPreparedListener {
            start()
        }
        // Returning false means MediaPlayer also calls the completion listener after an error, so
        // the panel collapses then too.
        mediaPlayer?.setOnErrorListener { mp, what, extra ->
            viewModel?.isPlaying?.postValue(false)
            false
        }
    }

    private fun setAudioSource(audioUrl: String) {
        try {
            binding?.pbProgress?.waiting()
            // Reset returns the player to the idle state, which setDataSource requires when an
            // earlier source was already loaded.
            mediaPlayer?.reset()
            mediaPlayer?.setDataSource(audioUrl)
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel?.isPlaying?.postValue(false)
        }
    }

    // Refreshes the progress bar every 100 ms while playback continues
    private fun startProgressUpdates() {
        // Duration is read once; for example, position 30000 of 120000 ms gives a progress of
        // 25.0.
        val duration = mediaPlayer!!.duration
        val handler = Handler()
        handler.post(object : Runnable {
            override fun run() {
                // The loop stops by itself once playback stops, and each start() posts a new loop.
                if (mediaPlayer?.isPlaying == true) {
                    val currentPosition = mediaPlayer!!.currentPosition
                    val progress: Float = (currentPosition * 1.0 / duration * 100).toFloat()
                    binding?.pbProgress?.progress(progress)
                    handler.postDelayed(this, 100)
                }
            }
        })
    }

    private fun expandContent(rlContent:View,ivExpand:ImageView){
        rlContent.visibility = View.VISIBLE
        ivExpand.visibility = View.GONE
        rlContent.animate().translationX(0f).setDuration(500).start()
    }

    private fun collapseContent(rlContent:View,ivExpand:ImageView){
        // The panel slides left by its own width and is hidden only when the animation ends;
        // expandContent shows it first and then slides it back to 0.
        rlContent.animate().translationX(-rlContent.width.toFloat()).setDuration(500).withEndAction {
            rlContent.visibility = View.GONE
            ivExpand.visibility = View.VISIBLE
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // When the activity is destroyed after detach, releasePlayer finds mediaPlayer already
        // null and does nothing.
        releasePlayer()
    }

    private fun releasePlayer(){
        mediaPlayer?.pause()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * Called by the play button, by the prepared callback and by onStatusChanged.
     */
    override fun start(){
        mediaPlayer?.start()
        viewModel?.isPlaying?.postValue(true)
        startProgressUpdates()
    }
    override fun pause(){
        mediaPlayer?.pause()
        viewModel?.isPlaying?.postValue(false)
    }
    /**
     * True collapses the panel and false expands it, through the isClose observer.
     */
    fun setClose(close:Boolean){
        viewModel?.isClose?.value = close
    }

    /**
     * The isClose argument is ignored; only isPlaying selects start or pause.
     */
    override fun onStatusChanged(isPlaying: Boolean, isClose: Boolean) {
        if (isPlaying){
            start()
        }else{
            pause()
        }
    }
}
