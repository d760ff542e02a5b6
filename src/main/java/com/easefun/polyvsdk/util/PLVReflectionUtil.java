package com.easefun.polyvsdk.util;

public class PLVReflectionUtil {
    private static final String VIDEO_CACHE_CLASS = "com.pelrinex.video.cache.PLVProxyCacheProvider";

    /**
     * Whether the optional video cache module is packed into the app.
     */
    public static boolean hasVideoCache() {
        return hasClass(VIDEO_CACHE_CLASS);
    }

    public static boolean hasClass(String className) {
        try {
            Class.forName(className, false, PLVReflectionUtil.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
