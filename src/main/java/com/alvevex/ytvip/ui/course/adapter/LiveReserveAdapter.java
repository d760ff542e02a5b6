/*
 * Lists reservable live schedules. Each row shows a teacher avatar, the period, the teacher name
 * and a check icon that follows isSelect. Both the row root and the check icon report taps to one
 * listener with the position. Each passes its own view, so the listener can tell the two targets
 * apart.
 */
package com.alvevex.ytvip.ui.course.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.LiveReserveBean;

import java.util.List;

public class LiveReserveAdapter extends BaseRecyclerAdapter {
    private List<LiveReserveBean.SchedulesBean> schedules;
    private OnItemClickListener itemClickListener;

    public LiveReserveAdapter(Context context, List<LiveReserveBean.SchedulesBean> schedules, int mLayoutId) {
        super(context, schedules, mLayoutId);
        this.schedules = schedules;
    }

    /**
     * 项目点击事件
     *
     * @param holder
     * @param position
     * @param view
     */
    @SensorsDataInstrumented
    private void onRootClick(RecyclerViewHolder holder, int position, View view) {
        // A listener must be set before any tap, since it is called here without a null check.
        itemClickListener.onItemClick(holder.getView(R.id.con_reserve_root), position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 选择点击事件
     *
     * @param holder
     * @param position
     * @param view
     */
    @SensorsDataInstrumented
    private void onSelectClick(RecyclerViewHolder holder, int position, View view) {
        // Passes the check icon view rather than the root, so the same listener can tell a select
        // tap from a row tap.
        itemClickListener.onItemClick(holder.getView(R.id.iv_select), position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Reads from the same list reference that was passed to the base adapter.
        LiveReserveBean.SchedulesBean bean = schedules.get(position);
        ImageView headView = (ImageView) holder.getView(R.id.ic_head);
        ImageView selectView = (ImageView) holder.getView(R.id.iv_select);
        ImageLoaderUtils.displayRound(mContext, headView, bean.getTeacher_face());
        holder.setText(R.id.tv_time, bean.getPeriod_display());
        holder.setText(R.id.tv_teacher, "直播名师：" + bean.getTeacher_name());
        // Both branches set the icon so a recycled row never keeps the previous state. A change to
        // isSelect shows only after the row is bound again.
        if (bean.isSelect()) {
            selectView.setImageResource(R.mipmap.ic_blue_check);
        } else {
            selectView.setImageResource(R.mipmap.ic_gray_check);
        }
        // Both handlers are rebound on every bind, capturing the row's current position.
        holder.setOnClickListener(R.id.con_reserve_root, view -> onRootClick(holder, position, view));
        holder.setOnClickListener(R.id.iv_select, view -> onSelectClick(holder, position, view));
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
