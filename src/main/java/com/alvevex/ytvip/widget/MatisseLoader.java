/*
 * Wraps photo capture and gallery picking for one Activity behind a builder. capture() and
 * chooser() record request codes and prepare the camera helper or the Matisse selection. require()
 * then asks for the needed permissions, and when both flows are configured it first shows a bottom
 * popup to choose between camera and album. The Activity forwards its results to obtainPathResult
 * or obtainUriResult, which match the request code to tell which flow produced them. An optional
 * cancel listener hears when the user backs out or a permission is denied.
 */
package com.alvevex.ytvip.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.DefaultHeaderBean;
import com.alvevex.ytvip.utils.Glide48Engine;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.PermissionHelper;
import com.alvevex.ytvip.widget.dialog.BottomSelectorPopup;
import com.alvevex.ytvip.widget.dialog.BottomSelectorWithHeadPopup;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

import static android.app.Activity.RESULT_OK;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

/**
 * 类描述：图片选择器
 */
public class MatisseLoader {

    private final Activity activity;
    /**
     * -1 marks a flow that was not configured; capture() and chooser() accept only codes above
     * zero, and require() relies on that to tell the cases apart.
     */
    private int captureRequestCode=-1;
    private int chooserRequestCode=-1;
    /**
     * Created by capture() and read again after the camera returns to get the photo's path or Uri,
     * so results must go through the same loader instance.
     */
    private MediaStoreCompat mediaStoreCompat;
    private SelectionCreator selectionCreator;
    private BottomSelectorPopup<String> singlePopup;
    /**
     * Cleared after a successful launch or a denial, so a later require() needs the listener set
     * again.
     */
    OnCancelListener cancelListener;//取消时回调
    private ICallBack1<String> defaultImageCallback = null;
    private boolean useDefaultImages = false;
    private List<DefaultHeaderBean> defaultHeaders = new ArrayList<>();
    private BottomSelectorWithHeadPopup<String> headPopup;

    /**
     * Passed to the head popup only when that popup is first built; later calls to useDefaultImags
     * do not reach an existing popup.
     */
    private String defaultImagePath = null;

    public MatisseLoader(Activity activity) {
        this.activity = activity;
    }

    /**--------------------------私有方法-------------------------*/

