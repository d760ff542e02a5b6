/*
 * Plays one audio clip at a time through a single shared MediaPlayer and swaps the caller's
 * ImageView between a static icon and an animated GIF while it plays. Each icon-driven playAudio
 * call first runs prepareForPlayback, which restores the previously tracked view's icon, clears
 * the old player and records the new view. It then plays a locally cached file when one exists,
 * otherwise the given URL. The player, tracked view, icon style and application context persist
 * across calls; onPause, onStop and onDestroy act on that state, and onDestroy drops it.
 */
package com.alvevex.ytvip.ui.english

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.alvevex.common.exception.ExceptionUploader
import com.alvevex.ytvip.R
import com.alvevex.ytvip.utils.FileUtil
import java.io.File

class PlayAudioHelper private constructor() {

    private var mediaPlayer: MediaPlayer? = null
    private var audioManager: AudioManager? = null
    /**
     * The view and icon style that resetIcon restores; both are replaced in prepareForPlayback.
     */
    private var currentImageView: ImageView? = null
    private var currentImageRes: Int = 0
    private var appContext: Context? = null

    /**
     * Reuses the existing player by resetting it; if reset throws IllegalStateException, the
     * player is released and a fresh one is created. The audio manager is fetched only once.
     */
    private fun initPlayer(context: Context) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
            initAudioManager(context)
        } else {
            try {
                mediaPlayer!!.reset()
            } catch (e: IllegalStateException) {
                releasePlayer()
                mediaPlayer = MediaPlayer()
                initAudioManager(context)
            }
        }
    }

    /**
     * 若文件已缓存到本地则返回本地路径，否则返回原 URL
     */
    private fun resolveLocalPath(url: String?): String? {
        // Uses the text after the last slash as the file name, so a URL ending in /words/apple.mp3
        // maps to the cache path plus /alvevex/apple.mp3.
        val localPath = FileUtil.getCachePath(appContext) + "/alvevex/" +
                url?.substring(url.lastIndexOf("/") + 1)
        val file = File(localPath)
        return if (TextUtils.isEmpty(localPath) || !file.exists()) url else localPath
    }

    /**
     * 切换音频源并预加载
     */
    private fun retryPlay(
        context: Context,
        url: String?,
        imageView: ImageView,
        imageRes: Int = 0,
        function: (() -> Unit)? = null
    ) {
        // Repeats playAudio's steps, but on failure it only releases the player and reports the
        // error, so a failed retry does not try again.
        prepareForPlayback(context, imageView, imageRes)
        mediaPlayer?.run {
            try {
                setDataSource(resolveLocalPath(url))
                prepareAsync()
                // Listeners are attached after prepareAsync; playback and the GIF start only from
                // the prepared callback.
                setOnPreparedListener {
                    start()
                    showPlayIcon(context.applicationContext, imageView, imageRes)
                }
                setOnCompletionListener {
                    Glide.with(context.applicationContext).clear(imageView)
                    imageView.setImageResource(
                        if (imageRes == 0) R.mipmap.icon_shine_point_voice
                        else R.mipmap.ic_spell_test_audio
                    )
                    function?.invoke()
                }
            } catch (e: Exception) {
                releasePlayer()
                ExceptionUploader.uploadException(e)
            }
        }
    }

    /**
     * stop can throw when playback never started; that exception is reported and release still
     * runs. Afterwards mediaPlayer is null, so the next initPlayer builds a new player.
     */
    private fun releasePlayer() {
        mediaPlayer?.run {
            try {
                stop()
            } catch (e: IllegalStateException) {
                ExceptionUploader.uploadException(e)
            }
            release()
            setOnCompletionListener(null)
            setOnErrorListener(null)
            setOnPreparedListener(null)
        }
        mediaPlayer = null
    }

    /**
     * Does nothing while appContext is null, which is the case before any icon playback and after
     * onDestroy.
     */
    private fun resetIcon(imageRes: Int = currentImageRes) {
        val ctx = appContext ?: return
        currentImageView?.run {
            Glide.with(ctx).clear(this)
            setImageResource(
                if (imageRes == 0) R.mipmap.icon_shine_point_voice
                else R.mipmap.ic_spell_test_audio
            )
        }
    }

    private fun initAudioManager(context: Context) {
        if (audioManager == null) {
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }
    }

    /**
     * 播放前公共准备：重置图标、停止旧播放、清除回调、初始化 player
     */
    private fun prepareForPlayback(
        context: Context,
        imageView: ImageView,
        imageRes: Int = 0
    ) {
        // Runs before currentImageView is replaced, so the previously playing view gets its static
        // icon back.
        resetIcon()
        mediaPlayer?.run {
            // Errors here are swallowed because initPlayer below resets or replaces the player
            // anyway.
            try {
                if (isPlaying) stop()
                reset()
                setOnPreparedListener(null)
                setOnCompletionListener(null)
                setOnErrorListener(null)
            } catch (_: Exception) { }
        }
        currentImageView = imageView
        currentImageRes = imageRes
        appContext = context.applicationContext
        initPlayer(context)
    }

    fun onDestroy() {
        releasePlayer()
        // Must run before appContext is cleared, since resetIcon returns early without a context.
        resetIcon()
        appContext = null
        currentImageView = null
        audioManager = null
    }

    /**
     * Pausing keeps the prepared player and its position; only the icon is restored.
     */
    fun onPause() {
        mediaPlayer?.run {
            if (isPlaying) pause()
        }
        resetIcon()
    }

    /**
     * stop plus reset leaves the player idle, so the next playAudio has to set a new data source.
     */
    fun onStop() {
        mediaPlayer?.run {
            if (isPlaying) stop()
            reset()
        }
        resetIcon()
    }

    /**
     * 播放音频
     *
     * @param context  上下文
     * @param url      音频路径（支持本地缓存和网络 URL）
     * @param imageView 动态播放图标
     * @param imageRes 图标样式 0=点读 其他=拼写
     * @param function 播放完成回调
     */
    fun playAudio(
        context: Context,
        url: String?,
        imageView: ImageView,
        imageRes: Int = 0,
        function: (() -> Unit)? = null
    ) {
        // imageRes 0 selects the point-read icons; any other value selects the spelling icons.
        prepareForPlayback(context, imageView, imageRes)
        mediaPlayer?.run {
            try {
                setDataSource(resolveLocalPath(url))
                prepareAsync()
                setOnPreparedListener {
                    start()
                    showPlayIcon(context.applicationContext, imageView, imageRes)
                }
                setOnCompletionListener {
                    Glide.with(context.applicationContext).clear(imageView)
                    imageView.setImageResource(
                        if (imageRes == 0) R.mipmap.icon_shine_point_voice
                        else R.mipmap.ic_spell_test_audio
                    )
                    function?.invoke()
                }
            } catch (e: Exception) {
                // On a setup failure the player is dropped, and retryPlay builds a fresh one and
                // tries the same URL once more before the original error is reported.
                releasePlayer()
                retryPlay(context, url, imageView, imageRes, function)
                ExceptionUploader.uploadException(e)
            }
        }
    }

    /**
     * 纯音频播放（无动画图标）
     */
    fun playAudio(context: Context, url: String?) {
        // Leaves currentImageView unchanged, so resetIcon and the lifecycle calls still act on the
        // last view passed to the icon overload.
        resetIcon()
        mediaPlayer?.run {
            if (isPlaying) stop()
            reset()
            setOnPreparedListener(null)
            setOnCompletionListener(null)
            setOnErrorListener(null)
        }
        initPlayer(context)
        mediaPlayer?.run {
            try {
                setDataSource(resolveLocalPath(url))
                prepareAsync()
                setOnPreparedListener { start() }
            } catch (e: Exception) {
                ExceptionUploader.uploadException(e)
            }
        }
    }

    /**
     * 加载动态播放 GIF 图标
     */
    private fun showPlayIcon(context: Context, imageView: ImageView, imageRes: Int = 0) {
        // Loads the GIF at its original size; the completion listener clears this Glide request
        // before setting the static icon.
        Glide.with(context)
            .asGif()
            .load(
                if (imageRes == 0) R.drawable.icon_voice_play
                else R.drawable.icon_voice_play_spell
            )
            .override(Target.SIZE_ORIGINAL)
            .into(imageView)
    }

    companion object {

        /**
         * The singleton holds an ImageView and the application context until onDestroy clears
         * them.
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var sInstance: PlayAudioHelper? = null

        val instance: PlayAudioHelper
            /**
             * JvmName makes Java callers see this getter as instance().
             */
            @JvmName("instance") get() = getInstance()

        fun getInstance(): PlayAudioHelper {
            // Double-checked locking reads the volatile field first, then checks again under the
            // lock so that only one instance is ever created.
            return sInstance ?: synchronized(this) {
                sInstance ?: PlayAudioHelper().also { sInstance = it }
            }
        }
    }
}
