/*
 * Application entry point that installs MultiDex and starts the Sophix hot-patch manager while the
 * base context is attached. The annotated stub names AppApplication as the real application class.
 * initSophix reads the app's versionName and configures the manager with credentials, debug off,
 * full logging and a patch-load listener, then initializes it. The listener only writes log lines;
 * it takes no other action.
 */
package com.alvevex.ytvip.app;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.multidex.MultiDex;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;

public class SophixStubApplication extends SophixApplication {

    private final String logTag = "SophixStubApplication";

    // 此处SophixEntry应指定真正的Application，并且保证RealApplicationStub类名不被混淆。
    @Keep
    @SophixEntry(AppApplication.class)
    static class RealApplicationStub {
    }

    private void initSophix() {
        // Stays "0.0.0" if the package lookup throws, because the exception is swallowed.
        String appVersion = "0.0.0";
        try {
            appVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        final SophixManager instance = SophixManager.getInstance();
        // Each setter returns the manager, and initialize() comes last so it uses every value set
        // before it.
        instance.setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_APP_ID", "YOUR_APP_SECRET", "YOUR_RSA_SECRET")
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        // 补丁加载回调通知
                        if (code == 1) {
                            // 表明补丁加载成功
                            Log.i(logTag, "sophix load patch success!");
                        } else if (code == 12) {
                            // 表明新补丁生效需要重启
                            Log.i(logTag, "sophix preload patch success. restart app to make effect.");
                        }
                    }
                }).initialize();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed after the base context is attached and before Sophix starts, so
        // classes in secondary dex files can be loaded during patch initialization.
        MultiDex.install(this);
        initSophix();
    }
}
