package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

/**
 * Bottom menu of an order's extra actions (refund, delivery, agreement, course change, invoice),
 * each shown only when the order has it. A tap closes the menu and hands the tapped view to the
 * callback, which tells the actions apart by view id.
 */
public class RefundAndExpressPopup extends BasePopupWindow {

    private FrameLayout mRoot;
    private LinearLayout mMenu;

    public RefundAndExpressPopup(Activity context, boolean hasExpress, boolean hasRefund, boolean hasAgreement,
                                 boolean canChangeCourse, boolean canApplyTicket, ICallBack1 callBack) {
        super(context);
        setPopupWindowFullScreen(true);
        if (hasRefund) {
            addItem(R.id.tv_see_refund, "查看退款", callBack);
        }
        if (hasExpress) {
            addItem(R.id.tv_see_express, "查看物流", callBack);
        }
        if (hasAgreement) {
            addItem(R.id.tv_see_agreement, "查看协议", callBack);
        }
        if (canChangeCourse) {
            addItem(R.id.tv_see_change_course, "查看换课", callBack);
        }
        if (canApplyTicket) {
            addItem(R.id.tv_apply_for_ticket, "申请发票", callBack);
        }
        addItem(R.id.tv_cancel, "取消", null);
    }

    private void addItem(int id, String text, ICallBack1 callBack) {
        TextView item = new TextView(getContext());
        item.setId(id);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setTextColor(Color.parseColor("#333333"));
        int height = (int) (50 * getContext().getResources().getDisplayMetrics().density);
        item.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.todo(v);
            }
        });
        mMenu.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    @Override
    protected View onCreatePopupView() {
        mRoot = new FrameLayout(getContext());
        mRoot.setBackgroundColor(0x80000000);
        mMenu = new LinearLayout(getContext());
        mMenu.setOrientation(LinearLayout.VERTICAL);
        mMenu.setBackgroundColor(Color.WHITE);
        mMenu.setClickable(true);
        mRoot.addView(mMenu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return mRoot;
    }

    @Override
    protected View initAnimaView() {
        return mMenu;
    }

    @Override
    protected View getClickToDismissView() {
        return mRoot;
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultAlphaAnimation();
    }
}
