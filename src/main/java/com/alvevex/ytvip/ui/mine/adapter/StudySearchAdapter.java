/*
 * Renders a two-level tree of nodes from TreeRecyclerAdapter in a RecyclerView. Root nodes carry a
 * ChapterBean and show its title. Every other node carries a SectionBean and shows its name above
 * a six-column grid of numbered section cells. Each section row builds a fresh
 * StudySearchNumGridAdapter on every bind and hands it the current highlight uuid and item
 * listener. Those setters must therefore be called before the rows bind, or be followed by a
 * refresh, for their values to reach the grids.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ChapterBean;
import com.alvevex.ytvip.bean.SectionBean;
import com.alvevex.ytvip.widget.treeview.Node;
import com.alvevex.ytvip.widget.treeview.TreeRecyclerAdapter;

import java.util.List;

public class StudySearchAdapter extends TreeRecyclerAdapter {

  /**
   * getItemViewType returns 0 for roots and 1 otherwise. onCreateViewHolder maps 0 to the chapter
   * layout and any other value to the section layout.
   */
  private final int firstViewType = 0;
  private final int secondViewType = 1;
  private final int thirdViewType = 2;
  private boolean showCheck = false;
  /**
   * Uuid passed to every section grid created after it is set.
   */
  private String highLightUuid = "";
  private OnItemClickListener itemClickListener;
  private RecyclerView recyclerView;

  public StudySearchAdapter(RecyclerView recyclerView, Context context, List<Node> nodes,
      int defaultExpandLevel, int pullIcon, int pushIcon) {
    super(recyclerView, context, nodes, defaultExpandLevel, pullIcon, pushIcon);
    this.recyclerView = recyclerView;
  }

  @Override public int getItemViewType(int pos) {
    // Only whether a node is the root decides its type, so any non-root node gets the section
    // layout and must carry a SectionBean.
    if (mNodes.get(pos).isRoot()) {//一级
      return firstViewType;
    } else {//二级
      return secondViewType;
    }
  }

  @Override
  public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof FirstHolder) {
      ((FirstHolder) holder).initView(node);
    } else if (holder instanceof SecondHolder) {
      ((SecondHolder) holder).initView(node);
    }
  }

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    if (i == firstViewType) {
      return new FirstHolder(LayoutInflater.from(mContext)
          .inflate(R.layout.item_study_search_parent, viewGroup, false));
    } else {
      return new SecondHolder(
          LayoutInflater.from(mContext).inflate(R.layout.item_study_search_child, viewGroup, false));
    }
  }

  /**
   * Swaps in the given list by reference, without copying, and redraws all rows.
   */
  public void setData(List<Node> nodes) {
    mNodes = nodes;
    notifyDataSetChanged();
  }

  class ThirdHolder extends RecyclerView.ViewHolder {

    View container;
    View contentView;

    ThirdHolder(View v) {
      super(v);
      contentView = v;
    }

    private boolean isLastNode(Node node) {
      // True only when the node is both the last row in mNodes and the last child of its parent.
      // The parent is dereferenced, so the node must have one.
      boolean finalNode = (mNodes.indexOf(node) == mNodes.size() - 1);//最后一个节点
      Node parent = node.getParent();
      List<Node> nodes = parent.getChildren();
      boolean lastChild = (nodes.indexOf(node) == nodes.size() - 1);//父亲的子女中的最后一个
      return finalNode && lastChild;
    }

    /**
     * Compares only against the parent's children and ignores the node's place in mNodes.
     */
    private boolean isLastChild(Node node) {
      Node parent = node.getParent();
      List<Node> nodes = parent.getChildren();
      return nodes.indexOf(node) == nodes.size() - 1;
    }

    protected void initView(Node node) {
      contentView.setTag(node);
    }
  }

  class SecondHolder extends RecyclerView.ViewHolder {

    View container;
    TextView titleView;
    RecyclerView numberGrid;

    SecondHolder(View v) {
      super(v);
      container = v;
      titleView = v.findViewById(R.id.tv_child_title);
      numberGrid = v.findViewById(R.id.recyclerView);
    }

    private boolean isLastNode(Node node) {
      boolean finalNode = (mNodes.indexOf(node) == mNodes.size() - 1);//最后一个节点
      Node parent = node.getParent();
      List<Node> nodes = parent.getChildren();
      boolean lastChild = (nodes.indexOf(node) == nodes.size() - 1);//父亲的子女中的最后一个
      return finalNode && lastChild;
    }

    protected void initView(Node node) {
      container.setTag(node);
      SectionBean data = (SectionBean) node.getBean();
      titleView.setText(data.getSection_name());
      titleView.getPaint().setFakeBoldText(true);
      // Six columns match the six-way split of the cell size in StudySearchNumGridAdapter.
      GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 6);
      numberGrid.setLayoutManager(gridLayoutManager);
      // A new grid adapter is made on every bind, so the highlight and listener reflect their
      // values at bind time. A recycled row gets a fresh adapter instead of an update to the old
      // one.
      StudySearchNumGridAdapter gridAdapter =
          new StudySearchNumGridAdapter(mContext, data.getCourse_sections(), R.layout.item_num);
      gridAdapter.setHighLightUuid(highLightUuid);
      gridAdapter.setOnItemClickListener(itemClickListener);
      numberGrid.setAdapter(gridAdapter);
    }
  }

  class FirstHolder extends RecyclerView.ViewHolder {

    View container;
    TextView titleView;

    FirstHolder(View v) {
      super(v);
      container = v;
      titleView = v.findViewById(R.id.tv_title);
    }

    protected void initView(Node node) {
      container.setTag(node);
      ChapterBean data = (ChapterBean) node.getBean();
      titleView.setText(data.getChapter_name());
      titleView.getPaint().setFakeBoldText(true);
    }
  }

  public void setHighLightUuid(String highLightUuid) {
    this.highLightUuid = highLightUuid;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  public void setShowCheck(boolean showCheck) {
    this.showCheck = showCheck;
  }
}
