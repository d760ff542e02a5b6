package net.torlevo.android.player.sdk.foundation.lang;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One subscription to an {@link Event}; {@link #dispose()} ends it.
 */
public class MutableObserver<T> {

    private final Event<T> source;
    public final Function1<? super T, Unit> _observer;

    MutableObserver(Event<T> source, Function1<? super T, Unit> observer) {
        this.source = source;
        this._observer = observer;
    }

    public void dispose() {
        source.removeObserver(this);
    }

    public MutableObserver<T> addTo(Collection<? super MutableObserver<T>> observers) {
        observers.add(this);
        return this;
    }

    /**
     * Disposes each observer; the collection keeps its entries.
     */
    public static void disposeAll(Collection<? extends MutableObserver<?>> observers) {
        for (MutableObserver<?> observer : observers) {
            observer.dispose();
        }
    }
}
