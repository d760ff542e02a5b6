/*
 * Shows join-package courses as one list of group rows, each followed by its course rows, and
 * tracks which courses the user has picked. updateUI rebuilds the rows, marks the preselected
 * courses, decides whether the expand row shows, and installs a new adapter with a click handler.
 * A tap on a course row leaves at most one selected course in that group, redraws the list, then
 * hands selectedCourses to the listener and posts it on RxBus. The expand row switches the adapter
 * between the rows up to the third course and the full list.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.common.baserx.RxBus;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.CheckOrderBean;
import com.alvevex.ytvip.ui.order.adapter.ConfirmOrderWithoutJointAdapter;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.treeview.Node;
import com.alvevex.ytvip.widget.treeview.OnItemNodeClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 超级搭档（选课）UI组件
 */

public class SuperMatchView extends LinearLayout {
    @BindView(R.id.ll_expand)
    View mExpandRootView;
    @BindView(R.id.tv_expand)
    TextView mTvExpand;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    /**
     * The last tapped course and its group, taken from the tapped node and its parent before
     * toggling.
     */
    private CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean selectedCourse;
    private CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean selectedGroup;
    /**
     * nodes holds every row in display order; visibleNodes is the collapsed prefix computed by
     * getNodeList; selectedCourses is the list passed on each report, so receivers get this same
     * instance, which later taps change.
     */
    private List<Node> nodes = new ArrayList<>();
    private List<Node> visibleNodes = new ArrayList<>();
    private List<CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean> selectedCourses = new ArrayList<>();
    /**
     * The third course row overall, where the collapsed list ends.
     */
    private Node anchorNode;

    /**
     * Kept across updateUI calls, so a rebuilt list opens in the same expanded or collapsed state.
     */
    private boolean expanded = false;
    /**
     * Counts course rows only, not group rows; refreshExpandView compares it with 3.
     */
    private int courseCount = 0;
    private static final int EXPAND_THRESHOLD = 3;
    private OnSelectJoinInfoListener listener;

    public SuperMatchView(Context context) {
        super(context);
        initView();
    }

    public SuperMatchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SuperMatchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Recomputes visibleNodes on each call. With rows [A, A0, A1, B, B0, B1], the anchor B0 is at
     * index 4, so visibleNodes is subList(0, 5) and ends at B0. If the anchor is absent (index
     * -1), the whole list is used. While expanded, the full list is returned instead.
     */
    private List<Node> getNodeList() {
        if (getPosition() > 0) {
            // subList gives a view backed by nodes, not a copy.
            visibleNodes = nodes.subList(0, getPosition() + 1);
        } else {
            visibleNodes = nodes;
        }
        if (expanded) {
            return nodes;
        }
        return visibleNodes;
    }


    private int getPosition() {
        return nodes.indexOf(anchorNode);
    }

    private void initView() {
        // With this view as root, inflate attaches the layout and returns this view, so
        // ButterKnife binds the children onto it.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_spuer_match_layout, this);
        ButterKnife.bind(this, inflate);
        mTvTip.getPaint().setFakeBoldText(true);


    }


    /**
     * Flattens the groups: each group row has key "i-" and parent -1, and its course rows have
     * keys "i-j" with parent "i-". Every course is reset to unselected. A null list leaves nodes
     * empty and courseCount at 0. With two groups of 2 courses, courseCount goes 1, 2, 3 and the
     * anchor is the first course of the second group.
     */
    private void buildNodes(List<CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean> course) {
        nodes.clear();
        courseCount = 0;
        if (course == null) return;
        for (int i = 0; i < course.size(); i++) {
//            add group
            CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean group = course.get(i);
            nodes.add(new Node<>(i + "-", -1, group.getGroup_name(), group));
//            add course
            List<CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean> coursesBeans = group.getCourses();
            for (int j = 0; j < coursesBeans.size(); j++) {
                CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean coursesBean = coursesBeans.get(j);
                coursesBean.setSelect(false);//默认全部未选中
                Node<String, CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean> node = new Node<>(i + "-" + j, i + "-", coursesBean.getProduct_name(), coursesBean);
                nodes.add(node);
                courseCount = courseCount + 1;


                // Only the third course overall becomes the anchor, whichever group it falls in.
                if (courseCount == EXPAND_THRESHOLD) {
                    anchorNode = node;
                }

            }
        }
    }

    /**
     * Marks course beans whose uuid matches a preselected course. Group beans are skipped by the
     * type check. The list must not be null. Each marked course is added to selectedCourses, so
     * the next click report holds the courses shown as selected.
     */
    private void markSelectedCourses(List<CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean> joinSelectCourses) {
        if (joinSelectCourses.size() == 0) return;
        for (Node node : nodes) {
            for (CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean selectCourse : joinSelectCourses) {
                Object bean = node.getBean();
                if (bean instanceof CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean) {
                    CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean nodeBean = (CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean) bean;
                    if (nodeBean.getUuidX().equals(selectCourse.getUuidX())) {
                        nodeBean.setSelect(true);
                        selectedCourses.add(nodeBean);
                    }
                }
            }
        }
    }


