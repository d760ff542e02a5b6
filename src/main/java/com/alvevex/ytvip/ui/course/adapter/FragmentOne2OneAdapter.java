/*
 * Lists outline children by name in a RecyclerView row layout handled by BaseRecyclerAdapter. It
 * hides the divider under the last row. Taps on the name go to an optional listener together with
 * the row position.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.OutlineBean;

import java.util.List;

public class FragmentOne2OneAdapter extends BaseRecyclerAdapter {
    private Context context;
    private List<OutlineBean.ChildrenBean> children;
    private OnItemClickListener itemClickListener;

    public FragmentOne2OneAdapter(Context context, List<OutlineBean.ChildrenBean> children, int mLayoutId) {
        super(context, children, mLayoutId);
        this.context = context;
        this.children = children;
    }

    /**
     * 专业点击事件
     *
     * @param holder
     * @param position
     * @param view
     */
    @SensorsDataInstrumented
    private void onProfessionalClick(RecyclerViewHolder holder, int position, View view) {
        // With no listener set, a tap is only recorded by the analytics helper.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder.getView(R.id.tv_professional), position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setText(R.id.tv_professional, children.get(position).getName());
        // Re-set on every bind so that a recycled view reports the position it was last bound to.
        holder.getView(R.id.tv_professional).setOnClickListener(view -> onProfessionalClick(holder, position, view));
        // The true branch is needed because a recycled holder may carry a hidden divider. With 3
        // children, position 2 hides view_line and positions 0 and 1 show it.
        if (position == children.size() - 1) {
            holder.setVisible(R.id.view_line, false);
        } else {
            holder.setVisible(R.id.view_line, true);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
