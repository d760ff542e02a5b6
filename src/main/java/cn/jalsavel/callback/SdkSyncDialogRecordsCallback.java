package cn.jalsavel.callback;

/**
 * As with the batch query callback, any error must be carried in the result object.
 */
public interface SdkSyncDialogRecordsCallback {

    /**
     * 同步对话记录结果异步回调
     */
    void onResult(Object obj);
}
