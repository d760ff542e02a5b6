package com.alvevex.common.rx;

import rx.Observable;

/**
 * Older name of the request thread switching; gives baserx.RxSchedulers.io_main().
 */
public class RxSchedulers {

    private RxSchedulers() {
    }

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return com.alvevex.common.baserx.RxSchedulers.io_main();
    }
}
