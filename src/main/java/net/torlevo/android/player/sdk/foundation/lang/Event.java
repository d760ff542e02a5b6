package net.torlevo.android.player.sdk.foundation.lang;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the observers of a stream of values; subclasses decide when values are sent.
 */
public class Event<T> extends MutableSource {

    protected final List<MutableObserver<T>> observers = new CopyOnWriteArrayList<>();

    public MutableObserver<T> observe(Function1<? super T, Unit> observer) {
        MutableObserver<T> mutableObserver = new MutableObserver<>(this, observer);
        observers.add(mutableObserver);
        return mutableObserver;
    }

    void removeObserver(MutableObserver<T> observer) {
        observers.remove(observer);
    }

    protected void dispatch(T value) {
        for (MutableObserver<T> observer : observers) {
            observer._observer.invoke(value);
        }
    }

    @Override
    public void disposeAll() {
        observers.clear();
    }
}
