/*
 * Creates the encrypted preferences store with escalating recovery. init first calls
 * EncryptedSharedPreferences.create. If that fails, it wipes the prefs file and retries. If that
 * also fails, it deletes the keystore master key as well and retries. A success fills prefs and
 * sets available, which callers read through getPrefs and isAvailable. If all three attempts fail,
 * a boolean in a separate plain preferences file marks the store disabled, and every later init
 * returns at once. getPrefs stays null until an init call succeeds.
 */
package com.alvevex.ytvip.utils.secutiry;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.File;
import java.security.KeyStore;

/**
 * 负责 EncryptedSharedPreferences 的创建与重置逻辑
 * 三级初始化策略：正常创建 → 清文件重建 → 清文件+清密钥重建
 */
public class EncryptedPrefsProvider {

    private static final String TAG = "EncryptedPrefsProvider";

    private static final String PREFS_NAME = "secure_shared_prefs";
    /**
     * deleteMasterKey removes only the AndroidKeyStore entry under this alias, so the third
     * attempt gets a fresh key only if MasterKeys.getOrCreate keeps its key under the same name.
     */
    private static final String MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    // 用普通 SP 标记加密 SP 是否永久不可用，避免每次启动都尝试初始化
    private static final String FLAG_PREFS_NAME = "encrypted_sp_flag";
    /**
     * Written only as true; nothing in this class resets it, so once set it holds across launches
     * until the flag file is cleared.
     */
    private static final String KEY_DISABLED = "disabled";

    private EncryptedSharedPreferences prefs;
    /**
     * Set only after a successful create; SecureSPUtils checks it before touching prefs.
     */
    private boolean available = false;

    // 从 AndroidKeyStore 删除损坏的 MasterKey
    private void deleteMasterKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            if (keyStore.containsAlias(MASTER_KEY_ALIAS)) {
                keyStore.deleteEntry(MASTER_KEY_ALIAS);
                Log.i(TAG, "已删除损坏的MasterKey");
            }
        } catch (Exception e) {
            Log.e(TAG, "删除MasterKey失败", e);
        }
    }

    // 删除损坏的加密 prefs 文件
    private void clearPrefsFile(Context context) {
        try {
            SharedPreferences rawPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            // Clearing through the SharedPreferences API first empties the instance Android caches
            // for this name, so no stale entries survive; the XML file is then deleted outright.
            rawPrefs.edit().clear().commit();

            File spFile = new File(context.getApplicationInfo().dataDir,
                    "shared_prefs/" + PREFS_NAME + ".xml");
            if (spFile.exists()) {
                spFile.delete();
            }
        } catch (Exception e) {
            Log.e(TAG, "删除SP文件失败", e);
        }
    }

    private boolean isDisabledFlagSet(Context context) {
        return context.getSharedPreferences(FLAG_PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_DISABLED, false);
    }

    private void markDisabled(Context context) {
        context.getSharedPreferences(FLAG_PREFS_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_DISABLED, true).commit();
    }

    // =========================
    // 核心初始化逻辑
    // =========================

    private boolean tryCreatePrefs(Context context) {
        try {
            // Key names are encrypted with AES256-SIV and values with AES256-GCM, both under the
            // master key; a corrupted file or key shows up as an exception in the catch below.
            prefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                    PREFS_NAME,
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
            available = true;
            Log.i(TAG, "初始化成功");
            return true;

        } catch (Exception e) {
            Log.e(TAG, "初始化失败", e);
            prefs = null;
            return false;
        }
    }

    @Nullable
    public EncryptedSharedPreferences getPrefs() {
        return prefs;
    }

    public void init(Context context) {
        context = context.getApplicationContext();

        // A failure recorded on an earlier launch skips all three attempts, so a broken keystore
        // is not retried on every start.
        if (isDisabledFlagSet(context)) {
            Log.w(TAG, "已永久标记不可用，跳过初始化");
            return;
        }

        // 第1次尝试：直接创建
        if (tryCreatePrefs(context)) return;

        // 第2次尝试：清除加密 prefs 文件后重创建
        Log.w(TAG, "第1次失败，清除SP文件后重试");
        clearPrefsFile(context);
        if (tryCreatePrefs(context)) return;

        // 第3次尝试：删除 MasterKey + 清除 prefs 文件后重创建
        Log.w(TAG, "第2次失败，重建KeyStore密钥后重试");
        // The file is cleared again together with the key, since entries written under the old key
        // could not be decrypted with a new one.
        clearPrefsFile(context);
        deleteMasterKey();
        if (tryCreatePrefs(context)) return;

        // 三次均失败，永久标记不可用，不再尝试
        markDisabled(context);
        Log.e(TAG, "初始化彻底失败，已永久标记不可用");
    }

    public boolean isAvailable() { return available; }
}
