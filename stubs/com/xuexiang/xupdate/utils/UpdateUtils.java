// Stand-in for XUpdate's helpers: version name from PackageManager, version comparison, the ignored version kept
// in SharedPreferences, Gson parsing and the text shown for an update.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.xuexiang.xupdate.entity.UpdateEntity;

public class UpdateUtils {

    private static final String PREFS_NAME = "xupdate_prefs";
    private static final String KEY_IGNORE_VERSION = "xupdate_ignore_version";
    private static final Gson GSON = new Gson();

    public static String getVersionName(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Compares dotted version names part by part (numerically where both parts are numbers), a missing part
     * counting as 0: answers 1 if {@code first} is newer, -1 if older, 0 if equal.
     */
    public static int compareVersionName(String first, String second) {
        String[] a = TextUtils.isEmpty(first) ? new String[0] : first.trim().split("\\.");
        String[] b = TextUtils.isEmpty(second) ? new String[0] : second.trim().split("\\.");
        int length = Math.max(a.length, b.length);
        for (int i = 0; i < length; i++) {
            String partA = i < a.length ? a[i] : "0";
            String partB = i < b.length ? b[i] : "0";
            int result;
            if (isNumber(partA) && isNumber(partB)) {
                result = Long.compare(Long.parseLong(partA), Long.parseLong(partB));
            } else {
                result = partA.compareTo(partB);
            }
            if (result != 0) {
                return result > 0 ? 1 : -1;
            }
        }
        return 0;
    }

    private static boolean isNumber(String part) {
        if (part.isEmpty() || part.length() > 18) {
            return false;
        }
        for (int i = 0; i < part.length(); i++) {
            if (!Character.isDigit(part.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static void saveIgnoreVersion(Context context, String versionName) {
        prefs(context).edit().putString(KEY_IGNORE_VERSION, versionName).apply();
    }

    public static boolean isIgnoreVersion(Context context, String versionName) {
        String ignored = prefs(context).getString(KEY_IGNORE_VERSION, "");
        return !TextUtils.isEmpty(versionName) && versionName.equals(ignored);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDisplayUpdateInfo(Context context, UpdateEntity updateEntity) {
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(updateEntity.getVersionName())) {
            info.append("新版本：V").append(updateEntity.getVersionName());
        }
        if (!TextUtils.isEmpty(updateEntity.getUpdateContent())) {
            if (info.length() > 0) {
                info.append("\n\n");
            }
            info.append("更新内容：\n").append(updateEntity.getUpdateContent());
        }
        return info.toString();
    }
}
