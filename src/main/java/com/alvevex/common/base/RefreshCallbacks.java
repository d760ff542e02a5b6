package com.alvevex.common.base;

/**
 * The request subscriber of baserx under its older package.
 */
public abstract class RefreshCallbacks<T> extends com.alvevex.common.baserx.RefreshCallbacks<T> {

    public RefreshCallbacks(RefreshCallback callback) {
        super(callback);
    }

    public interface RefreshCallback extends com.alvevex.common.baserx.RefreshCallbacks.RefreshCallback {
    }
}
