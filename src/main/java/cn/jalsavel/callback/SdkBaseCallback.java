package cn.jalsavel.callback;

/**
 * 回调的父接口
 */
public interface SdkBaseCallback {
    /**
     * Every subclass callback reports failure through this one method with a readable message.
     */
    void onFail(String msg);
}
