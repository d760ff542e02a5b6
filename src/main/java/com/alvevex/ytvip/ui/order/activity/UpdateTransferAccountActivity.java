/*
 * Shows one transfer voucher record passed in the launching intent, lets the user attach up to
 * three voucher images and submit them through the presenter, and shows the current audit result
 * when there is one. initView reads the extras, seeds imagePaths from the audit's voucher images
 * and calls setupTransferViews. That method builds a new image grid adapter over the shared
 * imagePaths list, wires the bottom button and refreshes the audit views. Images picked in the
 * chooser or camera come back through onActivityResult into addImagePaths. Reupload drops the
 * audit and rebuilds the screen as if none existed; returnTransfer broadcasts refresh events and
 * closes.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.imagePager.BigImagePagerActivity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.TransferDetailInfo;
import com.alvevex.ytvip.ui.course.adapter.QuestionListImagesRcvAdapter;
import com.alvevex.ytvip.ui.course.adapter.TransferImagesRcvAdapter;
import com.alvevex.ytvip.ui.order.contract.UpdateTransferAccountContract;
import com.alvevex.ytvip.ui.order.model.UpdateTransferAccountModel;
import com.alvevex.ytvip.ui.order.presenter.UpdateTransferAccountPresenter;
import com.alvevex.ytvip.widget.MatisseLoader;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 更新上传转账凭证
 */
