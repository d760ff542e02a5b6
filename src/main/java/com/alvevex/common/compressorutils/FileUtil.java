package com.alvevex.common.compressorutils;

import android.text.TextUtils;

import java.io.File;

public class FileUtil {

    private FileUtil() {
    }

    /**
     * True when the path names an existing file.
     */
    public static boolean fileIsExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }
}
