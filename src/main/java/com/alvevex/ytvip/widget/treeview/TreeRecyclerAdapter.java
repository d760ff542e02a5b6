package com.alvevex.ytvip.widget.treeview;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Tree list on a RecyclerView: mAllNodes holds every node in tree order, mNodes the ones that show.
 * Tapping a row opens or closes its children unless setNoExpand(true) is called.
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected RecyclerView mTree;
    protected Context mContext;
    protected List<Node> mNodes = new ArrayList<>();
    protected List<Node> mAllNodes = new ArrayList<>();
    protected int defaultExpandLevel;
    private int iconExpand = -1;
    private int iconNoExpand = -1;
    private boolean noExpand;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas,
                               int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        this.mTree = mTree;
        this.mContext = context;
        this.defaultExpandLevel = defaultExpandLevel;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        if (datas != null) {
            mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel);
            mNodes = TreeHelper.filterVisibleNode(mAllNodes);
        }
    }

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas,
                               int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        if (node.isLeaf()) {
            node.setIcon(-1);
        } else {
            node.setIcon(node.isExpand() ? iconExpand : iconNoExpand);
        }
        if (!noExpand) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    expandOrCollapse(holder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        onBindViewHolder(node, holder, position);
    }

    @Override
    public int getItemCount() {
        return mNodes == null ? 0 : mNodes.size();
    }

    public void setNoExpand(boolean noExpand) {
        this.noExpand = noExpand;
    }

    /**
     * Opens or closes the node at a visible position; closing also closes its descendants.
     */
    public void expandOrCollapse(int position) {
        if (position < 0 || position >= mNodes.size()) {
            return;
        }
        Node node = mNodes.get(position);
        if (node != null && !node.isLeaf()) {
            node.setExpand(!node.isExpand());
            mNodes = TreeHelper.filterVisibleNode(mAllNodes);
            notifyDataSetChanged();
        }
    }

    /**
     * Opens the chapter at index position among the first count roots and closes the others, so
     * the chapter's visible position equals its index.
     */
    public void expandPosition(int position, int count) {
        int rootIndex = 0;
        for (Node node : mAllNodes) {
            if (!node.isRoot()) {
                continue;
            }
            if (rootIndex >= count) {
                break;
            }
            node.setExpand(rootIndex == position);
            rootIndex++;
        }
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
        notifyDataSetChanged();
    }

    /**
     * Checks or unchecks a node with all its descendants; a parent is checked while all its
     * children are.
     */
    public void setChecked(Node node, boolean checked) {
        setChildChecked(node, checked);
        Node parent = node.getParent();
        while (parent != null) {
            boolean allChecked = true;
            for (Object child : parent.getChildren()) {
                if (!((Node) child).isChecked()) {
                    allChecked = false;
                    break;
                }
            }
            parent.setChecked(allChecked);
            parent = parent.getParent();
        }
        notifyDataSetChanged();
    }

    private void setChildChecked(Node node, boolean checked) {
        node.setChecked(checked);
        for (Object child : node.getChildren()) {
            setChildChecked((Node) child, checked);
        }
    }

    /**
     * Typed as the caller's node class (Node or TreeNode); the list holds whatever nodes were given.
     */
    @SuppressWarnings("unchecked")
    public <N extends Node> List<N> getAllNodes() {
        if (mAllNodes == null) {
            mAllNodes = new ArrayList<>();
        }
        return (List<N>) (List<?>) mAllNodes;
    }

    public Node getNode(int position) {
        return mNodes.get(position);
    }

    public void setNodes(List<Node> datas) {
        mAllNodes = TreeHelper.getSortedNodes(datas, defaultExpandLevel);
        mNodes = TreeHelper.filterVisibleNode(mAllNodes);
    }

    /**
     * Adds nodes to the tree; the ids of the new nodes link them to each other and to the nodes
     * already held.
     */
    public void addData(List<Node> datas) {
        List<Node> all = new ArrayList<>(mAllNodes);
        all.addAll(datas);
        setNodes(all);
    }
}
