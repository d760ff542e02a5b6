/*
 * Maps a permission-group key to a PmsConstant that bundles the Android manifest permissions to
 * request with the title and message shown in the explanation dialog before requesting them.
 * getPermissions builds a new object on every call, so a caller can change the result without
 * affecting later calls. A null or unrecognised key yields empty texts and a zero-length
 * permission array.
 */
package com.alvevex.ytvip.utils;

import android.Manifest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PermissionConstants {
    //权限组
    public static final String CALENDAR = "CALENDAR";
    public static final String CAMERA = "CAMERA";
    public static final String LOCATION = "LOCATION";
    public static final String PHONE = "PHONE";
    public static final String RECORD_AUDIO = "RECORD_AUDIO";
    public static final String STORAGE = "STORAGE";
    /**
     * STORAGE_READ and STORAGE_WRITE each request one of the two permissions that STORAGE requests
     * together.
     */
    public static final String STORAGE_READ = "STORAGE_READ";
    public static final String STORAGE_WRITE = "STORAGE_WRITE";

    /**
     * With source retention the annotation is discarded at compile time; it only marks which
     * String parameters expect one of the keys above.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionGroup {
    }

    /**
     * Fills a fresh PmsConstant by switching on the group key and setting its dialog title, its
     * dialog message and the matching manifest permissions.
     */
    public static PmsConstant getPermissions(@PermissionGroup String permissionGroup) {
        // Because no varargs are passed, the permissions start as a zero-length array, and they
        // stay that way for null or unknown keys.
        PmsConstant pmsConstant = new PmsConstant("", "");
        // Needed because a switch on a null String throws NullPointerException.
        if (permissionGroup == null) {
            return pmsConstant;
        }

        switch (permissionGroup) {
            case CALENDAR:
                pmsConstant.setExplainTitle("日历");
                pmsConstant.setExplainContent("将在日历中添加提醒事件，防止错过已预约的内容");
                pmsConstant.setPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
                break;
            case CAMERA:
                pmsConstant.setExplainTitle("相机");
                pmsConstant.setExplainContent("拍摄照片主要用于上传头像、答疑及课程学习服务");
                pmsConstant.setPermissions(Manifest.permission.CAMERA);
                break;
            case LOCATION:
                pmsConstant.setExplainTitle("定位信息");
                pmsConstant.setExplainContent("为了提高您使用我们服务的安全性，向您申请开启定位权限获得您的精确定位信息");
                // Fine and coarse location are requested together in one call.
                pmsConstant.setPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
            case PHONE:
                pmsConstant.setExplainTitle("设备信息");
                pmsConstant.setExplainContent("获取你的设备信息，便于服务APP相关功能");
                pmsConstant.setPermissions(Manifest.permission.READ_PHONE_STATE);
                break;
            case RECORD_AUDIO:
                pmsConstant.setExplainTitle("麦克风");
                pmsConstant.setExplainContent("用于在学习过程中与语音互动功能");
                pmsConstant.setPermissions(Manifest.permission.RECORD_AUDIO);
                break;
            case STORAGE:
                pmsConstant.setExplainTitle("存储");
                pmsConstant.setExplainContent("用于上传或者保存文件");
                pmsConstant.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case STORAGE_READ:
                pmsConstant.setExplainTitle("读取存储");
                pmsConstant.setExplainContent("用于更换照片或上传答案");
                pmsConstant.setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case STORAGE_WRITE:
                pmsConstant.setExplainTitle("写入存储");
                pmsConstant.setExplainContent("用于保存文件与照片");
                pmsConstant.setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            // Unknown keys fall through here and leave the empty defaults in place.
            default:
                break;
        }
        return pmsConstant;
    }

    /**
     * A mutable holder for one group's permission request; getPermissions returns the stored array
     * itself.
     */
    public static class PmsConstant {
        private String[] permissions;
        private String explainTitle;//提示弹窗标题
        private String explainContent;//提示弹窗内容

        /**
         * The permissions are given last as varargs, so passing only the two texts gives a
         * zero-length array.
         */
        public PmsConstant(String explainTitle, String explainContent, String... permissions) {
            this.permissions = permissions;
            this.explainTitle = explainTitle;
            this.explainContent = explainContent;
        }

        public String getExplainContent() {
            return explainContent;
        }

        public String getExplainTitle() {
            return explainTitle;
        }

        public String[] getPermissions() {
            return permissions;
        }

        public void setExplainContent(String explainContent) {
            this.explainContent = explainContent;
        }

        public void setExplainTitle(String explainTitle) {
            this.explainTitle = explainTitle;
        }

        public void setPermissions(String... permissions) {
            this.permissions = permissions;
        }
    }
}
