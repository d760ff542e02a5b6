package com.alvevex.ytvip.utils;

/**
 * Told the result of an action, e.g. the view used or the button's name.
 */
public interface ActionCallback<T> {
    void todo(T t);
}
