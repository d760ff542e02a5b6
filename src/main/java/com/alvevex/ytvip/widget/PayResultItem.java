package com.alvevex.ytvip.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of the pay result page: a logo, a title over a subtitle, and an action text on the right.
 */
public class PayResultItem extends LinearLayout {

    private final ImageView logoView;
    private final TextView titleView;
    private final TextView subTitleView;
    private final TextView rightView;

    public PayResultItem(Context context) {
        this(context, null);
    }

    public PayResultItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        int logoSize = (int) (40 * density);
        int gap = (int) (12 * density);

        logoView = new ImageView(context);
        addView(logoView, new LayoutParams(logoSize, logoSize));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(Color.parseColor("#333333"));
        subTitleView = new TextView(context);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        subTitleView.setTextColor(Color.parseColor("#999999"));
        texts.addView(titleView);
        texts.addView(subTitleView);
        LayoutParams textsLp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        textsLp.leftMargin = gap;
        textsLp.rightMargin = gap;
        addView(texts, textsLp);

        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        rightView.setTextColor(Color.parseColor("#3B6AF6"));
        addView(rightView);
    }

    public void setImageLogo(int resId) {
        logoView.setImageResource(resId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setSubTitle(CharSequence subTitle) {
        subTitleView.setText(subTitle);
    }

    public void setRightTxt(CharSequence text) {
        rightView.setText(text);
    }
}
