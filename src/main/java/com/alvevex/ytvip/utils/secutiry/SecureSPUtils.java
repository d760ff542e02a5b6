/*
 * Singleton facade for three sensitive strings: app ids, access token and cached user info. Each
 * read and write goes to the encrypted store from EncryptedPrefsProvider, and falls back to the
 * plain SPUtils store when that store is unavailable or throws. Until init has succeeded, every
 * call uses plain storage.
 */
package com.alvevex.ytvip.utils.secutiry;

import android.content.Context;
import android.util.Log;

import com.alvevex.common.commonutils.SPUtils;

public class SecureSPUtils {

    private static final String TAG = "SecureSPUtils";

    private final EncryptedPrefsProvider provider = new EncryptedPrefsProvider();
    private static SecureSPUtils instance;

    // =========================
    // 单例初始化
    // =========================

    public static SecureSPUtils getInstance() {
        // Double-checked locking, so concurrent first calls still create only one instance.
        if (instance == null) {
            synchronized (SecureSPUtils.class) {
                if (instance == null) {
                    instance = new SecureSPUtils();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        provider.init(context);
    }

    // =========================
    // 敏感 getter/setter（加密）
    // =========================

    public String getAppIds() {
        return readString("app_ids", "");
    }

    public void putAppIds(String appIds) {
        writeString("app_ids", appIds);
    }

    public String getToken() {
        return readString("access_token", "");
    }

    public void putToken(String token) {
        writeString("access_token", token);
    }

    public String getUserInfo() {
        return readString("summary_user_info_cache", "");
    }

    public void putUserInfo(String info) {
        writeString("summary_user_info_cache", info);
    }

    // =========================
    // 内部：统一加解密 + 自动降级
    // =========================

    private String readString(String key, String defValue) {
        // A missing encrypted entry also falls through to SPUtils. For example, a token written to
        // plain storage on a launch where init failed is still found after encryption becomes
        // available.
        if (provider.isAvailable()) {
            try {
                String enc = provider.getPrefs().getString(key, null);
                if (enc != null) return enc;
            } catch (Exception e) {
                Log.e(TAG, "加密读取失败, key=" + key, e);
            }
        }
        // 降级：普通 SP
        return SPUtils.getInstance().getString(key, defValue);
    }

    private void writeString(String key, String value) {
        if (provider.isAvailable()) {
            try {
                // apply persists asynchronously; on success nothing is written to SPUtils, so the
                // plain copy can be older than the encrypted one.
                provider.getPrefs().edit().putString(key, value).apply();
                return;
            } catch (Exception e) {
                Log.e(TAG, "加密写入失败, key=" + key, e);
            }
        }
        // 降级：普通 SP
        SPUtils.getInstance().put(key, value);
    }
}
