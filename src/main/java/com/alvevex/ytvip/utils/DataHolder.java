/*
 * Process-wide singleton that passes objects between components by string key. Values sit behind a
 * WeakReference, so getData returns null once nothing else holds the object, as it does for an
 * unknown key. setData with an existing key replaces the old entry.
 */
package com.alvevex.ytvip.utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class DataHolder {
    /**
     * volatile, together with the second null check inside the lock, keeps getInstance from
     * building two instances.
     */
    private static volatile DataHolder instance;

    /**
     * 保存数据对象map
     */
    private Map dataMap = new HashMap();

    /**
     * 获取单例
     */
    public static DataHolder getInstance() {
        if (instance == null) {
            synchronized (DataHolder.class) {
                if (instance == null) {
                    instance = new DataHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Description 清除引用
     */
    public void clearData() {
        if (dataMap.size() > 0) {
            dataMap.clear();
        }
    }

    /**
     * Description 获取数据
     */
    public Object getData(String key) {
        WeakReference weakObj = (WeakReference) dataMap.get(key);
        return weakObj != null ? weakObj.get() : null;
    }

    /**
     * Description 存储数据
     */
    public void setData(String key, Object object) {
        WeakReference weakObj = new WeakReference(object);
        dataMap.put(key, weakObj);
    }
}
