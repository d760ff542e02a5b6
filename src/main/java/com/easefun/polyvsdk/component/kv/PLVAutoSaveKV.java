/*
 * Keeps one value of type T under a fixed key in a named store, and caches it in memory after the
 * first read. get loads through the current StorageHandler once and then returns the cached field.
 * set updates the cache and writes through at once, so the store is read at most once per instance
 * and not at all if set comes first. The type used to deserialise comes from the subclass's
 * generic argument or from an explicit Type. The default handler serialises with Gson into a
 * private SharedPreferences file taken from the SDK's application context.
 */
package com.easefun.polyvsdk.component.kv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.log.PolyvCommonLog;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * key-value存储（自动保存到本地SharedPreferences）
 * <p>
 * 继承使用：
 * 可拓展使用默认存储工具类（SharedPreferences），也可通过{@link #setStorageHandler(StorageHandler)}设置自定义存储工具类
 * <p>
 * 构造方式:
 * {@link PLVAutoSaveKV#PLVAutoSaveKV(String)} 构造，存储到默认名称的SharedPreferences
 * {@link PLVAutoSaveKV#PLVAutoSaveKV(String, String)} 构造，存储到自定义名称的SharedPreferences
 * {@link PLVAutoSaveKV#PLVAutoSaveKV(String, String, Type)} 构造，存储到自定义名称的SharedPreferences，并指定值的类型
 *
 */
public abstract class PLVAutoSaveKV<T> {
    // <editor-fold defaultstate="collapsed" desc="常量">
    private static final String DEFAULT_STORE_NAME = "plv_auto_save_kv";
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="变量">
    private final String storeName;
    private final String key;
    /**
     * May be null when the type cannot be resolved from the subclass; the handler receives it as
     * given.
     */
    private final Type valueType;

    /**
     * Can be replaced at any time. A value already cached is not reloaded when the handler
     * changes.
     */
    private StorageHandler<T> storageHandler = new DefaultStorageHandler<>();

    private T value;
    /**
     * Set before the load, so a null result is cached too and the store is not read again on every
     * get.
     */
    private boolean loaded = false;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="构造">

    /**
     * 构造，存储到默认名称的SharedPreferences
     *
     * @param key
     */
    protected PLVAutoSaveKV(String key) {
        this(DEFAULT_STORE_NAME, key);
    }

    /**
     * 构造
     * <p>
     * 继承使用：存储到指定名称的SharedPreferences，值的类型从子类的泛型参数解析
     *
     * @param key
     */
    protected PLVAutoSaveKV(String storeName, String key) {
        this.storeName = storeName;
        this.key = key;
        // Resolution uses getClass(), so it looks at the concrete runtime subclass rather than at
        // this class.
        this.valueType = resolveValueType(getClass());
    }

    /**
     * Reads the direct generic superclass of the runtime class. For class Foo extends
     * PLVAutoSaveKV<List<String>> it returns List<String>. If the runtime class extends an
     * intermediate non-generic subclass, the result is null. If the argument is itself a type
     * variable, that variable is returned, which is why generic wrappers pass the type explicitly.
     */
    private static Type resolveValueType(Class<?> clazz) {
        final Type superclass = clazz.getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return null;
    }

    /**
     * 构造，直接指定值的类型
     *
     * @param storeName sharedPreferences的名称
     * @param key       键值
     * @param valueType 键对应的值的类型
     */
    public PLVAutoSaveKV(String storeName, String key, Type valueType) {
        this.storeName = storeName;
        this.key = key;
        this.valueType = valueType;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="内部存储工具类">

    /**
     * 存储工具类
     *
     * @param <T> 键值类型
     */
    public interface StorageHandler<T> {
        /**
         * 保存数据
         *
         * @param storeName sharedPreferences的名称
         * @param key       键值
         * @param value     键对应的值
         */
        void save(String storeName, String key, T value);

        /**
         * 加载数据
         *
         * @param storeName sharedPreferences的名称
         * @param key       键值
         * @param valueType 键对应的值的类型
         */
        T load(String storeName, String key, Type valueType);
    }

    /**
     * 默认存储工具类，使用SharedPreferences存储
     *
     * @param <T> 键值类型
     */
    private static class DefaultStorageHandler<T> implements StorageHandler<T> {

        @Nullable
        private static SharedPreferences getPreferences(String storeName) {
            // With no application context there is no store: save drops the write and load returns
            // null. The outer object's in-memory cache is not affected.
            if (PolyvSDKClient.getApplicationContext() == null) {
                return null;
            }
            return PolyvSDKClient.getApplicationContext().getSharedPreferences(storeName, Context.MODE_PRIVATE);
        }

        @Override
        public void save(String storeName, String key, T value) {
            String valueStr = new Gson().toJson(value);
            SharedPreferences sharedPreferences = getPreferences(storeName);
            if (sharedPreferences == null) {
                return;
            }
            // apply() queues the write asynchronously, so set returns before the value reaches
            // disk.
            sharedPreferences.edit().putString(key, valueStr).apply();
        }

        @Override
        public T load(String storeName, String key, Type valueType) {
            SharedPreferences sharedPreferences = getPreferences(storeName);
            if (sharedPreferences == null) {
                return null;
            }
            // A missing key falls back to a default string, which is then parsed like any stored
            // text.
            String valueStr = sharedPreferences.getString(key, "");
            T value = null;
            // Parse errors, such as stored text that no longer matches valueType, are logged and
            // give a null result rather than propagating.
            try {
                value = new Gson().fromJson(valueStr, valueType);
            } catch (Exception e) {
                PolyvCommonLog.exception(e);
            }
            return value;
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="内部方法">
    private void save2(T value) {
        // Writes through on every set, null included, without comparing against the current value.
        storageHandler.save(storeName, key, value);
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="对外方法">

    /**
     * 获取值，自动加载存储
     *
     * @return
     */
    @Nullable
    public T get() {
        if (!loaded) {
            loaded = true;
            value = storageHandler.load(storeName, key, valueType);
        }
        return value;
    }

    /**
     * 设置值，自动存储
     *
     * @param value
     */
    public void set(@Nullable T value) {
        // Marking loaded here means a later get returns this value instead of replacing it with
        // whatever the store holds.
        loaded = true;
        this.value = value;
        save2(value);
    }

    /**
     * 设置存储工具类
     *
     * @param handler
     */
    public void setStorageHandler(StorageHandler<T> handler) {
        this.storageHandler = handler;
    }
    // </editor-fold>
}
