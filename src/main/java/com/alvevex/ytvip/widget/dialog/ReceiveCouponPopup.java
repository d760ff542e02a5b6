package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.widget.DiscountGetView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet listing a course's coupons; tapping a coupon's action hands it to the callback.
 */
public class ReceiveCouponPopup extends BasePopupWindow {

    @BindView(R.id.rcv_content)
    RecyclerView mRcvContent;

    private final List<DiscountBean> coupons = new ArrayList<>();
    private final ICallBack1<DiscountBean> callback;

    public ReceiveCouponPopup(Activity context, List<DiscountBean> coupons, ICallBack1<DiscountBean> callback) {
        super(context);
        this.callback = callback;
        if (coupons != null) {
            this.coupons.addAll(coupons);
        }
        setPopupGravity(Gravity.BOTTOM);
        ButterKnife.bind(this, getContentView());
        mRcvContent.setLayoutManager(new LinearLayoutManager(context));
        mRcvContent.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                DiscountGetView view = new DiscountGetView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                DiscountBean bean = ReceiveCouponPopup.this.coupons.get(position);
                DiscountGetView view = (DiscountGetView) holder.itemView;
                view.initData(bean);
                view.setAcquireClick(v -> {
                    dismiss();
                    if (ReceiveCouponPopup.this.callback != null) {
                        ReceiveCouponPopup.this.callback.todo(bean);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return ReceiveCouponPopup.this.coupons.size();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_receive_coupon);
    }

    public void onViewClicked() {
        dismiss();
    }
}
