/*
 * Fetches video metadata in the background and picks a bitrate from the saved quality setting and
 * the qualities the video offers. It then stores the task and starts the SDK downloader for that
 * vid and bitrate. saveHelper holds FileEntity rows whose url is the vid, and dbHelper holds
 * TorlevoDownloadInfo rows with byte progress; the task lists are built by filtering the first by
 * the second. Each downloader gets a DownloadListenerInternal that writes progress to dbHelper and
 * pushes it through the one shared MediaProg to the callbacks registered for that vid. Listeners
 * are attached before start, and the constructor re-attaches them for unfinished rows at startup.
 */
package com.alvevex.ytvip.utils.download;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.PolyvDownloader;
import com.easefun.polyvsdk.PolyvDownloaderErrorReason;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderBeforeStartListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderProgressListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderSpeedListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStartListener2;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderStopListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderVideoInfoListener;
import com.easefun.polyvsdk.download.listener.IPolyvDownloaderWaitingListener;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.bean.database.FileEntity;
import com.alvevex.ytvip.bean.entity.MediaProg;
import com.alvevex.ytvip.utils.ICallBack1;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Download strategy backed by the Torlevo SDK. One shared instance keeps per-vid callbacks, a single
 * reusable MediaProg and two stores: saveHelper for FileEntity rows and dbHelper for byte progress
 * keyed by vid and bitrate.
 */
public class OperationTorlevoDownload implements IDownloadStrategy {
    /**
     * Bitrate chosen by the last getsBitrate or getsBitrateNotContain call. It starts at
     * chaoQing's number and keeps its old value when no case matches, so a choice can carry over
     * from one task to the next.
     */
    private int bitrate;
    private DownloadInfoSaveHelper saveHelper;
    private static final OperationTorlevoDownload instance = new OperationTorlevoDownload();

