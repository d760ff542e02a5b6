/*
 * Downloads one URL into a local folder in the background and reports progress as whole
 * percentages. The file name is the part of the URL after its last slash. If that file already
 * exists, completion is reported at once; otherwise the work goes to
 * KSManager.downloadFileProgress, whose fractional progress is published and then delivered by
 * onProgressUpdate. Failures reach the caller's callback through fail.
 */
package cn.jalsavel.kssdk.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import cn.jalsavel.callback.SdkDownloadFileProgressCallback;
import cn.jalsavel.core.KSManager;
import cn.jalsavel.kssdk.callback.OnDownloadFileProgressCallback;
import cn.jalsavel.util.FileUtil;

import java.io.File;

public class KSDownLoadFileProgressTask extends AsyncTask<String, Integer, String> {
    private Context context;
    private String url;
    private String localPath;
    private OnDownloadFileProgressCallback onDownloadFileProgressCallback;
    public KSDownLoadFileProgressTask(Context context, String url, String localPath, OnDownloadFileProgressCallback onDownloadFileProgressCallback){
        this.context = context;
        this.url = url;
        this.localPath = localPath;
        this.onDownloadFileProgressCallback = onDownloadFileProgressCallback;
    }

    @Override
    protected String doInBackground(String... strings) {
        String fileName = url.substring(url.lastIndexOf("/")+1);
        // The paths are joined by plain concatenation, so localPath needs a trailing separator.
        File file = new File(localPath + fileName);
        try {
            // an already downloaded file is reported as complete
            if(file.exists()){
                // This update runs on the background thread, unlike the progress published below.
                onDownloadFileProgressCallback.update(100);
                return "";
            }
            KSManager.getInstance(context).downloadFileProgress(url, localPath,fileName,new SdkDownloadFileProgressCallback() {
                @Override
                public void fail() {
                    onDownloadFileProgressCallback.fail();
                }
                @Override
                public void update(float percent,long size) {
                    // Scales a 0–1 fraction to an int percent, for example 0.42 becomes 42; the
                    // size argument is not used.
                    publishProgress((int)(percent * 100));
                }
            });
        } catch (Throwable e) {
            // Removes a partly written file and posts fail to the main looper so the callback runs
            // on the UI thread.
            FileUtil.deleteFile(file);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onDownloadFileProgressCallback.fail();
                }
            });
        }
        return "";
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // AsyncTask calls this on the UI thread with the percent passed to publishProgress.
        onDownloadFileProgressCallback.update(values[0]);
    }
}
