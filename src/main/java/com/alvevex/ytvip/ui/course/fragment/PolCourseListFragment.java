/*
 * Shows a course's chapters and their exercise sections. Course info is requested again on every
 * resume. The first result builds a sticky-header adapter, and later results replace its data.
 * After each result, chapters holding the last answered section are expanded and the list scrolls
 * toward that section. Tapping an exercise starts the exam screen, passing the course arguments
 * along.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.alvevex.common.base.BaseFragment;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.ui.course.adapter.PolCourseListRcvAdapter;
import com.alvevex.ytvip.ui.course.contract.PolCourseListFContract;
import com.alvevex.ytvip.ui.course.model.PolCourseListFModel;
import com.alvevex.ytvip.ui.course.presenter.PolCourseListFPresenter;
import com.alvevex.ytvip.ui.exercise.activity.PolExamActivity;

import java.util.ArrayList;
import java.util.List;

public class PolCourseListFragment extends BaseFragment<PolCourseListFPresenter, PolCourseListFModel> implements PolCourseListFContract.View{

    /**
     * The Bundle keys are the constants declared below, and `initView` reads the same keys back.
     */
    public static PolCourseListFragment newInstance(String courseId, String subjectId, String courseName, String courseNum){
        PolCourseListFragment fragment = new PolCourseListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(courseIdKey, courseId);
        bundle.putString(courseNameKey, courseName);
        bundle.putString(courseNumKey, courseNum);
        bundle.putString(subjectIdKey, subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private static final String courseIdKey = "arg_course_id";
    private static final String courseNameKey = "arg_course_name";
    private static final String courseNumKey = "arg_course_num";
    private static final String subjectIdKey = "arg_subject_id";

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    private String courseId, courseName, courseNum, subjectId;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_pol_course_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        if (getArguments() != null){
            courseId = getArguments().getString(courseIdKey);
            courseName = getArguments().getString(courseNameKey);
            courseNum = getArguments().getString(courseNumKey);
            subjectId = getArguments().getString(subjectIdKey);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the exam screen, so the chapter list is
        // requested again each time.
        mPresenter.reqCourseInfo(courseId, subjectId);
    }

    private PolCourseListRcvAdapter adapter;
    @Override
    public void returnReqCourseInfo(CourseStepBean bean) {

        // The layout manager, adapter and sticky headers are set up only once. Later results
        // replace the data through `_setNewData`.
        if (adapter == null){
            mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new PolCourseListRcvAdapter(bean.getChapters(), (exerciseId, units) -> {
                startExam(exerciseId, units);
            });
            adapter.stickyRecyclerView(mRcvContent);
            mRcvContent.setAdapter(adapter);
        }else {
            adapter._setNewData(bean.getChapters());
        }

        // Within each chapter, the search stops at the first section flagged as last answered.
        // `break` leaves only the inner loop, so several chapters can each be expanded and
        // scrolled to.
        for (int i = 0; i < bean.getChapters().size(); i++) {
            CourseStepBean.ChaptersBean chaptersBean = bean.getChapters().get(i);
            if (chaptersBean != null && !CollectionUtils.isEmpty(chaptersBean.getSections())){
                for (int j = 0; j < chaptersBean.getSections().size(); j++) {
                    CourseStepBean.ChaptersBean.SectionsBean sectionsBean = chaptersBean.getSections().get(j);
                    if (sectionsBean.isIs_last_answer()){
                        adapter.expand(i);
                        // The position i + j + 1 counts one row for each earlier chapter plus this
                        // chapter's header; for example, chapter i = 2 and section j = 0 scroll to
                        // row 3.
                        mRcvContent.smoothScrollToPosition(j + i + 1);
                        break;
                    }
                }
            }

        }

    }

    private void startExam(String exerciseId, List<String> units) {
        // `units` is copied into a new `ArrayList` before being passed to `startAction`, together
        // with the course id, name and number read from the arguments.
        PolExamActivity.startAction(getActivity(), 0, exerciseId, new ArrayList<>(units), courseId, courseName, courseNum);
    }
}
