/*
 * Simple file logger whose directory, file name and line tag live in static fields set by a(dir,
 * fname, logTag). The message and Throwable overloads each wrap their text in a list and pass it
 * to b, which writes one tagged line. Every method is static synchronized on the class, so
 * configuration changes and writes do not interleave.
 */
package com.alipay.security.mobile.module.d;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class d {
    /**
     * Log directory, created on demand by b.
     */
    private static String a = "";
    /**
     * Log file name inside the directory.
     */
    private static String b = "";
    /**
     * Tag that starts each written line.
     */
    private static String c = "";

    public static synchronized void a(String str) {
        List<String> srcDatas = new ArrayList<>();
        srcDatas.add(str);
        b(srcDatas);
    }

    public static synchronized void a(String dir, String fname, String logTag) {
        a = dir;
        b = fname;
        c = logTag;
    }

    public static synchronized void a(Throwable tr) {
        List<String> srcDatas = new ArrayList<>();
        String trace;
        // A null Throwable still writes a line, with an empty trace after the tag.
        if (tr != null) {
            StringWriter stackTrace = new StringWriter();
            tr.printStackTrace(new PrintWriter(stackTrace));
            trace = stackTrace.toString();
        } else {
            trace = "";
        }
        srcDatas.add(trace);
        b(srcDatas);
    }

    // Appends one line; when the file would grow past 51200 characters it is started over.
    private static synchronized void b(List<String> srcDatas) {
        FileWriter writer;
        // Nothing is written unless a_2.a returns false for both the file name and the tag.
        if (!com.alipay.security.mobile.module.a.a_2.a(b)) {
            if (!com.alipay.security.mobile.module.a.a_2.a(c)) {
                StringBuffer data = new StringBuffer();
                data.append(c);
                for (String str : srcDatas) {
                    // The line is the tag followed by ", item" for each item: tag T and message x
                    // give "T, x" plus a newline.
                    data.append(", " + str);
                }
                data.append("\n");
                // Any exception while creating or writing the file is swallowed, and the line is
                // lost.
                try {
                    File dir = new File(a);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File file = new File(a, b);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    long fileLength = file.length();
                    // For example, a 51000-byte file plus a 300-character line exceeds 51200, so
                    // the file is overwritten with only this line.
                    if (((long) data.length()) + fileLength <= 51200) {
                        writer = new FileWriter(file, true);
                    } else {
                        writer = new FileWriter(file);
                    }
                    writer.write(data.toString());
                    writer.flush();
                    writer.close();
                } catch (Exception e) {
                }
            }
        }
    }
}
