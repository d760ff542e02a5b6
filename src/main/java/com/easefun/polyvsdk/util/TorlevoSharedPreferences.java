/*
 * Stores small player settings in private SharedPreferences files, one file per group: the bit
 * rate, a download-reform flag, the last IJK error log, a ts CDN string, the play mode and a map
 * of DNS entries. Most accessors accept a null Context and fall back to the Application from
 * getApp. If that also fails, getters return an empty string or 0 and setters do nothing. The
 * bit-rate and download-reform methods use the given Context directly. Writes go through apply, so
 * they are queued to disk in the background while reads in the same process already see the new
 * value.
 */
package com.easefun.polyvsdk.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.log.PolyvCommonLog;

import java.lang.reflect.Method;
import java.util.Map;

public class TorlevoSharedPreferences {

    private static final String VIDEO_SP_NAME = "video";
    private static final String VIDEO_BITRATE_KEY = "video_bitrate";

    private static final String GLOBAL_VERSION_SP_NAME = "global_version";
    private static final String DOWNLOAD_REFORM_KEY = "global_version_download_reform_3";

    private static final String TS_CDN_SP_NAME = "ts_cdn";

    private static final String ALI_DNS_SP_NAME = "ai_dns";

    private static final String IJK_LOG_SP_NAME = "ijk_log";

    private static final String PLAY_MODE_SP_NAME = "play_mode";


    /**
     * Reads one entry from the DNS preference file; a missing key or no usable Context gives the
     * empty string.
     */
    public static String getAliDnsKey(Context context, String key) {
        if (context == null) {
            context = getApp();
        }
        if (context == null) {
            return "";
        }

        SharedPreferences sp = context.getSharedPreferences(ALI_DNS_SP_NAME, Context.MODE_PRIVATE);
        String value = sp.getString(key, "");
        return value;
    }

    /**
     * Finds the process Application without a Context by calling
     * ActivityThread.currentActivityThread and then getApplication through reflection. Any
     * reflection failure is logged and turned into null, so each caller here checks the result a
     * second time.
     */
    public static Application getApp() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentActivityThread");
            Object currentActivityThread = method.invoke(null);
            Method method1 = activityThread.getMethod("getApplication");
            Application application = (Application) method1.invoke(currentActivityThread);
            return application;
        } catch (Exception e) {
            PolyvCommonLog.exception(e);
            return null;
        }
    }

    public static @Nullable
    PolyvBitRate getBitRate(Context context) {
        // -1 stands for nothing saved; PolyvBitRate.getBitRate turns the number into a value and
        // gets null as its second argument, and the @Nullable return allows for a null result.
        SharedPreferences sp = context.getSharedPreferences(VIDEO_SP_NAME, Context.MODE_PRIVATE);
        int num = sp.getInt(VIDEO_BITRATE_KEY, -1);
        return PolyvBitRate.getBitRate(num, null);
    }

    /**
     * Stays false until setDownloadReform has run once; no method in this class writes false.
     */
    public static boolean getDownloadReform(Context context) {
        SharedPreferences sp = context.getSharedPreferences(GLOBAL_VERSION_SP_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(DOWNLOAD_REFORM_KEY, false);
    }

    public static String getLastIJKErrorLog(Context context) {
        if (context == null) {
            context = getApp();
        }
        if (context == null) {
            return "";
        }

        SharedPreferences sp = context.getSharedPreferences(IJK_LOG_SP_NAME, Context.MODE_PRIVATE);
        // The key inside the file is the file name itself, so the file holds one string, and
        // setLastIJKErrorLog must use the same key.
        String value = sp.getString(IJK_LOG_SP_NAME, "");
        return value;
    }

    public static int getPlayMode(Context context) {
        if (context == null) {
            context = getApp();
        }
        if (context == null) {
            // 0 is returned when there is no context or nothing was saved.
            // TorlevoPlayMode.getPlayMode maps 0 to PRIMARY.
            return 0;
        }

        SharedPreferences sp = context.getSharedPreferences(PLAY_MODE_SP_NAME, Context.MODE_PRIVATE);
        // As with the log and CDN files, the int is stored under the file name as its key.
        int value = sp.getInt(PLAY_MODE_SP_NAME, 0);
        return value;
    }

    public static String getTsCdn(Context context) {
        if (context == null) {
            context = getApp();
        }
        if (context == null) {
            return "";
        }

        SharedPreferences sp = context.getSharedPreferences(TS_CDN_SP_NAME, Context.MODE_PRIVATE);
        // The empty string means nothing was saved or no Context could be found.
        String value = sp.getString(TS_CDN_SP_NAME, "");
        return value;
    }

    /**
     * Puts every map entry into one editor before a single apply; stored keys that are not in the
     * map keep their old values, so the map is merged in rather than replacing the file.
     */
    public static void setAliDnsKey(Context context, Map<String, String> aliDnsSPMap) {
        if (context == null) {
            context = getApp();
        }
        if (context == null) {
            return;
        }

        SharedPreferences sp = context.getSharedPreferences(ALI_DNS_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        for (Map.Entry<String, String> entry : aliDnsSPMap.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }


    /**
     * Stores the number from getNum, which getBitRate later maps back.
     */
    public static void setBitRate(@NonNull Context context, @NonNull PolyvBitRate bitRate) {
        SharedPreferences sp = context.getSharedPreferences(VIDEO_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(VIDEO_BITRATE_KEY, bitRate.getNum());
        editor.apply();
    }


    public static void setDownloadReform(Context context) {
        SharedPreferences sp = context.getSharedPreferences(GLOBAL_VERSION_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(DOWNLOAD_REFORM_KEY, true);
        editor.apply();
    }


    /**
     * A null log is ignored and the earlier log stays; each non-null call overwrites the single
     * stored log.
     */
    public static void setLastIJKErrorLog(Context context, String log) {
        if (context == null) {
            context = getApp();
        }
        if (context == null || log == null) {
            return;
        }


        SharedPreferences sp = context.getSharedPreferences(IJK_LOG_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(IJK_LOG_SP_NAME, log);
        editor.apply();
    }


    /**
     * Any int is stored unchecked; TorlevoPlayMode.updateCurrentModeAndSaved passes 0 or 1.
     */
    public static void setPlayMode(Context context, int playMode) {
        if (context == null) {
            context = getApp();
        }
        if (context == null) {
            return;
        }

        SharedPreferences sp = context.getSharedPreferences(PLAY_MODE_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(PLAY_MODE_SP_NAME, playMode);
        editor.apply();
    }


    /**
     * A null value is skipped, so it cannot clear the stored string; an empty string does replace
     * it.
     */
    public static void setTsCdn(Context context, String tsCdn) {
        if (context == null) {
            context = getApp();
        }
        if (context == null || tsCdn == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(TS_CDN_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(TS_CDN_SP_NAME, tsCdn);
        editor.apply();
    }
}