    //请求拍照
    private void requestCameraPermission() {
        PermissionHelper.request(activity, "CAMERA", new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // Needs mediaStoreCompat from capture(). The listener is cleared before the popups
                // are dismissed, so their dismiss listeners do not report this launch as a cancel.
                mediaStoreCompat.dispatchCaptureIntent(activity,captureRequestCode);
                cancelListener=null;
                if (singlePopup != null) {
                    singlePopup.dismiss();
                }
                if (headPopup != null) {
                    headPopup.dismiss();
                }
            }
            @Override
            public void onDenied() {
                ToastUtils.showShort("此功能需要照相机权限");
                // The cancel is reported here and the listener cleared, so the popup dismissal
                // that follows does not report it a second time.
                if(cancelListener!=null){
                    cancelListener.onCancel();
                    cancelListener=null;
                }
                if (singlePopup != null) {
                    singlePopup.dismiss();
                }
            }

        });

    }

    //请求相册
    private void requestStoragePermission(){
       // Reading and writing are asked for in turn; the picker opens only when both are granted,
       // and a denial at either step reports a cancel.
       PermissionHelper.request(activity, "STORAGE_READ", new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                PermissionHelper.request(activity, "STORAGE_WRITE", new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Needs selectionCreator from chooser(); the picked items come back to the
                        // Activity under chooserRequestCode.
                        selectionCreator.forResult(chooserRequestCode);
                        cancelListener=null;
                        if (singlePopup != null) {
                            singlePopup.dismiss();
                        }
                        if (headPopup != null) {
                            headPopup.dismiss();
                        }
                    }
                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("此功能需要内存写权限");
                        if(cancelListener!=null){
                            cancelListener.onCancel();
                            cancelListener=null;
                        }
                        if (singlePopup != null) {
                            singlePopup.dismiss();
                        }
                    }
                });

            }
            @Override
            public void onDenied() {
                ToastUtils.showShort("此功能需要内存读取权限");
                if(cancelListener!=null){
                    cancelListener.onCancel();
                    cancelListener=null;
                }
                if (singlePopup != null) {
                    singlePopup.dismiss();
                }
            }
        });

    }

    /**--------------------------公有方法-------------------------*/

    public MatisseLoader capture(int requestCode) {
        // Zero and negative codes are rejected because -1 is the unset marker that require()
        // tests.
        if (requestCode <= 0) {
            throw new IllegalArgumentException("request code err");
        }
        this.captureRequestCode = requestCode;
        mediaStoreCompat = new MediaStoreCompat(activity);
        // Photos are written through the provider authority named by this string resource.
        mediaStoreCompat.setCaptureStrategy(new CaptureStrategy(false, activity.getString(R.string.main_provider_file_authorities)));
        return this;
    }
    public MatisseLoader chooser(int maxSelectable, int requestCode, boolean addVideo, List<Filter> filters) {
        if (requestCode <= 0) {
            throw new IllegalArgumentException("request code err");
        }
        this.chooserRequestCode = requestCode;
        // Images are always allowed; video types join the set only when addVideo is true.
        Set<MimeType> set = MimeType.ofImage();
        if (addVideo) {
            set.addAll(MimeType.ofVideo());
        }
        selectionCreator = Matisse.from(activity)
                .choose(set).theme(R.style.Matisse_Dracula)
                .countable(false)
                .maxSelectable(maxSelectable)
                .gridExpectedSize(SizeUtils.dp2px(120))
                .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .originalEnable(true)
                .maxOriginalSize(10)
                .imageEngine(new Glide48Engine());

        // With video allowed, up to maxSelectable images may be picked but at most one video.
        if (addVideo) {
            selectionCreator.maxSelectablePerMediaType(maxSelectable, 1);
        }

        // A null filter list is allowed and adds no filters.
        if (filters != null) {
            for (Filter filter : filters) {
                selectionCreator.addFilter(filter);
            }
        }
        return this;
    }

    /**
     * Images only, with no extra filters.
     */
    public MatisseLoader chooser(int maxSelectable, int requestCode) {
        chooser(maxSelectable, requestCode, false, null);
        return this;
    }

    public List<String> obtainPathResult(int requestCode,int resultCode,Intent data){
        // The chooser code is checked first. Any other code, or a result other than RESULT_OK such
        // as a back press, gives null.
        if (requestCode==chooserRequestCode && resultCode == RESULT_OK ) {
            return Matisse.obtainPathResult(data);
        }else if(requestCode==captureRequestCode && resultCode == RESULT_OK ){
            // Capture yields one path, the file that mediaStoreCompat created for the camera.
            return Collections.singletonList(mediaStoreCompat.getCurrentPhotoPath());
        }
        return null;
    }

    /**
     * Uses the same matching as obtainPathResult, but returns Uris instead of file paths.
     */
    public List<Uri> obtainUriResult(int requestCode,int resultCode,Intent data){
        if (requestCode==chooserRequestCode && resultCode == RESULT_OK ) {
            return Matisse.obtainResult(data);
        }else if(requestCode==captureRequestCode && resultCode == RESULT_OK ){
            return Collections.singletonList(mediaStoreCompat.getCurrentPhotoUri());
        }
        return null;
    }

    public void require() {
        // Equal codes would make the results ambiguous. This also throws when neither capture()
        // nor chooser() ran, since both codes are still -1.
        if (captureRequestCode == chooserRequestCode) {
            throw new IllegalArgumentException("request code equals err");
        }
        // A single configured flow goes straight to its permission request; with both configured,
        // the user picks in a popup.
        if(chooserRequestCode > 0 && captureRequestCode < 0){
            requestStoragePermission();
        }else if(chooserRequestCode < 0 && captureRequestCode > 0){
            requestCameraPermission();
        }else if(chooserRequestCode > 0 && captureRequestCode > 0){
            // The head popup also offers default images, and a picked one goes to the callback
            // given to useDefaultImags.
            if (useDefaultImages) {
                // Popups are built once and reused; the dismiss listener is set again on every
                // call.
                if (headPopup == null) {
                    headPopup = new BottomSelectorWithHeadPopup<>(defaultImagePath,
                            activity,
                            new ICallBack1<Integer>() {
                                @Override
                                public void todo(Integer integer) {
                                    if (integer == R.id.tv_capture) {
                                        requestCameraPermission();
                                    } else if (integer == R.id.tv_select) {
                                        requestStoragePermission();
                                    }
                                }
                            },
                            new ICallBack1<String>() {
                                @Override
                                public void todo(String s) {
                                    defaultImageCallback.todo(s);
                                }
                            });
                }
                headPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Closing the popup by hand reports a cancel; a successful launch clears
                        // the listener first, so it stays silent.
                        if(cancelListener!=null){
                            cancelListener.onCancel();
                        }
                    }
                });
                headPopup.showPopupWindow();
            } else {
                if (singlePopup == null) {
                    // The choices are the labels 拍照 (take photo) and 相册 (album), and the callback
                    // compares against the same strings, so both must change together.
                    singlePopup = new BottomSelectorPopup<>(activity, new ArrayList<>(Arrays.asList("拍照", "相册")), new BottomSelectorPopup.ICallBack<String>() {
                        @Override
                        public void todo(String s) {
                            if (TextUtils.equals(s, "拍照")) {
                                requestCameraPermission();
                            } else if (TextUtils.equals(s, "相册")) {
                                requestStoragePermission();
                            }
                        }

                        @Override
                        public String optionContent(String s) {
                            return s;
                        }
                    });
                }
                singlePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if(cancelListener!=null){
                            cancelListener.onCancel();
                        }
                    }
                });
                singlePopup.setIsClosePop(false);
                singlePopup.showPopupWindow();
            }
        }

    }

    /**
     * Set this before require(), since it is cleared after each launch or denial.
     */
    public void setOnCancelListener(OnCancelListener listener){
        cancelListener=listener;
    }

    /**
     * The flag matters only when both flows are configured, where it selects the head popup over
     * the plain one.
     */
    public MatisseLoader useDefaultImags(String path, boolean isDefault, ICallBack1<String> callBack1){
        defaultImagePath=path;
        defaultImageCallback = callBack1;
        useDefaultImages = isDefault;
        return this;
    }

    public interface OnCancelListener{
        void onCancel();
    }
}
