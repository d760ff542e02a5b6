// Stand-in for SVGAPlayer (com.opensource.svgaplayer) SVGAParser: reads an SVGA asset off the main thread and reports
// the outcome there. SVGA decoding is not part of this stand-in, so every parse ends in onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static void skipAll(InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        do {
            read = in.read(buffer);
        } while (read != -1);
    }

    public void parse(String assetsName, ParseCompletion callback) {
        EXECUTOR.execute(() -> {
            try (InputStream in = mContext.getAssets().open(assetsName)) {
                skipAll(in);
            } catch (IOException ignored) {
                // a missing or unreadable asset ends in onError like any other
            }
            if (callback != null) {
                mMainHandler.post(callback::onError);
            }
        });
    }
}
