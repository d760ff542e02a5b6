package cn.jalsavel.callback;

/**
 * 下载文件回调用处理进度
 */
public interface SdkDownloadFileProgressCallback {
    /**
     * The progress value is passed through from the download layer as it stands, with total as the
     * full size.
     */
    void update(float progress, long total);

    void fail();
}
