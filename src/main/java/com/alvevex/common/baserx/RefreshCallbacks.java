package com.alvevex.common.baserx;

/**
 * Request subscriber that reports its start and end to a RefreshCallback, for example to stop a
 * pull-to-refresh, and hands results to onSuccess and failures to onFailure. Error mapping is the
 * one of RxSubscriber.
 */
public abstract class RefreshCallbacks<T> extends RxSubscriber<T> {

    /**
     * callback may be null.
     */
    public RefreshCallbacks(final RefreshCallback callback) {
        super(callback == null ? null : new LoadingCallBack() {
            @Override
            public void showLoading() {
                callback.onStart();
            }

            @Override
            public void hideLoading() {
                callback.onFinish();
            }
        });
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(int errorCode, String msg);

    @Override
    protected void _onNext(T t) {
        onSuccess(t);
    }

    @Override
    protected void _onError(int code, String message) {
        onFailure(code, message);
    }

    public interface RefreshCallback {
        void onStart();

        void onFinish();
    }
}
