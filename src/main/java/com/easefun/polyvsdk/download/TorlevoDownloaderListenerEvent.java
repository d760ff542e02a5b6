/*
 * Holds the optional listener slots of a download task and gives subclasses protected call methods
 * to fire them at each stage: before start, start, progress, success, failure, stop, waiting,
 * video info, PPT download and unzip. Public listeners are posted to the main thread through one
 * shared Handler. Each posted task reads its field again when it runs, so a listener cleared in
 * between receives nothing and a replacement receives the event instead. The SDK-side listeners
 * are called synchronously on the calling thread. Start calls set the downloading flag, success,
 * failure and stop clear it, and every failure also writes a download statistics record.
 */
package com.easefun.polyvsdk.download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.PolyvDownloadProgressListener;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderBeforeStartListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderBeforeStartListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStartListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStartListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStopListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderUnzipListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderVideoInfoListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderWaitingListener;
import com.easefun.polyvsdk.download.listener.sdk.ITorlevoDownloaderSDKBeforeStartListener;
import com.easefun.polyvsdk.download.listener.sdk.ITorlevoDownloaderSDKEndListener;
import com.easefun.polyvsdk.download.listener.sdk.ITorlevoDownloaderSDKStartListener;
import com.easefun.polyvsdk.download.listener.sdk.ITorlevoDownloaderSDKStopListener;
import com.easefun.polyvsdk.download.ppt.IPolyvDownloaderPptListener;
import com.easefun.polyvsdk.download.ppt.PolyvPptErrorReason;
import com.easefun.polyvsdk.log.PolyvLogFile;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.easefun.polyvsdk.vo.log.TorlevoStatisticsDownload;

import java.util.List;

public abstract class TorlevoDownloaderListenerEvent  implements ITorlevoDownloaderListenerEvent{
    private IPolyvDownloaderProgressListener progressListener = null;
    private IPolyvDownloaderProgressListener2 progressListener2 = null;
    private IPolyvDownloaderBeforeStartListener beforeStartListener = null;
    /**
     * Protected, unlike the other slots, so subclasses can read it directly.
     */
    protected IPolyvDownloaderBeforeStartListener2 beforeStartListener2 = null;
    private IPolyvDownloaderStartListener startListener = null;
    private IPolyvDownloaderStartListener2 startListener2 = null;
    private IPolyvDownloaderStopListener stopListener = null;
    private IPolyvDownloaderVideoInfoListener videoInfoListener = null;
    private IPolyvDownloaderUnzipListener unzipListener = null;
    private IPolyvDownloaderWaitingListener waitingListener = null;
    /**
     * The four SDK listeners are invoked directly rather than posted, so they run on the caller's
     * thread, ahead of the public callbacks posted in the same call.
     */
    private ITorlevoDownloaderSDKBeforeStartListener sdkBeforeStartListener = null;
    private ITorlevoDownloaderSDKStartListener sdkStartListener = null;
    private ITorlevoDownloaderSDKStopListener sdkStopListener = null;
    private ITorlevoDownloaderSDKEndListener sdkEndListener = null;
    private IPolyvDownloaderPptListener pptListener = null;
    /**
     * True from a start call until the next success, failure or stop call; apart from those, only
     * setDownloading changes it.
     */
    private boolean downloading = false;
    /**
     * Bound to the main looper at construction, so every posted callback runs on the main thread
     * whichever thread calls in, in the order it was posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    //<editor-fold defaultstate="collapsed" desc="回调">

    /**
     * 下载任务开始前调用，依次询问SDK内部监听和beforeStartListener
     *
     * @return 是否准备好下载相关资源
     */
    @Deprecated
    protected final boolean callBeforeStartListener() {
        // Both answers are computed before they are combined, so a non-null legacy listener is
        // still asked when the SDK listener has already refused. Example: SDK false and legacy
        // true gives false.
        boolean beforeStartListenerSDK = callSDKBeforeStartListenerInternal();
        // Copied to a local, so the null test and the call use the same reference even if the
        // setter runs in between.
        IPolyvDownloaderBeforeStartListener beforeStartListener = this.beforeStartListener;
        boolean beforeStartListenerFree = beforeStartListener == null || beforeStartListener.onBeforeStart();
        return beforeStartListenerSDK && beforeStartListenerFree;
    }
    /**
     * 下载任务开始前调用，询问外部设置的beforeStartListener2
     *
     * @return 是否准备好下载相关资源
     */
    protected final boolean callBeforeStartListenerExternal() {
        // A missing listener counts as consent: with none set, the download may proceed.
        return beforeStartListener2 == null || beforeStartListener2.onBeforeStart();
    }