public class UpdateTransferAccountActivity extends BaseAppActivity<UpdateTransferAccountPresenter, UpdateTransferAccountModel>
        implements UpdateTransferAccountContract.View {

    /**
     * Intent extra keys written by start; initView reads the info extra and returnTransfer reads
     * the order id.
     */
    private static final String EXTRA_TRANSFER_ACCOUNT_INFO = "extraTransferAccountInfo";
    private static final String EXTRA_ORDER_ID = "extraOrderId";

    private RecyclerView imageRecyclerView;
    /**
     * Paths of the voucher images; the same list object is handed to every image adapter and is
     * only cleared or appended in place.
     */
    private final List<String> imagePaths = new ArrayList<>();
    TransferDetailInfo transferInfo = null;
    /**
     * Created on the first add-image action, so it stays null until then; onActivityResult checks
     * for that before reading results.
     */
    private MatisseLoader matisseLoader;

    private static final int REQUEST_CHOOSE_IMAGE = 1;
    private static final int REQUEST_CAPTURE_IMAGE = 2;
    /**
     * Upper bound on attached images; the chooser is only asked for the slots still free.
     */
    private static final int MAX_IMAGE_COUNT = 3;
    /**
     * Action strings the image adapter reports to onImageAction.
     */
    private static final String ACTION_ADD_IMAGE = "add_image";
    private static final String ACTION_VIEW_IMAGE = "view_image";
    private static final String ACTION_DELETE_IMAGE = "delete_image";

    private ImageView  statusIcon ;
    private TextView statusText ;
    private TextView  resultTitleText ;

    private TextView resultCauseText ;
    private TextView  resultCauseTitleText;




    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_transfer_account;
    }

    /**
     * Callback the image adapter invokes with an action and a value; for the view action the value
     * is the tapped index in imagePaths.
     */
    private void onImageAction(QuestionListImagesRcvAdapter adapter, String action, String value) {
        if (TextUtils.equals(ACTION_ADD_IMAGE, action)) {
            if (matisseLoader == null) {
                matisseLoader = new MatisseLoader(this).capture(REQUEST_CAPTURE_IMAGE);
            }
            // Requests only the remaining slots: with 1 image already attached, 3 - 1 = 2 more may
            // be picked.
            matisseLoader.chooser(MAX_IMAGE_COUNT - imagePaths.size(), REQUEST_CHOOSE_IMAGE);
            matisseLoader.require();


        } else if (TextUtils.equals(ACTION_VIEW_IMAGE, action)) {
            // The value must be a decimal index string, or Integer.parseInt throws
            // NumberFormatException.
            BigImagePagerActivity.startImagePagerActivity(this, imagePaths, Integer.parseInt(value));
        } else if (TextUtils.equals(ACTION_DELETE_IMAGE, action)) {

            refreshUploadButton();
        }
    }
    /**
     * Clears the images, then addImagePaths with the now-empty list skips the append and only
     * refreshes the button. Setting the audit to null on the passed info makes setupTransferViews
     * show the bottom bar with the submit handler and hide the audit views.
     */
    @SensorsDataInstrumented
    private void onReuploadClick(TransferDetailInfo transferDetailInfo, View view) {
        imagePaths.clear();
        addImagePaths(imagePaths);
        transferDetailInfo.setCurrent_audit(null);
        setupTransferViews(transferDetailInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * Submitting needs at least one image; with none a toast is shown and nothing is sent. The
     * click is tracked on both paths.
     */
    @SensorsDataInstrumented
    private void onSubmitClick(TransferDetailInfo transferDetailInfo, View view) {
        if (imagePaths.size() == 0) {
            showShortToast("\u6700\u5c11\u4e0a\u4f20\u4e00\u5f20\u56fe\u7247\u54e6");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        //提交
       ((UpdateTransferAccountPresenter)mPresenter).submitTransfer(transferDetailInfo.getId(),imagePaths);
        // Sends the record id and the current image paths to the presenter; its result comes back
        // through returnTransfer.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * The info travels as a Serializable extra and is read back with getSerializableExtra; the
     * order id is only used after submitting, to reopen the order detail.
     */
    public static void start(Context context, String orderId, TransferDetailInfo transferAccountInfo) {
        Intent intent = new Intent(context, UpdateTransferAccountActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_TRANSFER_ACCOUNT_INFO, transferAccountInfo);
        context.startActivity(intent);
    }


    /**
     * Appends only when the grid already has an adapter and the list is non-empty, then redraws
     * the whole grid; the button is refreshed in every case.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void addImagePaths(List<String> list) {
        if (imageRecyclerView.getAdapter() != null && !CollectionUtils.isNullOrEmpty(list)) {
            imagePaths.addAll(list);
            imageRecyclerView.getAdapter().notifyDataSetChanged();
        }
        refreshUploadButton();
    }

    private void refreshUploadButton() {

        View uploadButton = findViewById(R.id.tv_upload);
        // Objects.requireNonNull throws if no adapter is set yet, so this may only run after
        // setupTransferViews has set one.
        uploadButton.setEnabled(Objects.requireNonNull(imageRecyclerView.getAdapter()).getItemCount() > 0);
    }
   /**
    * Runs from initView and again after reupload; each call finds the grid, sets a new adapter and
    * rewires the button for the record's current audit state.
    */
   private void setupTransferViews(TransferDetailInfo transferDetailInfo){


       // The upload tips show only when the record is editable.
       findViewById(R.id.tv_upload_tips).setVisibility(transferDetailInfo.isEdit() ? View.VISIBLE : View.GONE);
       imageRecyclerView = findViewById(R.id.rv_images);
       imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
       // 13 dp of left spacing between grid cells, converted to pixels; no right spacing.
       int LEFT_SPACE = DisplayUtil.dip2px(13.0F);
       int RIGHT_SPACE = 0;
       // The spacing decoration is added only once to the same RecyclerView, so calling this method
       // again does not stack another spacing decoration.
       if (imageRecyclerView.getItemDecorationCount() == 0) {
           imageRecyclerView.addItemDecoration(new PLVMessageRecyclerView.GridSpacingItemDecoration(3, LEFT_SPACE, false, RIGHT_SPACE));
       }

       // The editable flag goes to the adapter together with onImageAction as its action callback.
       imageRecyclerView.setAdapter(new TransferImagesRcvAdapter(this, imagePaths, transferDetailInfo.isEdit(),
               this::onImageAction));

       TextView submitButton = findViewById(R.id.tv_upload);
       // A refused audit turns the button into reupload; every other state, including no audit,
       // uses the submit handler.
       if (transferDetailInfo.getCurrent_audit()!=null&&transferDetailInfo.isRefused()) {
           submitButton.setText("\u91cd\u65b0\u4e0a\u4f20");
           submitButton.setOnClickListener(v -> onReuploadClick(transferDetailInfo, v));
       } else {
           submitButton.setText("\u5b8c\u6210");
           submitButton.setOnClickListener(v -> onSubmitClick(transferDetailInfo, v));
       }
       // The bottom bar shows with no audit or a refused one; an audit that exists and is not
       // refused hides it.
       boolean canSubmit = transferDetailInfo.getCurrent_audit() == null ||
               transferDetailInfo.isRefused();
       findViewById(R.id.cl_bottom).setVisibility(canSubmit ? View.VISIBLE : View.GONE);

      // Runs after the new adapter is set, because its button refresh reads that adapter's item
      // count.
      updateAuditStatus(transferDetailInfo);

   }
    /**
     * Shows the audit icon, status text and colour when an audit exists; the remark row shows only
     * for a refusal with non-empty remarks.
     */
    private void updateAuditStatus(TransferDetailInfo info) {
        refreshUploadButton();
        if (info.getCurrent_audit() != null) {
            statusIcon.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.VISIBLE);
            statusIcon.setImageResource(info.getCurrent_audit().getStatusResId());
            statusText.setText(info.getCurrent_audit().status_text);
            statusText.setTextColor(info.getTextColor(mContext));
            if (info.isRefused() && !TextUtils.isEmpty(info.getCurrent_audit().auditor_remarks)) {
                resultCauseTitleText.setVisibility(View.VISIBLE);
                resultCauseText.setVisibility(View.VISIBLE);
                resultCauseText.setText(info.getCurrent_audit().auditor_remarks);
            } else {
                resultCauseTitleText.setVisibility(View.GONE);
                resultCauseText.setVisibility(View.GONE);
            }
        } else {
            // With no audit every result view is hidden.
            statusText.setVisibility(View.GONE);
            resultTitleText.setVisibility(View.GONE);
            resultCauseTitleText.setVisibility(View.GONE);
            resultCauseText.setVisibility(View.GONE);
            statusIcon.setVisibility(View.GONE);
        }
    }
    /**
     * The status views are looked up first because setupTransferViews reaches updateAuditStatus,
     * which uses them.
     */
    @Override
    public void initView() {
        statusIcon=findViewById(R.id.iv_sh_status);
        statusText = findViewById(R.id.tv_result_status);
        resultCauseTitleText = findViewById(R.id.tv_result_cause_title);
        resultCauseText = findViewById(R.id.tv_result_cause);
        resultTitleText = findViewById(R.id.tv_result_title);
        NormalTitleBar  toolbar = findViewById(R.id.toolbar);
        if (getIntent() != null) {
            transferInfo = (TransferDetailInfo) getIntent().getSerializableExtra(EXTRA_TRANSFER_ACCOUNT_INFO);
            // Existing voucher images are copied into imagePaths only when the audit and its image
            // list are both present and non-empty.
            if (transferInfo.getCurrent_audit()!=null&&transferInfo.getCurrent_audit().voucher_images!=null&&!transferInfo.getCurrent_audit().voucher_images.isEmpty()) {
                imagePaths.addAll(transferInfo.getCurrent_audit().voucher_images);
            }
            // The toolbar title depends on whether an audit exists.
            if (transferInfo.getCurrent_audit()!=null) {
                toolbar.mTvTitle.setText("\u5ba1\u6838\u7ed3\u679c");
            } else {
                toolbar.mTvTitle.setText("\u4e0a\u4f20\u56de\u5355");
            }
        }
        // Without an info extra the screen is left unconfigured.
        if(transferInfo==null)return;
        setupTransferViews(transferInfo);



    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Chooser and camera results both go through the same loader, which turns them into a list
        // of paths.
        if ((requestCode == REQUEST_CHOOSE_IMAGE || requestCode == REQUEST_CAPTURE_IMAGE) && matisseLoader != null) {
            List<String> pathResult = matisseLoader.obtainPathResult(requestCode, resultCode, data);
            if (!CollectionUtils.isNullOrEmpty(pathResult)) {
                addImagePaths(pathResult);
            }
        }
    }


    /**
     * Called through the contract view. It posts the status-changed and order-detail refresh
     * events, finishes, and opens the order detail when an order id was passed.
     */
    @Override
    public void returnTransfer() {
        mRxManager.post(AppConstant.EVENT_ORDER_STATUS_CHANGED, null);
        mRxManager.post(AppConstant.EVENT_REFRESH_ORDER_DETAIL, null);
        finish();
        // The activity is still a valid Context here after finish(), so the detail screen can
        // still be started from it.
        if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_ORDER_ID))) {
            OrderDetailActivity.startAction(this, getIntent().getStringExtra(EXTRA_ORDER_ID));
        }

    }


}
