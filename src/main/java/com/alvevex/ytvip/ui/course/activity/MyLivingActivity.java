package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alvevex.common.commonwidget.NoScrollViewPager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.TabEntity;
import com.alvevex.ytvip.ui.course.contract.MyLivingContract;
import com.alvevex.ytvip.ui.course.fragment.LiveCalendarFragment;
import com.alvevex.ytvip.ui.course.fragment.LiveListFragment;
import com.alvevex.ytvip.ui.course.model.MyLivingModel;
import com.alvevex.ytvip.ui.course.presenter.MyLivingPresenter;
import com.alvevex.ytvip.utils.MyUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的直播：直播日历、直播列表；一对一课程另有预约、课程确认、我的直播计划入口
 */
public class MyLivingActivity extends BaseAppActivity<MyLivingPresenter, MyLivingModel> implements MyLivingContract.View {

    CommonTabLayout mCommonTabLayout;
    NoScrollViewPager mViewPager;
    View mBottomView;

    private String courseId;
    private boolean isCourse25;

    public static void goMyLivingActivity(Context context, String courseId, boolean isOTO, boolean isCourse25) {
        Intent intent = new Intent(context, MyLivingActivity.class);
        intent.putExtra("courseId", courseId);
        intent.putExtra("isOTO", isOTO);
        intent.putExtra("isCourse25", isCourse25);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_living;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        courseId = getIntent().getStringExtra("courseId");
        isCourse25 = getIntent().getBooleanExtra("isCourse25", false);
        mBottomView.setVisibility(getIntent().getBooleanExtra("isOTO", false) ? View.VISIBLE : View.GONE);

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        tabEntities.add(new TabEntity("直播日历", 0, 0));
        fragments.add(LiveCalendarFragment.newInstance(courseId, isCourse25));
        tabEntities.add(new TabEntity("直播列表", 0, 0));
        fragments.add(LiveListFragment.newInstance(courseId, isCourse25));
        MyUtils.setCommonTabLayout(getSupportFragmentManager(), mCommonTabLayout, mViewPager, fragments, tabEntities, 0);
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_reserve) {
            CourseOneToOneActivity.goCourseOneToOneActivity(this, courseId, 0, "", 0L, 0, isCourse25);
        } else if (id == R.id.tv_course_confirm) {
            CourseConfirmActivity.goCourseConfirmActivity(this, courseId, isCourse25);
        } else if (id == R.id.tv_looking_my_living_plan) {
            MyLivingPlanActivity.goMyLivingPlanActivity(this, courseId, isCourse25);
        }
    }
}
