package com.syvonix.lib.applet.modules.callback;

import com.syvonix.lib.applet.interfaces.FinCallback;

/**
 * FinCallback 的空实现，子类只覆盖需要的方法
 */
public abstract class FinSimpleCallback<T> implements FinCallback<T> {
    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void onError(int code, String error) {
    }

    @Override
    public void onProgress(int status, String info) {
    }
}
