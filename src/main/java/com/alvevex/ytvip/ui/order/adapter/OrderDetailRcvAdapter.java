/*
 * Shows a single order's product in a one-row list. The adapter holds one detail bean and reports
 * a count of 1, so every bind renders that bean. RecyclerView's create and bind callbacks delegate
 * to createHolder and bindViewHolder, which inflate the row layout and fill it through the
 * holder's bindData. The inner holder reads the adapter's context to load the group-buy drawable.
 */
package com.alvevex.ytvip.ui.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.OrderDetailBean;
import com.alvevex.ytvip.util.FileSizeUtils;

/**
 * 商品列表
 */
public class OrderDetailRcvAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private OrderDetailBean mDetail;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public OrderDetailRcvAdapter(Context context, OrderDetailBean detailBean) {
        mContext = context;
        mDetail = detailBean;
    }

    @NonNull
    public ViewHolder createHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_detail, viewGroup, false));
    }

    public void bindViewHolder(@NonNull ViewHolder holder, int position) {
        // Hides the divider on the first row. With a count of 1 the only position is 0, so the
        // divider is always gone here.
        holder.mRuleLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.bindData(mDetail);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Non-static, so each holder can reach the adapter's mContext when it builds the title.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_expire)
        TextView mTvExpire;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.rule_line)
        View mRuleLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(OrderDetailBean detailBean) {
            // order type 4 gets the group-buy symbol in front of the title
            if (detailBean.getOrder_type() == 4) {
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_group_buy_symbol);
                mTvTitle.setText(FileSizeUtils.insertDrawable(drawable, detailBean.getName()));
            } else {
                mTvTitle.setText(detailBean.getName());
            }
            // Expiry and price get label prefixes. The price is turned into a string and passed
            // through formatNumber, and a currency sign is placed in front of the result.
            mTvExpire.setText("有效期：" + detailBean.getDeadline());
            mTvPrice.setText("金额：\u00a5" + FileSizeUtils.formatNumber(detailBean.getPrice() + ""));
        }
    }
}
