/*
 * Shows one question thread, identified by the faq_id extra. initView reads the id, installs the
 * adapter and asks the presenter for the detail; the presenter answers through showDetail, which
 * caches the bean and uses its status to decide whether the follow-up and rating controls appear.
 * Clicks do nothing until that first answer arrives. A rating is collected in a popup and
 * submitted through the presenter; onRatingSuccess closes the popup and reloads, and onFaqUpdated
 * reloads only when the updated id matches this one.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.base.BaseActivity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.QuestionDetailBean;
import com.alvevex.ytvip.listener.RatingListener;
import com.alvevex.ytvip.ui.course.contract.QuestionDetailContract;
import com.alvevex.ytvip.ui.course.adapter.QuestionDetailRcvAdapter;
import com.alvevex.ytvip.ui.course.presenter.QuestionDetailPresenter;
import com.alvevex.ytvip.ui.course.model.QuestionDetailAModel;
import com.alvevex.ytvip.widget.dialog.RatingPopup;

public class QuestionDetailActivity extends BaseActivity<QuestionDetailPresenter, QuestionDetailAModel> implements
        QuestionDetailContract.View2 {

    @BindView(R.id.rcv_content) RecyclerView mRcvContent;
    @BindView(R.id.tv_add_faq) TextView mTvAddFaq;
    @BindView(R.id.tv_rating) TextView mTvRating;
    @BindView(R.id.fm_rating) FrameLayout mFmRating;
    /**
     * Id read from the launching intent and reused for every reload and rating submission.
     */
    private String faqId;
    private QuestionDetailRcvAdapter detailAdapter;
    /**
     * Last detail received from the presenter. It stays null until showDetail first runs, and
     * while it is null onViewClicked ignores clicks.
     */
    private QuestionDetailBean detailBean;
    /**
     * Kept so that onRatingSuccess and onDestroy can dismiss the popup if it is still open.
     */
    private RatingPopup ratingPopup;

    /**
     * Launch entry point; its extra key must match the one initView reads.
     */
    public static void startQuestionDetail(Context context, String questionId) {
        Intent intent = new Intent(context, QuestionDetailActivity.class);
        intent.putExtra("faq_id", questionId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_question_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.attach(this, mModel);
    }

    @Override
    public void initView() {
        faqId = getIntent().getStringExtra("faq_id");
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        mRcvContent.setAdapter(detailAdapter = new QuestionDetailRcvAdapter(this));
        // Must come after setAdapter, because showDetail pushes its result into detailAdapter.
        mPresenter.requestDetail(faqId);
    }

    @OnClick({R.id.tv_add_faq, R.id.fm_rating})
    public void onViewClicked(View view) {
        if (null == detailBean) return;
        switch (view.getId()) {
            case R.id.fm_rating:
                // An is_evaluate of 0 opens the rating popup. Any other value opens the read-only
                // rating screen with the stored evaluation, and startRating does nothing if that
                // evaluation is null.
                if (0 == detailBean.getIs_evaluate()) {
                    ratingPopup = new RatingPopup(this,
                            new RatingListener<Integer, String>() {
                                @Override
                                public void onResult(Integer star, String content) {
                                    mPresenter.submitRating(faqId, star, content);
                                    // Records the submitted star and text in the cached bean
                                    // without waiting for the server; the reload in
                                    // onRatingSuccess later replaces the whole bean.
                                    QuestionDetailBean.EvaluateBean evaluateBean = new QuestionDetailBean.EvaluateBean();
                                    evaluateBean.setStar(star);
                                    evaluateBean.setContent(content);
                                    detailBean.setEvaluate(evaluateBean);
                                }
                            });
                    ratingPopup.showPopup();
                } else {
                    QuestionRatingActivity.startRating(this, detailBean.getEvaluate());
                }
                break;
            case R.id.tv_add_faq:
                // Passes the remaining follow-up count and the question uuid to the quiz screen.
                QuizActivity.startAction(this, true, detailBean.getRemained_times(), detailBean.getUuid());
                break;
        }
    }

    @Override
    public void showDetail(QuestionDetailBean detailBean) {
        this.detailBean = detailBean;
        detailAdapter.setQuestionDetail(detailBean);
        // The follow-up button shows only for status 3 with remaining times above zero. For
        // example, status 3 with 0 remaining hides it.
        mTvAddFaq.setVisibility(detailBean.getStatus() == 3 && detailBean.getRemained_times() > 0 ? View.VISIBLE : View.GONE);
        // Status 3 invites a rating, and status 4 with is_evaluate 1 offers to view the existing
        // rating. Every other combination hides the rating frame, including status 4 that has not
        // yet been evaluated.
        if (this.detailBean.getStatus() == 3) {
            mTvRating.setText("答案是否满意？给老师个点评吧");
            mFmRating.setVisibility(View.VISIBLE);
        } else if (this.detailBean.getStatus() == 4 && detailBean.getIs_evaluate() == 1) {
            mTvRating.setText("查看我的点评");
            mFmRating.setVisibility(View.VISIBLE);
        } else {
            mFmRating.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRatingSuccess() {
        if (null != ratingPopup && ratingPopup.isShowing()) {
            ratingPopup.dismiss();
            ratingPopup = null;
        }
        showShortToast("点评成功");
        mPresenter.requestDetail(faqId);
    }

    @Override
    public void onFaqUpdated(String faqId) {
        // TextUtils.equals accepts null on either side, so a null id matches only when this
        // screen's id is also null.
        if (TextUtils.equals(faqId, this.faqId)) mPresenter.requestDetail(faqId);
    }

    @Override
    protected void onDestroy() {
        // Closes any popup that is still showing before the activity is torn down.
        if (null != ratingPopup && ratingPopup.isShowing()) {
            ratingPopup.dismiss();
            ratingPopup = null;
        }
        super.onDestroy();
    }
}
