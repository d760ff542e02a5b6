// Stand-in for Alibaba TLog (AliHA): writes to android.util.Log only; an upload request sends nothing.
package com.alibaba.ha.adapter.service.tlog;

import android.util.Log;

public class TLogService {

    public static void logd(String module, String tag, String message) {
        Log.d(tag, "[" + module + "] " + message);
    }

    public static void loge(String module, String tag, Throwable throwable) {
        Log.e(tag, "[" + module + "]", throwable);
    }

    public static void positiveUploadTlog(String reason) {
        Log.i("TLogService", "upload not available: " + reason);
    }
}
