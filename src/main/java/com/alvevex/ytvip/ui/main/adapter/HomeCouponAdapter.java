package com.alvevex.ytvip.ui.main.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;

import java.util.List;

public class HomeCouponAdapter extends BaseQuickAdapter<DiscountBean, BaseViewHolder> {
    public HomeCouponAdapter(int layoutResId, @Nullable List<DiscountBean> data, ICallBack2 callBack) {
        super(layoutResId, data);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data at click time; the callback
                // fires only when both the item and callBack are non-null.
                DiscountBean discountBean = ((DiscountBean) adapter.getData().get(position));
                if (discountBean != null && callBack != null) {
                    callBack.todo("use", discountBean);
                }
            }
        });
    }

    /**
     * Large mode is 32 sp and otherwise 21 sp; con_Y's layout params object is read and set back
     * unchanged.
     */
    private void adjustTextSize(boolean isLargeSize, TextView tvCurPrice, ConstraintLayout constraintLayout) {

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) constraintLayout.getLayoutParams();

        if (isLargeSize) {
            tvCurPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        } else {
            tvCurPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f);
        }

        constraintLayout.setLayoutParams(layoutParams);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DiscountBean item) {
        TextView tvGoUse = helper.getView(R.id.tv_go_use);
        TextView tvCurPrice = helper.getView(R.id.tv_time_cur_price);
        TextView tvRMB = helper.getView(R.id.tv_rmb);
        TextView tvDiscount = helper.getView(R.id.tv_discount);
        ConstraintLayout constraintLayout = helper.getView(R.id.con_Y);
        ImageView ivState = helper.getView(R.id.iv_state);
        if (item.isAcquire()) {
            tvGoUse.setVisibility(View.VISIBLE);
            tvGoUse.setText("去使用");
            ivState.setVisibility(View.VISIBLE);
        } else {
            tvGoUse.setVisibility(View.GONE);
            ivState.setVisibility(View.GONE);
        }

        // Molds 1 and 4 show a money amount with the currency symbol and mold 2 shows a discount;
        // other molds leave these views as the recycled row had them.
        switch (item.getMold()) {
            case 1:
            case 4:
                tvCurPrice.setText(MyUtils.parseCash(item.getAmount() + ""));
                tvDiscount.setVisibility(View.GONE);
                tvRMB.setVisibility(View.VISIBLE);
                // Amounts whose formatted text is four characters or fewer get the large size.
                adjustTextSize(tvCurPrice.getText().length() <= 4, tvCurPrice, constraintLayout);
                break;
            case 2:
                // The discount is divided by ten and printed as a double: 85 becomes "8.5", 80
                // becomes "8.0", and 0 is shown as "0".
                tvCurPrice.setText(item.getDiscount() == 0 ? "0" : item.getDiscount() / 10.0 + "");
                tvDiscount.setVisibility(View.VISIBLE);
                tvRMB.setVisibility(View.GONE);
                adjustTextSize(true, tvCurPrice, constraintLayout);
                break;
        }
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_left_tip, item.getMini_amount_display());
        helper.setText(R.id.tv_date, item.getUsage_time_display());

        helper.addOnClickListener(R.id.tv_go_use);
    }


}
