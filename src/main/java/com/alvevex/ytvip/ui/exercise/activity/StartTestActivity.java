/*
 * Holds the step-test parameters received in its launching Intent. When tv_go_home is tapped, it
 * records the section as tested in LocalStore and then opens StepTestActivity with the same
 * parameters.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.utils.LocalStore;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.StepTestParamsBean;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class StartTestActivity extends BaseAppActivity {

    @BindView(R.id.toolbar)
    NormalTitleBar toolbar;
    @BindView(R.id.tv_result)
    TextView mTvResult;

    private StepTestParamsBean testParams;

    @Override
    public void initPresenter() {
        // The parameters are read from the Intent extra stepTestParamsBean, and onViewClicked
        // depends on this field being set.
        testParams = (StepTestParamsBean) getIntent().getSerializableExtra("stepTestParamsBean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_test_layout;
    }

    @Override
    public void initView() {


    }

    @OnClick(R.id.tv_go_home)
    public void onViewClicked() {
        LocalStore.getInstance().setSectionTested(testParams.getCourseSectionId(),true);
        StepTestActivity.start(this, testParams);
    }
}
