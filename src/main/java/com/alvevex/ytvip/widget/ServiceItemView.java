/*
 * Inflates view_service_layout into itself from every constructor and binds the title TextView
 * through ButterKnife, so setTvTitle can be called as soon as construction returns.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;

public class ServiceItemView extends LinearLayout{
    @BindView(R.id.tv_title)
    TextView mTvTitle;


    public ServiceItemView(Context context) {
        super(context);
        initView(context);
    }

    public ServiceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ServiceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's views under this view and returns
        // this, so tv_title is looked up among the new children.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_service_layout, this));
    }

    public void setTvTitle(String title) {
        mTvTitle.setText(title);
    }
}
