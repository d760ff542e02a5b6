package cn.jalsavel.callback;

/**
 * 查询最新访客信息及对话记录结果回调
 */
public interface SdkLastQueryCallback {
    void onSuccess(boolean hasNewRecords);
}
