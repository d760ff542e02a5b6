package com.alvevex.ytvip.baidu.ocr.ui.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.ui.course.activity.OcrResultActivity;
import com.alvevex.ytvip.utils.OSSWrapper;

import java.io.File;
import java.util.Collections;

import rx.Subscription;

/**
 * Takes a photo of a question with the system camera, uploads it and hands the stored picture's
 * name to OcrResultActivity, which searches the question. Cancelling the camera closes the screen.
 */
public class CameraActivity extends AppCompatActivity {
    private static final String EXTRA_PARAMS_INFO = "paramsInfoBean";
    private static final String EXTRA_COLLECT_MODE = "collect_mode";
    private static final String STATE_PHOTO_PATH = "photo_path";
    private static final String UPLOAD_DIRECTORY = "ocr";
    private static final String STATE_UPLOADING = "uploading";

    private final ActivityResultLauncher<Uri> takePicture =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), this::onPictureTaken);
    private final ActivityResultLauncher<String> requestCamera =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> openCamera());

    private File photoFile;
    private Subscription uploadSubscription;

    public static void goCameraActivity(Context context, ParamsInfoBean paramsInfoBean, int collectMode) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(EXTRA_PARAMS_INFO, paramsInfoBean);
        intent.putExtra(EXTRA_COLLECT_MODE, collectMode);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString(STATE_PHOTO_PATH) != null) {
            photoFile = new File(savedInstanceState.getString(STATE_PHOTO_PATH));
            if (savedInstanceState.getBoolean(STATE_UPLOADING)) {
                onPictureTaken(true);
            }
            return;
        }
        photoFile = new File(getCacheDir(), "ocr_" + System.currentTimeMillis() + ".jpg");
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            requestCamera.launch(Manifest.permission.CAMERA);
        }
    }

    /**
     * Without the camera permission (when the app declares it) the system camera refuses to start;
     * the screen then says so and closes.
     */
    private void openCamera() {
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.main_provider_file_authorities), photoFile);
        try {
            takePicture.launch(uri);
        } catch (Exception e) {
            ToastUitl.showShort("无法打开相机");
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString(STATE_PHOTO_PATH, photoFile.getAbsolutePath());
        }
        if (uploadSubscription != null && !uploadSubscription.isUnsubscribed()) {
            outState.putBoolean(STATE_UPLOADING, true);
        }
    }

    private void onPictureTaken(Boolean taken) {
        if (!Boolean.TRUE.equals(taken) || photoFile == null || !photoFile.isFile()) {
            finish();
            return;
        }
        uploadSubscription = OSSWrapper.sharedWrapper()
                .putFileListAsObservableWithName(Collections.singletonList(photoFile.getAbsolutePath()), true, UPLOAD_DIRECTORY)
                .compose(RxSchedulers.io_main())
                .subscribe(names -> {
                    String name = names.isEmpty() ? "" : names.get(0);
                    if (name.isEmpty()) {
                        ToastUitl.showShort("图片上传失败，请重试");
                    } else {
                        OcrResultActivity.goOcrResultActivity(this, name,
                                (ParamsInfoBean) getIntent().getSerializableExtra(EXTRA_PARAMS_INFO),
                                getIntent().getIntExtra(EXTRA_COLLECT_MODE, 0));
                    }
                    finish();
                }, throwable -> {
                    ToastUitl.showShort("图片上传失败，请重试");
                    finish();
                });
    }

    @Override
    protected void onDestroy() {
        if (uploadSubscription != null) {
            uploadSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
