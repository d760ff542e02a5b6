/*
 * Builds a cache-then-network Observable. If ACache holds a value under key, that value is
 * emitted; otherwise the network result is emitted and written back to the cache with time as its
 * lifetime.
 */
package com.alvevex.common.baserx;

import android.content.Context;

import com.alvevex.common.commonutils.ACache;

import java.io.Serializable;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 描述：封装一个Rxjava处理网络请求数据方式
 */
public class RxCache {


    /**
     * cache data first,then load networkObservable data.(先缓存后网络的方式)
     *
     * context 上下文
     * key 缓存的KEY值
     * time 缓存有效期
     * data 网络观察Observable，其结果会被缓存
     * isLoadNetwork 为true时跳过缓存，直接使用网络数据
     */
    public static <T> Observable<T> load( final Context context,
                                              final String key, final int time, Observable<T> data, boolean isLoadNetwork){

        //缓存处理方式

        Observable<T> cacheObservable = Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {

                T gankResult = (T) ACache.get(context).getAsObject(key);
                if (gankResult != null) {
                    // Emits without completing; the first operator below takes this item and
                    // unsubscribes, so on a hit the network source is never subscribed.
                    subscriber.onNext(gankResult);
                } else {
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        //网络获取数据处理方式
        Observable<T> netWorkObservable = data.map(new Func1<T, T>() {
            @Override
            public T call(T result) {
                // Each result must be Serializable, or this cast throws and the error reaches the
                // subscriber.
                ACache.get(context).put(key, (Serializable) result, time);
                return result;
            }
        });

        if (isLoadNetwork) {
            return netWorkObservable;
        }

        // concat subscribes to the network only after the cache source completes, which happens
        // only on a miss. If neither source emits, first signals NoSuchElementException.
        return Observable.concat(cacheObservable, netWorkObservable).first();
    }

}
