package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.alvevex.ytvip.bean.PieceGroupItemBean;

/**
 * Two open groups stacked, each shown as a PieceGroupSubView with its own countdown.
 */
public class PieceGroupDoubleSubView extends LinearLayout {

    private final PieceGroupSubView firstView;
    private final PieceGroupSubView secondView;

    public PieceGroupDoubleSubView(Context context) {
        this(context, null);
    }

    public PieceGroupDoubleSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        firstView = new PieceGroupSubView(context);
        secondView = new PieceGroupSubView(context);
        addView(firstView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(secondView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initData(PieceGroupItemBean first, PieceGroupItemBean second) {
        firstView.initData(first);
        secondView.initData(second);
    }

    public void updateInviteTxt(boolean firstJoined, boolean secondJoined) {
        firstView.updateInviteTxt(firstJoined);
        secondView.updateInviteTxt(secondJoined);
    }

    public void cancelTime() {
        firstView.cancelTime();
        secondView.cancelTime();
    }
}
