package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.JointDiscountResultBean;
import com.alvevex.ytvip.bean.JointInfoBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody;
import com.alvevex.ytvip.ui.course.adapter.JointDiscountAdapter;
import com.alvevex.ytvip.ui.course.contract.JointDiscountContract;
import com.alvevex.ytvip.ui.course.model.JointDiscountModel;
import com.alvevex.ytvip.ui.course.presenter.JointDiscountPresenter;
import com.alvevex.ytvip.ui.order.activity.ConfirmOrderActivity;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.treeview.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * 联报优惠：在每组课程中选择要联报的课程，确认后进入联报课程的下单页
 */
public class JointDiscountActivity extends BaseAppActivity<JointDiscountPresenter, JointDiscountModel>
        implements JointDiscountContract.View {

    private static final String EXTRA_COURSE_ID = "courseId";
    private static final String EXTRA_REQUEST = "request";

    private RecyclerView mRcvContent;
    private TextView mTvDiscountNote;
    private JointDiscountAdapter mAdapter;
    private String courseId;
    private GetCheckOrderRequestBody requestBody;
    private JointInfoBean jointInfo;

    public static void goJointDiscountActivity(Activity activity, String courseId, GetCheckOrderRequestBody request) {
        Intent intent = new Intent(activity, JointDiscountActivity.class);
        intent.putExtra(EXTRA_COURSE_ID, courseId);
        intent.putExtra(EXTRA_REQUEST, request);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_joint_discount;
    }

    @Override
    public PageName initPageName() {
        return PageName.UNION_BUY_DISCOUNT;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        courseId = getIntent().getStringExtra(EXTRA_COURSE_ID);
        requestBody = (GetCheckOrderRequestBody) getIntent().getSerializableExtra(EXTRA_REQUEST);

        NormalTitleBar titleBar = findViewById(R.id.ntb);
        titleBar.setTitleTxt(PageName.UNION_BUY_DISCOUNT.pageName);
        titleBar.setBackClickListener(v -> finish());
        mTvDiscountNote = findViewById(R.id.tv_discount_note);
        mRcvContent = findViewById(R.id.rcv_content);
        mRcvContent.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.tv_confirm).setOnClickListener(this::onConfirmClick);

        mPresenter.getJointInfo(courseId);
    }

    @Override
    public void onGetJointInfoSuccess(JointInfoBean jointInfoBean) {
        jointInfo = jointInfoBean;
        mTvDiscountNote.setText(jointInfoBean.getDiscount_note());
        List<Node> nodes = new ArrayList<>();
        List<JointInfoBean.RelatedGroupsBean> groups = jointInfoBean.getRelated_groups();
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                JointInfoBean.RelatedGroupsBean group = groups.get(i);
                nodes.add(new Node(i + "-", -1, group.getGroup_name(), group));
                List<JointInfoBean.RelatedGroupsBean.CoursesBean> courses = group.getCourses();
                if (courses == null) {
                    continue;
                }
                for (int j = 0; j < courses.size(); j++) {
                    nodes.add(new Node(i + "-" + j, i + "-", courses.get(j).getProduct_name(), courses.get(j)));
                }
            }
        }
        mAdapter = new JointDiscountAdapter(mRcvContent, this, nodes, 1,
                R.layout.item_joint_parent_view, R.layout.item_joint_child_view);
        mAdapter.setOnItemClickListener((view, node) -> onCourseClick(node));
        mRcvContent.setAdapter(mAdapter);
    }

    /**
     * One course per group can be chosen: picking a course clears the others of its group, and
     * picking the chosen course again clears it.
     */
    private void onCourseClick(Node node) {
        if (!(node.getBean() instanceof JointInfoBean.RelatedGroupsBean.CoursesBean)
                || !(node.getParent().getBean() instanceof JointInfoBean.RelatedGroupsBean)) {
            return;
        }
        JointInfoBean.RelatedGroupsBean.CoursesBean course = (JointInfoBean.RelatedGroupsBean.CoursesBean) node.getBean();
        boolean select = !course.isSelect();
        for (JointInfoBean.RelatedGroupsBean.CoursesBean other
                : ((JointInfoBean.RelatedGroupsBean) node.getParent().getBean()).getCourses()) {
            other.setSelect(false);
        }
        course.setSelect(select);
        mAdapter.notifyDataSetChanged();
    }

    private void onConfirmClick(View view) {
        if (jointInfo == null || jointInfo.getRelated_groups() == null) {
            return;
        }
        List<String> selected = new ArrayList<>();
        for (JointInfoBean.RelatedGroupsBean group : jointInfo.getRelated_groups()) {
            if (group.getCourses() == null) {
                continue;
            }
            for (JointInfoBean.RelatedGroupsBean.CoursesBean course : group.getCourses()) {
                if (course.isSelect()) {
                    selected.add(course.getUuidX());
                }
            }
        }
        if (selected.isEmpty()) {
            showShortToast("请选择联报课程");
            return;
        }
        mPresenter.selectJointCourse(jointInfo.getUuidX(), TextUtils.join(",", selected));
    }

    @Override
    public void onChangeCourseSuccess(JointDiscountResultBean discountResultBean) {
        if (discountResultBean == null) {
            return;
        }
        ConfirmOrderActivity.startAction(this, discountResultBean.getUuid(), requestBody);
    }

    @Override
    public void onGetJointInfoFail(int code, String message) {
        showErrorTip(message);
    }

    @Override
    public void onChangeCourseFail(int code, String message) {
        showErrorTip(message);
    }
}
