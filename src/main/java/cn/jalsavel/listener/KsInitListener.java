package cn.jalsavel.listener;

/**
 * SDK初始化结果监听
 */
public interface KsInitListener {
    void onSuccess();

    void onError(int code, String msg);
}
