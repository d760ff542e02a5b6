/*
 * Screen for writing and sending a feedback report. The user picks a feedback type from a list the
 * presenter loads, types text, attaches up to three images or one video, and submits a body that
 * also carries device details. refreshInputState ties the send button and the character counter to
 * the text and to the chosen type, which is kept as the tag of mItemType. Picked media URIs are
 * held in selectedUris, and the grid adapter is refreshed from their resolved paths after each
 * pick. A separate action zips a local log folder on a worker thread and uploads it as multipart
 * form data, while the history entry carries a badge driven by BadgeHelper.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.ha.adapter.service.tlog.TLogService;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.easefun.polyv.livecommon.module.utils.PLVUriPathHelper;
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.http.Api;
import com.alvevex.common.imagePager.BigImagePagerActivity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.FeedbackBean;
import com.alvevex.ytvip.bean.body.DeviceInfo;
import com.alvevex.ytvip.bean.body.FeedbackBody;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.adapter.QuestionListImagesRcvAdapter;
import com.alvevex.ytvip.ui.course.contract.OnGetAddStateCallBack;
import com.alvevex.ytvip.ui.mine.contract.AdviceAContract;
import com.alvevex.ytvip.ui.mine.model.AdviceAModel;
import com.alvevex.ytvip.ui.mine.presenter.AdviceAPresenter;
import com.alvevex.ytvip.utils.BadgeHelper;
import com.alvevex.ytvip.utils.CompressUtil;
import com.alvevex.ytvip.utils.PermissionHelper;
import com.alvevex.ytvip.widget.MatisseLoader;
import com.alvevex.ytvip.widget.MineItemView;
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;
import com.alvevex.ytvip.widget.dialog.BottomSelectorPopup;
import com.alvevex.ytvip.widget.matisse.ImageFilter;
import com.alvevex.ytvip.widget.matisse.VideoFilter;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.functions.Func1;

/**
 * 意见反馈
 */
public class AdviceActivity extends BaseAppActivity<AdviceAPresenter, AdviceAModel> implements AdviceAContract.View {

    /**
     * Request codes handed to MatisseLoader and matched in onActivityResult; both kinds of result
     * are read through the same obtainUriResult call.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_CAPTURE_IMAGE = 2;
    @BindView(R.id.item_type)
    MineItemView mItemType;
    @BindView(R.id.et_advice)
    EditText mEtAdvice;
    @BindView(R.id.tv_advice_num)
    TextView mTvAdviceNum;
    @BindView(R.id.tv_action)
    TextView mTvAction;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_history)
    TextView tv_history;
    @BindView(R.id.tv_upload_log)
    TextView tv_upload_log;
    @BindView(R.id.rcv_images)
    RecyclerView mRcvImages;

    /**
     * Created lazily on the first "add_image" action, so onActivityResult ignores picker results
     * while it is still null.
     */
    private MatisseLoader matisseLoader;
    /**
     * Single store of attachments: adapter data, video detection, the image viewer and submit all
     * read it. The list object never changes, only its contents.
     */
    private final List<Uri> selectedUris = new ArrayList<>();

    /**
     * Null until returnGetFeedbackTypes runs; passed as is to the type selector popup.
     */
    private List<FeedbackBean> feedbackTypes;
    private InputMethodManager inputMethodManager;
    private BadgeHelper badgeHelper;

