/*
 * Shows a course outline tree in three row kinds: root chapter nodes, nodes whose bean is a
 * SectionsBean, and all other nodes. Those other rows each hold a horizontal strip listing the
 * course sections of their parent section. getItemViewType picks the kind from mNodes,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the node to that
 * holder's initView. The highlight uuid and the auto-scroll flag are only read during binding, so
 * they take effect on the next bind or refresh. Taps on a strip item go to ICallBack1 with the
 * tapped course section, and taps on the right-hand icon go to OnItemClickListener with the node.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.widget.treeview.Node;
import com.alvevex.ytvip.widget.treeview.TreeRecyclerAdapter;

import java.util.List;

/**
 * Description:ChaptersSectionsList Adapter
 *
 */

public class CourseChaptersSectionsAdapter extends TreeRecyclerAdapter {
  private OnItemClickListener onItemClickListener;
  /**
   * An empty string means nothing is highlighted; auto-scroll checks for this with
   * TextUtils.isEmpty.
   */
  private String mHighLightUuid = "";
  /**
   * The view-type constants are protected so subclasses can build their own holders for the same
   * three kinds.
   */
  protected static final int ITEM_TYPE_FIRST = 0;
  
  protected static final int ITEM_TYPE_SECOND = 1;
  
  protected static final int ITEM_TYPE_THIRD = 2;
  
  private ICallBack1 callBack;
  
  /**
   * Off by default, so third-level rows keep their strip at the start unless a caller turns
   * scrolling on.
   */
  private boolean autoScrollToHighLight = false;
  
  public void setHighLightUuid(String uuid) {
    // Does not refresh the list; rows pick up the new uuid on their next bind.
    this.mHighLightUuid = uuid;
  }
  
  public void setICallBack1(ICallBack1 callBack) {
    this.callBack = callBack;
  }
  
  public void setOnItemClickListener(
      OnItemClickListener mOnItemClickListener) {
    this.onItemClickListener = mOnItemClickListener;
  }
  

  public CourseChaptersSectionsAdapter(RecyclerView mTree, Context context,List<Node> datas,
                        int defaultExpandLevel, int iconExpand,
                        int iconNoExpand) {
    super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
  }
  
  @Override
  public int getItemViewType(int position) {
    // Root nodes are chapters; among other nodes, a SectionsBean bean marks a section, and
    // anything else falls to the third kind. For example, chapter → section → child yields types
    // 0, 1, 2.
    if (mNodes.get(position).isRoot()) {
      return ITEM_TYPE_FIRST;
    } else {
      if (mNodes.get(position).getBean() instanceof CourseStepBean.ChaptersBean.SectionsBean) {
        return ITEM_TYPE_SECOND;
      } else {
        return ITEM_TYPE_THIRD;
      }
    }
  }
  
