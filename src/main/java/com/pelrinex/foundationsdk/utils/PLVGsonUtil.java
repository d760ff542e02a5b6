package com.pelrinex.foundationsdk.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class PLVGsonUtil {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * The object as JSON, or an empty string when it cannot be written.
     */
    public static String toJsonSimple(Object object) {
        try {
            return GSON.toJson(object);
        } catch (Exception e) {
            return "";
        }
    }

}
