package cn.jalsavel.kssdk.task;

import android.content.Context;
import android.os.AsyncTask;

import cn.jalsavel.core.KSManager;

import java.io.File;

/**
 * 后台把 url 下载到 localPath 目录，文件名取地址的最后一段；文件已存在时不再下载
 */
public class KSDownLoadFileTask extends AsyncTask<String, Integer, String> {
    private Context context;
    private String url;
    private String localPath;

    public KSDownLoadFileTask(Context context, String url, String localPath) {
        this.context = context;
        this.url = url;
        this.localPath = localPath;
    }

    @Override
    protected String doInBackground(String... strings) {
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File file = new File(localPath + fileName);
        if (!file.exists()) {
            KSManager.getInstance(context).downloadFile(url, localPath, fileName);
        }
        return file.getPath();
    }
}
