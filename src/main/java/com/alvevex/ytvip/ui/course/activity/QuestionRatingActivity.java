/*
 * Shows a saved rating read-only. startRating passes the evaluation in the intent, and initView
 * puts the star bar into indicator mode, shows the star count and reveals the comment text only
 * when it is not empty.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alvevex.common.base.BaseActivity;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.QuestionDetailBean;
import com.alvevex.ytvip.widget.ratingbar.QuestionRatingBar;

public class QuestionRatingActivity extends BaseActivity {

    @BindView(R.id.rating_bar) QuestionRatingBar mRatingBar;
    @BindView(R.id.tv_content) TextView mTvContent;

    public static void startRating(Context context, QuestionDetailBean.EvaluateBean evaluateBean) {
        // A null evaluation never starts the screen, and initView relies on this when it reads the
        // extra without a check.
        if (null == evaluateBean) return;
        Intent intent = new Intent(context, QuestionRatingActivity.class);
        // The key must match the one read back in initView.
        intent.putExtra("a", evaluateBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_question_rating;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Indicator mode makes the bar display-only, so the stored star count cannot be changed.
        mRatingBar.setIsIndicator(true);
        QuestionDetailBean.EvaluateBean evaluateBean =
                (QuestionDetailBean.EvaluateBean) getIntent().getSerializableExtra("a");
        mRatingBar.setRating(evaluateBean.getStar());
        // Empty or null content leaves the text view with the visibility set in its layout.
        if (!TextUtils.isEmpty(evaluateBean.getContent())) {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(evaluateBean.getContent());
        }
    }
}
