package com.alvevex.ytvip.util;

import com.alvevex.ytvip.utils.ICallBack3;

/**
 * An action on a list item (source, action name, position); usable wherever an ICallBack3 is
 * taken.
 */
public interface ItemActionListener<T, K, L> extends ICallBack3<T, K, L> {
    void onItemAction(T t, K k, L l);

    @Override
    default void todo(T t, K k, L l) {
        onItemAction(t, k, l);
    }
}
