/*
 * Shows one live plan as an expandable list, with chapters as groups and their sections as
 * children. updateUI stores the plan and notifies MyExpandListAdapter, which reads every count and
 * row from planBean on each call, so the list follows the plan set last. The first chapter opens
 * after each update, and expanding a chapter collapses all the others, so at most one stays open.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alvevex.common.base.BaseFragment;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.MyLivingPlanBean;

public class MyLivingPlanFragment1 extends BaseFragment {
  @BindView(R.id.tv_no_result)
  TextView mTvNoResult;
  @BindView(R.id.elv_course)
  ExpandableListView mElvCourse;
  /**
   * Created in initView, so updateUI must run only after the view exists.
   */
  MyExpandListAdapter expandAdapter;
  private MyLivingPlanBean planBean;
  /**
   * Index of the chapter expanded most recently, recorded by the listener set in updateUI.
   */
  int groupPosition;

  public static MyLivingPlanFragment1 newInstance() {
    return new MyLivingPlanFragment1();
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.fragment_myliving_plan_layout_1;
  }

  @Override
  protected void initView() {
    mElvCourse.setAdapter(expandAdapter = new MyExpandListAdapter());
  }

  @Override
  public void initPresenter() {

  }

  public void updateUI(MyLivingPlanBean bean) {
    this.planBean = bean;
    // A plan with null or empty sections shows the no-result text instead of the list.
    if (bean.getFmt_tree_sections() == null || bean.getFmt_tree_sections().size() == 0) {
      mTvNoResult.setVisibility(View.VISIBLE);
      mElvCourse.setVisibility(View.GONE);
    } else {
      mTvNoResult.setVisibility(View.GONE);
      mElvCourse.setVisibility(View.VISIBLE);
      // The adapter already reads the new planBean, so this notify is what makes the list show it.
      expandAdapter.notifyDataSetChanged();
      // If an earlier update set the listener, expanding group 0 here runs it and collapses the
      // other chapters.
      if (mElvCourse.getCount() > 0) {
        // 展开第一组
        mElvCourse.expandGroup(0);
      }
      mElvCourse.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

        @Override
        public void onGroupExpand(int groupPosition) {
          MyLivingPlanFragment1.this.groupPosition = groupPosition;
          //将其他的Group关闭
          int childCount = mElvCourse.getCount();
          for (int i = 0; i < childCount; i++) {
            if (groupPosition != i) {
              mElvCourse.collapseGroup(i);
            }
          }
        }
      });

    }
  }

  class MyExpandListAdapter extends BaseExpandableListAdapter {

    @Override
    public int getGroupCount() {
      // A null plan or null sections give 0 groups, so the view methods below, which read planBean
      // without checks, run only once sections exist.
      return planBean == null || planBean.getFmt_tree_sections() == null ? 0 : planBean.getFmt_tree_sections().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
      return planBean == null || planBean.getFmt_tree_sections() == null ? 0 : planBean.getFmt_tree_sections().get(groupPosition).getSections().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
      return planBean == null || planBean.getFmt_tree_sections() == null ? null : planBean.getFmt_tree_sections().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
      return planBean == null || planBean.getFmt_tree_sections() == null ? null : planBean.getFmt_tree_sections().get(groupPosition).getSections().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
      // A group's id is its index.
      return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
      return 0;
    }

    @Override
    public boolean hasStableIds() {
      return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      GroupViewHolder viewHolder = null;
      if (convertView == null) {
        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_course_chapter_list_myliving, parent, false);
        viewHolder = new GroupViewHolder();
        viewHolder.chapterName = (TextView) convertView.findViewById(R.id.tv_chapter_name);
        viewHolder.expandIcon = (ImageView) convertView.findViewById(R.id.iv_expand_status);
        convertView.setTag(viewHolder);
      } else {
        viewHolder = (GroupViewHolder) convertView.getTag();
      }
      // Minus icon for an open chapter, plus icon for a closed one.
      if (isExpanded) {
        viewHolder.expandIcon.setImageResource(R.mipmap.ic_minus_step);
      } else {
        viewHolder.expandIcon.setImageResource(R.mipmap.ic_plus_step);
      }
      viewHolder.chapterName.setText(planBean.getFmt_tree_sections().get(groupPosition).getChapter_name());
      return convertView;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
      ChildViewHolder viewHolder = null;
      if (convertView == null) {
        convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_course_chapter_list_child_myliving, parent, false);
        viewHolder = new ChildViewHolder();
        viewHolder.className = (TextView) convertView.findViewById(R.id.tv_plan_class_name);
        viewHolder.explanation = (TextView) convertView.findViewById(R.id.tv_class_explanation);
        viewHolder.teachInfo = (TextView) convertView.findViewById(R.id.tv_plan_teach);
        viewHolder.bottomView = (View) convertView.findViewById(R.id.v_blank_bottom_view);
        convertView.setTag(viewHolder);
      } else {
        viewHolder = (ChildViewHolder) convertView.getTag();
      }

      viewHolder.className.setText(planBean.getFmt_tree_sections().get(groupPosition).getSections().get(childPosition).getSection_name());
      viewHolder.explanation.setText(planBean.getFmt_tree_sections().get(groupPosition).getSections().get(childPosition).getIllustration());
      viewHolder.teachInfo.setText(planBean.getFmt_tree_sections().get(groupPosition).getSections().get(childPosition).getPlan_date_range());
      // Only a chapter's last section shows the blank bottom spacer. With 3 sections, child 2
      // shows it and children 0 and 1 hide it, and the else branch resets it on reused rows.
      if (childPosition == planBean.getFmt_tree_sections().get(groupPosition).getSections().size() - 1)
        viewHolder.bottomView.setVisibility(View.VISIBLE);
      else
        viewHolder.bottomView.setVisibility(View.GONE);
      return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
    }

  }

  /**
   * Holds the row views found once at inflation; stored as the row's tag and reused for recycled
   * rows.
   */
  class GroupViewHolder {
    TextView chapterName;
    ImageView expandIcon;
  }

  class ChildViewHolder {
    TextView className, explanation, teachInfo;
    View bottomView;
  }
}
