/*
 * Static helpers for input checks, click throttling, hashing and device or package queries. The
 * click checks keep state in static timestamps. isFastDoubleClick and isFastSend both read and
 * update lastClickTime, so a call to one affects the next result of the other. isFastTrigger keeps
 * its own timestamp. getPackageUid yields the uid that isProcessRunning compares against running
 * services.
 */
package com.alvevex.ytvip.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValidateUtil {

    private static Pattern phonePattern = Pattern.compile("^1[3|4|5|6|7|8|9][0-9]{9}$");//手机号
    private static Pattern emojiPattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|" + "[\ud83d\udc00-\ud83d\udfff]|" + "[\u2600-\u27ff]", 66);

    /**
     * 判断是否为emoji表情
     *
     * @param valString 需要判断的字符串
     * @return 返回判断结果
     */
    public static boolean isEmoji(String valString) {
        // find() is true if any character falls in one of the ranges, not only when the whole
        // string is emoji. A null string throws NullPointerException from matcher().
        Matcher matcher = emojiPattern.matcher(valString);
        return matcher.find();
    }

    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 快速点击
     *
     * @return
     */
    public static boolean isFastDoubleClick() {
        // A blocked click leaves lastClickTime unchanged, so the 1000 ms window counts from the
        // last accepted click. For example, after a click accepted at t=1000, a click at 1500
        // returns true and one at 2100 returns false. A zero or negative gap is accepted.
        long curClickTime = System.currentTimeMillis();
        long timeD = curClickTime - lastClickTime;
        if (0 < timeD && timeD < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }

    // 三秒内发送短信不能多次点击
    private static final int SEND_PHONE_DELAY_TIME = 3000;

    /**
     * 快速点击（与 isFastDoubleClick 共用上次点击时间）
     *
     * @return
     */
    public static boolean isFastSend() {
        // Uses the same logic on the shared timestamp with a 3000 ms window. For example, a
        // double-click check accepted at t=1000 makes isFastSend at 3500 return true.
        long curClickTime = System.currentTimeMillis();
        long timeD = curClickTime - lastClickTime;
        if (0 < timeD && timeD < SEND_PHONE_DELAY_TIME) {
            return true;
        }
        lastClickTime = curClickTime;
        return false;
    }

    private static long lastTriggerTime;

    /**
     * 快速连续触发检测（例如按钮防抖）
     *
     * @param intervalMs 最小触发间隔（毫秒）
     */
    public static boolean isFastTrigger(long intervalMs) {
        // Keeps its own timestamp, so the interval can vary per call. With intervalMs of 0 or
        // less, no call is ever blocked.
        long curTime = System.currentTimeMillis();
        long timeD = curTime - lastTriggerTime;
        if (0 < timeD && timeD < intervalMs) {
            return true;
        }
        lastTriggerTime = curTime;
        return false;
    }

    /**
     * 计算uid
     */
    public static int getPackageUid(Context context, String packageName) {
        // Returns -1 when the package is not installed or the lookup throws.
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            if (info != null) {
                return info.uid;
            }
            return -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 获取 MD5 字符串
     */
    public static String Md5(String text) {
        // Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
        // characters. If MD5 is unavailable, it falls back to the decimal hashCode.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(text.getBytes());
            return toHexString(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }

    private static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF keeps negative bytes positive, and single digits are zero-padded.
            // For example, byte -1 gives "ff" and byte 10 gives "0a".
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                builder.append('0');
            }
            builder.append(hex);
        }
        return builder.toString();
    }

    /**
     * Package names used by the four install checks below, each through isAppInstalled.
     */
    private static final String weixinPackage = "com.tencent.mm";
    private static final String qqPackage = "com.tencent.mobileqq";
    private static final String taobaoPackage = "com.taobao.taobao";
    private static final String weiboPackage = "com.sina.weibo";


    /**
     * 判断是否安装微信
     *
     * @return
     */
    public static boolean isWeixinInstalled(Context context) {
        return isAppInstalled(context, weixinPackage);
    }

    /**
     * 判断是否安装QQ
     *
     * @return
     */
    public static boolean isQQClientAvailable(Context context) {
        return isAppInstalled(context, qqPackage);
    }

    /**
     * 判断是否安装手机淘宝
     *
     * @return
     */
    public static boolean isTaobaoInstalled(Context context) {
        return isAppInstalled(context, taobaoPackage);
    }


    /**
     * 判断是否安装新浪微博
     *
     * @return
     */
    public static boolean isSinaClientAvailable(Context context) {
        return isAppInstalled(context, weiboPackage);
    }


    /**
     * 判断手机是否有 SIM 卡
     *
     * @param context
     * @return
     */
    public static boolean hasSIM(Context context) {
        // Absent and unknown states both count as no SIM. Every other state, including locked
        // ones, counts as present.
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int state = telManager.getSimState();
        return !(TelephonyManager.SIM_STATE_ABSENT == state || TelephonyManager.SIM_STATE_UNKNOWN == state);
    }

    /**
     * 判断应用是否在运行
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at up to 100 tasks and matches the package of each task's base activity.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        if (list.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断指定应用是否安装
     *
     * @param context 上下文
     * @param packageNameStr 包名Str
     * @return
     */
    public static boolean isAppInstalled(Context context, String packageNameStr) {
        // Any package the manager resolves counts as installed. Only NameNotFoundException becomes
        // false.
        try {
            context.getPackageManager().getPackageInfo(packageNameStr, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * 判断指定 uid 是否有正在运行的服务
     */
    public static boolean isProcessRunning(Context context, int uid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans up to 200 running services and matches on uid, so a service from any package with
        // that uid counts.
        List<ActivityManager.RunningServiceInfo> procList = am.getRunningServices(200);
        if (procList.size() > 0) {
            for (ActivityManager.RunningServiceInfo process : procList) {
                if (uid == process.uid) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 身份证验证
     *
     * @param idCard
     * @return
     */
    public static boolean isIDCard(String idCard) {
        // Accepts 18 characters in this order: a non-zero first digit, five digits, and a year
        // starting with 18, 19, 20 or 3 plus a digit. Then come month 01-12, a day pattern, three
        // digits, and a final digit or X in either case. Only the format is checked.
        String reg = "^[1-9]\\d{5}(18|19|20|(3\\d))\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";// 身份证
        if (Pattern.compile(reg).matcher(idCard).matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rejects names of one character or fewer. A name with a middle dot (· or •) needs CJK
     * ideographs on both sides of a single dot. Any other name must be CJK ideographs only, so
     * Latin letters, digits and spaces fail.
     */
    public static boolean isLegalName(String name){
        //非法
        if( name.length() <= 1){
            return false;
        }
        //名字中存在 中点号 是少数民语言表达，特殊通过  正则：^[\u4e00-\u9fa5]+[·•][\u4e00-\u9fa5]+$
        if(name.contains("·") || name.contains("•")){
            if(name.matches("^[\\u4e00-\\u9fa5]+[·•][\\u4e00-\\u9fa5]+$")){
                return true;
            }else {
                return false;
            }
        }

        if(name.matches("^[\\u4e00-\\u9fa5]+$")){
            return true;
        }else {
            return false;
        }
    }


    /**
     * 手机号验证
     *
     * @param phone 手机号
     * @return 返回验证结果
     */
    public static boolean isPhone(String phone) {
        // matches() needs the whole string to fit the pattern, so surrounding spaces or a +86
        // prefix fail.
        return phonePattern.matcher(phone).matches();
    }


}
