/*
 * Wraps zip4j to create and extract zip archives with an optional AES password. The shorter zip
 * overloads chain down to the four-argument one, filling in a null target (derive the path from
 * the source), retain=true and a null password. buildZipPath and ensureDirectory turn the target
 * into a concrete .zip path before zip4j writes to it. unzip extracts everything into a directory
 * and returns File objects for the file entries only, and isEmpty decides both when a password
 * applies and when a target counts as absent.
 */
package com.alvevex.ytvip.utils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public class CompressUtil {

    public static File[] unzip(String zipFilePath, String targetPath, String pwd) throws ZipException {
        return unzip(new File(zipFilePath), targetPath, pwd);
    }

    public static String zip(String source) {
        return zip(source, null);
    }

    public static String zip(String source, String pwd) {
        return zip(source, null, pwd);
    }

    /**
     * Extracts into the archive's own parent directory, next to the archive.
     */
    public static File[] unzip(String source, String pwd) throws ZipException {
        File sourceFile = new File(source);
        return unzip(sourceFile, sourceFile.getParentFile().getAbsolutePath(), pwd);
    }

    public static String zip(String source, String targetPath, String pwd) {
        return zip(source, targetPath, true, pwd);
    }

    /**
     * 功能描述：
     *
     * @param source              源文件或文件夹
     * @param targetPath          生产zip的路径（目标路径可以是这种形式：  .../child/xxx.zip   也可以是这种形式  .../child/   ,如果后者的话会将source的文件名作为自己的文件名）
     * @param retain              如果是文件夹，是否保留原文件夹格式到zip里，即在zip里面一级有文件夹（true）,       false意味着只保留文件夹下的文件，不保留文件夹(例如abc/111.txt  zip后可能是111.txt)
     * @param pwd                 压缩文件密码
     */
    public static String zip(String source, String targetPath, boolean retain, String pwd) {
        // Returns the written archive's path, or null when zip4j throws a ZipException;
        // retain=false adds the top-level children of a directory instead of the directory itself.
        File file = new File(source);

        targetPath = buildZipPath(file, targetPath);

        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(CompressionMethod.DEFLATE);
        parameters.setCompressionLevel(CompressionLevel.NORMAL);
        // A non-empty password turns on AES and is set on the ZipFile below.
        if (!isEmpty(pwd)) {
            parameters.setEncryptFiles(true);
            parameters.setEncryptionMethod(EncryptionMethod.AES);
        }
        try {
            ZipFile zipFile = new ZipFile(targetPath);
            if (!isEmpty(pwd)) {
                zipFile.setPassword(pwd.toCharArray());
            }
            // Runs the add synchronously, so the archive is complete by the time the path is
            // returned.
            zipFile.setRunInThread(false);
            if (file.isDirectory()) {
                if (!retain) {
                    File[] files = file.listFiles();
                    List<File> fileList = new ArrayList<>();
                    Collections.addAll(fileList, files);
                    zipFile.addFiles(fileList, parameters);
                } else {
                    zipFile.addFolder(file, parameters);
                }
            } else {
                zipFile.addFile(file, parameters);
            }
        } catch (ZipException e) {
            e.printStackTrace();
            return null;
        }
        return targetPath;
    }

    public static File[] unzip(File zipFile, String targetPath, String pwd) throws ZipException {
        ZipFile zFile = new ZipFile(zipFile);
        // Entry names are decoded with the GBK charset rather than zip4j's default.
        zFile.setCharset(Charset.forName("GBK")); // 设置字符编码
        if (!zFile.isValidZipFile()) {
            throw new ZipException("压缩文件不合法,可能被损坏.");
        }
        File destDir = new File(targetPath); // 解压目录
        if (destDir.isDirectory() && !destDir.exists()) {
            destDir.mkdir();
        }
        // The password is applied only when the archive reports encryption; for an encrypted
        // archive pwd must be non-null.
        if (zFile.isEncrypted()) {
            zFile.setPassword(pwd.toCharArray()); // 设置解压密码
        }
        zFile.extractAll(targetPath); // 将文件抽出到解压目录(解压)
        // The result is built from the archive headers, not by scanning the disk: each
        // non-directory entry is resolved against the target directory.
        List<FileHeader> headerList = zFile.getFileHeaders();
        List<File> extractedFileList = new ArrayList<>();
        for (FileHeader fileHeader : headerList) {
            if (!fileHeader.isDirectory()) {
                extractedFileList.add(new File(destDir, fileHeader.getFileName()));
            }
        }
        File[] extractedFiles = new File[extractedFileList.size()];
        extractedFileList.toArray(extractedFiles);
        return extractedFiles;
    }

    /**
     * Examples: an empty target with source /a/b/report.txt gives /a/b/report.zip, and a source
     * directory /a/b/docs gives /a/b/docs.zip. A target of /x/out/ creates /x/out and gives
     * /x/out/report.zip, while a target not ending in the separator is used as is.
     */
    private static String buildZipPath(File source, String target) {
        if (isEmpty(target)) {
            if (source.isDirectory()) {
                target = source.getParent() + File.separator + source.getName() + ".zip";
            } else {
                // A file name with no "." is used whole.
                int dot = source.getName().lastIndexOf(".");
                String name = dot < 0 ? source.getName() : source.getName().substring(0, dot);
                target = source.getParent() + File.separator + name + ".zip";
            }
        } else {
            ensureDirectory(target);
            if (target.endsWith(File.separator)) {
                String name = source.isDirectory() ? source.getName() : source.getName().substring(0, source.getName().lastIndexOf("."));
                target += name + ".zip";
            }
        }

        return target;
    }

    /**
     * Creates the directory part of the path: the whole path when it ends in the separator,
     * otherwise everything before the last separator.
     */
    private static void ensureDirectory(String path) {
        File f;
        if (path.endsWith(File.separator)) {
            f = new File(path);
        } else {
            f = new File(path.substring(0, path.lastIndexOf(File.separator)));
        }
        if (!f.exists()) {
            f.mkdirs();
        }
    }

    /**
     * Null, blank, and the text "null" in any case all count as empty, so " NULL " is empty.
     */
    public static boolean isEmpty(String str) {
        return null == str || "".equalsIgnoreCase(str.trim()) || "null".equalsIgnoreCase(str.trim());
    }
}
