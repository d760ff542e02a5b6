package com.alvevex.common.util;

import android.content.Context;

import com.alvevex.common.commonutils.SPUtils;

/**
 * Older local key-value store in the default SPUtils file.
 */
public class LocalStore extends com.alvevex.common.utils.LocalStore {

    private LocalStore() {
        super(SPUtils.getInstance());
    }

    public static LocalStore getInstance() {
        return new LocalStore();
    }

    public <T> T getObject(Context context, String key, Class<T> clazz) {
        return get(context, key, clazz);
    }
}
