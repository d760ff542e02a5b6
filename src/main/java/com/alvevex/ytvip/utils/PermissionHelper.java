/*
 * Wraps PermissionUtils so that a permission group is requested with a custom explanation dialog
 * before the system prompt, and with a dialog pointing to the app settings after a permanent
 * denial. request looks up the group's PmsConstant and hands its permissions to PermissionUtils.
 * It routes the explain hook to showExplainDialog, and it routes the result either to the caller's
 * listener or to showOpenAppSettingDialog. The same PmsConstant supplies the text for both
 * dialogs.
 */
package com.alvevex.ytvip.utils;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

import java.util.List;

public class PermissionHelper {
    /**
     * Joins the permission names after their last dot; for example, [android.permission.CAMERA,
     * android.permission.RECORD_AUDIO] becomes "CAMERA, RECORD_AUDIO".
     */
    private static String joinSimpleNames(List<String> permissionsList) {
        // An empty list returns early, because substring(2) on an empty builder would throw.
        if (CollectionUtils.isEmpty(permissionsList)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String tempPermission;
        for (String permission : permissionsList) {
            // When a name has no dot, lastIndexOf gives -1, so substring(0) keeps the whole name.
            int lastIndex = permission.lastIndexOf('.');
            tempPermission = permission.substring(lastIndex + 1);
            sb.append(", ").append(tempPermission);
        }
        // Removes the leading ", " that the loop adds before the first name.
        return sb.substring(2);
    }

    /**
     * @param permissions 要检查的权限
     * @return 是否已授权
     */
    public static boolean isGranted(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    // 对PermissionUtils权限请求的包装,自定义说明弹窗和永久拒绝后去设置的弹窗
    public static void request(Context context, @PermissionConstants.PermissionGroup String permissionGroup, PermissionUtils.SimpleCallback listener) {
        // A null or unknown group reaches PermissionUtils as a zero-length permission array.
        PermissionConstants.PmsConstant constant = PermissionConstants.getPermissions(permissionGroup);
        PermissionUtils.permission(constant.getPermissions())
                .explain(new PermissionUtils.OnExplainListener() {
                    @Override
                    public void explain(@NonNull UtilsTransActivity activity, @NonNull List<String> deniedList, @NonNull ShouldRequest shouldRequest) {
                        // The activity passed in is the one PermissionUtils hosts for the request,
                        // so the dialog uses it as its context.
                        showExplainDialog(activity, deniedList, shouldRequest, constant, listener);
                    }
                })
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> deniedForever, @NonNull List<String> denied) {
                        // There are three outcomes: every permission granted calls onGranted; any
                        // permission denied forever shows only the settings dialog and notifies no
                        // listener; any other denial calls onDenied.
                        if (isAllGranted) {
                            if (listener != null) {
                                listener.onGranted();
                            }
                        } else if (!CollectionUtils.isEmpty(deniedForever)) {
                            // This uses the caller's context from request, not the activity that
                            // hosts the request.
                            showOpenAppSettingDialog(context, deniedForever, constant);
                        } else {
                            if (listener != null) {
                                listener.onDenied();
                            }
                        }
                    }
                })
                .request();
    }

    /**
     * The user's choice in this dialog decides, through ShouldRequest.start, whether the pending
     * request goes on to the system prompt.
     */
    public static void showExplainDialog(Context context, List<String> permissionsDeniedNow, final PermissionUtils.OnExplainListener.ShouldRequest shouldContinueRequest, PermissionConstants.PmsConstant constant, final PermissionUtils.SimpleCallback listener) {
        new CommonDialog.Builder(context)
                .setTitle(String.format("青禾想要访问您的%s", constant.getExplainTitle()))
                .setMessage(constant.getExplainContent())
                .setConfirm("好")
                .setCancel("不允许")
                .setAutoDismiss(true)
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        // Ends the request without the system prompt, then tells the listener
                        // directly that permission was denied.
                        shouldContinueRequest.start(false);
                        if (listener != null) listener.onDenied();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        shouldContinueRequest.start(true);
                    }
                })
                .show();
    }

    /**
     * Shows the permission's dialog title in the message; this dialog notifies no listener on
     * either button.
     */
    public static void showOpenAppSettingDialog(Context context, List<String> permissionsDeniedNow, PermissionConstants.PmsConstant constant) {
        new CommonDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage(String.format("请在手机-“设置”中，开启%s权限", constant.getExplainTitle()))
                .setConfirm("去设置")
                .setAutoDismiss(true)
                .setListener(new CommonDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        // Only opens the app's system details page; nothing here re-checks the
                        // permission once the user returns.
                        PermissionUtils.launchAppDetailsSettings();
                    }

                    @Override
                    public void onCancel(Dialog dialog) {

                    }
                })
                .show();
    }
}
