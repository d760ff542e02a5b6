/*
 * Backs a teacher tab that inflates fragment_course_teacher_layout, gets its RecyclerView bound by
 * ButterKnife, and connects itself and its model to a VideoPresenter through VideoContract.View.
 */
package com.alvevex.ytvip.ui.course.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppFragment;
import com.alvevex.ytvip.bean.TeacherInfoBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.ui.course.contract.VideoContract;
import com.alvevex.ytvip.ui.course.model.VideoModel;
import com.alvevex.ytvip.ui.course.presenter.VideoPresenter;

import java.util.List;

@SensorsDataFragmentTitle(title = "老师介绍")
public class CourseTeacherFragment extends BaseAppFragment<VideoPresenter, VideoModel> implements VideoContract.View {
    /**
     * Filled by CourseTeacherFragment_ViewBinding from R.id.recyclerView and set back to null on
     * unbind, so it is usable only while the view exists.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Stores no arguments, so a system-re-created instance has nothing to restore.
     */
    public static CourseTeacherFragment newInstance() {
        return new CourseTeacherFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course_teacher_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onGetVideoInfoSuccess(VideoInfoBean videoInfoBean) {

    }

    public void updateUI(List<TeacherInfoBean> teachers) {

    }
}
