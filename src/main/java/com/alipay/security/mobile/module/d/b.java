/*
 * Keeps a log directory and an uploader. c() picks the newest log file that is not named for
 * today, sends it wrapped in a small JSON report, and deletes the older files. Names are compared
 * as strings, so the pruning relies on names that sort in date order. a() starts a thread with a
 * runnable built from this instance and returns at once.
 */
package com.alipay.security.mobile.module.d;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class b {
    /**
     * Directory holding the log files.
     */
    private File a = null;
    /**
     * Uploader; the result of its a(String) tells c() whether the report was accepted.
     */
    private com.alipay.security.mobile.module.http.v2.a_2 b_3 = null;

    public b(String logDirPath, com.alipay.security.mobile.module.http.v2.a_2 uploader2) {
        this.a = new File(logDirPath);
        this.b_3 = uploader2;
    }

    /**
     * Returns an empty string if building the JSON fails.
     */
    private static String a(String error) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", "");
            json.put("error", error);
        } catch (Exception e) {
            return "";
        }
        return json.toString();
    }

    // Reports the newest log that is not today's, then deletes the older logs,
    // and the reported one as well if the report succeeded.
    final synchronized void c() throws JSONException {
        // Synchronized so that two runs cannot delete files out from under each other.
        if (this.a != null) {
            if (this.a.exists() && this.a.isDirectory()) {
                if (this.a.list().length == 0) {
                    return;
                }
                List<String> fileList = new ArrayList<>();
                for (String file : this.a.list()) {
                    fileList.add(file);
                }
                // After sorting, indices 0 to size-1 are the files to delete, so lowering size
                // spares the newest entries.
                Collections.sort(fileList);
                String latestFile = (String) fileList.get(fileList.size() - 1);
                int size = fileList.size();
                long timeMillis = Calendar.getInstance().getTime().getTime();
                // Today's file is skipped, and size drops by one so the loop below keeps it.
                if (latestFile.equals(new SimpleDateFormat("").format(Long.valueOf(timeMillis)) + ".log")) {
                    if (fileList.size() < 2) {
                        return;
                    }
                    latestFile = (String) fileList.get(fileList.size() - 2);
                    size--;
                }
                if (!this.b_3.a(a(com.alipay.security.mobile.module.a.b.a(this.a.getAbsolutePath(), latestFile)))) {
                    // A failed upload keeps the reported file as well. For example, with [d1, d2,
                    // today's file], latestFile is d2 and size is 2; success deletes d1 and d2,
                    // and failure deletes only d1.
                    size--;
                }
                for (int i = 0; i < size; i++) {
                    new File(this.a, (String) fileList.get(i)).delete();
                }
            }
        }
    }

    public final void a() {
        // Returns without waiting for the started thread.
        new Thread(new c(this)).start();
    }
}
