package cn.jalsavel.callback;

/**
 * Result of initBlocInfo, which stores the bloc key before the request is sent.
 */
public interface SdkInitBlocCallback {
    void onResult(Object result);

    void onFail(String errmsg);
}
