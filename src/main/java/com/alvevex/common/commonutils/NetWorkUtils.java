package com.alvevex.common.commonutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * Network state checks.
 */
public class NetWorkUtils {

    private NetWorkUtils() {
    }

    public static boolean isNetConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True for a non-empty http or https address.
     */
    public static boolean isLinkAvailable(String link) {
        return !TextUtils.isEmpty(link) && URLUtil.isNetworkUrl(link.trim());
    }
}
