package com.alvevex.common.commonutils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * JSON conversion with one shared Gson instance.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Parse errors are thrown to the caller as JsonParseException.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Null for empty or unparsable text.
     */
    public static <T> T jsonToClass(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * Copies every key of source into target, replacing values target already holds, and returns
     * target.
     */
    public static JSONObject merge(JSONObject target, JSONObject source) {
        if (target == null || source == null) {
            return target;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, source.opt(key));
            } catch (JSONException ignored) {
            }
        }
        return target;
    }
}
