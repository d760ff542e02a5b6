/*
 * A two-line text widget. Every constructor inflates a layout holding a top TextView and a bottom
 * TextView into this LinearLayout and binds them, after which the two setters simply replace their
 * text.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;

public class TestTxtView extends LinearLayout {
    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.tv_bottom)
    TextView mTvBottom;

    public TestTxtView(Context context) {
        super(context);
        initView(context);
    }

    public TestTxtView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TestTxtView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_test_txt_layout, this);
        // The inflated view is this widget itself, because a root was given. Binding against it
        // sets both fields before any setter can run.
        ButterKnife.bind(this,inflate);
    }

    public void setBottomTxt(String txt) {
        mTvBottom.setText(txt);
    }

    public void setTopTxt(String txt) {
        mTvTop.setText(txt);
    }
}
