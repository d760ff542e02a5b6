/*
 * Subscriber that ignores values and completion and sends any error to Bugly's crash report, for
 * fire-and-forget calls.
 */
package com.alvevex.common.baserx;

import com.tencent.bugly.crashreport.CrashReport;

import rx.Subscriber;

public class RxSubscriberNoAction extends Subscriber<Object> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        CrashReport.postCatchedException(e);
    }

    @Override
    public void onNext(Object o) {

    }

}
