/*
 * Displays joint-order items as a two-level tree from TreeRecyclerAdapter, which supplies mNodes
 * and mContext. getItemViewType marks root nodes as headers, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder dispatches by holder class. Child rows pick a rounded-top,
 * rounded-bottom or flat background from their index in mNodes. Taps on child rows report the node
 * to the listener set by setOnItemClickListener.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.OrderDetailBean;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.treeview.Node;
import com.alvevex.ytvip.widget.treeview.OnItemNodeClickListener;
import com.alvevex.ytvip.widget.treeview.TreeRecyclerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class OrderDetailJointAdapter extends TreeRecyclerAdapter {
    /**
     * The header type is 0 and the row type is 1; onCreateViewHolder treats any code other than
     * the header type as a child row.
     */
    private final int viewTypeParent;
    private final int viewTypeChild;
    private OnItemNodeClickListener itemClickListener;

    public OrderDetailJointAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int parentLayoutId, int childLayoutId) {
        super(mTree, context, datas, defaultExpandLevel, parentLayoutId, childLayoutId);
        this.viewTypeParent = 0;
        this.viewTypeChild = 1;
    }


    @Override
    public int getItemViewType(int position) {
        if (mNodes.get(position).isRoot()) {

            return viewTypeParent;
        } else {
            return viewTypeChild;
        }
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        // Holders of any other class are left unbound.
        if (holder instanceof FirstHolder) {
            ((FirstHolder) holder).initView(node);
        } else if (holder instanceof SecondHolder) {
            ((SecondHolder) holder).initView(node);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == viewTypeParent) {
            return new FirstHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_order_detail_joint_parent, parent, false));
        } else {
            return new SecondHolder(LayoutInflater.from(mContext)
                    .inflate(R.layout.item_order_detail_joint_child, parent, false));
        }
    }

    public void setData(List<Node> mAllNodes) {
        // The adapter takes the list as its visible nodes and redraws every row.
        mNodes = mAllNodes;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemNodeClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }



    class SecondHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView titleView;
        View icJointRoot;
        TextView priceView;
        View lineView;

        SecondHolder(View view) {
            super(view);
            rootView = view;
            icJointRoot = view.findViewById(R.id.ic_joint_root);
            titleView = view.findViewById(R.id.tv_title);
            priceView = view.findViewById(R.id.tv_price);
            lineView = view.findViewById(R.id.view_line);
        }

        /**
         * True only if the node is last in mNodes and also the last child of its parent; getParent
         * must not return null.
         */
        private boolean isLastNode(Node childNode) {
            boolean isLastChildNode = mNodes.indexOf(childNode) == mNodes.size() - 1;

            List<Node> childNodes = childNode.getParent().getChildren();
            boolean isLastGroup = childNodes.indexOf(childNode) == childNodes.size() - 1;

            return isLastChildNode && isLastGroup;
        }


        protected void initView(final Node node) {
            if (node.getBean() != null) {
                rootView.setTag(node);
                titleView.setText(node.getName());
                OrderDetailBean.JoinInfoBean.JoinCombInfoBean bean =
                        (OrderDetailBean.JoinInfoBean.JoinCombInfoBean) node.getBean();
                // The product name replaces the node name set just above.
                titleView.setText(bean.getProduct_name());
                priceView.setText("¥ " + MyUtils.parseCash(bean.getPriceX() + ""));
            }
            boolean isLastChildNode = mNodes.indexOf(node) == mNodes.size() - 1;
            // Index 1 gets the top corners and the final index gets the bottom corners, e.g.
            // [root, a, b] gives a rounded top and b rounded bottom. A single child at index 1
            // that is also last gets only the top shape, because that branch is checked first.
            if (mNodes.indexOf(node) == 1){
                icJointRoot.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_solid_bg_r7_top));
            } else if (isLastChildNode){

                icJointRoot.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_solid_bg_r7_bottom));
            }else {
                icJointRoot.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_background));
            }

            // Only the final entry in mNodes hides its divider.
            lineView.setVisibility(isLastChildNode ? View.GONE : View.VISIBLE);

            // A tap on the row reports its node to the caller's listener.
            rootView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, node);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }
    }

    class FirstHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView subjectView;
        View parentRootView;
        ImageView arrowView;

        FirstHolder(View view) {
            super(view);
            rootView = view;
            parentRootView = view.findViewById(R.id.con_parent_root);
            subjectView = view.findViewById(R.id.tv_select_subkect);
            arrowView = view.findViewById(R.id.iv_arrow);

        }

        protected void initView(final Node node) {
            subjectView.setText(node.getName());
            // Padding is reset before it is set. Expanded headers get 18dp bottom padding and the
            // up arrow; collapsed ones get zero padding and the down arrow.
            if (node.isExpand()) {
                parentRootView.setPadding(0,0,0,0);
                parentRootView.setPadding(0,0,0,DensityUtil.dpToPx(mContext,18));
                arrowView.setImageResource(R.mipmap.ic_joint_up);
            } else {
                parentRootView.setPadding(0,0,0,0);
                arrowView.setImageResource(R.mipmap.ic_joint_down);
            }
        }
    }

}
