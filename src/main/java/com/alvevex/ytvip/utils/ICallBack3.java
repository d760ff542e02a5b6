/*
 * Single-method callback that receives three values, of types T, K and L.
 */
package com.alvevex.ytvip.utils;

public interface ICallBack3<T,K,L> {
    void todo(T t,K k,L l);
}
