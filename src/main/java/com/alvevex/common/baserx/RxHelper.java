package com.alvevex.common.baserx;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Small observables: a one-value source and a second-by-second countdown.
 */
public class RxHelper {

    private RxHelper() {
    }

    /**
     * Emits data once, then completes.
     */
    public static <T> Observable<T> createData(final T data) {
        return Observable.create(subscriber -> {
            try {
                subscriber.onNext(data);
                subscriber.onCompleted();
            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    /**
     * Emits count, count - 1, ... 0 one second apart on the main thread, starting at once, then
     * completes.
     */
    public static Observable<Integer> createTimer(final int count) {
        final int start = Math.max(count, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(start + 1)
                .map(tick -> start - tick.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
