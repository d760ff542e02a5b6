package cn.jalsavel.kssdk.callback;

import java.util.Map;

/**
 * 界面发送消息结果回调
 */
public interface OnSendMessageCallback {
    void onSuccess(Map<String, Object> params);

    void onFail(String error);
}
