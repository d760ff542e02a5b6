/*
 * Shows an exam result summary: the mistake count and a scene flag arrive as intent extras from
 * startAction, initView renders them as one styled sentence, and the two action buttons each post
 * an event through mRxManager. The left button posts 2 and the right button posts 1 on the same
 * event key, so a subscriber tells them apart only by that integer.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;

public class PolExamResultActivity extends BaseAppActivity {

    private static final String mistakeNumKey = "arg_mistake_num";
    private static final String examSceneKey = "arg_exam_scene";

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_action_left)
    TextView mTvActionLeft;
    @BindView(R.id.tv_action_right)
    TextView mTvActionRight;

    /**
     * Both extras are read back in initView with a default of 0, so a launch without them shows 0
     * mistakes and takes the scene-0 wording.
     */
    public static void startAction(Context context, int mistakeNum, int examScene) {
        Intent intent = new Intent(context, PolExamResultActivity.class);
        intent.putExtra(mistakeNumKey, mistakeNum);
        intent.putExtra(examSceneKey, examScene);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pol_exam_result;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // setForegroundColor colours only the span appended just before it, so only the count is
        // highlighted. Example: mistakeNum 3 and examScene 0 give the prefix, a coloured "3", then
        // the longer suffix saying the mistakes were added to the mistake set; any other scene
        // value gets the short suffix.
        SpanUtils.with(mTvContent)
                .append("本次共")
                .append(String.valueOf(getIntent().getIntExtra(mistakeNumKey, 0)))
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_forbidden))
                .append(getIntent().getIntExtra(examSceneKey, 0) == 0 ?
                        "道错题，已自动加入错题集" : "道错题")
                .create();
    }


    @OnClick({R.id.tv_action_left, R.id.tv_action_right})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Placing default first does not change matching; an unlisted id does nothing here but is
        // still reported to analytics below.
        switch (view.getId()) {
            default: {
                break;
            }
            case R.id.tv_action_right: {
                mRxManager.post(AppConstant.EVENT_BACK_POLITICS_BRUSH, 1);
                break;
            }
            case R.id.tv_action_left: {
                mRxManager.post(AppConstant.EVENT_BACK_POLITICS_BRUSH, 2);
                break;
            }
        }
        // Runs after every branch, so each bound click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
