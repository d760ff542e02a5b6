package com.alvevex.common.commonutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alvevex.common.baseapp.BaseApplication;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences access by file name. The default file is "spUtils", the same file that
 * utilcode's SPUtils uses by default, so both read the same values. Missing values read as "",
 * -1, false or an empty set unless a default is given.
 */
public class SPUtils {
    private static final String DEFAULT_NAME = "spUtils";
    private static final Map<String, SPUtils> instances = new HashMap<>();
    private static final Gson gson = new Gson();

    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = BaseApplication.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance(DEFAULT_NAME);
    }

    /**
     * An empty name means the default file.
     */
    public static synchronized SPUtils getInstance(String name) {
        if (TextUtils.isEmpty(name)) {
            name = DEFAULT_NAME;
        }
        SPUtils instance = instances.get(name);
        if (instance == null) {
            instance = new SPUtils(name);
            instances.put(name, instance);
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, Set<String> values) {
        sp.edit().putStringSet(key, values).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long getLong(String key) {
        return getLong(key, -1L);
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public Set<String> getStringSet(String key) {
        return getStringSet(key, new HashSet<String>());
    }

    /**
     * Returns a copy, so callers may change the set and put it back.
     */
    public Set<String> getStringSet(String key, Set<String> defValue) {
        Set<String> values = sp.getStringSet(key, null);
        return values == null ? defValue : new HashSet<>(values);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * Stores the object as JSON under key in the default file; a null object removes the key.
     */
    public void putJson(Context context, String key, Object object) {
        SharedPreferences prefs = defaultPrefs(context);
        if (object == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, gson.toJson(object)).apply();
        }
    }

    /**
     * Null when nothing is stored under key or the stored text does not parse.
     */
    public <T> T getJson(Context context, String key, Class<T> clazz) {
        return fromJson(defaultPrefs(context).getString(key, null), clazz);
    }

    public static <T> void putList(Context context, String key, List<T> list) {
        SharedPreferences prefs = defaultPrefs(context);
        if (list == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, gson.toJson(list)).apply();
        }
    }

    /**
     * type is the full list type, for example a TypeToken of List of a bean. Null when nothing is
     * stored or the stored text does not parse.
     */
    public static <T> List<T> getList(Context context, String key, Type type) {
        return fromJson(defaultPrefs(context).getString(key, null), type);
    }

    public static void clearList(Context context, String key) {
        defaultPrefs(context).edit().remove(key).apply();
    }

    private static SharedPreferences defaultPrefs(Context context) {
        Context base = context != null ? context.getApplicationContext() : BaseApplication.getAppContext();
        return base.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
    }

    private static <T> T fromJson(String json, Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
