/*
 * Draws the refund progress steps, one row per RefundStepsBean. Each row shows the step title
 * coloured by the step's status, plus its status icon.
 */
package com.alvevex.ytvip.ui.order.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.RefundStepsBean;

import java.util.List;

public class RefundConfirmStatusAdapter extends BaseQuickAdapter<RefundStepsBean,
        BaseViewHolder> {
    /**
     * The layoutResId argument is ignored. Every constructor uses item_refund_confirm_status.
     */
    public RefundConfirmStatusAdapter(int layoutResId,
                                      @Nullable List<RefundStepsBean> data) {
        super(R.layout.item_refund_confirm_status, data);
    }
    public RefundConfirmStatusAdapter(@Nullable List<RefundStepsBean> data) {
        this(R.layout.item_refund_confirm_status,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RefundStepsBean item) {
        helper.setText(R.id.tv_title,item.title);
        helper.setTextColor(R.id.tv_title,ContextCompat.getColor(helper.itemView.getContext(), item.getStatusColor()));
        helper.setImageResource(R.id.iv_status,item.getStatusRes());
    }

    /**
     * Starts without data, which is set later through the base adapter.
     */
    public RefundConfirmStatusAdapter(int layoutResId) {
        super(R.layout.item_refund_confirm_status);
    }
}
