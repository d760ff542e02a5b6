/*
 * Plays one track at a time with MediaPlayer, driven by a MusicRepository, and keeps a media
 * session and a foreground media notification in step with it. A client binds first: onBind
 * creates the AudioManager and sessions, then returns either the media-browser binder or
 * AudioBinder, through which setRepository is called. setRepository starts collectors on the
 * repository's currentMusic, repeat, currentState and speed flows; they call playMusic,
 * stopPlayback and setPlaybackSpeed and refresh the notification. State is shared through
 * repository.currentState: player callbacks and pause/resume write it, and its collector reacts.
 * Media-button and transport commands pause or resume here, while next/previous go out as
 * broadcasts.
 */
package com.alvevex.ytvip.ui.english.activity.enread.music

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import android.view.KeyEvent

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.MediaBrowserServiceCompat

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.ui.english.activity.enread.EnReadActivity
import com.alvevex.ytvip.ui.english.activity.enread.EnReadSpeed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * 精听播放器服务
 */
class MusicService : MediaBrowserServiceCompat(), MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener  {
    /**
     * Created in the first playMusic call and reused through reset() after that; only stopPlayback
     * sets it back to null, so the next playMusic builds a new player with fresh listeners.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Assigned only in setupMediaSession, which onBind calls; buildNotification, updateMetadata
     * and onDestroy read it, so calling them before the first bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaSessionCompat: MediaSessionCompat
    /**
     * Stays null below Android Q, and updatePlaybackState then publishes nothing.
     */
    private var mediaSession: MediaSession? = null
    private lateinit var audioManager: AudioManager
    /**
     * Set after every focus request and cleared on focus loss, so requestAudioFocus asks again
     * only after focus was lost.
     */
    private var hasAudioFocus = false
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { onAudioFocusChange(it) }
    private var repository: MusicRepository? = null
    /**
     * Parent of the four flow collectors; setRepository cancels it so an old repository stops
     * driving the player.
     */
    private var repositoryJob: Job? = null
    private val supervisorJob = SupervisorJob()
    /**
     * Main dispatcher, so collectors and their MediaPlayer calls run on the main thread; onDestroy
     * cancels the whole scope.
     */
    private val serviceScope = CoroutineScope(Dispatchers.Main + supervisorJob)
    /**
     * Kept so the speed can be applied again after each asynchronous prepare and reported as the
     * session's playback rate.
     */
    private var playbackSpeed: EnReadSpeed = EnReadSpeed.LIMIT_10

    /**
     * Reached from system media buttons, from the native session's forwarding callback and
     * directly from the currentState collector.
     */
    private val mediaSessionCallback = object : MediaSessionCompat.Callback() {
        override fun onMediaButtonEvent(mediaButtonIntent: Intent?): Boolean {
            val ke = mediaButtonIntent?.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)

            if (ke != null) {
                val keyCode = ke.keyCode

                // Acting only on the first ACTION_DOWN means a held key or the matching ACTION_UP
                // does not toggle playback again.
                if (ke.action == KeyEvent.ACTION_DOWN && ke.repeatCount == 0) {
                    when (keyCode) {
                        // The toggle reads the repository state, not mediaPlayer.isPlaying, so it
                        // follows what the collectors last published.
                        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_HEADSETHOOK -> {
                            // 在这里处理耳机按钮事件
                            if (repository?.currentState?.value == MusicState.PLAYING) {
                                onPause()
                            } else {
                                onPlay()
                            }
                        }

                        KeyEvent.KEYCODE_MEDIA_PLAY -> {
                            onPlay()
                        }

                        KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                            onPause()
                        }

                        KeyEvent.KEYCODE_MEDIA_STOP -> {
                            onStop()
                        }

                        KeyEvent.KEYCODE_MEDIA_NEXT -> {
                            onSkipToNext()
                        }


                        KeyEvent.KEYCODE_MEDIA_PREVIOUS -> {
                            onSkipToPrevious()
                        }
                    }
                }
            }

