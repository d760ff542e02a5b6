/*
 * Shows the analysis of one sentence exercise. The sentence id and book id are read from the
 * intent, and the presenter is asked for the analysis and the social info. Results come back
 * through returnReqEngAnalyze and returnReqSocialInfo, which fill a check-in day counter, a
 * two-column achievement grid capped at eight items until expanded, an optional video with a
 * loaded thumbnail, and optional HTML analysis text. The left action opens the social group popup
 * once social info has arrived, and the right action opens the share popup. Videos are released
 * whenever the screen pauses.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.EngAnalyzeBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.ui.exercise.contract.EngAnalyzeAContract;
import com.alvevex.ytvip.ui.exercise.model.EngAnalyzeAModel;
import com.alvevex.ytvip.ui.exercise.presenter.EngAnalyzeAPresenter;
import com.alvevex.ytvip.utils.RichTextUtils;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.dialog.ShareEngSentencePopup;
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup;
import com.alvevex.ytvip.widget.jzvideo.JzvdBanner;

import java.util.List;

public class EngAnalyzeActivity extends BaseAppActivity<EngAnalyzeAPresenter, EngAnalyzeAModel> implements EngAnalyzeAContract.View {

    private static final String ARG_SENTENCE_ID = "arg_sentence_id";
    private static final String ARG_BOOK_ID = "arg_book_id";

    /**
     * q_id
     */
    private String sentenceId;
    /**
     * Keeps the full answer list so the checkbox can switch between the first eight items and all
     * of them.
     */
    private List<EngAnalyzeBean.AnswersDTO> answers;
    private BaseQuickAdapter<EngAnalyzeBean.AnswersDTO, BaseViewHolder> achievementAdapter;
    /**
     * Set only when social_tp is above zero; while it is null, the left action does nothing.
     */
    private SocialBean socialBean;

    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_days_counter)
    TextView mTvDaysCounter;
    @BindView(R.id.rcv_achievement)
    RecyclerView mRcvAchievement;
    @BindView(R.id.cb_achievement_expand)
    CheckBox mCbAchievementExpand;
    @BindView(R.id.tv_jz_analyze_title)
    TextView mTvJzAnalyzeTitle;
    @BindView(R.id.const_jz_analyze)
    ConstraintLayout mConstJzAnalyze;
    @BindView(R.id.jz_analyze)
    JzvdBanner mJzAnalyze;
    @BindView(R.id.tv_answer_analyze_title)
    TextView mTvAnswerAnalyzeTitle;
    @BindView(R.id.tv_answer_analyze)
    TextView mTvAnswerAnalyze;
    @BindView(R.id.tv_action_left)
    TextView mTvActionLeft;
    @BindView(R.id.tv_action_right)
    TextView mTvActionRight;
    @BindView(R.id.lin_actions)
    LinearLayout mLinActions;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Both ids are passed as string extras and read back in initView.
     */
    public static void startAction(Context context, String q_id, String book_id) {
        Intent intent = new Intent(context, EngAnalyzeActivity.class);
        intent.putExtra(ARG_SENTENCE_ID, q_id);
        intent.putExtra(ARG_BOOK_ID, book_id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_eng_analyze;
    }

    @Override
    public void initView() {
        // The status bar is transparent and not fitted, so the title bar is pushed down by the
        // bar's height to stay visible.
        BarUtils.addMarginTopEqualStatusBarHeight(mTitleBar);
        mTitleBar.setTransparentBg();
        mCbAchievementExpand.setOnCheckedChangeListener((buttonView, isChecked) -> updateAchievementList(buttonView, isChecked));
        sentenceId = getIntent().getStringExtra(ARG_SENTENCE_ID);
        // Both requests are asynchronous, and the UI is filled only when the return methods are
        // called.
        mPresenter.reqEngAnalyze(sentenceId);
        String bookId = getIntent().getStringExtra(ARG_BOOK_ID);
        mPresenter.reqSocialInfo(bookId);
    }

    @OnClick({R.id.tv_action_left, R.id.tv_action_right})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_action_left:
                if (socialBean != null) new SocialGroupPopup(this, socialBean).showPopupWindow();
                break;
            case R.id.tv_action_right:
                ShareEngSentencePopup.startAction(this, sentenceId, mPresenter);
                break;
        }
        // The tracking call sits after the switch, so every click is recorded, including a left
        // tap that opens nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected ImmersionBar statusBarConfig() {
        return super.statusBarConfig().statusBarColor(R.color.transparent).fitsSystemWindows(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen loses focus.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void returnReqEngAnalyze(EngAnalyzeBean engAnalyzeBean) {
        // Builds one styled line: the label and unit at 12sp, with the day count bold at 30sp
        // between them.
        SpanUtils.with(mTvDaysCounter)
                .append("已完成打卡 ").setFontSize(12, true)
                .append(String.valueOf(engAnalyzeBean.getMark_days())).setBold().setFontSize(30, true)
                .append(" 天").setFontSize(12, true)
                .create();

        answers = engAnalyzeBean.getAnswers();
        List<EngAnalyzeBean.AnswersDTO> achievements = answers;
        // With 11 answers, the expand checkbox appears and the grid starts with 8 items, leaving 3
        // for the expanded view. The sublist is a view of answers, not a copy.
        if (answers.size() > 8) {
            mCbAchievementExpand.setVisibility(View.VISIBLE);
            achievements = answers.subList(0, 8);
        }
        // Each cell is checked when its answer state is true and shows the sub-question analysis
        // name.
        achievementAdapter = new BaseQuickAdapter<EngAnalyzeBean.AnswersDTO, BaseViewHolder>(R.layout.item_eng_achievement, achievements) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, EngAnalyzeBean.AnswersDTO item) {
                holder.setChecked(R.id.cb_content, item.isAnswer_state());
                holder.setText(R.id.cb_content, item.getSub_question__analysis_name());
            }
        };
        mRcvAchievement.setLayoutManager(new GridLayoutManager(this, 2));
        mRcvAchievement.setAdapter(achievementAdapter);
        // The video block appears only for a non-empty URL. The thumbnail loads asynchronously,
        // the subscription is added to mRxManager, and a load error shows a tip.
        if (!TextUtils.isEmpty(engAnalyzeBean.getVideo_url())) {
            mTvJzAnalyzeTitle.setVisibility(View.VISIBLE);
            mConstJzAnalyze.setVisibility(View.VISIBLE);
            mJzAnalyze.setUp(engAnalyzeBean.getVideo_url(), "");
            mRxManager.add(JzvdBanner.getVideoThumb(engAnalyzeBean.getVideo_url())
                    .subscribe(new RxSubscriber<Bitmap>(null) {
                        @Override
                        protected void _onError(int code, String message) {
                            showErrorTip(message);
                        }

                        @Override
                        protected void _onNext(Bitmap bitmap) {
                            mJzAnalyze.posterImageView.setImageBitmap(bitmap);
                        }
                    }));
        } else {
            mTvJzAnalyzeTitle.setVisibility(View.GONE);
            mConstJzAnalyze.setVisibility(View.GONE);
        }
        // The analysis is rendered as HTML with image URLs; an empty value hides both the title
        // and the text.
        if (!TextUtils.isEmpty(engAnalyzeBean.getTopic_analysis())) {
            mTvAnswerAnalyzeTitle.setVisibility(View.VISIBLE);
            mTvAnswerAnalyze.setVisibility(View.VISIBLE);
            RichTextUtils.showRichHtmlWithImageUrl(mTvAnswerAnalyze, engAnalyzeBean.getTopic_analysis());
        } else {
            mTvAnswerAnalyzeTitle.setVisibility(View.GONE);
            mTvAnswerAnalyze.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnReqSocialInfo(SocialBean socialBean) {
        // A null bean or a social_tp of zero or less hides the left action and leaves socialBean
        // unchanged.
        if (socialBean != null && socialBean.getSocial_tp() > 0) {
            mTvActionLeft.setVisibility(View.VISIBLE);
            this.socialBean = socialBean;
        } else {
            mTvActionLeft.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void updateAchievementList(CompoundButton buttonView, boolean isExpand) {
        if (achievementAdapter != null) {
            achievementAdapter.setNewData(isExpand ? answers : answers.subList(0, 8));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
