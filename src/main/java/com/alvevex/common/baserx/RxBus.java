/*
 * An in-process event bus built on RxJava PublishSubjects and held as a lazily created singleton.
 * Each register call hands the caller a fresh subject filed under an event name. post pushes a
 * value into every subject under that name, and the unregister overloads drop one subject or the
 * whole name. RxManager wraps this per owner so its registrations can be released together.
 */
package com.alvevex.common.baserx;

import androidx.annotation.NonNull;

import com.alvevex.common.commonutils.LogUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

/**
 * 利用RxJava实现EventBus
 */
public class RxBus {

    private static RxBus instance;
    /**
     * Each event name maps to one subject per register call, and a post reaches all of them. The
     * inner lists are copy-on-write lists.
     */
    private ConcurrentHashMap<Object, List<Subject>> subjectsByEvent = new ConcurrentHashMap<>();

    private RxBus(){}

    /**
     * 单例模式
     */
    public static synchronized RxBus getInstance() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public  static boolean isEmpty(Collection<Subject> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Subscribes the action on the main thread, printing the stack trace of any error, and returns
     * the singleton for chaining.
     */
    public RxBus OnEvent(Observable<?> observable, Action1<Object> action1){
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(action1, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
        return getInstance();
    }

    /**
     * 发布事件
     * @param o
     */
    public void post(@NonNull Object o){
        // Uses the runtime class name as the event name, so only subjects registered under that
        // exact string receive the event.
        post(o.getClass().getName(), o);
    }


    /**
     * 注册事件源
     * @param eventName
     * @param <T>
     * @return
     */
    public <T> Observable<T> register(@NonNull Object eventName){
        List<Subject> subjectList = subjectsByEvent.get(eventName);
        if (subjectList == null) {
            subjectList = new CopyOnWriteArrayList<>();
            // putIfAbsent keeps a single list when two threads register the same new name at once;
            // the losing thread adopts the winner's list.
            List<Subject> existing = subjectsByEvent.putIfAbsent(eventName, subjectList);
            if (existing != null) {
                subjectList = existing;
            }
        }

        Subject<T, T> subject;
        // A PublishSubject does not replay, so a subscriber sees only posts made after it
        // subscribes.
        subject = PublishSubject.create();
        subjectList.add(subject);
        LogUtils.logd("register"+ eventName + "  size:" + subjectList.size());
        return subject;
    }

    public void unregister(@NonNull Object eventName){
        List<Subject> subjects = subjectsByEvent.get(eventName);
        if (null != subjects ){
            // Drops every subject under the name without completing them, so their subscribers
            // simply stop receiving.
            subjectsByEvent.remove(eventName);
        }
    }

    /**
     * 发布事件
     * @param eventName
     * @param o
     */
    public void post(@NonNull Object eventName, @NonNull Object o){
        LogUtils.logd("posteventName: " + eventName);
        List<Subject> subjects = subjectsByEvent.get(eventName);
        if (!isEmpty(subjects)){
            // onNext runs on the posting thread, and the copy-on-write list lets registrations
            // change during this loop without disturbing it.
            for(Subject subject :subjects){
                subject.onNext(o);
                LogUtils.logd( "onEventeventName: " + eventName);
            }
        }
    }

    /**
     * 取消注册事件源
     * @param eventName
     * @param observable
     */
    public RxBus unregister(@NonNull Object eventName, @NonNull Observable<?> observable){
        if (observable == null){
            return getInstance();
        }
        List<Subject> subjects = subjectsByEvent.get(eventName);
        if (null != subjects ){
            // This works because register returns the subject itself, so the same object is found
            // and removed. An emptied list also removes the name.
            subjects.remove(observable);
            if (isEmpty(subjects)) {
                subjectsByEvent.remove(eventName);
                LogUtils.logd("unregister"+ eventName + "  size:" + subjects.size());
            }

        }
        return getInstance();
    }


}