            return super.onMediaButtonEvent(mediaButtonIntent)
        }

        override fun onPause() {
            super.onPause()

            // pausePlayback writes PAUSED, which the currentState collector sees and answers by
            // calling this method again.
            pausePlayback()
        }

        override fun onPlay() {
            super.onPlay()

            // resumePlayback starts the player only when it is not already playing, so the
            // collector calling back here after PLAYING does not restart anything.
            resumePlayback()
        }

        override fun onSeekTo(pos: Long) {
            super.onSeekTo(pos)
        }

        override fun onSkipToNext() {
            super.onSkipToNext()
            // Uses the same action string as the notification's Next button, so one receiver can
            // handle both.
            sendBroadcast(Intent("com.alvevex.ytvip.NEXT"))

        }

        override fun onSkipToPrevious() {
            super.onSkipToPrevious()
            sendBroadcast(Intent("com.alvevex.ytvip.PRE"))
        }

        override fun onStop() {
            super.onStop()
        }
    }

    /**
     * Only full and transient loss pause playback; ducking and regained focus are ignored, so
     * playback does not resume by itself.
     */
    private fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> {
                hasAudioFocus = false
                pausePlayback()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                hasAudioFocus = false
                pausePlayback()
            }
        }
    }

    private fun releaseAudioFocus() {
        audioManager.abandonAudioFocus(audioFocusListener)
    }

    /**
     * Builds a notification button whose PendingIntent broadcasts an implicit Intent with the
     * given action.
     */
    private fun createAction(
        icon: Int,
        title: String,
        action: String,
    ): NotificationCompat.Action {
        val intent = Intent(action)

        // All actions share request code 0 but use different action strings, and PendingIntents
        // whose Intents differ in action are kept apart.
        val flag = PendingIntent.FLAG_IMMUTABLE
        // The analytics helper is called before and after getBroadcast with the same context,
        // request code, intent and flags.
        PushAutoTrackHelper.hookIntentGetBroadcast(this, 0, intent, flag);
        val contentIntent = PendingIntent.getBroadcast(
            this, // 上下文
            0, // 请求码，如果之前使用的请求码与这里相同，则无论动作和数据是否改变，都会重用这个 PendingIntent
            intent, // 当操作被执行时，系统将会发送此 Intent
            flag
        )
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(contentIntent, this, 0, intent, flag);
        return NotificationCompat.Action(
            icon, title,
            contentIntent
        )
    }

    /**
     * Opens EnReadActivity; used both as the session activity and as the notification's tap
     * target.
     */
    private fun createContentIntent3(): PendingIntent {
        val openUI = Intent(this, EnReadActivity::class.java)
        val flag = PendingIntent.FLAG_IMMUTABLE
        PushAutoTrackHelper.hookIntentGetActivity(this, 0, openUI, flag);
        val activity = PendingIntent.getActivity(
            this,
            0, openUI, flag
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, this, 0, openUI, flag);
        return activity
    }


    /**
     * Creates the compat session that carries transport controls and the notification's session
     * token.
     */
    private fun setupMediaSession() {
        val mediaSession = MediaSessionCompat(this, "WalkmanService")
        mediaSession.isActive = true
        mediaSession.setCallback(mediaSessionCallback)
        mediaSession.setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
        )
        mediaSession.setSessionActivity(createContentIntent3())

        this.mediaSessionCompat = mediaSession
        // MediaBrowserServiceCompat needs the token before browser clients connect, and onBind
        // sets up the session before it calls super.onBind.
        setSessionToken(mediaSession.sessionToken)

        // On Q and above a second, platform session is created whose callbacks only forward to the
        // compat session's transport controls, so every path ends in mediaSessionCallback; this
        // platform session is also the one that gets the playback state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val mediaSession = MediaSession(this, "WalkmanServiceNative")
            mediaSession.setCallback(object : MediaSession.Callback() {
                override fun onPause() {
                    mediaSessionCompat.controller.transportControls.pause()
                }

                override fun onPlay() {
                    mediaSessionCompat.controller.transportControls.play()
                }

                override fun onSeekTo(pos: Long) {
                    mediaSessionCompat.controller.transportControls.seekTo(pos)

                }

                override fun onSkipToNext() {
                    mediaSessionCompat.controller.transportControls.skipToNext()
                }

                override fun onSkipToPrevious() {
                    mediaSessionCompat.controller.transportControls.skipToPrevious()
                }
            })
            mediaSession.isActive = true
            this.mediaSession = mediaSession
        }
    }

    /**
     * Reads the repository's state and current track on every call, so the notification must be
     * rebuilt whenever they change; refreshForegroundNotification does that.
     */
    private fun buildNotification(): Notification {
        val isPlaying = repository?.currentState?.value == MusicState.PLAYING
        // While playing, the middle button is Pause; otherwise, including FINISHED and ERROR, it
        // is Play.
        val play = if (isPlaying) {
            createAction(
                R.mipmap.ic_walkman_window_pause,
                "Pause",
                "com.alvevex.ytvip.PAUSE"
            )
        } else {
            createAction(
                R.mipmap.ic_walkman_window_play,
                "Play",
                "com.alvevex.ytvip.PLAY"
            )
        }
        val next = createAction(
            R.mipmap.ic_walkman_window_next,
            "Next",
            "com.alvevex.ytvip.NEXT"
        )

        val pre = createAction(
            R.mipmap.ic_walkman_window_pre,
            "Previous",
            "com.alvevex.ytvip.PRE"
        )

        val title = repository?.currentMusic?.value?.title()
        val artist =repository?.currentMusic?.value?.desc()
        val picture = BitmapFactory.decodeResource(resources,R.mipmap.bg_walkman_big )

        // The channel id is the repository id, the same id createNotificationChannel3 registers.
        // The compact-view indices 0, 1 and 2 refer to the addAction order, so Previous,
        // Play/Pause and Next all show when collapsed.
        val notification = NotificationCompat.Builder(this, repository?.id ?: "")
            .setSmallIcon(R.mipmap.bg_walkman_big)  // 通知的小图标
            .setContentTitle(title)
            .setContentText(artist)

            // 设置PendingIntent
            .setContentIntent(createContentIntent3()) // 点击通知时打开播放页
            .setOngoing(true)
            .setLargeIcon(picture)
            .setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(mediaSessionCompat.sessionToken)
                    .setShowActionsInCompactView(
                        0,
                        1,
                        2
                    )
            )
            .addAction(
                pre
            )
            .addAction(
                play
            )
            .addAction(
                next
            )
            .setColorized(true).setColor(
                this.let {
                    ContextCompat.getColor(
                        it,
                        R.color.transparent
                    )
                }
            ).build()

        return notification
    }

    /**
     * Runs only on Android O and above. Creating a channel with an id that already exists creates
     * no new channel, so calling this on each setRepository is harmless.
     */
    @SuppressLint("WrongConstant")
    private fun createNotificationChannel3() {
        // 创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                repository?.id,
                "Walkman Music", // 渠道的名称
                NotificationManager.IMPORTANCE_LOW // 渠道的重要性
            )
            channel.description = "Channel for music playback in the background"
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * pause() in a state MediaPlayer does not allow throws IllegalStateException, which is caught
     * here; PAUSED is written only when pause() did not throw.
     */
    internal fun pausePlayback() {
        try {
            Log.d(TAG, "pause")
            mediaPlayer?.pause()
            repository?.currentState?.value = MusicState.PAUSED
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d(TAG, "pause ${Unit}")
        }
    }

    /**
     * start() comes before the state write, so if it throws, the exception is swallowed and the
     * state stays as it was.
     */
    internal fun resumePlayback() {
        try {
            // 未在播放时，开始或继续播放音频
            if (mediaPlayer?.isPlaying != true) {
                Log.d(TAG, "play")
                mediaPlayer?.start()
                repository?.currentState?.value = MusicState.PLAYING
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Stops and resets an existing player back to the idle state, where setDataSource is allowed,
     * then prepares asynchronously; onPrepared later starts playback and sets PLAYING.
     */
    internal fun playMusic(music: IMusic) {
        Log.d(TAG, "start play ${music.url()}")
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer().apply {
                    setOnPreparedListener(this@MusicService)
                    setOnCompletionListener(this@MusicService)
                    setOnErrorListener(this@MusicService)
                }
            }else{
                if(mediaPlayer?.isPlaying == true){
                    mediaPlayer?.stop()
                }
                mediaPlayer?.reset()
            }

            mediaPlayer?.apply {
                setDataSource(music.url())
                prepareAsync()
                // The speed is applied while the player is still preparing; setPlaybackSpeed
                // catches any exception the player raises, and onPrepared applies the speed again.
                setPlaybackSpeed(playbackSpeed)
            }

            updateMetadata(music.title(), music.desc())

            requestAudioFocus()
            // Uses notification id 1, the same id as refreshForegroundNotification, so the
            // existing notification is replaced rather than a second one posted.
            startForeground(1, buildNotification())
        } catch (e: Exception) {
            // Any failure while setting the source or preparing, for example a bad URL, is
            // reported only as ERROR in the repository.
            repository?.currentState?.value = MusicState.ERROR
            e.printStackTrace()
        }

    }

    /**
     * The return value of the request is not checked; the flag is set either way.
     */
    private fun requestAudioFocus() {
        if (hasAudioFocus) {
            return
        }
        audioManager.requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
        )
        hasAudioFocus = true
    }

    /**
     * 设置播放速度（API >= 23）
     */
    internal fun setPlaybackSpeed(newSpeed: EnReadSpeed) {
        // Stored before the API check, so even below Android M the chosen speed is remembered and
        // reported as the session's playback rate.
        playbackSpeed = newSpeed
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer?.let { player ->
                try {
                    // A null speed falls back to 1f; for example, a speed of 1.5 replaces only the
                    // speed field of the player's current params.
                    player.playbackParams = player.playbackParams.setSpeed(newSpeed.speed ?: 1f)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            ToastUitl.showShort("当前手机系统版本过低，不支持切换倍速！")
        }
    }

    /**
     * After release the player cannot be reused, so the field is cleared and the next playMusic
     * builds a new one.
     */
    internal fun stopPlayback() {
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
    }

    private fun updateMetadata(title: String?, artist: String?) {
        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE,title)
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, -1)
            .build()

        // The playback state is refreshed together with the metadata so controllers see both.
        mediaSessionCompat.setMetadata(metadata)
        updatePlaybackState()
    }

    internal fun refreshForegroundNotification() {
        startForeground(1, buildNotification())
    }

    /**
     * Publishes only to the platform session, with position always 0 and the rate taken from
     * playbackSpeed; for example, PLAYING with a null speed gives STATE_PLAYING at rate 1f, and
     * any other state gives STATE_PAUSED.
     */
    internal fun updatePlaybackState() {
        mediaSession?.setPlaybackState(
            PlaybackState.Builder().setActions(
                PlaybackState.ACTION_PLAY
                        or PlaybackState.ACTION_PAUSE
                        or PlaybackState.ACTION_PLAY_PAUSE
                        or PlaybackState.ACTION_STOP
                        or PlaybackState.ACTION_SKIP_TO_NEXT
                        or PlaybackState.ACTION_SKIP_TO_PREVIOUS
                        or PlaybackState.ACTION_SEEK_TO

            ).setState(
                if (repository?.currentState?.value == MusicState.PLAYING) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED,
                0L,
                playbackSpeed.speed ?: 1f
            ).build()
        )
    }


    companion object {
        const val TAG = "MusicService"
    }

    /**
     * Lets in-process clients reach this service instance directly, for example to call
     * setRepository.
     */
    inner class AudioBinder : Binder() {
        val service: MusicService
            get() = this@MusicService
    }

    /**
     * The first bind creates the audio manager and sessions; media-browser clients, whose Intent
     * action is SERVICE_INTERFACE, get the browser binder, and every other bind gets an
     * AudioBinder.
     */
    override fun onBind(intent: Intent?): IBinder {
        if (!::mediaSessionCompat.isInitialized) {
            this.audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
            this.setupMediaSession()
        }
        if (intent?.action == MediaBrowserServiceCompat.SERVICE_INTERFACE) {
            return super.onBind(intent)!!
        }

        return AudioBinder()
    }

    /**
     * FINISHED is neither PLAYING nor PAUSED, so its collector only rebuilds the notification, now
     * showing Play, and the playback state.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        Log.d(TAG, "onCompletion ${mp}")
        repository?.currentState?.value = MusicState.FINISHED
    }

    /**
     * Releases the player, both sessions, the foreground notification and audio focus, then
     * cancels the scope, which stops all repository collectors.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.mediaPlayer?.release()
        this.mediaSessionCompat.release()
        this.mediaSession?.release()

        stopForeground(true)

        releaseAudioFocus()
        serviceScope.cancel() // 取消协程作用域
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Log.d(TAG, "onError ${mp}")
        repository?.currentState?.value = MusicState.ERROR
        // Returning true marks the error as handled, so MediaPlayer does not call onCompletion
        // afterwards.
        return true
    }

    /**
     * Every client gets the same root, and onLoadChildren answers with an empty list, so nothing
     * can be browsed.
     */
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        return MediaBrowserServiceCompat.BrowserRoot("root", null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        result.sendResult(mutableListOf())
    }


    /**
     * Start comes first, then the stored speed is applied again and PLAYING is written; the
     * currentState collector then calls onPlay, which finds the player already playing and leaves
     * it alone.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        Log.d(TAG, "onPrepared ${mp}")

        mp?.start()

        // 当音频文件准备好后，将开始播放
        setPlaybackSpeed(playbackSpeed)
        repository?.currentState?.value = MusicState.PLAYING
    }

    /**
     * Cancels the previous repository's collectors before starting four new ones under a fresh
     * job.
     */
    fun setRepository(current: MusicRepository) {
        Log.d(TAG, "setRepository-${current.id}")
        this.repositoryJob?.cancel()
        this.repository = current
        this.repositoryJob = serviceScope.launch {
            launch {
                // A non-null track is loaded and prepared from the start; null stops and releases
                // the player.
                repository?.currentMusic?.collectLatest { it: IMusic? ->
                    Log.d(TAG, "currentMusic-${it}")
                    if (it != null) {
                        playMusic(it)
                    }else{
                        stopPlayback()
                    }
                }
            }
            launch {
                // Each emission reloads the current track with playMusic, so it plays again from
                // the beginning.
                repository?.repeat?.collectLatest { it: Int ->
                    Log.d(TAG, "repeat-${it}")

                    val music = repository?.currentMusic?.value
                    if (music != null) {
                        playMusic(music)
                    }
                }
            }
            launch {
                // Mirrors the state into the player: PLAYING resumes it and PAUSED pauses it;
                // every state then rebuilds the notification and the session's playback state.
                repository?.currentState?.collectLatest { it: MusicState? ->
                    Log.d(TAG, "currentState-${it}")

                    if (it == MusicState.PLAYING) {
                        mediaSessionCallback.onPlay()
                    } else if (it == MusicState.PAUSED) {
                        mediaSessionCallback.onPause()
                    }

                    refreshForegroundNotification()
                    updatePlaybackState()
                }
            }
            launch {
                // Besides applying the speed, this reloads the current track, so a speed change
                // restarts it from the beginning.
                repository?.speed?.collectLatest {
                    Log.d(TAG, "currentSpeed-${it}")
                    setPlaybackSpeed(it ?: EnReadSpeed.LIMIT_10)

                    val music = repository?.currentMusic?.value
                    if (music != null) {
                        playMusic(music)
                    }
                }
            }
        }
        // When setRepository runs on the main thread, the launched collectors run only after this
        // returns, so the channel exists before playMusic first calls startForeground.
        createNotificationChannel3() // 调用上面定义的方法
    }
}
