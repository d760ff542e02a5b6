package com.alvevex.common.utils;

import android.content.Context;

import com.alvevex.common.commonutils.SPUtils;

/**
 * Older local key-value store, backed by SPUtils: getInstance() is the default file and get(name)
 * a named one, such as one per user.
 */
public class LocalStore {
    private static final String KEY_SECTION_TESTED = "section_tested_";

    protected final SPUtils sp;

    protected LocalStore(SPUtils sp) {
        this.sp = sp;
    }

    public static LocalStore getInstance() {
        return new LocalStore(SPUtils.getInstance());
    }

    public static LocalStore get(String name) {
        return new LocalStore(SPUtils.getInstance(name));
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.put(key, value);
    }

    /**
     * Records that the step test of a course section has been opened.
     */
    public void setSectionTested(String courseSectionId, boolean tested) {
        sp.put(KEY_SECTION_TESTED + courseSectionId, tested);
    }

    /**
     * Stores the object as JSON; null removes the key.
     */
    public void save(Context context, String key, Object object) {
        sp.putJson(context, key, object);
    }

    public <T> T get(Context context, String key, Class<T> clazz) {
        return sp.getJson(context, key, clazz);
    }
}
