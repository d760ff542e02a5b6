package net.torlevo.android.player.sdk.foundation.lang;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A value that is always present: a new observer gets the current value at once, and a set value reaches the
 * observers only when it differs from the current one. Made without a value it holds null.
 */
public class MutableState<T> extends MutableEvent<T> {

    public MutableState() {
        this(null);
    }

    public MutableState(T initValue) {
        this.value = initValue;
    }

    @Override
    public void setValue(T value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        super.setValue(value);
    }

    @Override
    public MutableObserver<T> observe(Function1<? super T, Unit> observer) {
        MutableObserver<T> mutableObserver = super.observe(observer);
        observer.invoke(value);
        return mutableObserver;
    }
}
