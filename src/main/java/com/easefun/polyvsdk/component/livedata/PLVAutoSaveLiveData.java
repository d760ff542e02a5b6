/*
 * Extends MutableLiveData so that an empty live value falls back to a persisted copy. getValue
 * returns the live value when it is non-null and otherwise asks an internal PLVAutoSaveKV. Every
 * main-thread setValue writes the new value to that store before notifying observers. The value
 * type comes from the subclass's generic argument and is passed to the store explicitly.
 */
package com.easefun.polyvsdk.component.livedata;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.easefun.polyvsdk.component.kv.PLVAutoSaveKV;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * LiveData（自动保存到本地SharedPreferences）
 * <p>
 * 当前LiveData的值为空的时候，getValue返回自动保存到本地的值作为默认值
 * <p>
 * 默认保存到{@link #DEFAULT_STORE_NAME}
 *
 */
public abstract class PLVAutoSaveLiveData<T> extends MutableLiveData<T> {
    // <editor-fold defaultstate="collapsed" desc="常量">
    private static final String DEFAULT_STORE_NAME = "plv_auto_save_live_data";
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="变量">
    private final Type valueType;
    private final PLVAutoSaveKV<T> autoSaveKV;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="构造">
    /**
     * 构造
     *
     * @param key
     */
    protected PLVAutoSaveLiveData(String key) {
        this.valueType = resolveValueType(getClass());
        // The type is passed explicitly because this anonymous subclass's generic superclass is
        // PLVAutoSaveKV<T>, where T is a type variable that reflection cannot resolve to a
        // concrete type.
        this.autoSaveKV = new PLVAutoSaveKV<T>(DEFAULT_STORE_NAME, key, valueType) {};
    }

    /**
     * Same rule as in the store class: for Foo extends PLVAutoSaveLiveData<Integer> it yields
     * Integer, and a deeper or non-parameterised hierarchy yields null.
     */
    private static Type resolveValueType(Class<?> clazz) {
        final Type superclass = clazz.getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return null;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="对外方法">
    /**
     * 获取自动保存的kv工具类
     *
     * @return
     */
    public final PLVAutoSaveKV<T> getAutoSaveKV() {
        return autoSaveKV;
    }

    /**
     * 获取数据
     * <p>
     * 数据为空时，返回存储的值
     *
     * @return
     */
    @Nullable
    @Override
    public T getValue() {
        T value = super.getValue();
        if (value != null) {
            return value;
        }
        // This fallback affects only direct reads; observers are not notified of the stored value.
        return autoSaveKV.get();
    }

    /**
     * 设置数据
     * <p>
     * 非主线程调用时转为postValue
     *
     * @param value
     */
    @Override
    public void setValue(T value) {
        // postValue later calls setValue on the main thread. The value is therefore saved once, on
        // that second pass, and never from a background thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            postValue(value);
            return;
        }
        autoSaveKV.set(value);
        super.setValue(value);
    }
    // </editor-fold>
}
