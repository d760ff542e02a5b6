/*
 * Plays word audio in a bound service: clients bind to get the service object, call playAudio and
 * pauseAudio, and observe the currentTrack and playbackState LiveData. One MediaPlayer is created
 * lazily and reset for each new track, and its prepared, completion and error callbacks post state
 * changes. The service observes its own playbackState, so every posted state rebuilds the
 * foreground media notification and pushes play or pause to the compat media session. On Android Q
 * and later, a native session also receives that state and forwards its commands to the compat
 * session. Next and previous leave the service as broadcasts, and losing audio focus pauses
 * playback.
 */
package com.alvevex.ytvip.ui.english.activity.walkman

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.MediaPlayer
import android.media.session.MediaSession
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.media.MediaBrowserServiceCompat

import com.alvevex.common.commonutils.ToastUitl
import com.alvevex.ytvip.R
import com.alvevex.ytvip.bean.exercise.walkman.WalkmanInfo
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.ui.english.adapter.WalkmanWordAdapter

class WalkmanService : MediaBrowserServiceCompat(), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * PLAYING is posted as soon as a new track starts preparing, before onPrepared actually starts
     * it, so PLAYING does not yet mean sound is coming out.
     */
    enum class PlaybackState {
        PLAYING,
        PAUSED,
        FINISHED,
        ERROR
    }

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Stays true from a focus request until a loss callback or abandonAudioFocus clears it.
     */
    private var audioFocusHeld = false
    private lateinit var mediaSessionCompat: MediaSessionCompat
    /**
     * Created only on Android Q and later in initMediaSession and stays null below that, which is
     * why every use goes through a safe call.
     */
    private var mediaSession: android.media.session.MediaSession? = null
    private lateinit var audioManager: AudioManager
    /**
     * Remembered speed, applied again in onPrepared and reported as the session playback speed.
     */
    private var playbackSpeed = 1.0f
    private var voiceType = WalkmanInfo.VOICE_TYPE.AMERICAN
    /**
     * Written only by playAudio through postValue, so main-thread reads see a new track only after
     * the posted update has run.
     */
    private val trackLiveData = MutableLiveData<WalkmanWordAdapter.WorkmanType>()
    val currentTrack: LiveData<WalkmanWordAdapter.WorkmanType> = trackLiveData

    private val mutablePlaybackState = MutableLiveData<PlaybackState>()
    val playbackState: LiveData<PlaybackState> = mutablePlaybackState

    inner class AudioBinder : Binder() {
        val service: WalkmanService get() = this@WalkmanService
    }

    /**
     * onBind returns AudioBinder, so every client binding here gets this service object
     * directly, unless the intent asks for the media browser interface.
     */
    override fun onBind(intent: Intent?): IBinder {
        // Media browser clients connect with this action and must get the browser binder from the
        // superclass instead of the AudioBinder.
        if (intent?.action == MediaBrowserServiceCompat.SERVICE_INTERFACE) {
            return super.onBind(intent)
        }
        return AudioBinder()
    }

    override fun onCreate() {
        super.onCreate()
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The session must exist before any notification is built, because buildNotification reads
        // mediaSessionCompat.sessionToken and the lateinit field would throw otherwise.
        initMediaSession()
        createNotificationChannel2()
        // The LiveData starts with no value, so the first call comes with the first posted state.
        // After that, every posted state rebuilds the foreground notification and the session
        // state.
        playbackState.observeForever {
            onPlaybackStateChanged(it)
        }
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        mediaSessionCompat.release()
        mediaSession?.release()
        stopForeground(true)
        abandonAudioFocus()
        super.onDestroy()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        // Every client gets the same root and onLoadChildren returns an empty list, so browsing
        // exposes no items and a connection only reaches the session token.
        return BrowserRoot("root", null)
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(ArrayList())
    }

    override fun onPrepared(mp: MediaPlayer?) {
        // Playback starts only here, once prepareAsync has finished. The remembered speed is then
        // applied to the mediaPlayer field.
        mp?.start()
        mp?.let { setPlaybackSpeed(playbackSpeed) }
        mutablePlaybackState.postValue(PlaybackState.PLAYING)
    }

    override fun onCompletion(mp: MediaPlayer?) {
        mutablePlaybackState.postValue(PlaybackState.FINISHED)
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        if (what != -38) { // 忽略 -38（在错误状态下调用播放器）
            mutablePlaybackState.postValue(PlaybackState.ERROR)
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion, and no FINISHED state follows an error.
        return true
    }

    /**
     * Omitting speed or passing null keeps the current speed. If the player is paused on the same
     * track, which is compared with ==, playback resumes where it stopped. Otherwise the player is
     * reset and the track streams from the start. For example: paused on A, playAudio(A) resumes,
     * but playAudio(B), or playAudio(A) after FINISHED, restarts.
     */
    fun playAudio(track: WalkmanWordAdapter.WorkmanType, speed: Float? = playbackSpeed) {
        if (speed != null) {
            playbackSpeed = speed
        }
        val continuePlayback =
            (mutablePlaybackState.value == PlaybackState.PAUSED &&
                    trackLiveData.value == track &&
                    mediaPlayer != null)
        if (continuePlayback) {
            mediaPlayer?.start()
            mutablePlaybackState.postValue(PlaybackState.PLAYING)
            return
        }
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer().apply {
                    setOnPreparedListener(this@WalkmanService)
                    setOnCompletionListener(this@WalkmanService)
                    setOnErrorListener(this@WalkmanService)
                }
            } else {
                mediaPlayer?.reset()
            }
            mediaPlayer?.run {
                setDataSource(track.audioUrl(voiceType))
                // prepareAsync returns at once, so the speed set on the next line reaches a player
                // that is still preparing. Any failure there is caught inside setPlaybackSpeed,
                // and onPrepared applies the speed again.
                prepareAsync()
                setPlaybackSpeed(playbackSpeed)
            }
            trackLiveData.postValue(track)
            mutablePlaybackState.postValue(PlaybackState.PLAYING)
            updateMetadata("${track.title()}", "${track.desc()}")
            requestAudioFocus()
            // The notification built here reads LiveData values that are posted but not yet
            // applied, so it can show the previous track and play state. The observer rebuilds it
            // under the same id 1 once the posted values land.
            startForeground(1, buildNotification())
        } catch (e: Exception) {
            // Catches failures from setDataSource, prepareAsync or startForeground and reports
            // them only through the ERROR state.
            mutablePlaybackState.postValue(PlaybackState.ERROR)
            e.printStackTrace()
        }
    }

    fun pauseAudio() {
        try {
            // Pausing a player in a state that does not allow it throws IllegalStateException,
            // which is swallowed here, and PAUSED is then not posted. With no player at all,
            // PAUSED is still posted.
            mediaPlayer?.pause()
            mutablePlaybackState.postValue(PlaybackState.PAUSED)
        } catch (e: Exception) {
        }
    }

    private fun stopAudio() {
        try {
            // Unlike pauseAudio, this also gives up audio focus, so the next new track asks for
            // focus again.
            mediaPlayer?.stop()
            mutablePlaybackState.postValue(PlaybackState.FINISHED)
            abandonAudioFocus()
        } catch (e: Exception) {
        }
    }

    fun getCurrentPosition(): Int {
        // Returns the position in milliseconds, or 0 when no player exists.
        return mediaPlayer?.currentPosition ?: 0
    }

    private val mediaSessionCallback = object : MediaSessionCompat.Callback() {
        override fun onPlay() {
            super.onPlay()
            // Resumes or replays only the last track at the current speed. Before any track has
            // been set, nothing happens.
            trackLiveData.value?.let { playAudio(it) }
        }

        override fun onPause() {
            super.onPause()
            pauseAudio()
        }

        override fun onSkipToNext() {
            super.onSkipToNext()
            // The service holds no track list, so skipping is handed off by broadcasting the same
            // action that the notification's Next button sends.
            sendBroadcast(Intent(ACTION_NEXT))
        }

        override fun onSkipToPrevious() {
            super.onSkipToPrevious()
            sendBroadcast(Intent(ACTION_PRE))
        }

        override fun onSeekTo(pos: Long) {
            super.onSeekTo(pos)
        }

        override fun onStop() {
            super.onStop()
        }

        override fun onMediaButtonEvent(mediaButtonIntent: Intent?): Boolean {
            val keyEvent = mediaButtonIntent?.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            if (keyEvent != null) {
                val action = keyEvent.action
                val keyCode = keyEvent.keyCode
                // Only the first key-down of a press counts, so holding a key or releasing it does
                // not toggle a second time.
                if (action == KeyEvent.ACTION_DOWN && keyEvent.repeatCount == 0) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                            // The headset hook and play/pause keys toggle based on the last state
                            // applied to the LiveData.
                            if (mutablePlaybackState.value == PlaybackState.PLAYING) onPause() else onPlay()
                        }
                        KeyEvent.KEYCODE_MEDIA_PLAY -> onPlay()
                        KeyEvent.KEYCODE_MEDIA_PAUSE -> onPause()
                        KeyEvent.KEYCODE_MEDIA_STOP -> onStop()
                        KeyEvent.KEYCODE_MEDIA_NEXT -> onSkipToNext()
                        KeyEvent.KEYCODE_MEDIA_PREVIOUS -> onSkipToPrevious()
                    }
                }
            }
            return super.onMediaButtonEvent(mediaButtonIntent)
        }
    }

    /**
     * Takes effect on the next new track, because audioUrl is resolved only when a data source is
     * set. Resuming keeps the current URL.
     */
    fun setVoiceType(type: WalkmanInfo.VOICE_TYPE) {
        this.voiceType = type
    }

    /**
     * Below Android M, each call only shows a toast. Since playAudio and onPrepared call this for
     * every new track, the toast appears on each track there. With no player, nothing is stored.
     */
    fun setPlaybackSpeed(speed: Float) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer?.let {
                try {
                    playbackSpeed = speed
                    // Copies the current params with only the speed changed. Exceptions, such as
                    // one from a player state that rejects params, are only logged.
                    it.playbackParams = it.playbackParams.setSpeed(speed)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            ToastUitl.showShort("当前手机系统版本过低，不支持切换倍速！")
        }
    }

    /**
     * Drops the player so the next playAudio builds a fresh one. pause is guarded because calling
     * it on a player that is not started throws IllegalStateException. No state is posted here.
     */
    fun resetAudio() {
        mediaPlayer?.let {
            try {
                it.pause()
            } catch (e: IllegalStateException) {
            }
            it.release()
        }
        mediaPlayer = null
    }

    private fun onPlaybackStateChanged(playbackState: PlaybackState) {
        // Both helpers read the current player and LiveData values themselves instead of using the
        // passed state.
        startForegroundNotification()
        updatePlaybackState()
    }

    /**
     * Shared by createNotificationChannel2 and buildNotification. On Android O and later,
     * notifications post only to a channel created with this same id.
     */
    private val CHANNEL_ID = "walkman_channel"

    private fun buildNotification(): Notification {
        val playPauseAction = if (mutablePlaybackState.value == PlaybackState.PLAYING) {
            createAction(R.mipmap.ic_walkman_window_pause, "Pause", ACTION_PAUSE)
        } else {
            createAction(R.mipmap.ic_walkman_window_play, "Play", ACTION_PLAY)
        }
        // Actions are added as previous, play/pause, next, so indices 0, 1 and 2 in
        // setShowActionsInCompactView show all three in the compact view.
        val actionNext = createAction(R.mipmap.ic_walkman_window_next, "Next", ACTION_NEXT)
        val actionPrevious = createAction(R.mipmap.ic_walkman_window_pre, "Previous", ACTION_PRE)
        var title: String? = trackLiveData.value?.title()
        var content: String? = trackLiveData.value?.desc()
        // For a paraphrase item, desc() becomes the title and the paraphrase content becomes the
        // text. For any other item, the title is title() and the text is desc().
        if (trackLiveData.value?.values() is VocabWordBean.ParaphraseBean) {
            title = content
            content = (trackLiveData.value?.values() as VocabWordBean.ParaphraseBean).content
        }

        val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.bg_walkman_big)
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.bg_walkman_big) // 状态栏小图标
            .setContentTitle(title) // 内容标题
            .setContentText(content) // 内容文本
            .setContentIntent(createContentIntent2()) // 内容意图
            .setOngoing(true) // 标记为不可消除的进行中通知
            .setLargeIcon(bitmap) // 通知中的大图标
            .setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(mediaSessionCompat.sessionToken)
                    .setShowActionsInCompactView(0, 1, 2)
            )
            .addAction(actionPrevious) // 添加上一首动作
            .addAction(playPauseAction) // 添加播放/暂停动作
            .addAction(actionNext) // 添加下一首动作
            .setColorized(true) // 设置颜色化
            .setColor(ContextCompat.getColor(this, R.color.transparent)) // 设置通知颜色
            .build()
    }

    @SuppressLint("WrongConstant")
    private fun createNotificationChannel2() {
        // Channels exist only from Android O on. Low importance keeps the frequent rebuilds of
        // this notification silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = CHANNEL_ID
            val channelName = "Walkman Music"
            val channelDescription = "Channel for music playback in the background"
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(channelId, channelName, importance).apply {
                description = channelDescription
            }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createAction(iconRes: Int, title: String, actionName: String): androidx.core.app.NotificationCompat.Action {
        val pendingIntent = createBroadcastPendingIntent(actionName)
        return androidx.core.app.NotificationCompat.Action(iconRes, title, pendingIntent)
    }

    private fun createBroadcastPendingIntent(actionName: String): PendingIntent {
        val intent = Intent(actionName)
        // Every action uses request code 0 but a different Intent action, so the three
        // PendingIntents stay distinct. The intent names no component, so any receiver registered
        // for the action handles it.
        val flag = PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getBroadcast(this, 0, intent, flag)
    }

    private fun createContentIntent2(): PendingIntent {
        val intent = Intent(this, WalkmanActivity::class.java)
        val flag = PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getActivity(this, 0, intent, flag)
    }

    // 更新MediaSession的元数据
    private fun updateMetadata(title: String, artist: String) {
        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadata.METADATA_KEY_TITLE, title)
            .putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
            .putLong(MediaMetadata.METADATA_KEY_DURATION, -1)
            .build()
        mediaSessionCompat?.setMetadata(metadata)
        // The native session gets the same metadata and has its state refreshed here. The compat
        // session's state is refreshed by the state observer.
        mediaSession?.let {
            val metadata = MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
                .putLong(MediaMetadata.METADATA_KEY_DURATION, -1)
                .build()
            it.setMetadata(metadata)
            updatePlaybackState()
        }
    }

    // 在前台启动服务
    private fun startForegroundNotification() {
        val notification = buildNotification()
        startForeground(1, notification)
    }

    // 在原生MediaSession中更新播放状态
    private fun updatePlaybackState() {
        // Position is always reported as 0, and the state is only PLAYING or PAUSED, read from the
        // player itself rather than the LiveData. Both sessions get the same actions and state.
        val actions = PlaybackStateCompat.ACTION_PLAY_PAUSE or
                PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_STOP or
                PlaybackStateCompat.ACTION_SEEK_TO or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        // Example: playAudio posts PLAYING while the player is still preparing, so isPlaying is
        // false and both sessions report PAUSED. Then onPrepared posts PLAYING again, and the
        // refresh it triggers reports PLAYING.
        val playing = mediaPlayer?.isPlaying == true
        mediaSessionCompat.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(actions)
                .setState(
                    if (playing) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
                    0,
                    playbackSpeed
                ).build()
        )
        mediaSession?.setPlaybackState(
            android.media.session.PlaybackState.Builder()
                .setActions(actions)
                .setState(
                    if (playing) android.media.session.PlaybackState.STATE_PLAYING else android.media.session.PlaybackState.STATE_PAUSED,
                    0,
                    playbackSpeed
                ).build()
        )
    }

    private fun initMediaSession() {
        // The compat session is the one published through sessionToken and linked by the
        // notification's MediaStyle.
        val mediaSessionBuilder = MediaSessionCompat(this, WalkmanService::class.java.simpleName)
        mediaSessionBuilder.isActive = true
        mediaSessionBuilder.setCallback(mediaSessionCallback)
        mediaSessionBuilder.setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
        )
        mediaSessionBuilder.setSessionActivity(createContentIntent2())
        mediaSessionCompat = mediaSessionBuilder
        // MediaBrowserServiceCompat hands this token to browser clients, so it is set during
        // onCreate.
        sessionToken = mediaSessionCompat.sessionToken
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val mediaSessionBuilder =
                MediaSession(this, "WalkmanServiceNative")
            mediaSessionBuilder.setCallback(object : MediaSession.Callback() {
                override fun onPlay() {
                    // The native callbacks only forward to the compat session's transport
                    // controls, so every command ends up in mediaSessionCallback.
                    mediaSessionCompat.controller.transportControls.play()
                }
                override fun onPause() {
                    mediaSessionCompat.controller.transportControls.pause()
                }
                override fun onSkipToNext() {
                    mediaSessionCompat.controller.transportControls.skipToNext()
                }
                override fun onSkipToPrevious() {
                    mediaSessionCompat.controller.transportControls.skipToPrevious()
                }
                override fun onSeekTo(pos: Long) {
                    mediaSessionCompat.controller.transportControls.seekTo(pos)
                }

            })
            mediaSessionBuilder.isActive = true
            mediaSession = mediaSessionBuilder
        }
    }

    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        onAudioFocusChange(focusChange)
    }

    private fun requestAudioFocus() {
        // The flag prevents repeated requests while focus is held. It is cleared by a loss
        // callback or by abandonAudioFocus.
        if (audioFocusHeld) return
        // AUDIOFOCUS_GAIN asks for focus on the music stream with no set end, using the listener
        // kept in audioFocusListener.
        audioManager.requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        audioFocusHeld = true
    }

    private fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            // Permanent and transient loss both pause and clear the flag. There is no gain case,
            // so after a transient loss ends, playback stays paused until it is played again, and
            // duck requests are ignored.
            AudioManager.AUDIOFOCUS_LOSS -> {
                audioFocusHeld = false
                pauseAudio()
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                audioFocusHeld = false
                pauseAudio()
            }
        }
    }

    private fun abandonAudioFocus() {
        // Abandoning names the listener passed at request time.
        audioManager.abandonAudioFocus(audioFocusListener)
        audioFocusHeld = false
    }

    companion object {
        /**
         * These strings serve both as the notification buttons' broadcast actions and as the skip
         * broadcasts, so receivers must register these exact values.
         */
        const val ACTION_PLAY = "com.alvevex.ytvip.PLAY"
        const val ACTION_PAUSE = "com.alvevex.ytvip.PAUSE"
        const val ACTION_NEXT = "com.alvevex.ytvip.NEXT"
        const val ACTION_PRE = "com.alvevex.ytvip.PRE"
    }

}
