/*
 * Lists joint-enrolment course groups as a tree: root nodes bind to a collapsible parent row and
 * all other nodes to a child row with title and price. View types come from Node.isRoot,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the node to that
 * holder. Child rows shape their background and divider from the node's index in the visible node
 * list mNodes. A tap on a child row is passed to the listener set by setOnItemClickListener.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CheckOrderBean;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.treeview.Node;
import com.alvevex.ytvip.widget.treeview.OnItemNodeClickListener;
import com.alvevex.ytvip.widget.treeview.TreeRecyclerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ConfirmOrderJointAdapter extends TreeRecyclerAdapter {

    private OnItemNodeClickListener itemClickListener;

    public ConfirmOrderJointAdapter(RecyclerView mTree, Context context,
                                    List<Node> datas, int defaultExpandLevel, int firstLayout, int secondLayout) {
        super(mTree, context, datas, defaultExpandLevel, firstLayout, secondLayout);
    }

    /**
     * View type for root nodes; all other nodes use VIEW_TYPE_CHILD.
     */
    private final int VIEW_TYPE_PARENT = 0;

    private final int VIEW_TYPE_CHILD = 1;

    /**
     * 根据数据源的position返回需要显示的的layout的type
     */
    @Override
    public int getItemViewType(int position) {
        Node node = mNodes.get(position);
        if (node.isRoot()) {
            return VIEW_TYPE_PARENT;
        } else {
            return VIEW_TYPE_CHILD;
        }
    }


    /**
     * Dispatches by holder class, so each holder only ever binds the node kind its layout was
     * created for.
     */
    @Override
    public void onBindViewHolder(Node rupRvbean, RecyclerView.ViewHolder hd, int position) {
        if (hd instanceof FirstHolder) {
            ((FirstHolder) hd).initView(rupRvbean);
        }
        if (hd instanceof SecondHolder) {
            ((SecondHolder) hd).initView(rupRvbean);
        }
    }


    /**
     * Parent layout for root nodes, child layout for every other view type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PARENT) {
            return new FirstHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.item_confirm_order_joint_parent, parent, false));
        } else {
            return new SecondHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.item_confirm_order_joint_child, parent, false));
        }
    }

    /**
     * Replaces the visible node list with the given list and redraws everything.
     */
    public void setData(List<Node> list) {
        mNodes = list;
        notifyDataSetChanged();
    }

    /**
     * Row for a non-root node showing a course title and price.
     */
    class SecondHolder extends RecyclerView.ViewHolder {

        View rootView;

        TextView titleText, priceText;

        View dividerLine;

        View jointRootIcon;

        SecondHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            jointRootIcon = itemView.findViewById(R.id.ic_joint_root);
            titleText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_price);
            dividerLine = itemView.findViewById(R.id.view_line);
        }

        private boolean isLastChildNode(Node node) {
            boolean isLastData = mNodes.indexOf(node) == (mNodes.size() - 1);
            List<Node> list = node.getParent().getChildren();
            boolean isLastChildNode = list.indexOf(node) == (list.size() - 1);
            return isLastData && isLastChildNode;
        }


        /**
         * The bean is cast to JoinCombInfoBean, so any non-null bean on a child node must be of
         * that type; the product name then replaces the node name as the title.
         */
        protected void initView(Node node) {
            if (node.getBean() != null) {
                rootView.setTag(node);
                titleText.setText(node.getName());
                CheckOrderBean.DetailBean.JoinInfoBean.JoinCombInfoBean bean = (CheckOrderBean.DetailBean.JoinInfoBean.JoinCombInfoBean) node.getBean();
                titleText.setText(bean.getProduct_name());
                priceText.setText(MyUtils.parseCashSpec(bean.getPriceX() + ""));
            }

            // Position comes from searching mNodes for the node, not from the bind position.
            boolean isLastData = mNodes.indexOf(node) == (mNodes.size() - 1);

            // Index 1 gets the top-rounded background, the last index the bottom-rounded one and
            // any other index a plain colour; index 1 is checked first, so with exactly two nodes
            // the child gets the top shape.
            if (mNodes.indexOf(node) == 1) {
                jointRootIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_solid_bg_r7_top));
            } else if (isLastData) {
                jointRootIcon.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_solid_bg_r7_bottom));
            } else {
                jointRootIcon.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_background));
            }

            // The last row in the list has no divider below it.
            dividerLine.setVisibility(isLastData ? View.GONE : View.VISIBLE);

            // A tap on the row reports its node to the caller's listener.
            rootView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, node);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


        }
    }


    /**
     * Row for a root node showing the group name and an expand or collapse arrow.
     */
    class FirstHolder extends RecyclerView.ViewHolder {

        View rootView, contentRoot;

        TextView nameText;

        ImageView arrowIcon;

        FirstHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            contentRoot = itemView.findViewById(R.id.con_parent_root);
            nameText = itemView.findViewById(R.id.tv_save);
            arrowIcon = itemView.findViewById(R.id.iv_arrow);
        }

        protected void initView(Node node) {
            // An empty name hides the name text instead of showing a blank line.
            if (TextUtils.isEmpty(node.getName())) {
                nameText.setVisibility(View.GONE);
            } else {
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(node.getName());
            }

            // Expanded rows get 18 dp of bottom padding and the up arrow; collapsed rows get no
            // padding and the down arrow.
            if (node.isExpand()) {
                contentRoot.setPadding(0, 0, 0, 0);
                contentRoot.setPadding(0, 0, 0, DensityUtil.dpToPx(mContext, 18f));
                arrowIcon.setImageResource(R.mipmap.ic_joint_up);
            } else {
                contentRoot.setPadding(0, 0, 0, 0);
                arrowIcon.setImageResource(R.mipmap.ic_joint_down);
            }
        }
    }


    /**
     * Receives the view and node of each tapped child row; with no listener set, taps are only
     * tracked.
     */
    public void setOnItemClickListener(OnItemNodeClickListener listener) {
        this.itemClickListener = listener;
    }

}
