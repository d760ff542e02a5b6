/*
 * Lists payment methods from PayBean entries. Each row loads its icon with Glide, shows the method
 * name and hides the divider on the last row. Taps on the name view go through onPayItemClick to
 * the listener and to analytics tracking.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.PayBean;

import java.util.List;

public class OrderPayAdapter extends BaseRecyclerAdapter {

    private OnItemClickListener itemClickListener;
    private Context context;

    public OrderPayAdapter(Context context, List<PayBean> data, int layoutResId) {
        super(context, data, layoutResId);
        setDataSource(data);
        this.context = context;
    }

    @SensorsDataInstrumented
    private void onPayItemClick(RecyclerViewHolder holder, int position, View clickedView) {
        if (itemClickListener != null) {
            itemClickListener
                    .onItemClick(holder.getView(R.id.tv_alipay), position);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        // The base bind runs first, then the view settings below are applied on top of it.
        super.onBindViewHolder(holder, position);

        TextView tvAliPay = (TextView) holder.getView(R.id.tv_alipay);

        // mData is assumed to hold PayBean items; the cast fails for any other type.
        PayBean payBean = (PayBean) mData.get(position);
        ImageView ivType = (ImageView) holder.getView(R.id.iv_pay_type);
        Glide.with(context).load(payBean.icon).into(ivType);
        holder.setText(R.id.tv_alipay, payBean.name);
        // For three methods, positions 0 and 1 show the line and position 2 hides it.
        holder.setVisible(R.id.view_line, position != mData.size() - 1);
        // The position is captured when the row is bound and passed to the listener on each tap.
        holder.setOnClickListener(R.id.tv_alipay, clickedView -> onPayItemClick(holder, position, clickedView));


    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }
}
