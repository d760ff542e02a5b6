/*
 * Shows one note, looked up by the "uuid" extra, and lets the user share it as a picture or delete
 * it. init binds the views and asks the presenter for the note, and the presenter answers through
 * onShowDetail, which fills the views and keeps the bean for the share popup. Deleting goes
 * through a confirm dialog, then presenter.deleteDetail, then onDeleteSucess. That last step
 * returns RESULT_OK with the same uuid to the activity that called startAction, and closes the
 * screen.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.NoteDetailBean;
import com.alvevex.ytvip.bean.PolQuestionBean;
import com.alvevex.ytvip.ui.course.contract.NoteDetailContract;
import com.alvevex.ytvip.ui.course.model.NoteDetailModel;
import com.alvevex.ytvip.ui.course.presenter.NoteDetailPresenter;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.dialog.CommentConfirmDialog;
import com.alvevex.ytvip.widget.dialog.ShareNotePictorialPopup;

public class NoteDetailActivity extends BaseAppActivity<NoteDetailPresenter, NoteDetailModel> implements NoteDetailContract.View {

    /**
     * Request code passed to startActivityForResult by startAction, so the caller can match the
     * RESULT_OK reply from onDeleteSucess.
     */
    public static int NOTE_DETAIL_REQUEST_CODE = 3;
    NormalTitleBar titleBar;
    ImageView headerImage;
    TextView nameText;
    TextView timeText;
    TextView detailText;
    TextView markText;
    ImageView coverImage;
    TextView courseTitleText;
    TextView courseTitleSecondText;
    TextView sectionText;
    View dividerLine;
    TextView deleteText;
    /**
     * Read once from the launching intent in init, and reused for both the detail request and the
     * delete request and result.
     */
    String noteUuid;
    /**
     * Stays null until onShowDetail receives a non-null bean; the share popup is given whatever
     * this holds when the title-bar button is tapped.
     */
    NoteDetailBean noteDetail;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_detail;
    }

    @Override
    public void initView() {
        init();
    }


    /**
     * All views are looked up before getNoteDetail is called, because the presenter's callback
     * writes straight into them.
     */
    public void init() {
        noteUuid = getIntent().getStringExtra("uuid");
        titleBar = findViewById(R.id.ntb_Title);
        headerImage = findViewById(R.id.iv_note_header);
        nameText = findViewById(R.id.tv_note_name);
        timeText = findViewById(R.id.tv_note_time);
        detailText = findViewById(R.id.tv_note_detail);
        markText = findViewById(R.id.tv_noted);
        coverImage = findViewById(R.id.iv_note_cover);
        courseTitleText = findViewById(R.id.tv_course_title);
        courseTitleSecondText = findViewById(R.id.tv_course_title_second);
        sectionText = findViewById(R.id.tv_course_title_second_1);
        dividerLine = findViewById(R.id.view_line);
        deleteText = findViewById(R.id.tv_note_delete);
        mPresenter.getNoteDetail(noteUuid);
        titleBar.setRightClick(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The popup receives the cached detail bean, and its callback is left empty, so
                // nothing happens here after sharing.
                ShareNotePictorialPopup shareNotePictorialPopup = new ShareNotePictorialPopup(mContext, noteDetail, new ICallBack2() {
                    @Override
                    public void todo(Object obj1, Object obj2) {
                    }
                });
                shareNotePictorialPopup.showPopupWindow();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showDeleteDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The dialog's four strings come from resources; cancel only dismisses it, while confirm
     * starts the delete request.
     */
    private void showDeleteDialog() {
        new CommentConfirmDialog.Builder(mContext)
                .setTitle(mContext.getResources().getString(R.string.confirm_delete))
                .setMessage(mContext.getResources().getString(R.string.note_confirm_tip))
                .setConfirm(mContext.getResources().getString(R.string.comment_confirm_delete))
                .setCancel(mContext.getResources().getString(R.string.comment_cancel_click))
                .setListener(new CommentConfirmDialog.OnListener() {
                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        // The dialog is not dismissed here; the screen closes only when the
                        // presenter reports success through onDeleteSucess.
                        mPresenter.deleteDetail(noteUuid);
                    }
                })
                .show();
    }


    /**
     * The uuid goes under the "uuid" key that init reads back, and NOTE_DETAIL_REQUEST_CODE tags
     * the result.
     */
    public static void startAction(Activity context, String uuid) {
        Intent intent = new Intent(context, NoteDetailActivity.class);
        intent.putExtra("uuid", uuid);
        context.startActivityForResult(intent, NOTE_DETAIL_REQUEST_CODE);
    }

    @Override
    public void onShowDetail(NoteDetailBean detail) {
        // A null detail is ignored, so the views keep their previous content and noteDetail is not
        // overwritten.
        if (detail != null) {
            this.noteDetail = detail;
            // The avatar and nickname come from AppCache, the signed-in user, rather than from the
            // note bean.
            ImageLoaderUtils.displayRoundCorners(mContext, headerImage, AppCache.getInstance().getHeader(), DisplayUtil.dip2px(15.0F));
            nameText.setText(AppCache.getInstance().getNickname());
            timeText.setText(TextUtils.isEmpty(detail.getPublish_time()) ? "" : detail.getPublish_time());
            detailText.setText(TextUtils.isEmpty(detail.getNote_content()) ? "" : detail.getNote_content());
            markText.setText(TextUtils.isEmpty(detail.getMark_content()) ? "" : detail.getMark_content());
            ImageLoaderUtils.displayRoundCorners(mContext, coverImage, detail.getImage_cover(), DensityUtil.dpToPx(mContext, 4f));
            courseTitleText.setText(TextUtils.isEmpty(detail.getProduct_name()) ? "" : detail.getProduct_name());
            courseTitleSecondText.setText(TextUtils.isEmpty(detail.getCourse_section_name()) ? "" : detail.getCourse_section_name());
            // The divider is shown only when there is a course section name to separate.
            dividerLine.setVisibility(TextUtils.isEmpty(detail.getCourse_section_name()) ? View.GONE : View.VISIBLE);
            // Because of operator precedence, an empty chapter gives "" whatever the section is,
            // while chapter "Ch1" with an empty section gives "Ch1-".
            sectionText.setText(TextUtils.isEmpty(detail.getChapter_name()) ? "" : detail.getChapter_name() + "-" + (TextUtils.isEmpty(detail.getSection_name()) ? "" : detail.getSection_name()));

        }
    }

    @Override
    public void onDeleteSucess(PolQuestionBean.NoteDataBean noteDataBean) {
        // The bean passed in is not used; the caller gets back only the deleted note's uuid.
        Intent intent = new Intent();
        intent.putExtra("uuid", noteUuid);
        setResult(RESULT_OK, intent);
        finish();
    }
}
