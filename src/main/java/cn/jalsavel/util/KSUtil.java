package cn.jalsavel.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.UUID;

/**
 * SDK通用工具：日志、设备与应用信息、本地广播、属性复制
 */
public class KSUtil {
    private static final String TAG = "KSSDK";
    private static final String PREFS = "ks_sdk";
    private static final String KEY_UNIQUE_ID = "uniqueId";

    public static void print(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void print(String msg, Throwable e) {
        Log.d(TAG, String.valueOf(msg), e);
    }

    public static void printError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return StringUtil.getString(info.versionName);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getBrand() {
        return StringUtil.getString(Build.BRAND);
    }

    public static String getModel() {
        return StringUtil.getString(Build.MODEL);
    }

    public static String getOSVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * 本应用安装内的唯一ID：首次调用时随机生成并保存，卸载重装后变化
     */
    public static synchronized String getUniqueId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY_UNIQUE_ID, null);
        if (StringUtil.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_UNIQUE_ID, id).apply();
        }
        return id;
    }

    /**
     * 发送本地广播，数据放在 extra "data"：可序列化的对象原样放入，其它对象转为JSON字符串
     */
    public static void sendBroadcast(Context context, String action, Object bean) {
        Intent intent = new Intent(action);
        if (bean instanceof Serializable) {
            intent.putExtra("data", (Serializable) bean);
        } else if (bean != null) {
            intent.putExtra("data", JSON.toJSONString(bean));
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 把 source 的全部字段值复制到 target（同一类型），任一为null时不做任何事
     */
    public static void copyProperties(Object source, Object target) {
        copy(source, target, false);
    }

    /**
     * 用 source 的非空字段补全 target 中为null的字段，target 已有的值保持不变
     */
    public static void copyPropertiesIgnoreNull(Object source, Object target) {
        copy(source, target, true);
    }

    private static void copy(Object source, Object target, boolean onlyNullTargets) {
        if (source == null || target == null || source.getClass() != target.getClass()) {
            return;
        }
        for (Field field : source.getClass().getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) || Modifier.isFinal(mod)) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(source);
                if (onlyNullTargets && (value == null || field.get(target) != null)) {
                    continue;
                }
                field.set(target, value);
            } catch (IllegalAccessException e) {
                printError(Log.getStackTraceString(e));
            }
        }
    }
}
