/*
 * Groups one owner's bus registrations and subscriptions so that clear can release them together.
 * on registers with RxBus, remembers the subject by name and subscribes on the main thread. clear
 * unsubscribes everything, then unregisters each remembered subject from the bus.
 */
package com.alvevex.common.baserx;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class RxManager {

    public RxBus mRxBus;
    private Map<String, Observable<?>> observablesByName;

    private CompositeSubscription subscriptions;

    public RxManager() {
        mRxBus = RxBus.getInstance();
        observablesByName = new HashMap();
        subscriptions = new CompositeSubscription();
    }

    public void add(Subscription m) {
        subscriptions.add(m);
   }

    public void clear() {

        // A CompositeSubscription stays unsubscribed after this, so anything added later is
        // unsubscribed at once.
        subscriptions.unsubscribe();
        for(Map.Entry<String, Observable<?>> entry: observablesByName.entrySet()){
            mRxBus.unregister(entry.getKey(),entry.getValue());
        }
    }

    public <T> void on(String eventName, Action1<T> action1) {
        Observable<T> mObservable = mRxBus.register(eventName);
        observablesByName.put(eventName,mObservable);
        subscriptions.add(mObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(action1, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    public void post(Object eventName, Object content) {
        mRxBus.post(eventName, content);
    }


}
