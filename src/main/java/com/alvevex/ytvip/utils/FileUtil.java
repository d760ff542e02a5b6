package com.alvevex.ytvip.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;

import androidx.core.content.FileProvider;

import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's file places and a few file actions.
 */
public class FileUtil {

    /**
     * The app's external cache folder, or the internal one when there is no external storage.
     */
    public static String getCachePath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Free bytes on the external storage, or on the data partition when there is none mounted.
     */
    public static long getSDCardAvailSize() {
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory()
                : Environment.getDataDirectory();
        StatFs statFs = new StatFs(dir.getPath());
        return statFs.getAvailableBytes();
    }

    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Writes the bitmap as a one-page PDF named fileName.pdf into the cache folder and hands the
     * file to the callback; on a write error a toast is shown instead.
     */
    public static void convertBitmapToPdf(Context context, Bitmap bitmap, String fileName, ICallBack1<File> callBack) {
        if (bitmap == null) {
            ToastUitl.showShort("保存失败");
            return;
        }
        PdfDocument document = new PdfDocument();
        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create());
        page.getCanvas().drawBitmap(bitmap, 0, 0, null);
        document.finishPage(page);
        File file = new File(getCachePath(context), fileName + ".pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUitl.showShort("保存失败");
            return;
        } finally {
            document.close();
        }
        callBack.todo(file);
    }

    /**
     * Opens the system share sheet for a PDF file.
     */
    public static void sharePdfFile(Context context, File file) {
        Uri uri = FileProvider.getUriForFile(context, context.getString(R.string.main_provider_file_authorities), file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, file.getName());
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
