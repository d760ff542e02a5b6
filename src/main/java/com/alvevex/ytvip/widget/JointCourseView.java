/*
 * Inflates view_joint_course_layout into this LinearLayout, binds the title, price, validity and
 * class-hours TextViews, and makes the title and price bold. initUI fills all four labels from a
 * JointInfoBean through the public setters, which callers can also use one by one. The setters
 * only set text, so initView must have bound the fields first.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.JointInfoBean;
import com.alvevex.ytvip.utils.MyUtils;

public class JointCourseView extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_course_time)
    TextView mTvCourseTime;

    public JointCourseView(Context context) {
        super(context);
        initView(context);
    }

    public JointCourseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public JointCourseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.view_joint_course_layout, this);
        ButterKnife.bind(this, view);
        mTvTitle.getPaint().setFakeBoldText(true);
        mTvPrice.getPaint().setFakeBoldText(true);
    }

    public void initUI(JointInfoBean bean) {
        // A null bean returns early and leaves all four labels unchanged.
        if (bean == null) return;
        setTitle(bean.getProduct_name());
        // The price is turned into a String before being passed to MyUtils.parseCash, and the
        // result is prefixed with "¥".
        setPrice("¥" + MyUtils.parseCash(bean.getPriceX() + ""));
        // An empty or null deadline shows "--" after the validity prefix instead of a blank.
        setTime(TextUtils.isEmpty(bean.getDeadline()) ? "有效期：--" : "有效期：" + bean.getDeadline());
        // The hour count is followed directly by "课时", so 12 becomes "12课时".
        setCourseTime(bean.getClass_hours() + "课时");
    }

    public void setCourseTime(String s) {
        mTvCourseTime.setText(s);
    }

    public void setPrice(String s) {
        mTvPrice.setText(s);
    }

    public void setTime(String s) {
        mTvTime.setText(s);

    }

    public void setTitle(String s) {
        mTvTitle.setText(s);
    }
}
