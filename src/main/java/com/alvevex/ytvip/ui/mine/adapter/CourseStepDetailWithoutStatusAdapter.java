/*
 * Builds step-detail tree rows from the "_new" layouts, using the view types, holders, highlight
 * uuid and click listener of CourseStepDetailAdapter. Third-level nodes become CustomThirdHolder
 * rows, one course section each. A row shows the section title, in the theme color when its uuid
 * matches the highlight, and a sub-course label when nature is 1. Its time line comes from the
 * publish status: a lock icon with "未发布", a planned time, or the video duration. Tapping the row's
 * sub_root view reports the view and node to onItemClickListener.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.widget.treeview.Node;

import java.util.List;

public class CourseStepDetailWithoutStatusAdapter extends CourseStepDetailAdapter {
  
  public CourseStepDetailWithoutStatusAdapter(RecyclerView mTree, Context context, List<Node> datas,
                       int defaultExpandLevel, int iconExpand,
                       int iconNoExpand) {
    super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
  }
  
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == ITEM_TYPE_FIRST) {
      return new FirstHolder(LayoutInflater.from(mContext)
          .inflate(R.layout.item_base_step_parent_new, parent, false));
    } else if (viewType == ITEM_TYPE_SECOND) {
      return new SecondHolder(LayoutInflater.from(mContext)
          .inflate(R.layout.item_base_step_child_new, parent, false));
    } else {
      return new CustomThirdHolder(LayoutInflater.from(mContext)
          .inflate(R.layout.item_base_step_sub_child_without_status, parent, false));
    }
  }
  
  @Override
  public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
    // Third-level rows are dispatched to this file's CustomThirdHolder, which the override of
    // onCreateViewHolder above creates.
    if (holder instanceof FirstHolder) {
      ((FirstHolder) holder).initView(node);
    } else {
      if (holder instanceof SecondHolder) {
        ((SecondHolder) holder).initView(node);
      } else {
        if (holder instanceof CustomThirdHolder) {
          ((CustomThirdHolder) holder).initView(node);
        }
      }
    }
  }
  
  class CustomThirdHolder extends RecyclerView.ViewHolder {
    TextView titleView;
    TextView timeView;
    View subRoot;
    TextView subCourseView;
    View rowView;
    
    CustomThirdHolder(View rowView) {
      super(rowView);
      this.rowView = rowView;
      titleView = rowView.findViewById(R.id.tv_child_title);
      timeView = rowView.findViewById(R.id.tv_time);
      subRoot = rowView.findViewById(R.id.sub_root);
      subCourseView = rowView.findViewById(R.id.tv_sub_course);
    }
    
    @SensorsDataInstrumented
    private void onSubItemClick(View view, Node node, View subView) {
      if (onItemClickListener != null) {
        onItemClickListener.onItemClick(view, node);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(subView);
    }
    
    private void bindClick(View subView, Node node) {
      subView.setOnClickListener(view -> onSubItemClick(subView, node, view));
    }
    
    private void bindTitle(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean) {
      titleView.setText(courseSectionsBean.getName());
      // Both branches set a color so a recycled row loses an earlier highlight; getUuid() must be
      // non-null here.
      if (courseSectionsBean.getUuid().equals(mHighLightUuid)) {
        titleView.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme));
      } else {
        titleView.setTextColor(ContextCompat.getColor(mContext, R.color.color_title));
      }
    }
    
    public void bindTime(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean) {
      // A mold other than 1 shows "未发布" with no icon before any resource is inspected.
      if (courseSectionsBean.getMold() != 1) {
        setTime(-1, "未发布");
        return;
      }
      CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.
          ResourcesBean video = courseSectionsBean.getVideoResource();
      if (null == video && null != courseSectionsBean.getResources()) {
        for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.
            ResourcesBean resourcesBean : courseSectionsBean.getResources()) {
          // 0: 视频资源
          if (resourcesBean.getType_id() == 0) {
            video = resourcesBean;
          }
        }
      }
      // With no video found, the time view is hidden so a recycled row shows nothing from
      // another item.
      if (null == video) {
        timeView.setVisibility(View.GONE);
        return;
      }
      // The duration is formatted by TimeUtil.formatMs and shown without an icon.
      setTime(-1, TimeUtil.formatMs(video.getDuration()));
    }
    
    protected void initView(Node node) {
      rowView.setTag(node);
      CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean = (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean) node.getBean();
      // Both branches set visibility so the label follows the current item on recycled rows.
      if (courseSectionsBean.getNature() == 1) {
        subCourseView.setVisibility(View.VISIBLE);
      } else {
        subCourseView.setVisibility(View.GONE);
      }
      bindTitle(courseSectionsBean);
      // Status 1 defers to bindTime, which may still show "未发布" or hide the time for non-video
      // sections.
      switch (courseSectionsBean.getPublish_status()) {
        case 1: // 已发布
          bindTime(courseSectionsBean);
          break;
        case 0: // 未发布
          setTime(R.mipmap.ic_course_lock, "未发布");
          break;
        case 2: // 按计划时间发布
          setTime(-1, courseSectionsBean.getPlan_time() + "发布");
          break;
      }
      // Clicks are taken on sub_root, not the whole row.
      bindClick(subRoot, node);
    }
    
    /**
     * A drawable of -1 means text only. Each call makes the view visible again after bindTime may
     * have hidden it. The left margin is reset to 0, which assumes the time view's parent is a
     * LinearLayout.
     */
    public void setTime(int  drawable, String time) {
      timeView.setVisibility(View.VISIBLE);
      ((LinearLayout.LayoutParams) timeView.getLayoutParams()).leftMargin = 0;
      if (-1 == drawable) {
        timeView.setCompoundDrawablePadding(0);
        timeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      } else {
        // The icon sits on the left with 5dp between it and the text.
        timeView.setCompoundDrawablePadding(SizeUtils.dp2px(5));
        timeView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(drawable),
            null, null, null);
      }
      timeView.setText(time);
    }
  }
}
