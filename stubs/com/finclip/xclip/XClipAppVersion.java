// Stand-in for FinClip's XClip build info: this build ships no XClip core, so nothing is downloaded or loaded.
package com.finclip.xclip;

public class XClipAppVersion {
    public static final boolean DOWNLOAD_XCLIP_CORE = false;
    public static final String XCLIP_BUILD_VERSION = "0.0.0";
    public static final String DEV_VERSION = "";
    public static final String XCLIP_CORE_HASH_CODE = null;
    public static final String XCLIP_APK_HASH_CODE = null;
}