    /**
     * 用于回调ppt下载失败的时候调用
     *
     * @param pptErrorReason
     */
    protected final void callPptListenerFailure(@PolyvPptErrorReason.PptErrorReason final int pptErrorReason) {
        // The outer check avoids posting when no one listens. The inner check in the runnable
        // handles the slot being cleared by clearListener before the main thread runs it.
        if (pptListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (pptListener != null) {
                        pptListener.onFailure(pptErrorReason);
                    }
                }
            });
        }
    }

    /**
     * 用于回调ppt下载进度的时候调用
     *
     * @param loadedSize 已下载的数据大小
     * @param totalSize  数据总大小
     */
    protected final void callPptListenerProgress(final int loadedSize, final int totalSize) {
        // PPT sizes are ints here, while the video progress path uses longs.
        if (pptListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (pptListener != null) {
                        pptListener.onProgress(loadedSize, totalSize);
                    }
                }
            });
        }
    }

    /**
     * 用于回调ppt下载成功的时候调用
     */
    protected final void callPptListenerSuccess() {
        if (pptListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (pptListener != null) {
                        pptListener.onSuccess();
                    }
                }
            });
        }
    }

    /**
     * 下载流程中所有关于文件下载的进度达成时都会调用该方法
     * 总进度按当前文件的下载比例换算
     *
     * @param countTotal   所有下载任务总大小
     * @param loaded       当前文件已下载的大小
     * @param currentTotal 当前正在下载的文件总大小
     */
    protected void callProgressListenerDownload(final long countTotal, final long loaded, final long currentTotal) {
        // Scales the whole task size by the current file's whole-number percentage. Example:
        // countTotal 1000, loaded 250 and currentTotal 500 give 250*100/500 = 50, then 1000*50/100
        // = 500. Integer division truncates, so count moves in whole-percent steps. currentTotal
        // must be non-zero because it is the divisor.
        final long count = countTotal * (loaded * 100 / currentTotal) / 100;
        // progressListener2 is posted before the legacy listener, so on the main thread it sees
        // each progress step first.
        dispatchProgress2(count, countTotal);
        if (progressListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (progressListener != null) {
                        progressListener.onDownload(count, countTotal);
                    }
                }
            });
        }
    }

    /**
     * 下载失败的时候会调用该方法,返回具体的错误内容
     *
     * @param reason 返回一个错误提示，方便查错
     * @param videoId 下载的视频的id
     * @param bitrate  下载的视频的码率
     * @param type  下载类型
     */
    protected void callProgressListenerFail(PolyvDownloaderErrorReason reason, String videoId, String bitrate, int type) {
        // Delegates with no priority lists, ending in the full overload that also writes
        // statistics.
        callProgressListenerFail(reason, videoId, bitrate, type, null);
    }

    /**
     * 下载流程中所有关于文件下载完达成时都会调用该方法
     */
    protected void callProgressListenerSuccess(int type) {
        // Order: the flag is cleared, progressListener2 is posted, the SDK end listener is called
        // synchronously, and then the legacy listener is posted. The SDK end listener is invoked
        // before this method posts the legacy callback.
        setDownloading(false);
        dispatchProgressSuccess2(type);
        callSDKEndListenerSuccess();
        if (progressListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (progressListener != null) {
                        progressListener.onDownloadSuccess();
                    }
                }
            });
        }
    }

    protected final boolean callSDKBeforeStartListenerInternal() {
        // Uses the same null-means-consent rule as the external check. It is also callable on its
        // own, without consulting the legacy listener.
        return sdkBeforeStartListener == null || sdkBeforeStartListener.onBeforeStart();
    }

    protected void callSDKEndListenerFail() {
        if (sdkEndListener != null) {
            sdkEndListener.onFail();
        }
    }

    protected void callSDKEndListenerSuccess() {
        if (sdkEndListener != null) {
            sdkEndListener.onSuccess();
        }
    }

    /**
     * 下载开始时调用，回调startListener
     */
    @Deprecated
    protected void callStartListener() {
        // Shares its first two steps with callStartListener2: both set the flag and notify the SDK
        // start listener, and they differ only in which public start listener is posted.
        setDownloading(true);
        callSDKStartListenerInternal();
        if (startListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (startListener != null) {
                        startListener.onStart();
                    }
                }
            });
        }
    }

    /**
     * 下载开始时调用，回调startListener2
     */
    protected void callStartListener2() {
        setDownloading(true);
        callSDKStartListenerInternal();
        if (startListener2 != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (startListener2 != null) {
                        startListener2.onStart();
                    }
                }
            });
        }
    }

    /**
     * This method will be called when the download task stops
     */
    protected void callStopListener() {
        // Clears the flag like success and failure, but notifies the stop listeners and not the
        // end listener.
        setDownloading(false);
        callSDKStopListenerInternal();
        if (stopListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (stopListener != null) {
                        stopListener.onStop();
                    }
                }
            });
        }
    }

    /**
     * 用于回调解压ppt完成时调用
     */
    protected void callUnzipListenerDone() {
        if (unzipListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (unzipListener != null) {
                        unzipListener.onDone();
                    }
                }
            });
        }
    }

    /**
     * 用于回调解压ppt进度时调用
     *
     * @param progress 解压进度
     */
    protected void callUnzipListenerProgress(final int progress) {
        if (unzipListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (unzipListener != null) {
                        unzipListener.onProgress(progress);
                    }
                }
            });
        }
    }

    /**
     * The same object the caller passes is handed to the listener later on the main thread.
     */
    protected void callVideoInfoListener(@NonNull final PolyvVideoVO torlevoVideoVO) {
        if (videoInfoListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (videoInfoListener != null) {
                        videoInfoListener.onVideoInfo(torlevoVideoVO);
                    }
                }
            });
        }
    }

    /**
     * This method will be called when downloading enters the "waiting" state
     */
    protected void callWaitingListenerEnterWaiting() {
        if (waitingListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (waitingListener != null) {
                        waitingListener.onEnterWaiting();
                    }
                }
            });
        }
    }

    /**
     * 清除进度、下载结束和ppt监听
     */
    protected void clearListener() {
        // Only these four slots are cleared; start, stop, waiting, unzip, video info and
        // before-start listeners stay registered. Callbacks already posted for a cleared slot do
        // nothing, because they read the field again.
        progressListener = null;
        progressListener2 = null;
        sdkEndListener = null;
        pptListener = null;
    }

    /**
     * Exposed to subclasses only; the flag follows the start and end calls above.
     */
    protected final boolean getDownloading() {
        return downloading;
    }

    protected final void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }
    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="设置监听">

    /**
     * 已废弃，应该使用 setTorlevoDownloadBeforeStartListener2
     *
     * @param beforeStartListener
     */
    @Deprecated
    @Override
    public void setTorlevoDownloadBeforeStartListener(IPolyvDownloaderBeforeStartListener beforeStartListener) {
        this.beforeStartListener = beforeStartListener;
    }
    /**
     * 参考 IPolyvDownloaderBeforeStartListener2 的说明
     *
     * @param beforeStartListener2
     */
    @Override
    public void setTorlevoDownloadBeforeStartListener2(IPolyvDownloaderBeforeStartListener2 beforeStartListener2) {
        this.beforeStartListener2 = beforeStartListener2;
    }

    /**
     * Used by the three PPT callbacks and cleared by clearListener.
     */
    @Override
    public void setTorlevoDownloadPptListener(IPolyvDownloaderPptListener listener) {
        this.pptListener = listener;
    }

    /**
     * 已废弃，应该使用 setTorlevoDownloadProressListener2
     *
     * @param listener
     */
    @Deprecated
    @Override
    public void setTorlevoDownloadProressListener(PolyvDownloadProgressListener listener) {
        // Both legacy overloads write the same slot, so whichever is called last wins.
        this.progressListener = listener;
    }

    /**
     * 已废弃，应该使用 setTorlevoDownloadProressListener2
     *
     * @param listener
     */
    @Deprecated
    @Override
    public void setTorlevoDownloadProressListener(IPolyvDownloaderProgressListener listener) {
        this.progressListener = listener;
    }

    /**
     * 下载进度/失败/成功，都是这个监听
     * 参考 IPolyvDownloaderProgressListener2 的说明
     *
     * @param progressListener2
     */
    @Override
    public void setTorlevoDownloadProressListener2(IPolyvDownloaderProgressListener2 progressListener2) {
        // Kept separately from the legacy slot. Both may be set, and each progress, success and
        // failure event goes to both.
        this.progressListener2 = progressListener2;
    }

    /**
     * Consulted first by callBeforeStartListener and also usable alone through
     * callSDKBeforeStartListenerInternal.
     */
    @Override
    public void setTorlevoDownloadSDKBeforeStartListener(ITorlevoDownloaderSDKBeforeStartListener sdkBeforeStartListener) {
        this.sdkBeforeStartListener = sdkBeforeStartListener;
    }

    @Override
    public void setTorlevoDownloadSDKEndListener(ITorlevoDownloaderSDKEndListener sdkEndListener) {
        this.sdkEndListener = sdkEndListener;
    }

    @Override
    public void setTorlevoDownloadSDKStartListener(ITorlevoDownloaderSDKStartListener sdkStartListener) {
        this.sdkStartListener = sdkStartListener;
    }

    @Override
    public void setTorlevoDownloadSDKStopListener(ITorlevoDownloaderSDKStopListener sdkStopListener) {
        this.sdkStopListener = sdkStopListener;
    }

    /**
     * 已废弃，此监听回调的队列逻辑存在问题
     * 应该使用 setTorlevoDownloadStartListener2
     *
     * @param startListener
     */
    @Deprecated
    @Override
    public void setTorlevoDownloadStartListener(IPolyvDownloaderStartListener startListener) {
        // The listener is still stored after the warning, so callStartListener keeps notifying it.
        this.startListener = startListener;
        Log.e("TorlevoDownloader", "使用setTorlevoDownloadStartListener监听回调的队列逻辑存在问题，不应该再使用这个监听回调。应该使用新的监听回调setTorlevoDownloadStartListener2(IPolyvDownloaderStartListener2 l)，新的监听回调使用新的队列逻辑。");
    }

    /**
     * 参考 IPolyvDownloaderStartListener2
     *
     * @param startListener2
     */
    @Override
    public void setTorlevoDownloadStartListener2(IPolyvDownloaderStartListener2 startListener2) {
        this.startListener2 = startListener2;
    }

    @Override
    public void setTorlevoDownloadStopListener(IPolyvDownloaderStopListener stopListener) {
        this.stopListener = stopListener;
    }

    @Override
    public void setTorlevoDownloadUnzipListener(IPolyvDownloaderUnzipListener listener) {
        this.unzipListener = listener;
    }

    @Override
    public void setTorlevoDownloadVideoInfoListener(IPolyvDownloaderVideoInfoListener listener) {
        this.videoInfoListener = listener;
    }

    @Override
    public void setTorlevoDownloadWaitingListener(IPolyvDownloaderWaitingListener listener) {
        this.waitingListener = listener;
    }
    //</editor-fold>


    //<editor-fold defaultstate="collapsed" desc="内部方法">
    private void dispatchProgress2(final long count, final long countTotal) {
        // Same post-then-recheck pattern as the public callbacks. The three dispatch methods feed
        // progress, failure and success into progressListener2.
        if (progressListener2 != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (progressListener2 != null) {
                        progressListener2.onDownload(count, countTotal);
                    }
                }
            });
        }
    }

    private void dispatchProgressFail2(final PolyvDownloaderErrorReason reason) {
        if (progressListener2 != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (progressListener2 != null) {
                        progressListener2.onDownloadFail(reason);
                    }
                }
            });
        }
    }

    private void dispatchProgressSuccess2(final int type) {
        if (progressListener2 != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (progressListener2 != null) {
                        progressListener2.onDownloadSuccess(type);
                    }
                }
            });
        }
    }

    /**
     * Runs synchronously, so the SDK start listener has finished before the public start listener
     * is even posted.
     */
    private void callSDKStartListenerInternal() {
        if (sdkStartListener != null) {
            sdkStartListener.onStart();
        }
    }
    private void callSDKStopListenerInternal() {
        if (sdkStopListener != null) {
            sdkStopListener.onStop();
        }
    }
    //</editor-fold>
    protected void callProgressListenerFail(PolyvDownloaderErrorReason reason, String vid, String bitrate, int type, List<String> priorityList) {
        // Overload chain: the missing mux bitrate list defaults to null here, and the description
        // defaults to "downloadError" in the next overload.
        callProgressListenerFail(reason, vid, bitrate, type, priorityList, null);
    }
    protected void callProgressListenerFail(PolyvDownloaderErrorReason reason, String vid, String bitrate, int type, List<String> priorityList, List<String> muxBitratePriorityList) {
        callProgressListenerFail("downloadError", reason, vid, bitrate, type, priorityList, muxBitratePriorityList);
    }
    protected void callProgressListenerFail(@NonNull String pptdesp, final PolyvDownloaderErrorReason reason, String vid, String bitrate, int type, List<String> priorityList, List<String> muxBitratePriorityList) {
        // Follows the same order as success: the flag is cleared, progressListener2 is posted, the
        // SDK end listener's fail is called synchronously, the legacy listener is posted, and then
        // the statistics record is written.
        setDownloading(false);
        dispatchProgressFail2(reason);
        callSDKEndListenerFail();
        if (progressListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (progressListener != null) {
                        progressListener.onDownloadFail(reason);
                    }
                }
            });
        }
        // reason is dereferenced here, so this path needs a non-null reason. The record is built
        // and launched on the calling thread, not through the Handler.
        TorlevoStatisticsDownload statisticsDownload = new TorlevoStatisticsDownload(vid, bitrate, type, pptdesp, String.valueOf(reason.getType().getCode()));
        PolyvLogFile.launcher(statisticsDownload, priorityList, muxBitratePriorityList);
    }
}
