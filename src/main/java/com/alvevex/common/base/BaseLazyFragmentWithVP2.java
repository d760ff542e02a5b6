/*
 * Runs _lazyLoad once per created view, lazyLoadTime milliseconds after an onResume that finds the
 * lifecycle at STARTED. An onPause before the delay ends drops the pending post, so a page shown
 * only briefly does not load, and the next onResume schedules it again.
 */
package com.alvevex.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

//调用时机，必须选中后调用
public abstract class BaseLazyFragmentWithVP2<T extends BasePresenter, E extends BaseModel> extends BaseFragment<T, E> {
    private final Handler handler = new Handler(Looper.getMainLooper());

    protected abstract void _lazyLoad(boolean isFirst);

    private boolean lazyLoadPending = true;

    private void loadOnce() {

        dispatchLazyLoad();
        // Cleared after the call, so later resumes of the same view schedule nothing;
        // onViewCreated sets it again when the view is rebuilt.
        lazyLoadPending = false;
    }

    private void dispatchLazyLoad(){

        _lazyLoad(lazyLoadPending);

    }

    private void scheduleLazyLoad() {

        if (getLifecycle().getCurrentState() == Lifecycle.State.STARTED) {
            if (lazyLoadPending) {
                handler.postDelayed(() -> loadOnce(), lazyLoadTime());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleLazyLoad();
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    protected long lazyLoadTime() {
        // Default delay of 300 ms; subclasses may override it.
        return 300;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lazyLoadPending = true;
    }


}
