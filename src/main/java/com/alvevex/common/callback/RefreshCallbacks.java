package com.alvevex.common.callback;

/**
 * The request subscriber of baserx under its older package. Its RefreshCallback also accepts the
 * older end method onComplete, which onFinish calls unless overridden.
 */
public abstract class RefreshCallbacks<T> extends com.alvevex.common.baserx.RefreshCallbacks<T> {

    public RefreshCallbacks(RefreshCallback callback) {
        super(callback);
    }

    public interface RefreshCallback extends com.alvevex.common.baserx.RefreshCallbacks.RefreshCallback {
        @Override
        default void onFinish() {
            onComplete();
        }

        default void onComplete() {
        }
    }
}