    /**
     * Holds the most recent log-upload thread so onDestroy can interrupt it; each tap on the
     * upload entry replaces it.
     */
    Thread logThread = null;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity; the log worker sends what=1 here so showLoading runs on that thread rather
     * than on the worker.
     */
    private Handler loadingHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                showLoading("");
            }
        }
    };

    @Override
    public PageName initPageName() {
        return PageName.FEEDBACK;
    }
    
    @Override
    public void returnFeedback() {
        showShortToast("提交成功");
        finish();
    }

    @Override
    public void returnGetFeedbackTypes(List<FeedbackBean> feedbackTypes) {
        this.feedbackTypes = feedbackTypes;
        if (!CollectionUtils.isNullOrEmpty(feedbackTypes)) {
            mItemType.setSubTxt("请选择反馈类型");
            mItemType.setTag(null);
            refreshInputState();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_advice;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {


        // Only onTextChanged acts: every edit re-evaluates the button state and the counter.
        mEtAdvice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshInputState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Types arrive asynchronously through returnGetFeedbackTypes.
        mPresenter.getFeedbackTypes();
        // Badge results are delivered to updateHistoryBadge, and the load call asks for the
        // feedback-list badge state.
        badgeHelper = BadgeHelper.create(mRxManager, map -> updateHistoryBadge(map));
        badgeHelper.load(null, BadgeHelper.Mold.FEEDBACK_LIST, "", true);
        // Three-column grid with 16dp spacing between cells.
        mRcvImages.setLayoutManager(new GridLayoutManager(this, 3));
        mRcvImages.addItemDecoration(new PLVMessageRecyclerView.GridSpacingItemDecoration(3, DisplayUtil.dip2px(16), false, 0));
        // The adapter starts with the current paths, which are empty at this point, and sends add,
        // view and delete actions back to handleImageAction.
        mRcvImages.setAdapter(new QuestionListImagesRcvAdapter(this, getImagePaths(), true, (adapter, action, value) -> {
            handleImageAction(adapter, action, value);
        }));
    }

    private void refreshInputState() {
        // The button is enabled only when the text is non-empty and a FeedbackBean tag is set. For
        // the counter, 12 characters give "12/400" with "12" in the theme colour, and 0 gives
        // "0/400" in the border colour. The span is exclusive at both ends, so the appended "/400"
        // keeps the default colour.
        mTvAction.setEnabled(!TextUtils.isEmpty(mEtAdvice.getText()) && mItemType.getTag() != null);
        String temp = "" + mEtAdvice.getText().length();
        SpannableStringBuilder adviceNumSpan = new SpannableStringBuilder(temp);
        adviceNumSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, temp.equals("0") ? R.color.color_border : R.color.color_theme)), 0, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        adviceNumSpan.append("/400");
        mTvAdviceNum.setText(adviceNumSpan);
    }
    
    private DeviceInfo buildDeviceInfo() {
        // device is manufacturer/model; device_os joins the release, the brand in full-width
        // brackets and the incremental build; network comes from NetWatchdog.
        String device = android.os.Build.MANUFACTURER + "/" + android.os.Build.MODEL;
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.device = device;
        deviceInfo.device_os = "Android-" + Build.VERSION.RELEASE + "/（" +
                Build.BRAND + "）" + Build.VERSION.INCREMENTAL;
        deviceInfo.network = NetWatchdog.netWorkStr(mContext);
        return deviceInfo;
    }

    private List<String> getImagePaths() {
        // Paths keep the order of selectedUris, and the image pager index taken from the adapter
        // relies on that order.
        List<String> paths = new ArrayList<>();
        for (Uri selectedUri : selectedUris) {
            paths.add(PLVUriPathHelper.getPath(mContext, selectedUri));
        }
        return paths;
    }

    /**
     * 检测是否包含视频
     */
    private boolean containsVideo() {
        // The first URI that matches any video MIME type returns true. An exception while checking
        // one URI skips only that URI.
        for (Uri selectedUri : selectedUris) {
            try {
                ContentResolver contentResolver = getContentResolver();
                for (MimeType m : MimeType.ofVideo()) {
                    if (m.checkType(contentResolver, selectedUri)) {
                        return true;
                    }
                }
            } catch (Exception ignored) {

            }
        }

        return false;
    }


    public static void startAction(Context context) {
        context.startActivity(new Intent(context, AdviceActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery picks and camera captures are resolved by the same loader. Empty results are
        // dropped, so earlier selections are kept.
        if (requestCode == REQUEST_PICK_IMAGE || requestCode == REQUEST_CAPTURE_IMAGE) {
            if (matisseLoader != null) {
                List<Uri> obtain = matisseLoader.obtainUriResult(requestCode, resultCode, data);
                if (!CollectionUtils.isNullOrEmpty(obtain)) {
                    onImagesSelected(obtain);
                }
            }
        }
    }

    @OnClick({R.id.item_type, R.id.tv_action, R.id.iv_back, R.id.tv_history, R.id.tv_upload_log})
    public void onViewClicked(View view) {
        // Click targets are wired by AdviceActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.item_type:
                hideKeyboard();
                // The popup lists feedbackTypes. Choosing an entry stores the bean as the row tag,
                // which submit later casts back to read the type number.
                new BottomSelectorPopup<FeedbackBean>(this, feedbackTypes, new BottomSelectorPopup.ICallBack<FeedbackBean>() {
                    @Override
                    public String optionContent(FeedbackBean feedbackBean) {
                        return feedbackBean.getType_text();
                    }

                    @Override
                    public void todo(FeedbackBean feedbackBean) {
                        mItemType.setSubTxt(feedbackBean.getType_text());
                        mItemType.setSubTxtColor(ContextCompat.getColor(AdviceActivity.this.mContext, R.color.color_title));
                        mItemType.setTag(feedbackBean);
                        refreshInputState();
                    }
                }).showPopupWindow();
                break;
            case R.id.tv_action:
                submit();
                break;
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_history:
                FeedBackListActivity.start(mContext);
                break;

            case R.id.tv_upload_log:
                // The permission request, zip and upload run off the UI thread. The loading dialog
                // is raised only once permission is granted.
                logThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PermissionHelper.request(mContext, "STORAGE", new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                Message message = Message.obtain();
                                message.what = 1;
                                loadingHandler.sendMessage(message);
                                // Zips the TorlevoLog folder under the app's external files
                                // directory. getExternalFilesDir can return null when storage is
                                // unavailable.
                                String filesJson = mContext.getExternalFilesDir(null).getAbsolutePath() + "/TorlevoLog";
                                // CompressUtil.zip returns the archive path, and an empty result
                                // is taken as a failed zip.
                                String fileJson = CompressUtil.zip(filesJson);
                                if (TextUtils.isEmpty(fileJson)) {
                                    /**
                                     * 压缩文件失败
                                     */
                                    ToastUtils.showShort("日志上传失败，请重试");
                                    loadingHandler.post(() -> stopLoading());
                                } else {
                                    // uploadLog composes io_main, so this callback runs on the
                                    // main thread.
                                    uploadLog(fileJson, new OnGetAddStateCallBack() {
                                        @Override
                                        public void callBack(boolean success) {
                                            if (success) {
                                                ToastUtils.showShort("日志上传成功");
                                            } else {
                                                ToastUtils.showShort("日志上传失败，请重试");
                                            }
                                            // The loading dialog is dismissed after the upload
                                            // callback.
                                            stopLoading();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied() {
                                ToastUtils.showShort("本功能需要内存权限");
                            }
                        });
                    }
                });
                logThread.start();

                // A separate TLog upload with a fixed tag, fired on every tap whatever the
                // permission or zip outcome.
                TLogService.positiveUploadTlog("COMMENT-feedback");
                break;
            default:
                break;
        }
    }

    /**
     * Requires a selected type, because the tag is cast and dereferenced; refreshInputState
     * enables the send button only in that case. Each URI is classified: a video sets body.video,
     * so a later video replaces an earlier one, and an image adds its path to body.image.
     */
    private void submit() {
        FeedbackBody body = new FeedbackBody();
        body.suggestion = mEtAdvice.getText().toString();
        body.feedback_tp = ((FeedbackBean) mItemType.getTag()).getType_no();
        body.device_info = buildDeviceInfo();

        for (Uri selectedUri : selectedUris) {
            ContentResolver contentResolver = getContentResolver();
            // Video and image checks sit in separate try blocks, so a failure in the video check
            // still lets the image check run.
            try {
                for (MimeType m : MimeType.ofVideo()) {
                    if (m.checkType(contentResolver, selectedUri)) {
                        body.video = PLVUriPathHelper.getPath(this, selectedUri);
                    }
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
            try {
                for (MimeType m : MimeType.ofImage()) {
                    if (m.checkType(contentResolver, selectedUri)) {
                        body.image.add(PLVUriPathHelper.getPath(this, selectedUri));
                    }
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }

        }

        mPresenter.feedback(body);
    }

    /**
     * The service is looked up once and cached; nothing happens when no view has focus.
     */
    private void hideKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupts the log-upload thread, if one was started, when the screen is destroyed.
        if (logThread != null) {
            logThread.interrupt();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // badgeHelper is created in initView, which this call relies on having run.
        badgeHelper.onResume();
    }

    private void updateHistoryBadge(HashMap map) {
        // A null or empty map removes the badge. Otherwise a red dot is attached at offsets 3 and
        // 3, but only when tv_history has no tag_badge tag yet, so repeated results do not attach
        // it again.
        if (map == null || map.isEmpty()) {
            badgeHelper.detach(tv_history);
        } else {
            if (tv_history.getTag(R.id.tag_badge) == null) {
                badgeHelper.attach(tv_history,
                        new BadgeHelper.Config()
                                .top(3)
                                .right(3)
                                .drawable(ContextCompat.getDrawable(this, R.drawable.shape_solid_red_8))
                );
            }
        }
    }

    /**
     * Static and independent of the activity. The part is named "<millis>-<uuid>-<mobile>.zip"
     * from the cached uuid and mobile. The map step returns each BaseBean unchanged. Any onNext
     * reports true and any error reports false to the callback.
     */
    public static void uploadLog(String path, OnGetAddStateCallBack callBack) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String uuid = AppCache.getInstance().getUuid();
        String mobile = AppCache.getInstance().getMobile();
        MultipartBody requestBody = new MultipartBody.Builder()
                .addFormDataPart("file", System.currentTimeMillis() + "-" + uuid + "-" + mobile + ".zip", requestFile)
                .setType(MultipartBody.FORM)
                .build();
        Api.getService(ApiService.class)
                .upLoadPolyLogFile(requestBody)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean mPage) {
                        return mPage;
                    }
                })
                .compose(RxSchedulers.<BaseBean>io_main())
                .subscribe(new RxSubscriber<BaseBean>(null) {
                    @Override
                    protected void _onError(int code, String message) {
                        callBack.callBack(false);
                    }

                    @Override
                    protected void _onNext(BaseBean newsBean) {
                        callBack.callBack(true);
                    }
                });
    }

    private void handleImageAction(QuestionListImagesRcvAdapter adapter, String type, String value) {
        if (TextUtils.equals("add_image", type)) {
            if (matisseLoader == null) {
                matisseLoader = new MatisseLoader(this).capture(REQUEST_CAPTURE_IMAGE);
            }
            // Free slots are 3 minus the current count, floored at 1: two selected gives 1, and
            // three selected still gives 1. A selected video then caps it at 1.
            int maxSelectable = Math.max(1, 3 - selectedUris.size());
            //限制只能单个视频
            if (containsVideo()) {
                maxSelectable = 1;
            }
            // Image and video filters both apply; the third argument is true only while nothing is
            // selected yet.
            matisseLoader.chooser(maxSelectable, 1, selectedUris.isEmpty(), Arrays.<Filter>asList(new ImageFilter(), new VideoFilter()));
            matisseLoader.require();
        } else if (TextUtils.equals("view_image", type)) {
            // With a video selected, the first path is played in VideoActivity; otherwise value is
            // parsed as the tapped index into the image pager.
            if (containsVideo() && !getImagePaths().isEmpty()) {
                VideoActivity.start(ActivityUtils.getTopActivity(), getImagePaths().get(0));
            } else {
                BigImagePagerActivity.startImagePagerActivity(this, getImagePaths(), Integer.parseInt(value));
            }
        } else if (TextUtils.equals("delete_image", type)) {
            // Removes every URI whose resolved path equals value, so duplicates are removed
            // together.
            Iterator<Uri> iterator = selectedUris.iterator();
            while (iterator.hasNext()) {
                String path = PLVUriPathHelper.getPath(this, iterator.next());
                if (TextUtils.equals(path, value)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 获得了照片
     *
     * @param obtain 新选定的照片
     */
    @SuppressLint("NotifyDataSetChanged")
    private void onImagesSelected(List<Uri> obtain) {
        // A missing adapter or an empty list clears the selection; otherwise the new URIs are
        // appended. The adapter is then set to video mode with a limit of 1, or image mode with a
        // limit of 3, and given fresh paths.
        if (mRcvImages.getAdapter() == null || CollectionUtils.isNullOrEmpty(obtain)) {
            selectedUris.clear();
        } else {
            selectedUris.addAll(obtain);
        }
        if (mRcvImages.getAdapter() instanceof QuestionListImagesRcvAdapter) {
            ((QuestionListImagesRcvAdapter) mRcvImages.getAdapter()).setVideo(containsVideo());
            ((QuestionListImagesRcvAdapter) mRcvImages.getAdapter()).setMaxImages(containsVideo() ? 1 : 3);
            ((QuestionListImagesRcvAdapter) mRcvImages.getAdapter()).setNewData(getImagePaths(), true);
        }
    }
}
