package com.alvevex.ytvip.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.RefundStepsBean;

import java.util.List;

/**
 * Binds one refund step per row: status icon, description, time, and a title colour taken from the
 * step's status.
 */
public class RefundProgressAdapter extends BaseQuickAdapter<RefundStepsBean, BaseViewHolder> {


    public RefundProgressAdapter(int layoutResId, @Nullable List<RefundStepsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RefundStepsBean item) {
        ImageView bootomView = helper.getView(R.id.iv_status);
        View line = helper.getView(R.id.lineView);
        TextView title = helper.getView(R.id.tv_title);
        TextView time = helper.getView(R.id.tv_time);

        // The connector line is hidden on the last row so it does not trail past the final step;
        // every other row shows it again, so a recycled row does not keep the visibility it had
        // before.
        if (getData().size() == 0) {
            line.setVisibility(View.GONE);
        } else {
            if (helper.getAdapterPosition() == getData().size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        }

        // getStatusColor() must return a colour resource id, because ContextCompat.getColor
        // resolves it as one.
        bootomView.setImageResource(item.getStatusRes());
        title.setText(item.description);
        time.setText(item.time);
        title.setTextColor(ContextCompat.getColor(helper.itemView.getContext(), item.getStatusColor()));
    }
}
