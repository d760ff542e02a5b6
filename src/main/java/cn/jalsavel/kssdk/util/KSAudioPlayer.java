/*
 * Plays voice clips through one static MediaPlayer shared by every call, so at most one clip is
 * loaded at a time. playSound notes whether the URL matches the previous one, then on a new
 * thread, under the class lock, resets the player, prefers a local copy in the folder from
 * FileUtil.getVideoPath, and prepares asynchronously. When preparation finishes, the same URL
 * while a clip plays acts as a toggle that stops playback; any other case starts it. The other
 * static methods query or control that shared player, and release frees it so that the next
 * playSound creates a fresh one.
 */
package cn.jalsavel.kssdk.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import cn.jalsavel.util.FileUtil;

import java.io.File;

public class KSAudioPlayer {
    private static MediaPlayer sMediaPlayer;
    private static boolean    sIsPause;
    private static boolean    isSame;
    private static boolean    sIsPlay;
    private static String     curPath;

    /**
     * 播放
     * @param context
     * @param url 音频文件路径
     * @param callback
     */
    public static void playSound(final Context context, final String url, final Callback callback) {
        // 判断是否回调过来的是重复的语音文件
        if (url != null && url.equals(curPath)) {
            isSame = true;
        } else {
            isSame = false;
        }
        curPath = url;
        // Each call starts its own thread; the lock makes calls that overlap set up the player one
        // at a time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (KSAudioPlayer.class) {
                try {
                    if (sMediaPlayer == null) {
                        sMediaPlayer = new MediaPlayer();
                    } else {
                        // reset returns a reused player to the idle state, which setDataSource
                        // requires.
                        sMediaPlayer.reset();
                    }
                    sMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    sMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            sIsPlay = false;
                            if (callback != null) {
                                callback.onCompletion();
                            }
                        }
                    });
                    sMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            // Returning false makes MediaPlayer call the completion listener as
                            // well, so the callback gets onError followed by onCompletion, and
                            // sIsPlay is cleared.
                            sMediaPlayer.reset();
                            if (callback != null) {
                                callback.onError();
                            }
                            return false;
                        }
                    });
                    // Derives the file name the same way as the download task, so a clip
                    // downloaded earlier is found under the same name.
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    String audioPath = FileUtil.getVideoPath(context)+ fileName;
                    File file = new File(audioPath);
                    if (file.exists()) {
                        //播放本地音频
                        sMediaPlayer.setDataSource(audioPath);
                    } else {
                        sMediaPlayer.setDataSource(url);
                    }
                    // The prepared listener is attached before prepareAsync is called.
                    sMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Example: tapping the clip that is playing gives isSame and sIsPlay
                            // both true, so playback stops and completion is reported; tapping it
                            // again finds sIsPlay false and starts it.
                            if (sIsPlay && isSame) {
                                stop();
                                sIsPlay = false;
                                if (callback != null) {
                                    callback.onCompletion();
                                }
                            } else {
                                stop();
                                // start runs on the prepared player only in this branch, and
                                // sIsPlay is set only here.
                                sMediaPlayer.start();
                                sIsPlay = true;
                            }
                        }
                    });
                    sMediaPlayer.prepareAsync();// prepare自动播放

                } catch (Exception e) {
                    if (callback != null) {
                        callback.onError();
                    }
                }
                }
            }
        }).start();
    }

    /**
     * 停止播放
     */
    public static void stop() {
        if (isPlaying()) {
            sMediaPlayer.stop();
        }
    }

    /**
     * 获取是否正在播放
     */
    public static boolean isPlaying() {
        return sMediaPlayer != null && sMediaPlayer.isPlaying();
    }

    /**
     * 暂停
     */
    public static void pause() {
        if (isPlaying()) {
            sMediaPlayer.pause();
            sIsPause = true;
        }
    }

    /**
     * 获取当前进度
     */
    public static int getCurrentPosition() {
        // While playing, a position of 0 is reported as 1, so 0 is returned only when nothing is
        // playing.
        if (isPlaying()) {
            int pos = sMediaPlayer.getCurrentPosition();
            int position = 0;
            if (pos == 0) {
                position = 1;
            } else {
                position = pos;
            }
            return position;
        } else {
            return 0;
        }

    }

    /**
     * 获取当前音频时长
     */
    public static int getCurrentDuration() {
        // The same rule applies here: 0 means not playing, and a playing clip reports a duration
        // of at least 1.
        if (isPlaying()) {
            int du = sMediaPlayer.getDuration();
            if (du == 0) {
                du = 1;
            }
            return du;
        }
        return 0;
    }

    /**
     * 继续播放
     */
    public static void resume() {
        // Resumes only after pause set sIsPause; a stop does not set it, so resume does nothing
        // after a stop.
        if (sMediaPlayer != null && sIsPause) {
            sMediaPlayer.start();
            sIsPause = false;
        }
    }

    /**
     * 通过文件路径获取音频时长
     */
    public static int getDurationByFilePath(Context context, String path) {
        int duration = 0;
        try {
            // If create returns null, the following call throws, the exception is caught, and the
            // method returns 0.
            MediaPlayer mp = MediaPlayer.create(context, Uri.parse(path));
            // Milliseconds are divided down to whole seconds: 1500 ms gives 1, and 800 ms gives 0,
            // which then becomes 1.
            int du = mp.getDuration() / 1000;
            mp.release();
            if (du == 0) {
                du = 1;
            }
            duration = du;
        } catch (Exception e) {
        }
        return duration;
    }

    /**
     * 释放
     */
    public static void release() {
        // After release the field is null, so isPlaying and the other queries return false or 0
        // until the next playSound.
        stop();
        sIsPlay = false;
        if (sMediaPlayer != null) {
            sMediaPlayer.release();
            sMediaPlayer = null;
        }
    }

    /**
     * onError and onCompletion may run on MediaPlayer's callback thread or on the worker thread,
     * not on a thread the caller chooses.
     */
    public interface Callback {
        void onError();

        void onCompletion();
    }
}
