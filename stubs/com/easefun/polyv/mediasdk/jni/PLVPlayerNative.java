// Stand-in for the Polyv media SDK's native library: not shipped here, so no old local video can be migrated
// (null means "no playlist").
package com.easefun.polyv.mediasdk.jni;

public class PLVPlayerNative {

    public static String migrateLocalVideoPlaylist(String keyFilePath, String secretKey, String vid) {
        return null;
    }
}
