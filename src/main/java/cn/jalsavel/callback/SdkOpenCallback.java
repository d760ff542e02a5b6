package cn.jalsavel.callback;

/**
 * 打开聊天窗口结果回调
 */
public interface SdkOpenCallback {
    void onResult();

    void onFail();
}
