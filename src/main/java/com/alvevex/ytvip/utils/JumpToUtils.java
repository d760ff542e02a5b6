/*
 * Opens a product address in a shop app when that app is installed and can handle the intent;
 * otherwise it opens the address in the in-app web view. isExist separately tests for an app's
 * data directory by package name.
 */
package com.alvevex.ytvip.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;

import java.io.File;

/**
 * 根据一个url跳转到淘宝app
 */
public class JumpToUtils {


    /**
     * 判断是否安装App
     *
     * @param packageName App包名
     */
    public static boolean isExist(String packageName) {
        // Checks only whether a directory named after the package exists under /data/data; no
        // package manager lookup is made.
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * 通过url跳转到淘宝，未安装或无法跳转时用网页打开
     */
    public static void toTaoBao(Context context, String t_url) {
        //跳转到淘宝app
        if (ValidateUtil.isTaobaoInstalled(context)) {
            // An explicit intent aimed at one activity class of the shop app, carrying the address
            // as its data.
            Intent intent = new Intent();
            intent.setAction("Android.intent.action.VIEW");
            Uri content_url = Uri.parse(t_url);
            intent.setData(content_url);
            intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
            // Checks that an activity can resolve the intent before starting it, so when none
            // does, the address falls back to the web view instead of failing.
            if (IntentUtils.isIntentAvailable(intent)) {
                ActivityUtils.startActivity(intent);
            } else {
                WebViewActivity.goWebViewActivity(context, t_url, "");
            }
        } else {
            WebViewActivity.goWebViewActivity(context, t_url, "");
        }
    }
}