    /**
     * Callbacks per FileEntity url, which holds the vid; filled by register and read by
     * notifyCallbacks.
     */
    private ArrayMap<String, ArrayList<ICallBack1<MediaProg>>> callbacks;
    /**
     * Single MediaProg reused by getProgress and by every listener, so a caller holding it sees
     * later overwrites.
     */
    private MediaProg progress = new MediaProg();
    private TorlevoDownloadSQLiteHelper dbHelper;
    private OperationTorlevoDownload()
    {
        callbacks=new ArrayMap<>();
        this.bitrate = PolyvBitRate.chaoQing.getNum();
        //设置下载的目录。
        PolyvSDKClient.getInstance().setDownloadDir(new File(BaseApplication.getAppContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES),"torlevo"));
        //设置同时下载的数量
        PolyvDownloaderManager.setDownloadQueueCount(3);
        //save to mem,for progress get
        this.saveHelper = DownloadInfoSaveHelper.getInstance();
        //save to db,progress is display even if app restart
        this.dbHelper = TorlevoDownloadSQLiteHelper.getInstance(BaseApplication.getAppContext());
        //程序启动时就要附加全局事件监听器，这样才能在听监下载动作。
        List<TorlevoDownloadInfo> downloadInfoList = dbHelper.getAll();
        // Only unfinished rows get listeners again, because a finished row gets no further events.
        // A row with total 0 has no known size yet and counts as unfinished.
        for (TorlevoDownloadInfo downloadInfo : downloadInfoList) {
            if (downloadInfo.getTotal() == 0 || downloadInfo.getPercent() < downloadInfo.getTotal()){
                attachListeners(downloadInfo.getVid(), downloadInfo.getBitrate());
            }
        }
    }
    public static OperationTorlevoDownload getInstance() {
        return instance;

    }
    /**
     * Deletes the progress row for this vid and bitrate, then clears the SDK downloader and
     * returns it so the caller can call delete on it. The info passed only carries vid and
     * bitrate; its other fields are empty.
     */
    private PolyvDownloader clearDownloader(FileEntity fileEntity) {
        dbHelper.delete(new TorlevoDownloadInfo(fileEntity.getUrl(), null, 0, fileEntity.getBitrate(), null));
        return PolyvDownloaderManager.clearPolyvDownload(fileEntity.getUrl(), fileEntity.getBitrate());
    }

    private PolyvDownloader getDownloader(FileEntity fileEntity) {
        return PolyvDownloaderManager.getPolyvDownloader(fileEntity.getUrl(), fileEntity.getBitrate());
    }

    /**
     * Registers one DownloadListenerInternal for all seven listener kinds of the downloader for
     * vid and bitrate. It runs before start so that early events reach this class, such as
     * onVideoInfo, which builds the row used for database updates.
     */
    private void attachListeners(String vid,int bitrate) {
        PolyvDownloader downloader = PolyvDownloaderManager.getPolyvDownloader(vid, bitrate);

        DownloadListenerInternal downloadListenerInternal=new DownloadListenerInternal(vid,bitrate);
        //视频信息的监听器
        downloader.setPolyvDownloadVideoInfoListener(downloadListenerInternal);
        //当前下载速率的监听器
        downloader.setPolyvDownloadSpeedListener(downloadListenerInternal);
        //当进入等待下载的队列的监听器
        downloader.setPolyvDownloadWaitingListener(downloadListenerInternal);
        //在下载开始前判定是否允许下载的监听器，这里总是允许下载
        downloader.setPolyvDownloadBeforeStartListener2(downloadListenerInternal);
        //当下载开始的监听器
        downloader.setPolyvDownloadStartListener2(downloadListenerInternal);
        //当下载进度变化的监听器
        downloader.setPolyvDownloadProressListener2(downloadListenerInternal);
        //当下载停止的监听器
        downloader.setPolyvDownloadStopListener(downloadListenerInternal);
    }

    @Override
    public void download(@NonNull FileEntity fileEntity)
    {
        // Returns before the download starts; metadata is fetched asynchronously, and the task is
        // stored and started later on the main thread.
        getVideoDateAndLoad(fileEntity);
    }

    @Override
    public List<FileEntity> getAllTask()
    {
        // The FileEntity url holds the Torlevo vid; entities are kept only when a progress row with
        // that vid exists. Removal walks backwards so the indexes still to be visited stay valid.
        ArrayList<String> bundles=new ArrayList<>();
        List<TorlevoDownloadInfo> downloadInfoList = dbHelper.getAll();
        for (TorlevoDownloadInfo downloadInfo : downloadInfoList) {
            bundles.add(downloadInfo.getVid());
        }
        List<FileEntity> fileEntityList = saveHelper.queryAll();
        for (int i = fileEntityList.size()-1; i>=0; i--) {
            FileEntity fileEntity = fileEntityList.get(i);
            if (!bundles.contains(fileEntity.getUrl())){
                fileEntityList.remove(i);
            }
        }
        return fileEntityList;
    }

    @Override
    public List<FileEntity> getDownloadedTask()
    {
        // Finished means a known size (total > 0) with bytes equal to it, so a row with total 0 is
        // never counted here.
        ArrayList<String> bundles=new ArrayList<>();
        List<TorlevoDownloadInfo> downloadInfoList = dbHelper.getAll();
        for (TorlevoDownloadInfo downloadInfo : downloadInfoList) {
            if (downloadInfo.getTotal() > 0
                    && downloadInfo.getPercent() == downloadInfo.getTotal()) {
                bundles.add(downloadInfo.getVid());
            }
        }
        List<FileEntity> fileEntityList = saveHelper.queryAll();
        for (int i = fileEntityList.size()-1; i>=0; i--) {
            FileEntity fileEntity = fileEntityList.get(i);
            if (!bundles.contains(fileEntity.getUrl())){
                fileEntityList.remove(i);
            }
        }
        return fileEntityList;
    }

    @Override
    public List<FileEntity> getDownloadingTask()
    {
        // Complement of getDownloadedTask: unknown size (total 0) or fewer bytes than total. For
        // example, 400 of 1000 counts, and so does a percent of -1.
        ArrayList<String> bundles=new ArrayList<>();
        List<TorlevoDownloadInfo> downloadInfoList = dbHelper.getAll();
        for (TorlevoDownloadInfo downloadInfo : downloadInfoList) {
            if (downloadInfo.getTotal() == 0
                    || downloadInfo.getPercent() < downloadInfo.getTotal()) {
                bundles.add(downloadInfo.getVid());
            }
        }
        List<FileEntity> fileEntityList = saveHelper.queryAll();
        for (int i = fileEntityList.size()-1; i>=0; i--) {
            FileEntity fileEntity = fileEntityList.get(i);
            if (!bundles.contains(fileEntity.getUrl())){
                fileEntityList.remove(i);
            }
        }
        return fileEntityList;
    }

    @Override
    public FileEntity getFileEntity(String uniqueCode)
    {
        // Takes the first entity with this task tag and returns it only while a progress row for
        // its vid and bitrate exists. An empty or null query gives null.
        List<FileEntity> fileEntityList = saveHelper.queryByTaskTag(uniqueCode);
        if(CollectionUtils.isNullOrEmpty(fileEntityList)) return null;
        FileEntity fileEntity=fileEntityList.get(0);
        TorlevoDownloadInfo downloadInfo = new TorlevoDownloadInfo(fileEntity.getUrl(), null, 0, fileEntity.getBitrate(), null);
        if (dbHelper.isAdd(downloadInfo))return fileEntity;
        return null;
    }

    @Override
    public MediaProg getProgress(@NonNull FileEntity fileEntity)
    {
        // Overwrites the shared progress object in place; speed and exception are reset because
        // only live listener events know them.
        progress.tag = fileEntity.getTaskTag();
        progress.date = fileEntity.getCreateTime();
        progress.speed=0;
        progress.exception=null;
        TorlevoDownloadInfo downloadInfo = dbHelper.query(fileEntity.getUrl(), fileEntity.getBitrate(), 0);
        if (downloadInfo!=null){
            progress.filePath=downloadInfo.getVid();
            progress.currentSize=downloadInfo.getPercent();
            progress.totalSize=downloadInfo.getTotal();
            progress.fraction=computeFraction(downloadInfo.getPercent(),downloadInfo.getTotal());
            // Status is chosen in this order: finished bytes, active download, SDK waiting queue,
            // percent -1 as error, else pause. Example: percent 500 and total 1000, with the
            // downloader idle and not queued, gives PAUSE with fraction 0.5.
            if (downloadInfo.getTotal() > 0
                    && downloadInfo.getPercent() == downloadInfo.getTotal()){
                progress.status=MediaProg.Status.FINISH;
            }else if (getDownloader(fileEntity).isDownloading()){
                progress.status=MediaProg.Status.LOADING;
            }else if (PolyvDownloaderManager.isWaitingDownload(downloadInfo.getVid(), fileEntity.getBitrate())){
                progress.status=MediaProg.Status.WAITING;
            }else if (downloadInfo.getPercent()==-1){
                progress.status=MediaProg.Status.ERROR;
            }else {
                progress.status=MediaProg.Status.PAUSE;
            }
        }else {
            // With no progress row, the entity is reported as NONE with zero sizes and no path.
            progress.filePath=null;
            progress.currentSize=0;
            progress.totalSize=0;
            progress.fraction=0;
            progress.status=MediaProg.Status.NONE;
        }
        return progress;
    }

    /**
     * Loads metadata for the vid in fileEntity's url. Then, on the main thread, it picks the
     * bitrate, stores the entity and a blank progress row, attaches listeners and starts the
     * download.
     */
    public void getVideoDateAndLoad(FileEntity fileEntity) {
        LoadVideoInfoTask loadVideoInfoTask = new LoadVideoInfoTask(new ILoadVideoInfoListener() {
            @Override
            public void onVideoInfoLoaded(PolyvVideoVO torlevoVideoVO) {
                // Null comes from a failed metadata load; nothing is stored or started.
                if (torlevoVideoVO == null) {
                    return;
                }

                String videoStatus = torlevoVideoVO.getPlayerErrorCode();
                //判断是否能播放视频
                if (videoStatus != null && !videoStatus.equals("0")) {
                    String errorMsgZh = torlevoVideoVO.getPlayerErrorTipsZhCn();
                    String errorMsgEn = torlevoVideoVO.getPlayerErrorTipsEn();
                    Log.e("TAG", "视频错误状态码: " + torlevoVideoVO.getPlayerErrorCode());
                    Log.e(ImageLoader.TAG, "视频错误提示: " + errorMsgZh);
                    return;
                }

                //获取清晰度
                String[] dfNames = PolyvBitRate.getBitRateNameArray(torlevoVideoVO.getDfNum());
                String videoStr=getVideoStr();
                //如果清晰度包含设定的默认清晰度则直接下载 反之选择较低的可用清晰度
                if (Arrays.asList(dfNames).contains(videoStr)) {
                    getsBitrate(videoStr);
                }else {
                    getsBitrateNotContain(videoStr,dfNames);
                }
                // The bitrate set on the entity keys the progress row, listeners and downloader
                // below, so it must be set first.
                fileEntity.setBitrate(bitrate);
                saveHelper.insertOnly(fileEntity);
                //save to db,progress is display even if app restart
                TorlevoDownloadInfo downloadInfo = new TorlevoDownloadInfo(fileEntity.getUrl(),"", 0, fileEntity.getBitrate(), "");
                // Inserts only when isAdd reports no row for this vid and bitrate, so downloading
                // the same task again adds no second row.
                if (!dbHelper.isAdd(downloadInfo)) {
                    dbHelper.insert(downloadInfo);
                }

                // Listeners go on before start so that no event from the new download is missed.
                attachListeners(fileEntity.getUrl(), fileEntity.getBitrate());
                getDownloader(fileEntity).start();


            }
        });
        loadVideoInfoTask.execute(fileEntity.getUrl());
    }
    /**
     * Maps the saved setting "1", "2" or "3" to its quality name. An unset or other value gives
     * the empty string, which matches no case in getsBitrate or getsBitrateNotContain.
     */
    public String getVideoStr(){
        SPUtils spUtils = SPUtils.getInstance();
        String videoStr = "";
        //select_video_download 保存下载清晰度的设置 例如设置为1 则代表流畅
        String selectVideo = spUtils.getString("select_video_download", "");
        if (!TextUtils.isEmpty(selectVideo)) {
            switch (selectVideo) {
                case "1":
                    videoStr = "流畅";
                    break;
                case "2":
                    videoStr = "高清";
                    break;
                case "3":
                    videoStr = "超清";
                    break;
            }
        }
        return videoStr;
    }
    private interface ILoadVideoInfoListener {
        void onVideoInfoLoaded(PolyvVideoVO torlevoVideoVO);
    }

    /**
     * Fetches video metadata on a background thread and hands it to the listener on the main
     * thread; any exception is logged and becomes null.
     */
    private static class LoadVideoInfoTask extends AsyncTask<String, Void, PolyvVideoVO> {
        private final ILoadVideoInfoListener listener;

        LoadVideoInfoTask(ILoadVideoInfoListener listener) {
            this.listener = listener;
        }

        @Override
        protected PolyvVideoVO doInBackground(String... strings) {
            try {
                return PolyvSDKUtil.loadVideoJSON2Video(strings[0]);
            } catch (Exception e) {
                Log.e("TAG", PolyvSDKUtil.getExceptionFullMessage(e, -1));
                return null;
            }
        }

        @Override
        protected void onPostExecute(PolyvVideoVO torlevoVideoVO) {
            super.onPostExecute(torlevoVideoVO);

            listener.onVideoInfoLoaded(torlevoVideoVO);
        }
    }

    /**
     * Sets bitrate for a quality name; any other name leaves it unchanged.
     */
    public void getsBitrate(String videoStr) {
        switch (videoStr) {
            case "流畅":
                bitrate = PolyvBitRate.liuChang.getNum();
                break;
            case "高清":
                bitrate = PolyvBitRate.gaoQing.getNum();
                break;
            case "超清":
                bitrate = PolyvBitRate.chaoQing.getNum();
                break;

        }
    }
    /**
     * Steps down to the next lower quality the video offers. Example: with "超清" wanted and
     * {"流畅","高清"} offered, it picks gaoQing; with only {"流畅"} offered, liuChang. With neither
     * offered, bitrate stays unchanged, while "流畅" itself is set without checking.
     */
    public void getsBitrateNotContain(String videoStr, String[] dfNames){
        switch (videoStr) {
            case "流畅":
                bitrate = PolyvBitRate.liuChang.getNum();
                break;
            case "高清":
                if (Arrays.asList(dfNames).contains("流畅")) {
                    bitrate = PolyvBitRate.liuChang.getNum();
                }
                break;
            case "超清":
                if (Arrays.asList(dfNames).contains("高清")) {
                    bitrate = PolyvBitRate.gaoQing.getNum();
                } else if (Arrays.asList(dfNames).contains("流畅")) {
                    bitrate = PolyvBitRate.liuChang.getNum();
                }
                break;
        }
    }

    /**
     * One listener per vid and bitrate. It keeps its own byte counts and speed but writes them
     * into the outer shared progress before notifying.
     */
    private class DownloadListenerInternal implements
            IPolyvDownloaderVideoInfoListener,
            IPolyvDownloaderSpeedListener,
            IPolyvDownloaderWaitingListener,
            IPolyvDownloaderBeforeStartListener2,
            IPolyvDownloaderStartListener2,
            IPolyvDownloaderProgressListener2,
            IPolyvDownloaderStopListener {
        /**
         * 下载的vid
         */
        private String vid;
        /**
         * 下载的比特率
         */
        private int bitrate;

        private int speed = 0;
        private long currentSize = 0;
        private long totalSize = 0;
        /**
         * Row built by onVideoInfo; until it exists, progress events are published but not saved
         * to dbHelper.
         */
        private TorlevoDownloadInfo lastInfo;

        DownloadListenerInternal(String vid, int bitrate) {
            this.vid = vid;
            this.bitrate = bitrate;
        }

        /**
         * Copies this listener's counts into the shared progress and notifies callbacks for its
         * vid; each caller sets status and exception beforehand.
         */
        private void publishProgress() {
            progress.currentSize = currentSize;
            progress.totalSize = totalSize;
            progress.fraction = computeFraction(currentSize,totalSize);
            progress.speed=speed;

            notifyCallbacks(vid,progress);
        }

        @Override
        public void onDownload(long current, long total) {
            // Only positive values replace the stored counts, so a report of 0 keeps the last
            // known size.
            if (current > 0)
                currentSize = current;
            if (total > 0)
                totalSize = total;
            progress.status=MediaProg.Status.LOADING;
            progress.exception = null;
            //sql 更新
            if (lastInfo != null) {
                // Rows are saved only while bytes are below total; the final write with bytes
                // equal to total comes from onDownloadSuccess.
                if (currentSize < totalSize)
                dbHelper.update(lastInfo, currentSize, totalSize);
            }
            publishProgress();
        }

        @Override
        public void onDownloadFail(@NonNull PolyvDownloaderErrorReason reason) {
            progress.currentSize=-1; //代表下载错误
            progress.status = MediaProg.Status.ERROR;
            progress.exception = reason.getCause();
            //sql 更新
            if (lastInfo != null) {
                if (currentSize < totalSize)
                    dbHelper.update(lastInfo, currentSize, totalSize);
            }
            publishProgress();
        }

        @Override
        public void onDownloadSuccess(int index) {
            // Sets bytes to total so the saved row passes the finished test used by
            // getDownloadedTask and getProgress; if total is still 0, the row stays unknown-size.
            currentSize = totalSize;
            progress.status=MediaProg.Status.FINISH;
            progress.exception = null;
            if (lastInfo != null) {
                dbHelper.update(lastInfo, currentSize, totalSize);
            }
            publishProgress();
        }

        @Override
        public void onEnterWaiting() {
            progress.status=MediaProg.Status.WAITING;
            progress.exception = null;
            publishProgress();
        }

        @Override
        public void onSpeed(int speed) {
            // Speed is only stored here; it reaches callbacks with the next published event.
            this.speed=speed;
        }

        @Override
        public void onStart() {
            progress.status=MediaProg.Status.LOADING;
            progress.exception = null;
            publishProgress();
        }

        @Override
        public void onStop() {
            progress.status=MediaProg.Status.PAUSE;
            progress.exception = null;
            publishProgress();
        }

        @Override
        public void onVideoInfo(@NonNull PolyvVideoVO torlevoVideoVO) {
            // Ignores info for other vids. Sets total to the file size for this listener's bitrate
            // and builds lastInfo with fileType 0.
            if (TextUtils.equals(vid, torlevoVideoVO.getVid())) {
                totalSize = torlevoVideoVO.getFileSizeMatchVideoType(bitrate, 0);
                lastInfo = new TorlevoDownloadInfo(torlevoVideoVO.getVid(), torlevoVideoVO.getDuration(), totalSize, bitrate, torlevoVideoVO.getTitle(), 0);
                dbHelper.update(lastInfo, currentSize, totalSize);
            }
        }

        @Override
        public boolean onBeforeStart() {
            // Always lets the download begin.
            return true;
        }

    }

    @Override
    public void pause(@NonNull FileEntity fileEntity)
    {
        getDownloader(fileEntity).stop();
    }

    @Override
    public void pauseAll()
    {
        PolyvDownloaderManager.stopAll();
    }

    @Override
    public void reStart(@NonNull FileEntity fileEntity)
    {
        // Clears the SDK downloader and its row and calls delete on it. It then recreates a blank
        // row and a downloader with listeners, so the task restarts from zero bytes.
        PolyvDownloader downloader = clearDownloader(fileEntity);
        downloader.delete();

        TorlevoDownloadInfo downloadInfo = new TorlevoDownloadInfo(fileEntity.getUrl(),"", 0, fileEntity.getBitrate(), "");
        if (!dbHelper.isAdd(downloadInfo)) {
            dbHelper.insert(downloadInfo);
        }

        attachListeners(fileEntity.getUrl(), fileEntity.getBitrate());
        getDownloader(fileEntity).start();
    }

    @Override
    public void register(@NonNull FileEntity fileEntity, ICallBack1<MediaProg> callBack)
    {
        // The list is keyed by the entity's url (the vid). A null or empty list is replaced by a
        // new one, and a callback already present is not added twice.
        ArrayList<ICallBack1<MediaProg>> list = callbacks.get(fileEntity.getUrl());
        if (CollectionUtils.isNullOrEmpty(list)) {
            list=new ArrayList<>();
            list.add(callBack);
            callbacks.put(fileEntity.getUrl(),list);
        }else {
            if (!list.contains(callBack))list.add(callBack);
        }
    }

    @Override
    public void remove(@NonNull FileEntity fileEntity)
    {
        // Same clearing as reStart, then drops the FileEntity too, so the task leaves every list.
        PolyvDownloader downloader = clearDownloader(fileEntity);
        downloader.delete();
        saveHelper.delete(fileEntity);
    }

    @Override
    public void start(@NonNull FileEntity fileEntity)
    {
        getDownloader(fileEntity).start();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void startAll()
    {
        // After starting all downloaders, gathers the keys of rows whose integer percent is 100
        // and passes them to startUnfinished. Example: 999 of 1000 gives 99 and is not gathered,
        // while 1000 of 1000 gives 100 and is.
        PolyvDownloaderManager.startAll();
        //sql 全部重开
        List<String> downloadKeyList = new ArrayList<>();
        List<TorlevoDownloadInfo> downloadInfoList = dbHelper.getAll();
        for (int i = 0; i < downloadInfoList.size(); i++) {
            TorlevoDownloadInfo downloadInfo = downloadInfoList.get(i);
            long currentSize = downloadInfo.getPercent();
            long totalSize = downloadInfo.getTotal();
            int percent = totalSize != 0 ? (int) (100 * currentSize / totalSize) : 0;
            if (percent == 100) {  //如果已经下载完毕
                String downloadKey = PolyvDownloaderManager.getKey(downloadInfo.getVid(), downloadInfo.getBitrate(), downloadInfo.getFileType());
                downloadKeyList.add(downloadKey);
            }
        }
        PolyvDownloaderManager.startUnfinished(downloadKeyList);
    }

    @Override
    public void unRegister(@NonNull FileEntity fileEntity, ICallBack1<MediaProg> callBack)
    {
        ArrayList<ICallBack1<MediaProg>> list = callbacks.get(fileEntity.getUrl());
        // An emptied list stays in the map; register treats it like a missing one.
        if (!CollectionUtils.isNullOrEmpty(list)) {
            list.remove(callBack);
        }
    }

    @Override
    public void updateFileEntity(FileEntity fileEntity) {
        saveHelper.insertOnly(fileEntity);
    }

    /**
     * Share of bytes done, or 0 when the size is unknown; for example, 250 of 1000 gives 0.25.
     */
    private double computeFraction(long currentSize, long totalSize)
    {
        return totalSize == 0 ? 0 : currentSize * 1.0 / totalSize;
    }

    /**
     * Calls each callback once per FileEntity stored for the vid, each time writing that entity's
     * tag, path and date into the shared progress. Returns early when there are no callbacks or no
     * entities.
     */
    private void notifyCallbacks(String vid,MediaProg progress1)
    {
        ArrayList<ICallBack1<MediaProg>> list = callbacks.get(vid);
        if (CollectionUtils.isNullOrEmpty(list)) return;
        List<FileEntity> fileEntityList = saveHelper.queryByVid(vid);
        if (CollectionUtils.isNullOrEmpty(fileEntityList)) return;
        for (ICallBack1<MediaProg> callBack:list){
            if (callBack!=null){
                for (FileEntity fileEntity:fileEntityList){
                    progress1.tag=fileEntity.getTaskTag();
                    progress1.filePath=fileEntity.getUrl();
                    progress1.date=fileEntity.getCreateTime();
                    callBack.todo(progress);
                }
            }
        }
    }
}
