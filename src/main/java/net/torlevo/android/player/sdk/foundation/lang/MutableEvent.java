package net.torlevo.android.player.sdk.foundation.lang;

/**
 * An event stream: each {@link #setValue} goes to the observers present at that moment, on the calling thread.
 */
public class MutableEvent<T> extends Event<T> {

    protected T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        dispatch(value);
    }

    /**
     * Forwards every later value of this source into {@code target}; disposing the returned observer stops it.
     */
    public MutableObserver<T> relayTo(MutableEvent<T> target) {
        return observe(value -> {
            target.setValue(value);
            return kotlin.Unit.INSTANCE;
        });
    }
}
