/*
 * Shows a two-level tree of joint-enrolment discount groups and their courses, using
 * TreeRecyclerAdapter's visible node list mNodes. Root nodes use FirstHolder, which shows the
 * group name and a discount tip. Child nodes use SecondHolder, which shows a course title, its
 * price and its selection state. Taps on a child's card go to this adapter's own listener together
 * with the node. Taps on a root row are only tracked by analytics. setData swaps the node list and
 * redraws every row.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.JointDiscountBean;
import com.alvevex.ytvip.bean.JointInfoBean;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.treeview.Node;
import com.alvevex.ytvip.widget.treeview.TreeRecyclerAdapter;

import java.util.List;

/**
 * 联报优惠适配器
 */

public class JointDiscountAdapter extends TreeRecyclerAdapter {
    /**
     * getItemViewType and onCreateViewHolder both compare against these two values, 0 for roots
     * and 1 for children, so they must stay distinct.
     */
    private final int typeRoot;
    private final int typeChild;
    private OnItemClickListener itemClickListener;

    public JointDiscountAdapter(RecyclerView recyclerView, Context context
            , List<Node> datas, int defaultExpandLevel, int firstLayoutId, int secondLayoutId) {
        super(recyclerView, context, datas, defaultExpandLevel, firstLayoutId, secondLayoutId);
        typeRoot = 0;
        typeChild = 1;
    }

    @Override
    public int getItemViewType(int position) {
        // mNodes is indexed by adapter position. A node's isRoot flag alone picks its layout.
        if (mNodes.get(position).isRoot()) {
            return typeRoot;
        } else {
            return typeChild;
        }
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        // The holder class chosen in onCreateViewHolder decides which view fills. Any other holder
        // type is left unbound.
        if (holder instanceof FirstHolder) {
            ((FirstHolder) holder).initView(node);
        } else if (holder instanceof SecondHolder) {
            ((SecondHolder) holder).initView(node);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == typeRoot) {
            return new FirstHolder(LayoutInflater.from(mContext).inflate(R.layout.item_joint_parent_view, parent, false));
        } else {
            return new SecondHolder(LayoutInflater.from(mContext).inflate(R.layout.item_joint_child_view, parent, false));
        }
    }

    public void setData(List<Node> datas) {
        // Stores the list as given, without copying it, and redraws all rows with no diffing.
        this.mNodes = datas;
        notifyDataSetChanged();
    }

    class FirstHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView nameView;
        TextView tipView;
        View dividerView;

        FirstHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameView = itemView.findViewById(R.id.tv_parent_name);
            tipView = itemView.findViewById(R.id.tv_parent_name_tip);
            dividerView = itemView.findViewById(R.id.view_line);
        }

        /**
         * A null bean gives "". Otherwise the amount is turned into a string and passed to
         * parseCash. Two null beans therefore compare equal.
         */
        private String formatAmount(JointDiscountBean bean) {
            String value = "";
            if (bean != null) {
                value = MyUtils.parseCash(bean.getAmount() + "");
            }
            return value;
        }

        protected void initView(Node node) {
            itemView.setTag(node);
            // indexOf searches the whole visible list. Only the very first row hides its divider,
            // so the divider separates a group from the one above it.
            if (mNodes.indexOf(node) == 0) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
            nameView.getPaint().setFakeBoldText(true);
            JointInfoBean.RelatedGroupsBean bean = (JointInfoBean.RelatedGroupsBean) node.getBean();

            if (bean != null) {
                nameView.setText(bean.getGroup_name());
                // The tip is hidden when the max discount is missing or at most 0. For example, a
                // min of 0 and a max of 100 show only the formatted 100. A min and max that format
                // to the same string show one value; otherwise the tip shows "min~max".
                if (bean.getGroup_max_discount() == null || bean.getGroup_max_discount().getAmount() <= 0) {
                    tipView.setVisibility(View.GONE);
                } else {
                    if (bean.getGroup_min_discount() == null || bean.getGroup_min_discount().getAmount() <= 0) {
                        tipView.setVisibility(View.VISIBLE);
                        tipView.setText("选择联报此课程可享" + formatAmount(bean.getGroup_max_discount()) + "元优惠");
                    } else {
                        tipView.setVisibility(View.VISIBLE);
                        if (formatAmount(bean.getGroup_min_discount()).equals(formatAmount(bean.getGroup_max_discount()))) {
                            tipView.setText("选择联报此课程可享" + formatAmount(bean.getGroup_min_discount()) + "元优惠");
                        } else {
                            tipView.setText("选择联报此课程可享" + formatAmount(bean.getGroup_min_discount()) + "~" + formatAmount(bean.getGroup_max_discount()) + "元优惠");
                        }
                    }
                }
            }
            // Root taps are only tracked by analytics here and reach no listener.
            itemView.setOnClickListener(v -> {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    class SecondHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView titleView;
        ImageView selectView;
        TextView priceView;
        View rootView;

        SecondHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            titleView = itemView.findViewById(R.id.tv_title);
            selectView = itemView.findViewById(R.id.iv_select);
            priceView = itemView.findViewById(R.id.tv_price);
            rootView = itemView.findViewById(R.id.ic_joint_root);
        }

        /**
         * 是否是最后一个节点
         *
         * @return
         */

        private boolean isLastNode(Node node) {
            // Returns true only when the node is last in the whole visible list and also last
            // among its parent's children. It reads getParent, so it applies to child nodes.
            boolean todo = true;
            boolean todo1 = false;
            if (mNodes.indexOf(node) == mNodes.size() - 1) {
                todo = true;
            } else {
                todo = false;
            }
            List<Node> cnodes = node.getParent().getChildren();
            if ((cnodes.indexOf(node) == cnodes.size() - 1)) {
                todo1 = true;
            } else {
                todo1 = false;
            }
            return todo && todo1;
        }

        private void updateSelectState(boolean isChecked) {
            // The icon is clickable only while it is checked. The checked state uses the blue
            // selector and the unchecked state uses the agree icon.
            selectView.setClickable(isChecked);
            if (isChecked) {
                selectView.setImageResource(R.drawable.selector_blue_checked);
            } else {
                selectView.setImageResource(R.mipmap.ic_agree_clickable);
            }
        }

        protected void initView(Node node) {
            itemView.setTag(node);
            // Only course beans fill the title, price and icon. For any other bean only the click
            // listener below is set.
            if (node.getBean() instanceof JointInfoBean.RelatedGroupsBean.CoursesBean) {
                JointInfoBean.RelatedGroupsBean.CoursesBean bean = (JointInfoBean.RelatedGroupsBean.CoursesBean) node.getBean();
                titleView.setText(node.getName());
                priceView.setText("¥" + MyUtils.parseCashSpec("" + bean.getPriceX()));
                // A selected course gets the select icon on the hollow forbidden-style background.
                // An unselected one gets the unselect icon on a solid background.
                if (bean.isSelect()) {
                    selectView.setImageResource(R.mipmap.ic_joint_select);
                    rootView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_hollow_forbidden_r7));
                } else {
                    selectView.setImageResource(R.mipmap.ic_joint_unselect);
                    rootView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_solid_bg_r7));
                }
                if (node.getParent().getBean() != null && node.getParent().getBean() instanceof JointInfoBean.RelatedGroupsBean) {
                    JointInfoBean.RelatedGroupsBean parent = (JointInfoBean.RelatedGroupsBean) node.getParent().getBean();
                    if (parent != null && parent.getCourses() != null && parent.getCourses().size() > 0) {
                        // The cast needs ic_joint_root to be the item's root view, since only the
                        // item root carries RecyclerView.LayoutParams. The first course in its
                        // group gets no top margin, and each later one gets 10dp converted to
                        // pixels. indexOf matches by equals.
                        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
                        int index = parent.getCourses().indexOf(bean);
                        if (index == 0) {
                            layoutParams.topMargin = 0;
                        } else {
                            layoutParams.topMargin = DensityUtil.dpToPx(mContext, 10);
                        }
                    }
                }
            }

            // Rebound on every bind so that the captured node matches the row's current contents.
            rootView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(rootView, node);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 子节点点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped card view and the child node it shows.
         */
        void onItemClick(View view, Node node);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
