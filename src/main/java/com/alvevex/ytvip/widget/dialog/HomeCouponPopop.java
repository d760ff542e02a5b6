/*
 * A popup shows the coupons attached to an ads item as a vertical list and passes coupon actions
 * back to the caller through a two-argument callback. "use" with a coupon's uuid comes from a row,
 * and "one_key" with an empty string comes from the claim-all button. A separate link opens the
 * coupon centre screen and closes the popup. The claim-all button is shown only while at least one
 * coupon is still not acquired. The constructor reads ads at once, so it must not be null.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.ui.main.adapter.HomeCouponAdapter;
import com.alvevex.ytvip.ui.mine.activity.CouponCenterActivity;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;

import razerdp.basepopup.BasePopupWindow;

public class HomeCouponPopop extends BasePopupWindow {


    HomeCouponAdapter adapter;

    @BindView(R.id.pop_rcv_coupon)
    RecyclerView mRcvContent;


    @BindView(R.id.iv_coupon_close)
    ImageView iv_coupon_close;

    @BindView(R.id.tv_get_more_coupon)
    TextView tv_get_more_coupon;

    @BindView(R.id.tv_get_coupon)
    TextView tv_get_coupon;

    private AdsBean ads;




    ICallBack2 callback;

    public HomeCouponPopop(Context context, AdsBean ads,ICallBack2 callback) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.ads = ads;
        this.callback=callback;
        // Button visibility is set only when there are coupons; otherwise the button keeps the
        // visibility it has in the layout.
        if (!CollectionUtils.isNullOrEmpty(ads.getRedirect_coupons())) {
            isShowButton(this.ads);
        }
        initView();
    }


    private void initView() {
        mRcvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // The check keeps a later call from adding a second decoration and doubling the spacing.
        if (mRcvContent.getItemDecorationCount() == 0) {
            mRcvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view,
                                           RecyclerView parent, RecyclerView.State state) {
                    // Coupon rows get 16dp side insets; the empty-state view gets none so it can
                    // span the full width. Every item gets a 12dp top gap.
                    int x = EmptyRcvAdapter.isEmptyView(view) ? 0 : DisplayUtil.dip2px(16);
                    outRect.left = x;
                    outRect.right = x;
                    outRect.top = DisplayUtil.dip2px(12);
                }
            });
        }
        adapter = new HomeCouponAdapter(R.layout.item_home_coupon, ads.getRedirect_coupons(), new ICallBack2<String, DiscountBean>() {
            @Override
            public void todo(String s, DiscountBean discountBean) {
                // Only the "use" action is passed on. A tap within the fast-double-click window is
                // dropped, so the caller gets one request per deliberate tap.
                if (TextUtils.equals(s, "use")) {
                    if (!ValidateUtil.isFastDoubleClick()) {
                        callback.todo("use",discountBean.getUuid());
                    }
                }
            }
        });
        mRcvContent.setAdapter(adapter);
    }


    @OnClick({R.id.iv_coupon_close, R.id.tv_get_more_coupon,R.id.tv_get_coupon})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_coupon_close:
                dismiss();
                break;
            case R.id.tv_get_more_coupon:
                CouponCenterActivity.startAction(getContext());
                dismiss();
                break;
            case R.id.tv_get_coupon:
                // The claim-all request does not close the popup; the caller decides what follows,
                // and it can reach the button through getTv_get_coupon.
                callback.todo("one_key","");
                break;
        }
    }

    public TextView getTv_get_coupon() {
        return tv_get_coupon;
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_home_coupon);
    }

    /**
     * A null or empty coupon list is ignored and the current rows are kept. The claim-all button
     * is not re-evaluated here; isShowButton must be called separately.
     */
    public void refreshUi(AdsBean ads) {
        if (adapter != null && ads != null && !CollectionUtils.isNullOrEmpty(ads.getRedirect_coupons())) {
            adapter.setNewData(ads.getRedirect_coupons());
        }
    }

    public void isShowButton(AdsBean ads) {
        if (ads != null && !CollectionUtils.isNullOrEmpty(ads.getRedirect_coupons())) {
            if (tv_get_coupon != null) {
                // The loop stops at the first coupon that is not acquired and shows the button.
                // For [acquired, not acquired], the first pass hides the button and the second
                // shows it and returns. If every coupon is acquired, the button ends hidden.
                for (DiscountBean discountBean : ads.getRedirect_coupons()) {
                    if (!discountBean.isAcquire()) {
                        tv_get_coupon.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        tv_get_coupon.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

}
