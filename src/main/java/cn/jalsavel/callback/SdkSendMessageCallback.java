package cn.jalsavel.callback;

import java.util.Map;

/**
 * Failures arrive through the inherited onFail, success through a parsed response map.
 */
public interface SdkSendMessageCallback extends SdkBaseCallback {
    void onSuccess(Map<String, Object> json);
}
