/*
 * Copies an input stream to an output stream in 4096-byte chunks, or collects it into a byte
 * array. Neither method closes the input stream; that stays with the caller.
 */
package com.alvevex.common.commonutils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils {
    public IOUtils() {
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(in, out);
        out.close();
        return out.toByteArray();
    }

    public static void write(InputStream in, OutputStream out) throws IOException {
        byte[] bytes = new byte[4096];
        // java中当read返回-1时，表示流到头了
        while (true) {
            int flag;
            // Only the flag bytes actually read are written, so stale data from an earlier, longer
            // read is never copied.
            if (!((flag = in.read(bytes)) != -1)) break;
            out.write(bytes, 0, flag);
        }
    }
}
