package com.alvevex.ytvip.utils;

/**
 * Callback with one value.
 */
public interface ICallBack1<T> {
    void todo(T t);
}
