package cn.jalsavel.callback;

/**
 * get AppKeys 结果异步回调
 */
public interface SdkGetAppKeysCallback {
    void onResult(Object result);

    /**
     * Called instead of onResult when the key lookup fails, never both for one request.
     */
    void onFail(String errmsg);
}
