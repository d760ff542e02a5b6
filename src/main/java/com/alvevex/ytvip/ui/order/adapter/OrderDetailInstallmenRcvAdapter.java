/*
 * Lists an order's installments, one row per InstallmentSetBean. Each row shows the installment
 * number, the amount, an optional pay-way label and a payment-time line. Paid rows show their pay
 * time. Unpaid rows show "today" in the forbidden colour only when every earlier installment is
 * paid and the deadline is today; otherwise they show the latest date from the deadline stamp.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.common.commonutils.TimeUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.InstallmentSetBean;
import com.alvevex.ytvip.utils.MyUtils;

import java.util.List;

public class OrderDetailInstallmenRcvAdapter extends RecyclerView.Adapter<OrderDetailInstallmenRcvAdapter.ViewHolder> {
    private Context context;
    private List<InstallmentSetBean> installments;

    public OrderDetailInstallmenRcvAdapter(Context context, List<InstallmentSetBean> installments) {
        this.context = context;
        this.installments = installments;
    }

    @Override
    public int getItemCount() {
        // The list is read on every count and bind, so it must not be null.
        return installments.size();
    }

    /**
     * Returns true when all installments before pos are paid; pos itself is not checked and pos 0
     * returns true. With paid, unpaid, unpaid, pos 1 gives true and pos 2 gives false.
     */
    private boolean isFirstUnpaid(int pos) {
        for (int i = 0; i < pos; i++) {
            if (!installments.get(i).isIs_paid()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindItem(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).
                inflate(R.layout.item_order_detail_installment, parent, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_pay_way)
        TextView mTvPayWay;
        @BindView(R.id.view_line)
        View mViewLine;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindItem(int pos) {
            InstallmentSetBean installmentSetBean = installments.get(pos);
            // The first row has no divider above it.
            mViewLine.setVisibility(pos == 0 ? View.GONE : View.VISIBLE);
            // %d takes the installment number, e.g. 2 gives "第2笔学费金额".
            mTvTitle.setText(String.format("第%d笔学费金额", installmentSetBean.getNumber()));
            mTvPrice.setText("¥" + MyUtils.parseCashSpec("" + installmentSetBean.getAmount()));

            // TextUtils.isEmpty treats null and "" alike, so a missing pay type hides the label.
            if (!TextUtils.isEmpty(installmentSetBean.getPay_type_display())){
                mTvPayWay.setText(installmentSetBean.getPay_type_display());
                mTvPayWay.setVisibility(View.VISIBLE);
            }else {
                mTvPayWay.setVisibility(View.GONE);
            }


            if (installmentSetBean.isIs_paid()){
                mTvTime.setText("付款时间:" + installmentSetBean.getPay_time());
                mTvTime.setTextColor(context.getResources().getColor(R.color.color_subtitle));
            }else {
                // The today check uses getDeadline, while the fallback date below is built from
                // getDeadline_stamp.
                if (isFirstUnpaid(pos) && TimeUtil.isToday(installmentSetBean.getDeadline())){
                    mTvTime.setText("付款时间：今日");
                    mTvTime.setTextColor(context.getResources().getColor(R.color.color_forbidden));
                }else {
                    // The stamp is in seconds; multiplying by the long 1000L gives milliseconds
                    // without int overflow.
                    mTvTime.setText("付款时间：最迟" + TimeUtil.formatData(TimeUtil.dateFormatYMD, installmentSetBean.getDeadline_stamp()*1000L));
                    mTvTime.setTextColor(context.getResources().getColor(R.color.color_subtitle));
                }

            }
        }
    }
}
