/*
 * Binds answer notification messages into rows with a time and a title, and reports taps on each
 * row's detail link to one OnItemClickListener. When a BadgeHelper is supplied, each row's title
 * gets an unread badge keyed by the message id. setBadgeHelper therefore has to be called before
 * rows are bound for badges to appear.
 */
package com.alvevex.ytvip.ui.mine.adapter;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.MessageDetailBean;
import com.alvevex.ytvip.utils.BadgeHelper;

import java.util.List;

public class AnswerNotifyAdapter extends BaseRecyclerAdapter {

    /**
     * The same list handed to the base adapter; positions index into it.
     */
    private List<MessageDetailBean.ResultsBean> messages;
    private OnItemClickListener itemClickListener;
    private BadgeHelper badgeHelper;

    public AnswerNotifyAdapter(Context context, List<MessageDetailBean.ResultsBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.messages = data;
    }

    public void setBadgeHelper(BadgeHelper helper) {
        badgeHelper = helper;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        MessageDetailBean.ResultsBean courseBannerBean = messages.get(position);
        holder.setText(R.id.tv_time, courseBannerBean.getPublish_time());
        holder.setText(R.id.tv_title, courseBannerBean.getTitle());
        // Only the detail view is clickable, and the listener gets the position captured at bind
        // time.
        holder.setOnClickListener(R.id.tv_detail, new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getView(R.id.tv_detail), position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (badgeHelper != null) {
            // A new Config with right and top set to 0 is built on every bind and passed along
            // with the message id.
            BadgeHelper.Config config = new BadgeHelper.Config().right(0).top(0);
            badgeHelper.attach(holder.getView(R.id.tv_title), courseBannerBean.getId(), config);
        }
    }


    public void setOnItemClickListener(OnItemClickListener l) {
        itemClickListener = l;
    }
}
