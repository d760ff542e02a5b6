package net.torlevo.android.player.sdk.foundation.lang;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A replaceable value; every {@link #set} calls the mutate callbacks with the new value, the one-shot callbacks once.
 */
public class MutableValue<T> {

    private volatile T current;
    private final List<Function1<? super T, Unit>> onMutateCallbacks = new CopyOnWriteArrayList<>();
    private final List<Function1<? super T, Unit>> onMutateOnceCallbacks = new CopyOnWriteArrayList<>();

    public MutableValue() {
        this(null);
    }

    public MutableValue(T initValue) {
        this.current = initValue;
    }

    public T getCurrent() {
        return current;
    }

    public void set(T value) {
        this.current = value;
        for (Function1<? super T, Unit> callback : onMutateOnceCallbacks) {
            onMutateOnceCallbacks.remove(callback);
            callback.invoke(value);
        }
        for (Function1<? super T, Unit> callback : onMutateCallbacks) {
            callback.invoke(value);
        }
    }

    public void onMutate(Function1<? super T, Unit> callback) {
        onMutateCallbacks.add(callback);
    }

    public void onMutateOnce(Function1<? super T, Unit> callback) {
        onMutateOnceCallbacks.add(callback);
    }
}