  @Override
  public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
       // The instanceof chain also accepts ThirdHolder subclasses such as CustomThirdHolder in
       // CourseChaptersSectionsWithoutStatusAdapter, so their rows bind through the inherited
       // initView.
       if (holder instanceof FirstHolder) {
         ((FirstHolder) holder).initView(node);
       } else {
         if (holder instanceof SecondHolder) {
           ((SecondHolder) holder).initView(node);
         } else {
           if (holder instanceof ThirdHolder) {
             ((ThirdHolder) holder).initView(node);
           }
         }
       }
    
  }
  
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Any view type other than the first two is given the third-level layout.
    if (viewType == ITEM_TYPE_FIRST) {
      return new FirstHolder(LayoutInflater.from(mContext)
          .inflate(R.layout.item_player_chapter_parent, parent, false));
    } else if (viewType == ITEM_TYPE_SECOND) {
      return new SecondHolder(LayoutInflater.from(mContext)
          .inflate(R.layout.item_player_section_child, parent, false));
    } else {
      return new ThirdHolder(LayoutInflater.from(mContext)
          .inflate(R.layout.item_player_course_section_a_child, parent, false));
    }
  }
  
  /**
   * Replaces the tree's nodes, then redraws every row, since the node list may change in size and
   * order.
   */
  public void setData(List<Node> data) {
    setNodes(data);
    notifyDataSetChanged();
  }
  
  //一级目录
  class FirstHolder extends RecyclerView.ViewHolder {
    ImageView arrowView;
    TextView titleView;
    View rowView;
    
    FirstHolder(View rowView) {
      super(rowView);
      this.rowView = rowView;
      titleView = rowView.findViewById(R.id.tv_parent_title);
      arrowView = rowView.findViewById(R.id.iv_up_down);
    }
    
    protected void initView(Node node) {
      rowView.setTag(node);
      // A positive icon is shown; otherwise resource 0 clears the image, so a recycled row never
      // keeps an old arrow.
      arrowView.setImageResource(node.getIcon() > 0 ? node.getIcon() : 0);
      titleView.setText(node.getName());
    }
  }
  
  //二级目录，小节
  
  class SecondHolder extends RecyclerView.ViewHolder {
    ImageView arrowView;
    TextView titleView;
    View lineView;
    View rowView;
    
    SecondHolder(View rowView) {
      super(rowView);
      this.rowView = rowView;
      titleView = rowView.findViewById(R.id.tv_child_title);
      arrowView = rowView.findViewById(R.id.iv_up_down);
      lineView = rowView.findViewById(R.id.view_line);
    }
    
    protected void initView(Node node) {
      rowView.setTag(node);
      CourseStepBean.ChaptersBean.SectionsBean sectionsBean = (CourseStepBean.ChaptersBean.SectionsBean) node.getBean();
      arrowView.setImageResource(node.getIcon() > 0 ? node.getIcon() : 0);
      // The divider is hidden on every section row.
      lineView.setVisibility(View.GONE);
      titleView.setText(node.getName());
    }
  }
  
  /**
   * 三级目录，子课程
   */
  protected class ThirdHolder extends RecyclerView.ViewHolder {
    View rowView;
    RecyclerView recyclerView;
    View viewLine;
    ImageView brushRight;
    
    ThirdHolder(View rowView) {
      super(rowView);
      this.rowView = rowView;
      viewLine = rowView.findViewById(R.id.view_line);
      recyclerView = rowView.findViewById(R.id.recyclerView);
      brushRight = rowView.findViewById(R.id.iv_brush_right);
    }
    
    /**
     * True only when the node is both the last entry of the flattened node list and the last child
     * of its parent.
     */
    private boolean isLastOverall(Node node) {
      boolean lastOfAll = mNodes.indexOf(node) == mNodes.size() - 1;
      List<Node> list = node.getParent().getChildren();
      boolean lastOfPart = list.indexOf(node) == list.size() - 1;
      return lastOfAll && lastOfPart;
    }
    
    /**
     * True when the node is the last of its parent's children; indexOf relies on Node equality.
     */
    private boolean isLastChild(Node node) {
      List<Node> list = node.getParent().getChildren();
      return list.indexOf(node) == list.size() - 1;
    }
    
    /**
     * Forwards the course section at the tapped strip position to ICallBack1; nothing happens when
     * no callback is set.
     */
    private void notifyCallBack(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> datas, View v, int position) {
      if (callBack != null) {
        callBack.todo(datas.get(position));
      }
    }

    @SensorsDataInstrumented
    private void onItemClicked(Node node, View view) {
      if (onItemClickListener != null) {
        onItemClickListener.onItemClick(brushRight, node);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    
    /**
     * Reports the subview that was clicked, together with the node, to OnItemClickListener.
     */
    private void bindClick(View subView, Node node) {
      subView.setOnClickListener(new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
          if (onItemClickListener != null) {
            onItemClickListener.onItemClick(subView, node);
          }
          SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
      });
    }
    
    protected void initView(Node node) {
      rowView.setTag(node);
      // The strip lists the parent section's course sections, not this node's own bean, so a
      // third-level node's parent must hold a SectionsBean or the cast throws.
      List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSectionsBeans =
          ((CourseStepBean.ChaptersBean.SectionsBean) node.getParent().getBean()).getCourse_sections();
      // A fresh layout manager and adapter are made on each bind so a recycled row shows the
      // current parent's list and highlight.
      LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
      layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      recyclerView.setLayoutManager(layoutManager);
      BrushNumLinearAdapter brushNumLinearAdapter = new BrushNumLinearAdapter(mContext,
          courseSectionsBeans, R.layout.item_num);
      brushNumLinearAdapter.setOnItemClickListener((view, position) -> notifyCallBack(courseSectionsBeans, view, position));
      brushNumLinearAdapter.setHighLightUuid(mHighLightUuid);
      recyclerView.setAdapter(brushNumLinearAdapter);
      // Scrolling needs both a highlight uuid and the flag. The loop scrolls at every match, so
      // the last matching index wins; a match at index 3 ends with scrollToPosition(3).
      if (!TextUtils.isEmpty(mHighLightUuid)&&autoScrollToHighLight) {
        for (int i = 0; i < courseSectionsBeans.size(); i++) {
          if (TextUtils.equals(mHighLightUuid, courseSectionsBeans.get(i).getUuid())) {
            recyclerView.scrollToPosition(i);
          }
        }

      }
      // The right-hand icon reports through onItemClicked, which always passes brushRight as the
      // view.
      brushRight.setOnClickListener(view -> onItemClicked(node, view));
    }
  }
  
  /**
   * Read only in ThirdHolder.initView, so it affects rows bound after this call.
   */
  public void setAutoScrollToHighLight(boolean isAutoScroll) {
    autoScrollToHighLight = isAutoScroll;
  }
  

  /**
   * item的点击事件
   */
  public interface OnItemClickListener {
    /**
     * Receives the view reported as clicked and the tree node of its row.
     */
    void onItemClick(View view, Node node);
  }
}
