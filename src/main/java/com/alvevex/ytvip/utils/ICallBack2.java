/*
 * Single-method callback that receives two values, of types T and K.
 */
package com.alvevex.ytvip.utils;

public interface ICallBack2<T,K> {
    void todo(T t,K k);
}