    /**
     * Removes every entry with the same uuid, not only the first, so duplicate entries are removed
     * as well.
     */
    private void removeSelectedCourse(CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean coursesBean) {
        if (selectedCourses.size() == 0) return;
        Iterator<CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean> iterator = selectedCourses.iterator();
        while (iterator.hasNext()) {
            CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean currentCourse = iterator.next();
            if (coursesBean.getUuidX().equals(currentCourse.getUuidX())) {
                iterator.remove();
            }
        }

    }

    /**
     * The row appears only with more than 3 courses. With exactly 3 courses, the collapsed list
     * already ends at the last course, so no course would be hidden.
     */
    private void refreshExpandView() {
        mExpandRootView.setVisibility(courseCount > 3 ? VISIBLE : GONE);
        updateExpandButton(expanded);
    }


    /**
     * Stores the state as well as restyling the button, so every change to expanded goes through
     * here.
     */
    private void updateExpandButton(boolean isExpand) {
       this.expanded = isExpand;
        if (isExpand) {
            mTvExpand.setText(getResources().getString(R.string.pull_up));
            mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.ic_joint_up), null);
        } else {
            mTvExpand.setText(getResources().getString(R.string.pull_down_expand));
            mTvExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.mipmap.ic_joint_down), null);
        }
    }


    /**
     * Walks the tapped course's group: the matching course flips and every other course in that
     * group is cleared and dropped from selectedCourses. Example: with A0 selected, tapping A1
     * clears A0 and adds A1; tapping A1 again clears it, leaving none in group A. Other groups are
     * untouched.
     */
    private void toggleCourseSelection(List<CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean> courses, CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean currentSelectCourse) {
        if (courses.size() == 0) return;
        for (CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean coursesBean : courses) {
            if (coursesBean.getUuidX().equals(currentSelectCourse.getUuidX())) {
                if (coursesBean.isSelect()) {
                    coursesBean.setSelect(false);
                    removeSelectedCourse(coursesBean);
                } else {
                    coursesBean.setSelect(true);
                    selectedCourses.add(coursesBean);
                }

            } else {
                coursesBean.setSelect(false);
                removeSelectedCourse(coursesBean);
            }
        }
    }


    /**
     * Swaps the adapter data between the collapsed prefix and the full list. The cast relies on
     * updateUI having installed a ConfirmOrderWithoutJointAdapter.
     */
    @OnClick({R.id.ll_expand})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_expand) {
            if (expanded) {
                ((ConfirmOrderWithoutJointAdapter) mRecyclerView.getAdapter()).setData(visibleNodes);
                updateExpandButton(false);
            } else {
                ((ConfirmOrderWithoutJointAdapter) mRecyclerView.getAdapter()).setData(nodes);
                updateExpandButton(true);
            }
        }
    }

    public void setOnSelectJoinInfoListener(OnSelectJoinInfoListener listener) {
        this.listener = listener;
    }

    /**
     * Order matters here. selectedCourses is cleared first so old picks are dropped. Marking runs
     * after buildNodes has reset every course. getNodeList needs the anchor that buildNodes sets.
     * joinSelectCourses must not be null.
     */
    public void updateUI(List<CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean> courses,List<CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean> joinSelectCourses){
        selectedCourses.clear();
        buildNodes(courses);
        markSelectedCourses(joinSelectCourses);//一开始默认是选中的
        refreshExpandView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setNestedScrollingEnabled(false);
        ConfirmOrderWithoutJointAdapter confirmOrderWithoutJointAdapter = new ConfirmOrderWithoutJointAdapter(mRecyclerView, getContext(), getNodeList(), 2, 0, 0);
        confirmOrderWithoutJointAdapter.setOnItemClickListener(new OnItemNodeClickListener() {
            @Override
            public void onItemClick(View view, Node node) {
                if (ValidateUtil.isFastDoubleClick()) return;
                if (view.getId() == R.id.ic_joint_root) {
                    if (node.getBean() != null) {
                        selectedCourse = (CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean) node.getBean();
                    }
                    // Toggling happens only when the tapped row's parent holds a group bean, and
                    // it matches courses by uuid within that group.
                    if (node.getParent().getBean() != null) {
                        selectedGroup = (CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean) node.getParent().getBean();
                       toggleCourseSelection(selectedGroup.getCourses(), selectedCourse);
                    }
                    // The whole list is redrawn because one tap can change several rows in the
                    // group.
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                    // The listener and the RxBus event both receive the live selectedCourses list,
                    // not a copy.
                    if (listener != null) {
                        listener.onSelect(selectedCourses);
                    }
                    RxBus.getInstance().post(AppConstant.EVENT_JOINT_SELECT_SUBJECT, selectedCourses);
                }
            }
        });
        mRecyclerView.setAdapter(confirmOrderWithoutJointAdapter);
    }


    public interface OnSelectJoinInfoListener {
        /**
         * @param selectedCourses 选中的联报套餐数据
         */
        void onSelect(List<CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean> selectedCourses);
    }
}
