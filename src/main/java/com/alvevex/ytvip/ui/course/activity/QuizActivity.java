/*
 * Shows a panel where the user writes a new question or a follow-up, adds up to three images, and
 * sends it through the presenter, closing on success. The mode comes from the "addition" extra,
 * which only the matching startAction overload sets; it decides the labels, which extras are read,
 * and which presenter call submits. Text and image paths are stored as a per-user JSON draft when
 * the panel is left with changes, and loadDraft restores them. In question mode loadDraft runs
 * only after onGetSubjectSuccess delivers the subject list. imagePaths is shared by the image
 * grid, the picker result handler, the draft code and the submit calls.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.easefun.polyv.livecloudclass.modules.chatroom.adapter.PLVLCEmojiListAdapter;
import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.base.BaseActivity;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.imagePager.BigImagePagerActivity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.SubjectBean;
import com.alvevex.ytvip.bean.body.FaqPostBody;
import com.alvevex.ytvip.bean.course2024.CoreCourseInfo;
import com.alvevex.ytvip.ui.course.adapter.QuestionListImagesRcvAdapter;
import com.alvevex.ytvip.ui.course.adapter.SelectSubjectAdapter;
import com.alvevex.ytvip.ui.course.contract.QuizAContract;
import com.alvevex.ytvip.ui.course.model.QuizAModel;
import com.alvevex.ytvip.ui.course.presenter.QuizAPresenter;
import com.alvevex.ytvip.utils.ICallBack3;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.MatisseLoader;
import com.alvevex.ytvip.widget.dialog.QuizTipsPopup;

import java.util.ArrayList;
import java.util.List;

public class QuizActivity extends BaseActivity<QuizAPresenter, QuizAModel> implements QuizAContract.View, View.OnClickListener {

    /**
     * Subject grid; the first selected item becomes the question's subject.
     */
    private SelectSubjectAdapter<SubjectBean, BaseViewHolder> subjectAdapter;
    /**
     * Rebuilt each time a subject with core course codes is tapped; null until then.
     */
    private SelectSubjectAdapter<CoreCourseInfo.CoreCourse, BaseViewHolder> coreSubjectAdapter;
    private boolean isAddition;
    private QuizTipsPopup tipsPopup;
    /**
     * Set only in loadDraft, which must run before saveDraft, clearDraft or hasDraftChanges use
     * it.
     */
    private String cacheKey;
    /**
     * Created on the first add-image tap; onActivityResult ignores picker results while it is
     * null.
     */
    private MatisseLoader imageLoader;
    private final int defaultLimit = 1;
    /**
     * Chosen image paths in display order. This list is given to the image adapter and to the
     * pager viewer, and the picker is asked for at most three minus its size.
     */
    private final List<String> imagePaths = new ArrayList<>();
    /**
     * Request codes passed to MatisseLoader and matched again in onActivityResult.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_CAPTURE_IMAGE = 2;

    @BindView(R.id.con_subject)
    View mSubjectView;
    @BindView(R.id.rv_subject)
    RecyclerView mSubjectRv;
    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.tv_confirm)
    TextView mConfirmTv;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_content_counter)
    TextView mTvContentCounter;
    @BindView(R.id.rcv_images)
    RecyclerView mRcvImages;
    @BindView(R.id.lin_remain_times_tip)
    LinearLayout mLinRemainTimesTip;
    @BindView(R.id.tv_remain_times_tip)
    TextView mTvRemainTimesTip;


    /**
     * Stores the trimmed text and the image list in the SPUtils store named by the user's uuid, so
     * each account keeps its own drafts.
     */
    private void saveDraft() {
        QuizACacheBean bean = new QuizACacheBean();
        bean.content = mEtContent.getText().toString().trim();
        bean.images = imagePaths;
        SPUtils.getInstance(AppCache.getInstance().getUuid()).put(cacheKey, GsonUtils.toJson(bean));
    }

    /**
     * Builds the question from the FaqPostBody passed at start and returns silently without it. It
     * requires a selected subject, and also a selected core course when that subject lists core
     * course codes. It shows a toast and stops at the first missing choice, and uses only the
     * first selected item of each adapter.
     */
    private void submitQuestion() {
        FaqPostBody params = (FaqPostBody) getIntent().getSerializableExtra("params");
        if (params == null) return;
        if (subjectAdapter.getSelectItem().isEmpty()) {
            showShortToast("请选择提问科目");
            return;
        }
        SubjectBean item = subjectAdapter.getSelectItem().get(0);
        params.subject = item.getUuid();
        if (!CollectionUtils.isNullOrEmpty(item.core_course_codes)) {
            // The null check also stops here when no core course list has been built yet.
            if (coreSubjectAdapter == null || coreSubjectAdapter.getSelectItem().isEmpty()) {
                showShortToast("请选择课程");
                return;
            }
            params.core_course = coreSubjectAdapter.getSelectItem().get(0).getCode();
        }
        params.content = mEtContent.getText().toString().trim();
        params.images = imagePaths;


        mPresenter.postFaq(params);
    }


    /**
     * The follow-up goes to the question named by the faq_id extra. Unlike a new question, it
     * needs no subject choice.
     */
    private void submitAddition() {
        String content = mEtContent.getText().toString().trim();
        mPresenter.postFagAddition(getIntent().getStringExtra("faq_id"), content, imagePaths);
    }

    /**
     * Overwrites the stored draft with an empty string; hasDraftChanges treats an empty stored
     * value the same as no draft.
     */
    private void clearDraft() {
        if (SPUtils.getInstance(AppCache.getInstance().getUuid()).contains(cacheKey)) {
            SPUtils.getInstance(AppCache.getInstance().getUuid()).put(cacheKey, "");
        }
    }

    /**
     * Decides whether leaving should save. With no stored draft, any non-blank text or any image
     * counts as a change. Otherwise the current state is serialized and compared as a string, e.g.
     * stored {"a":"hi","b":[]} against text "hi" plus one image ({"a":"hi","b":["x"]}) differs, so
     * a save follows.
     */
    private boolean hasDraftChanges() {
        String quizACacheBeanGson = SPUtils.getInstance(AppCache.getInstance().getUuid()).getString(cacheKey);
        if (TextUtils.isEmpty(quizACacheBeanGson)) {
            return !TextUtils.isEmpty(mEtContent.getText().toString().trim())
                    || !CollectionUtils.isNullOrEmpty(imagePaths);
        }
        QuizACacheBean bean = new QuizACacheBean();
        bean.content = mEtContent.getText().toString().trim();
        bean.images = imagePaths;
        String s = new Gson().toJson(bean);
        return !TextUtils.equals(quizACacheBeanGson, s);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_quiz;
    }

    @Override
    public void initView() {
        //是否为追问
        isAddition = getIntent().getBooleanExtra("addition", false);

        mTitleTv.setText(isAddition ? "追问" : "提问");
        mConfirmTv.setText(isAddition ? "发布追问" : "发布问题");
        mConfirmTv.setOnClickListener(this);

        // Hidden for follow-ups because submitAddition sends no subject.
        mSubjectView.setVisibility(isAddition ? View.GONE : View.VISIBLE);
        // Starts empty; onGetSubjectSuccess fills it.
        subjectAdapter = new SelectSubjectAdapter<>(new ArrayList());
        subjectAdapter.setOnItemClickListener((adapter, view, position) -> onSubjectClick(adapter, view, position));
        mSubjectRv.setLayoutManager(new GridLayoutManager(this, 4));
        mSubjectRv.addItemDecoration(new PLVLCEmojiListAdapter.GridSpacingItemDecoration(4, DisplayUtil.dip2px(12f), false));
        mSubjectRv.setAdapter(subjectAdapter);

        ConstraintLayout mClContent = findViewById(R.id.cl_content);
        // The panel's height is a share of the parent: 0.68 for follow-ups, which also show the
        // remaining-times tip, and 0.85 for questions.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mClContent.getLayoutParams();
        if (isAddition) {
            layoutParams.matchConstraintPercentHeight = 0.68f;
            //还剩多少次追问
            int remainedTimes = getIntent().getIntExtra("remained_times", 0);
            mTvRemainTimesTip.setText(String.format("同学，你仅有%s次追问机会喔，请谨慎使用~ ", MyUtils.numberToChinese(remainedTimes)));
            mLinRemainTimesTip.setVisibility(View.VISIBLE);
            mEtContent.setHint("请输入你要追问的问题");
        } else {
            layoutParams.matchConstraintPercentHeight = 0.85f;
        }

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, so surrounding spaces are ignored: "  ab " shows
                // "2/400" with the number in color_title, and a blank field shows "0/400" in
                // color_border. The 400 is only displayed; this listener does not cut the text.
                String len = mEtContent.getText().toString().trim().length() + "";
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(len);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(QuizActivity.this, len.equals("0") ? R.color.color_border : R.color.color_title)), 0, len.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append("/400");
                mTvContentCounter.setText(spannableStringBuilder);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 添加图片选择
        mRcvImages.setLayoutManager(new GridLayoutManager(this, 3));
        mRcvImages.addItemDecoration(new PLVMessageRecyclerView.GridSpacingItemDecoration(3, DisplayUtil.dip2px(13f), false, 0));
        // The adapter reports taps by action name: "add_image" opens the picker and "view_image"
        // opens the full-screen pager at the position, which is passed as a string.
        QuestionListImagesRcvAdapter questionListImagesRcvAdapter = new QuestionListImagesRcvAdapter(this, imagePaths, true, new ICallBack3<QuestionListImagesRcvAdapter, String, String>() {
            @Override
            public void todo(QuestionListImagesRcvAdapter rcvAdapter, String action, String position) {
                //添加图片
                if (TextUtils.equals("add_image", action)) {
                    if (imageLoader == null) {
                        // Built once with the capture request code; later taps reuse it and only
                        // pass a new chooser count.
                        imageLoader = new MatisseLoader(QuizActivity.this).capture(REQUEST_CAPTURE_IMAGE);
                    }
                    //可选的图片数量，最多3张
                    int count = 3 - imagePaths.size();
                    imageLoader.chooser(count, REQUEST_PICK_IMAGE);
                    imageLoader.require();

                } else if (TextUtils.equals("view_image", action)) {
                    //查看大图
                    BigImagePagerActivity.startImagePagerActivity(QuizActivity.this, imagePaths, Integer.parseInt(position));
                }
            }
        });

        mRcvImages.setAdapter(questionListImagesRcvAdapter);

        // Follow-ups load their draft at once. Questions wait for the subject list, whose success
        // callback calls loadDraft.
        if (isAddition) {
            //追问
            loadDraft();
        } else {
            //提问

            FaqPostBody params = (FaqPostBody) getIntent().getSerializableExtra("params");
            // Without params, an empty course code is requested.
            String course_code = params == null ? "" : params.mycourse_id;

            mPresenter.getMyCourseSubjectList(course_code, getIntent().getBooleanExtra("is_course_25", false));
        }


        // Tapping the parent area or the close icon both go through onBackPressed, so both save a
        // changed draft.
        findViewById(R.id.cl_parent).setOnClickListener(this::onBackClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        // Giving the panel its own click listener makes it clickable. Taps inside it are consumed
        // there and never reach cl_parent, which would close the screen.
        mClContent.setOnClickListener(view -> SensorsDataAutoTrackHelper.trackViewOnClick(view));
        findViewById(R.id.iv_hide_tip).setOnClickListener(this::onHideTipClick);

    }

    /**
     * Builds cacheKey and restores text and images from it. For follow-ups the key part is the
     * faq_id; for questions it is mycourse_id followed by subject, and a null field appends the
     * text "null". E.g. a follow-up with faq_id "f1" uses "#QUIZACACHE#true_f1".
     */
    private void loadDraft() {
        String key = "";
        if (isAddition) {
            key = getIntent().getStringExtra("faq_id");
        } else {
            FaqPostBody params = (FaqPostBody) getIntent().getSerializableExtra("params");
            if (params != null) {
                key += params.mycourse_id;
                key += params.subject;
            }
        }
        cacheKey = String.format("#QUIZACACHE#%b_%s", isAddition, key);
        QuizACacheBean bean = GsonUtils.jsonToClass(SPUtils.getInstance(AppCache.getInstance().getUuid())
                .getString(cacheKey), QuizACacheBean.class);
        if (bean != null) {
            mEtContent.setText(bean.content);
            appendImages(bean.images);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void appendImages(List<String> images) {
        // Nothing is appended before initView sets the adapter. Images go to the end of the shared
        // list, and the whole grid is redrawn.
        if (mRcvImages.getAdapter() == null) return;
        if (CollectionUtils.isNullOrEmpty(images)) return;
        imagePaths.addAll(images);
        mRcvImages.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picking and capturing both deliver through the same loader, which turns the result into
        // paths; an empty result leaves the list untouched.
        if (requestCode == REQUEST_PICK_IMAGE || requestCode == REQUEST_CAPTURE_IMAGE) {
            if (imageLoader != null) {
                List<String> list = imageLoader.obtainPathResult(requestCode, resultCode, data);
                if (!CollectionUtils.isNullOrEmpty(list)) {
                    appendImages(list);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        //有未保存的修改时先保存草稿
        if (hasDraftChanges()) {
            // Writes only when something changed, so leaving an unchanged panel does not rewrite
            // the store.
            saveDraft();
        }
        super.onBackPressed();
    }

    @SensorsDataInstrumented
    private void onBackClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onHideTipClick(View view) {
        mLinRemainTimesTip.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        //防止快速重复点击
        if (ValidateUtil.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v == mConfirmTv) {
            // Blank text is refused with a toast, so images alone cannot be submitted.
            if (mEtContent.getText().toString().trim().length() < 1) {
                showShortToast(mContext.getResources().getString(R.string.no_less_ten));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (isAddition) {
                submitAddition();
            } else {
                submitQuestion();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the popup if it is showing, so it does not outlive the window.
        if (tipsPopup != null && tipsPopup.isShowing()) {
            tipsPopup.dismiss();
        }
        tipsPopup = null;
        super.onDestroy();
    }

    /**
     * Shows the core course picker only for subjects with core course codes. It builds a fresh
     * adapter from that subject's list, so an earlier core course choice is dropped when another
     * subject is tapped.
     */
    private void onSubjectClick(BaseQuickAdapter adapter, View view, int position) {
        TextView tvCoreSubjectTitle = findViewById(R.id.tv_core_subject_title);
        RecyclerView rvCoreSubject = findViewById(R.id.rv_core_subject);

        SubjectBean item = (SubjectBean) adapter.getData().get(position);
        if (CollectionUtils.isNullOrEmpty(item.core_course_codes)) {
            tvCoreSubjectTitle.setVisibility(View.GONE);
            rvCoreSubject.setVisibility(View.GONE);
        } else {
            tvCoreSubjectTitle.setVisibility(View.VISIBLE);
            rvCoreSubject.setVisibility(View.VISIBLE);

            if (rvCoreSubject.getLayoutManager() == null) {
                rvCoreSubject.setLayoutManager(new FlexboxLayoutManager(this));
            }
            coreSubjectAdapter = new SelectSubjectAdapter<>(R.layout.item_select_subject_flex, item.core_course_codes);
            coreSubjectAdapter.setOnItemClickListener((adapter1, view1, position1) -> {
            });
            rvCoreSubject.setAdapter(coreSubjectAdapter);
        }

    }

    @Override
    public void onGetSubjectSuccess(List<SubjectBean> beans) {
        // Replaces the subject list, then restores the draft; in question mode this is where
        // cacheKey is first set.
        subjectAdapter.setNewData(beans);
        loadDraft();
    }

    @Override
    public void returnPostFaq() {
        // Clears the draft and broadcasts the status change with a null payload; the follow-up
        // variant below posts the faq_id instead.
        clearDraft();
        showShortToast("提交成功");
        mRxManager.post(AppConstant.EVENT_QUESTION_STATUS_CHANGED, null);
        finish();

    }

    @Override
    public void returnPostFaqAddition() {
        clearDraft();
        showShortToast("提交成功");
        String faq_id = getIntent().getStringExtra("faq_id");
        mRxManager.post(AppConstant.EVENT_QUESTION_STATUS_CHANGED, faq_id);
        finish();
    }


    /**
     * 进入，提问模式
     *
     * @param context
     * @param addition     必须为 false
     * @param is_course_25
     * @param body
     */
    public static void startAction(Context context, boolean addition, boolean is_course_25, FaqPostBody body) {
        // The flag must match this overload: true throws IllegalArgumentException, because this
        // entry always starts question mode.
        if (addition) {
            throw new IllegalArgumentException("entrance err");
        }
        Intent intent = new Intent(context, QuizActivity.class);
        intent.putExtra("addition", false);
        intent.putExtra("params", body);
        intent.putExtra("is_course_25", is_course_25);
        context.startActivity(intent);
    }

    /**
     * 进入，追问模式
     *
     * @param context
     * @param faqId     问题ID
     * @param remainNum 剩余追问次数
     */
    public static void startAction(Context context, boolean addition, int remainNum, String faqId) {
        // Mirror of the other overload: false throws, because this entry always starts follow-up
        // mode with a faq_id and a remaining count.
        if (!addition) {
            throw new IllegalArgumentException("entrance err");
        }
        Intent intent = new Intent(context, QuizActivity.class);
        intent.putExtra("addition", true);
        intent.putExtra("remained_times", remainNum);
        intent.putExtra("faq_id", faqId);
        context.startActivity(intent);
    }

    private static class QuizACacheBean {

        @SerializedName("a")
        private String content;
        @SerializedName("b")
        private List<String> images;
    }


}
