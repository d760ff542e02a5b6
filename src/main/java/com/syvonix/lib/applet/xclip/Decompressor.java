/*
 * Unpacks a stream laid out as a 5-byte header, an 8-byte little-endian output length and a body,
 * and writes the result to outputDir/filename. decompress logs each failure and turns it into
 * false. extractLzmaToFile does the reading and deletes the partly written file when an
 * IOException occurs.
 */
package com.syvonix.lib.applet.xclip;

import android.content.res.Resources;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class Decompressor {
    private final static String TAG = "Decompressor";
    private final static int LZMA_PROP_SIZE = 5;
    private final static int LZMA_OUTSIZE = 8;
    private final static int STREAM_BUFFER_SIZE = 4096;

    /**
     * Returns true only when extraction finishes; the input stream is closed by
     * extractLzmaToFile's finally block in either case.
     */
    public static boolean decompress(InputStream is, String filename, String outputDir) {
        try {
            extractLzmaToFile(is, outputDir + "/" + filename);
            return true;
        } catch (Resources.NotFoundException e) {
            Log.d(TAG, filename + " not found");
            return false;
        } catch (IOException e) {
            Log.e(TAG, e.getLocalizedMessage());
            return false;
        }
    }

    private static void extractLzmaToFile(InputStream in, String outputFile) throws IOException {
        InputStream LZMAFileStream = null;
        OutputStream APKFileStream = null;
        File LZMAFile = new File(outputFile);
        try {
            LZMAFileStream = new BufferedInputStream(in);
            APKFileStream = new BufferedOutputStream(new FileOutputStream(LZMAFile));
            byte[] propertiesBuffer = new byte[LZMA_PROP_SIZE];
            // If this single read yields fewer than 5 header bytes, extraction stops with an
            // IOException.
            if (LZMAFileStream.read(propertiesBuffer, 0, propertiesBuffer.length) != propertiesBuffer.length) {
                throw new IOException("Input lzma file is too short");
            }
            a.a.b.b decoder = new a.a.b.b();
            if (!decoder.a(propertiesBuffer)) {
                throw new IOException("Incorrect lzma properties");
            }
            long outSize = 0;
            for (int i = 0; i < LZMA_OUTSIZE; i++) {
                int v = LZMAFileStream.read();
                if (v < 0) {
                    Log.w(TAG, "Can't read stream size");
                    throw new IOException("Can't read stream size");
                }
                // Byte i is shifted left by 8·i bits. Example: hex 10 27 00 00 00 00 00 00 gives
                // 0x2710 = 10000.
                outSize |= ((long) v) << (8 * i);
            }
            if (!decoder.a(LZMAFileStream, APKFileStream, outSize)) {
                throw new IOException("Error in data stream");
            }
        } catch (IOException e) {
            // Removes the partial output so a failed run leaves no truncated file, then rethrows
            // for decompress to log.
            if (LZMAFile.isFile()) {
                LZMAFile.delete();
            }
            throw e;
        } finally {
            // Each step is guarded on its own, and NullPointerException is swallowed for a stream
            // that was never opened, such as when creating the output file failed.
            try {
                APKFileStream.flush();
            } catch (IOException | NullPointerException ignore) {
            }
            try {
                APKFileStream.close();
            }catch (IOException | NullPointerException e) {
            }
            try {
                LZMAFileStream.close();
            }catch (IOException | NullPointerException e) {
            }
        }
    }
}
