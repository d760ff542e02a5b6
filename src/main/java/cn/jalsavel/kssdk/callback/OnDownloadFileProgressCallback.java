package cn.jalsavel.kssdk.callback;

/**
 * 文件下载进度回调，进度为0-100的整数
 */
public interface OnDownloadFileProgressCallback {
    void update(int downloadSize);

    void fail();
}
