package com.alvevex.ytvip.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.ui.course.adapter.PolExamCollectionAdditionRcvAdapter;
import com.alvevex.ytvip.ui.course.contract.PolExamCollectionAdditionAContract;
import com.alvevex.ytvip.ui.course.model.PolExamCollectionAdditionAModel;
import com.alvevex.ytvip.ui.course.presenter.PolExamCollectionAdditionAPresenter;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.List;

public class PolExamCollectionAdditionActivity
        extends BaseAppActivity<PolExamCollectionAdditionAPresenter, PolExamCollectionAdditionAModel>
        implements PolExamCollectionAdditionAContract.View {


    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    private PolExamCollectionAdditionRcvAdapter adapter;
    private static final String KEY_COURSE_ID = "arg_course_id";
    private String courseId;


    public static void startAction(Context context, String id) {
        Intent intent = new Intent(context, PolExamCollectionAdditionActivity.class);
        intent.putExtra(KEY_COURSE_ID, id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_pol_exam_collection_addition;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mTitleBar.mTvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_camera_blue, 0, 0, 0);
        mTitleBar.mTvRight.setTextColor(ContextCompat.getColor(this, R.color.color_theme));
        // Clicks on the right text go through onRightClick, so each one posts the event and is
        // reported to the analytics helper.
        mTitleBar.setRightClick(view -> onRightClick(view));

        courseId = getIntent().getStringExtra(KEY_COURSE_ID);
    }

    @SensorsDataInstrumented
    private void onRightClick(View view) {
        // Posts EVENT_BACK_POLITICS_BRUSH with the value 3 to any subscriber on RxManager; the
        // tracking call afterwards only records the click.
        mRxManager.post(AppConstant.EVENT_BACK_POLITICS_BRUSH, 3);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen reloads the chapters. It uses courseId,
        // which initView must already have read.
        mPresenter.reqChapterList(courseId);
    }

    @Override
    public void returnReqChapterList(List<CourseStepBean.ChaptersBean> list) {
        // The first result creates the layout manager and adapter once. Later results only swap
        // the adapter's data, keeping the same adapter and sticky setup on the list.
        if (null == adapter) {
            mRcvContent.setLayoutManager(new LinearLayoutManager(this));
            adapter = new PolExamCollectionAdditionRcvAdapter(list, mRxManager, courseId);
            adapter.stickyRecyclerView(mRcvContent);
            mRcvContent.setAdapter(adapter);
        } else {
            adapter._setNewData(list);
        }
    }
}
