/*
 * Lists course groups that can be joined as a tree: root nodes bind to a group header with an
 * optional discount tip and other nodes to a selectable course row. View types come from
 * Node.isRoot, onCreateViewHolder inflates the matching layout and onBindViewHolder routes the
 * node to that holder. setData empties both inherited node lists and rebuilds them through
 * addData. A tap on a course row is reported to the listener set by setOnItemClickListener, with
 * the row's click area as the view.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CheckOrderBean;
import com.alvevex.ytvip.bean.JointDiscountBean;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.treeview.Node;
import com.alvevex.ytvip.widget.treeview.OnItemNodeClickListener;
import com.alvevex.ytvip.widget.treeview.TreeRecyclerAdapter;

import java.util.List;

public class ConfirmOrderWithoutJointAdapter extends TreeRecyclerAdapter {

    private OnItemNodeClickListener itemClickListener;


    public ConfirmOrderWithoutJointAdapter(RecyclerView mTree, Context context,
                                           List<Node> datas, int defaultExpandLevel, int firstLayout, int secondLayout) {
        super(mTree, context, datas, defaultExpandLevel, firstLayout, secondLayout);
    }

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


    @Override
    public void onBindViewHolder(Node rupRvbean, RecyclerView.ViewHolder hd, int position) {
        if (hd instanceof FirstHolder) {
            ((FirstHolder) hd).initView(rupRvbean);
        }
        if (hd instanceof SecondHolder) {
            ((SecondHolder) hd).initView(rupRvbean);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PARENT) {
            return new FirstHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.item_confirm_order_without_parent, parent, false));
        } else {
            return new SecondHolder(
                    LayoutInflater.from(mContext).inflate(R.layout.item_confirm_order_without_child, parent, false));
        }
    }

    /**
     * Both the full and the visible node list are cleared before addData so old nodes never remain
     * alongside the new ones.
     */
    public void setData(List<Node> list) {
        mAllNodes.clear();
        mNodes.clear();
        addData(list);
        notifyDataSetChanged();
    }

    /**
     * Row for a non-root node showing a course title, price and selection mark.
     */
    class SecondHolder extends RecyclerView.ViewHolder {

        View rootView;

        TextView titleText, priceText;

        View dividerLine, clickArea;

        ImageView selectIcon;

        SecondHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            titleText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_price);
            dividerLine = itemView.findViewById(R.id.view_line);
            clickArea = itemView.findViewById(R.id.ic_joint_root);
            selectIcon = itemView.findViewById(R.id.iv_select);
        }

        private boolean isLastChildNode(Node node) {
            boolean isLastData = mNodes.indexOf(node) == (mNodes.size() - 1);
            List<Node> list = node.getParent().getChildren();
            boolean isLastChildNode = list.indexOf(node) == (list.size() - 1);
            return isLastData && isLastChildNode;
        }


        /**
         * Only a CoursesBean fills the product name, price and select icon; any other bean leaves
         * the node name as the title and the price untouched.
         */
        protected void initView(Node node) {
            if (node.getBean() != null) {
                rootView.setTag(node);
                titleText.setText(node.getName());
                if (node.getBean() instanceof CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean) {
                    CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean bean = (CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean.CoursesBean) node.getBean();

                    titleText.setText(bean.getProduct_name());
                    priceText.setText(MyUtils.parseCashSpec(bean.getPriceX() + ""));

                    // The icon follows the bean's select flag on every bind, so a redraw after the
                    // flag changes updates the mark.
                    if (bean.isSelect()) {
                        selectIcon.setImageResource(R.mipmap.ic_joint_select);
                    } else {
                        selectIcon.setImageResource(R.mipmap.ic_without_joint_unselect);
                    }

                }

            }

            // Only the click area reacts to taps, not the whole row.
            clickArea.setOnClickListener(v -> {
                onItemClicked(node, v);

            });


            // Uses node.getParent(), so this holder must only be bound to nodes with a parent,
            // which getItemViewType ensures by sending roots to FirstHolder.
            boolean isLastData = mNodes.indexOf(node) == (mNodes.size() - 1);
            List<Node> list = node.getParent().getChildren();
            boolean isLastChildNode = list.indexOf(node) == (list.size() - 1);
            // The divider is hidden but keeps its space after the last row overall and after the
            // last course of each group, so groups are not separated by a line.
            dividerLine.setVisibility((isLastData || isLastChildNode) ? View.INVISIBLE : View.VISIBLE);


        }

        /**
         * Reports the node with the click area as the view, then records the click for analytics.
         */
        @SensorsDataInstrumented
        private void onItemClicked(Node node, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(clickArea, node);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        }

    }


    /**
     * Header row for a course group with its name and discount tip.
     */
    class FirstHolder extends RecyclerView.ViewHolder {

        View rootView, jointLayout;

        TextView groupNameText, discountTipText;

        FirstHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            groupNameText = itemView.findViewById(R.id.tv_parent_name);
            discountTipText = itemView.findViewById(R.id.tv_parent_name_tip);
            jointLayout = itemView.findViewById(R.id.con_joint);
        }

        /**
         * Formats a discount amount for display; a null bean gives an empty string.
         */
        private String formatDiscount(JointDiscountBean bean) {
            if (bean != null) {
                return MyUtils.parseCash(String.valueOf(bean.getAmount()));
            }
            return "";
        }

        protected void initView(Node node) {
            if (node.getBean() instanceof CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean) {
                CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean bean = (CheckOrderBean.DetailBean.JoinInfoBean.JoinRelatedGroupsBean) node.getBean();
                if (bean != null) {
                    groupNameText.setText(bean.getGroup_name());

                    // The tip shows only when both the minimum and maximum discount are above 0; a
                    // null discount bean hides the tip.
                    if (bean.getGroup_max_discount() != null && bean.getGroup_min_discount() != null
                            && bean.getGroup_max_discount().getAmount() > 0 && bean.getGroup_min_discount().getAmount() > 0) {
                        discountTipText.setVisibility(View.VISIBLE);

                        // The formatted strings are compared, so a minimum of 100 and maximum of
                        // 100 give one amount while 100 and 300 give the range form "min~max".
                        if (formatDiscount(bean.getGroup_min_discount()).equals(formatDiscount(bean.getGroup_max_discount()))) {
                            discountTipText.setText("\u9009\u62e9\u8054\u62a5\u6b64\u8bfe\u7a0b\u53ef\u4eab" + formatDiscount(bean.getGroup_min_discount()) + "\u5143\u4f18\u60e0");
                        } else {
                            discountTipText.setText("\u9009\u62e9\u8054\u62a5\u6b64\u8bfe\u7a0b\u53ef\u4eab" + formatDiscount(bean.getGroup_min_discount()) + "~" + formatDiscount(bean.getGroup_max_discount()) + "\u5143\u4f18\u60e0");
                        }
                    } else {
                        discountTipText.setVisibility(View.GONE);
                    }
                }

            }

            // A tap on the joint area is only recorded for analytics; no listener is notified.
            jointLayout.setOnClickListener(v -> {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Receives the click area and node of each tapped course row; with no listener set, taps are
     * only tracked.
     */
    public void setOnItemClickListener(OnItemNodeClickListener listener) {
        this.itemClickListener = listener;
    }

}
