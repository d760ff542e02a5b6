/*
 * Opens a commodity link from the launching intent in the inherited web page and keeps a floating
 * player shown over it. onCreate takes one floating window from PLVDependManager, chosen by the
 * ecMode extra. loadUrl checks overlay permission before loading: if it is missing, a dialog
 * either sends the user to system settings or loads the page without a floating window.
 * onActivityResult handles the return from settings and runs loadUrl again. onResume shows or
 * hides the window again according to its isNeedShow, and onPause closes this page once
 * CourseDetailActivity is on top.
 */
package com.alvevex.ytvip.ui.main.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.easefun.polyv.livecloudclass.modules.media.floating.PLVLCFloatingWindow;
import com.easefun.polyv.liveecommerce.modules.player.floating.PLVECFloatingWindow;
import com.pelrinex.foundationsdk.component.di.PLVDependManager;
import com.pelrinex.thirdpart.blankj.utilcode.util.ToastUtils;
import com.alvevex.ytvip.ui.course.activity.CourseDetailActivity;

/**
 * 商品短链入口Activity
 */

public class CommodityLinkActivity extends WebViewActivity {

    /**
     * Marks the overlay-settings request so onActivityResult can pick it out from other results.
     */
    private static final int OVERLAY_REQUEST_CODE = 0x98;

    /**
     * onCreate sets only one of these two fields, chosen by ecMode, and the other stays null, so
     * every use below checks for null.
     */
    private PLVLCFloatingWindow liveFloatingWindow;
    private PLVECFloatingWindow ecFloatingWindow;

    /**
     * Boolean extra key. When it is absent or there are no extras, ecMode stays false and the
     * PLVLCFloatingWindow is used.
     */
    private static final String EXTRA_EC_MODE = "extraEcMode";
    private boolean ecMode = false;

    @Override
    protected String getUrl() {
        // Stays empty when the intent has no data Uri or no commodityLink parameter.
        // getQueryParameter already decodes the value once, and Uri.decode then decodes it a
        // second time.
        String url = "";
        if (getIntent().getData() != null) {
            String commodityLink = getIntent().getData().getQueryParameter("commodityLink");
            if (!TextUtils.isEmpty(commodityLink)) {
                url = Uri.decode(commodityLink);
            }
        }
        return url;
    }

    @Override
    protected void loadUrl() {
        // 加载web地址前先判断用户是否授权悬浮窗权限，有权限才可显示悬浮窗
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // android 6.0 以上才需要动态申请悬浮窗权限
            // From API 23 on, missing overlay permission defers the load to the dialog. "是" opens
            // the settings screen and the page loads later from onActivityResult. "否" loads the
            // page at once but never calls showByCommodityPage.
            if (!Settings.canDrawOverlays(this)) {
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setMessage("悬浮小窗播放功能需要在应用设置中开启悬浮窗权限，是否前往开启权限？")
                        .setPositiveButton("是", (dialog, which) -> {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, OVERLAY_REQUEST_CODE);
                        })
                        .setNegativeButton("否", (dialog, which) -> {
                            // 虽然没有权限，但仍可以加载商品链接，只是不能触发悬浮窗
                            super.loadUrl();
                        }).show();
                // Returning here keeps the page from loading and the window from showing before
                // the user has chosen.
                return;
            }
        }
        // Reached when overlay permission is granted, or below API 23 where no runtime check is
        // made.
        super.loadUrl();
        if (liveFloatingWindow != null)
            liveFloatingWindow.showByCommodityPage(true);

        if (ecFloatingWindow != null)
            ecFloatingWindow.showByCommodityPage(true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Permission is read again from Settings instead of from resultCode. loadUrl then repeats
        // the whole check, so if permission is still missing the same dialog appears again.
        if (requestCode == OVERLAY_REQUEST_CODE) {
            // 判断是否已经授权
            boolean hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this);
            if (!hasPermission) {
                ToastUtils.showLong("授权失败，无法使用悬浮小窗播放功能");
            } else {
                // 当前页面在前台，直接触发悬浮窗
                if (liveFloatingWindow != null)
                    liveFloatingWindow.showByCommodityPage(true);
                if (ecFloatingWindow != null)
                    ecFloatingWindow.showByCommodityPage(true);
            }
            // 重新走加载商品链接的流程
            loadUrl();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without extras, ecMode keeps its false default.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ecMode = extras.getBoolean(EXTRA_EC_MODE);
        }
        if (ecMode) {
            ecFloatingWindow = PLVDependManager.getInstance().get(PLVECFloatingWindow.class);
        } else {
            liveFloatingWindow = PLVDependManager.getInstance().get(PLVLCFloatingWindow.class);
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // When CourseDetailActivity has come to the top, this page is finished instead of staying
        // in the back stack beneath it.
        if (ActivityUtils.getTopActivity() instanceof CourseDetailActivity) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 23+ without overlay permission, neither window is touched. Otherwise each
        // non-null window is shown or hidden according to its own isNeedShow().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            return;
        }

        if (ecFloatingWindow != null)
            ecFloatingWindow.showByCommodityPage(ecFloatingWindow.isNeedShow());
        if (liveFloatingWindow != null)
            liveFloatingWindow.showByCommodityPage(liveFloatingWindow.isNeedShow());
    }

}
