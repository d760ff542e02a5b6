/*
 * Fills the deduction rows of the refund confirmation screen. Each row shows a label and an amount
 * formatted by MyUtils, and every row except the first is spaced 18dp from the one above.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvevex.common.adapter.BaseRecyclerAdapter;
import com.alvevex.common.adapter.RecyclerViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.baidu.ocr.ui.util.DimensionUtil;
import com.alvevex.ytvip.bean.RefundDetailBean;
import com.alvevex.ytvip.utils.MyUtils;

import java.util.List;

/**
 * 申请退款确认界面扣款明细列表
 */
public class RefundConfirmListAdapter extends BaseRecyclerAdapter {

    private List<RefundDetailBean.DeductDetailDisplayBean> deductDetails;

    public RefundConfirmListAdapter(Context context, List<RefundDetailBean.DeductDetailDisplayBean> datas, int mLayoutId) {
        super(context, datas, mLayoutId);
        // Kept as a typed reference because the raw base adapter gives untyped items.
        deductDetails = datas;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        RefundDetailBean.DeductDetailDisplayBean detail = deductDetails.get(position);
        //the first item has no top margin
        TextView tvName = holder.getView(R.id.tv_name);
        ConstraintLayout.LayoutParams lp =
                (ConstraintLayout.LayoutParams) tvName.getLayoutParams();
        // Rows are recycled, so both branches reset the margin. Without the reset, a view used
        // first at position 0 would keep a zero margin elsewhere.
        if (position == 0) {
            lp.topMargin = 0;
        } else {
            lp.topMargin = DimensionUtil.dpToPx(18);
        }
        tvName.setLayoutParams(lp);
        //set the data
        holder.setText(R.id.tv_name, detail.getLabel());
        holder.setText(R.id.tv_price, formatPricePrefix(detail.getPrice())
                + MyUtils.parseCashSpec("" + detail.getPrice()));
    }

    /**
     * A zero amount shows "¥" and any other amount shows "- ¥". For 500 the row reads "- ¥"
     * followed by the formatted 500.
     */
    private String formatPricePrefix(int price) {
        if (price == 0) {
            return "¥";
        } else {
            return "- ¥";
        }
    }
}
