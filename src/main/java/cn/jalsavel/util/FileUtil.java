package cn.jalsavel.util;

import android.content.Context;

import java.io.File;

/**
 * SDK文件目录工具，目录都在应用私有的外部文件目录下（不可用时为内部文件目录），路径以"/"结尾
 */
public class FileUtil {
    /**
     * 上传图片临时目录名，相册扫描时跳过此目录下的文件
     */
    public static final String UPLOADPATH = "ksUpload";

    private static String getDir(Context context, String name) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath() + "/";
    }

    /**
     * 图片缓存目录
     */
    public static String getCachePath(Context context) {
        return getDir(context, "ksCache");
    }

    /**
     * 下载文件目录
     */
    public static String getFilePath(Context context) {
        return getDir(context, "ksFile");
    }

    /**
     * 语音文件目录
     */
    public static String getVideoPath(Context context) {
        return getDir(context, "ksVoice");
    }

    /**
     * 上传图片临时目录
     */
    public static String getUploadPath(Context context) {
        return getDir(context, UPLOADPATH);
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }
}
