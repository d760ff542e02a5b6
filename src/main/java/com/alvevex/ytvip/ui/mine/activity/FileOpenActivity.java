/*
 * Opens a document for the user in one of two ways. The five-argument goFileOpenActivity starts
 * this activity for the "pdf" suffix; initView then downloads the file at path into the cache
 * directory and renders it in a MuPDFView. The four-argument goFileOpenActivity instead hands a
 * local file to another app through an ACTION_VIEW intent, with a MIME type chosen from the
 * suffix. An optional right title-bar button copies path to the clipboard. onDestroy removes the
 * download task if one was started.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.artifex.mupdf.mini.MuPDFView;
import com.lzy.okserver.download.DownloadTask;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.alvevex.common.base.BaseActivity;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.DownloadUtil;
import com.alvevex.ytvip.utils.FileUtil;
import com.alvevex.ytvip.utils.MimeTypeUtil;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.OkDownloadUtil;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.io.File;

public class FileOpenActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    NormalTitleBar mNormalTitleBar;

    /**
     * initView sets title, path and suffix from intent extras. path is used both as the download
     * source and as the text copied to the clipboard.
     */
    private String title;
    private String path;
    private String suffix;

    @BindView(R.id.muPdf)
    MuPDFView muPdf;
    /**
     * Set only when a PDF download starts; it stays null for any other suffix.
     */
    DownloadTask downloadTask;

    boolean showRight=false;

    /**
     * 复制下载链接到剪切板
     */
    private void copyDownloadLink(View view) {
        MyUtils.copyToClipboard(mContext, path);
        ToastUitl.showShort("已复制下载链接，请去网页中粘贴地址进行下载哦");
    }

    /**
     * Returns true if starting the intent succeeded, and false if startActivity threw.
     */
    private static boolean openFileWithIntent(Activity act, File file, String mimType) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(act, act.getString(R.string.main_provider_file_authorities), file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The read grant lets the receiving app open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, mimType);
        try {
            act.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void goFileOpenActivity(Activity activity, String title, String path, String suffix) {
        File file = new File(path);
        openFileWithIntent(activity, file, MimeTypeUtil.getMimeTypeBySuffix(suffix));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_open_layout;
    }

    @Override
    public void initPresenter() {

    }

    private void startPdfDownload() {
        // Downloads path into the cache directory, using a file name derived from the URL. The
        // callbacks then open the result in the viewer or show a toast on failure.
        downloadTask = OkDownloadUtil.startDownload(path, FileUtil.getCachePath(FileOpenActivity.this),
                DownloadUtil.getNameFromUrl(path), new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onProgress(float progress, long total) {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // A null file shows a "file does not exist" toast instead of opening the
                        // document.
                        if (file != null) {
                            muPdf.openDocument(file.getPath());
                        } else {
                            showShortToast("文件不存在");
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showShortToast("文件下载失败");
                    }
                });
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        path = getIntent().getStringExtra("path");
        suffix = getIntent().getStringExtra("suffix");
        // Defaults to false when the extra is absent, which hides the right button.
        showRight = getIntent().getBooleanExtra("isShowRight", false);

        if(showRight){
            mNormalTitleBar.mTvRight.setVisibility(View.VISIBLE);
            mNormalTitleBar.mTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_download_pdf, 0, 0, 0);
            mNormalTitleBar.mTvRight.setOnClickListener(this::copyDownloadLink);
        }
        else{
            mNormalTitleBar.mTvRight.setVisibility(View.GONE);
        }

        mNormalTitleBar.setTitleTxt(title);
        if (!TextUtils.isEmpty(suffix)) {
            // Only an exact, case-sensitive "pdf" triggers the download; any other suffix leaves
            // the viewer empty.
            if (suffix.equals("pdf")) {
                startPdfDownload();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (downloadTask != null) {
            // Removes the download task when the screen is destroyed.
            downloadTask.remove();
        }
    }

    public static void goFileOpenActivity(Activity activity, String title, String path, String suffix,boolean isShowRight) {
        {
            // Any other suffix starts nothing. The extra keys here match the ones initView reads.
            if (suffix.equals("pdf")) {
                Intent intent = new Intent(activity, FileOpenActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("path", path);
                intent.putExtra("suffix", suffix);
                intent.putExtra("isShowRight",isShowRight);
                activity.startActivity(intent);
            }
        }
    }
}
