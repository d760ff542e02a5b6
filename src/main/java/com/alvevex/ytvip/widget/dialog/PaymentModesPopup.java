/*
 * Bottom-sliding, full-screen sheet that lists payment options in a vertical RecyclerView. Tapping
 * a row passes the PayBean at that position to the callback and closes the sheet, while the cancel
 * button closes it without a choice. The constructor assigns the list and the callback before
 * calling initRecyclerView, because the adapter and the item handler read them.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.PayBean;
import com.alvevex.ytvip.ui.order.adapter.PayAdapter;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付方式选择
 */
public class PaymentModesPopup extends BasePopupWindow {

    @BindView(R.id.popup_anim_root)
    LinearLayout mPopupAnimRoot;
    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Must be non-null by the time a row can be tapped, because onItemSelected calls it without a
     * check.
     */
    private ICallBack1<PayBean> mCallBack;
    private List<PayBean> mPayList;

    public PaymentModesPopup(Activity context, ArrayList<PayBean> list, ICallBack1<PayBean> callBack) {
        super(context);
        setPopupWindowFullScreen(true);
        mCallBack = callBack;
        mPayList = list;

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        PayAdapter mAdapter = new PayAdapter(getContext(), mPayList, R.layout.view_order_detail_pay_item, true);
        mAdapter.limit = Integer.MAX_VALUE;//无限制
        mAdapter.setOnItemClickListener((view, position) -> {

            onItemSelected(view, position);
        });

        mRecyclerView.setAdapter(mAdapter);
    }

    private void onItemSelected(View view, int position) {
        // The position indexes mPayList directly, so this relies on the adapter showing the same
        // list in the same order. For example, tapping the third row hands mPayList.get(2) to the
        // callback.
        mCallBack.todo(mPayList.get(position));
        dismiss();
    }

    @Override
    public View getClickToDismissView() {
        return mClickToDismiss;
    }

    @Override
    public View initAnimaView() {
        return mPopupAnimRoot;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    protected Animator initShowAnimator() {
        // Supplies the base class's slide-from-bottom animator set, while initShowAnimation above
        // returns null.
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_payment_modes);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
