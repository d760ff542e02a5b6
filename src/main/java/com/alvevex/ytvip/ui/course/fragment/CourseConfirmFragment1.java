/*
 * One page of CourseConfirmFragment, listing the course sections of a single class-hour entry. The
 * parent can call updateUI before or after this page's views are bound; both updateUI and initView
 * call showCourses, and it waits until both the entry and the views exist. Tapping a row opens the
 * confirmation detail for that section, unless it has no actual lesson time.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.alvevex.common.base.BaseFragment;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ClassHoursConfirmBeanWrap;
import com.alvevex.ytvip.bean.CourseSectionBean;
import com.alvevex.ytvip.ui.course.activity.CourseConfirmDetailActivity;
import com.alvevex.ytvip.ui.course.adapter.MyCourseConfirmAdapter;

public class CourseConfirmFragment1 extends BaseFragment {
    @BindView(R.id.tv_no_result)
    TextView mTvNoResult;
    @BindView(R.id.elv_course)
    RecyclerView mElvCourse;

    /**
     * Created when the fragment is constructed, so it exists before initView attaches it to the
     * list.
     */
    MyCourseConfirmAdapter adapter = new MyCourseConfirmAdapter(R.layout.item_course_chapter_list_child);
    /**
     * Set by updateUI and read by showCourses; it stays null until the parent sends an entry.
     */
    ClassHoursConfirmBeanWrap.ClassHoursConfirmBean classHours;

    public static CourseConfirmFragment1 newInstance() {
        return new CourseConfirmFragment1();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course_confirm_layout_1;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        mElvCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        mElvCourse.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onCourseItemClick(adapter, view, position));

        showCourses();
    }

    private void onCourseItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseSectionBean data = (CourseSectionBean) adapter.getItem(position);
        // A section with no actual lesson datetime cannot be confirmed, so it shows a toast and
        // does not navigate.
        if (TextUtils.isEmpty(data.getActual_lesson_datetime())) {
            ToastUitl.showShort(getString(R.string.no_class_time_can_not_confirm));
            return;
        }
        CourseConfirmDetailActivity.Companion.goCourseConfirmDetailActivity(
                getActivity(),
                data.getSection_id());
    }

    public void updateUI(ClassHoursConfirmBeanWrap.ClassHoursConfirmBean classHours) {
        this.classHours = classHours;

        showCourses();
    }

    private void showCourses() {
        // Returns until both the entry and the bound list exist; whichever of initView and
        // updateUI runs last fills the list.
        if (classHours == null || mElvCourse == null) {
            return;
        }
        // An empty or null section list shows the no-result text, but the adapter still gets the
        // new data below.
        if (classHours.getFmt_tree_sections() == null || classHours.getFmt_tree_sections().size() == 0) {
            mTvNoResult.setVisibility(View.VISIBLE);
            mElvCourse.setVisibility(View.GONE);
        } else {
            mTvNoResult.setVisibility(View.GONE);
            mElvCourse.setVisibility(View.VISIBLE);
        }
        adapter.setNewData(classHours.getFmt_tree_sections());
    }
}
