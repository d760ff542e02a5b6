/*
 * Shows one step of a progress track: a LinearLayout that inflates view_course_step_layout into
 * itself and binds the top title, bottom text, logo image and connector line with ButterKnife.
 * Public setters then change those views. The code-only constructor goes through initView. Both
 * XML constructors go through initAttributes, which also reads the top text, bottom text and
 * drawable from the CourseStepView styleable and applies them through the same setters. Either
 * path makes the top title fake-bold.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;

/**
 * 历程Step
 */
public class CourseStepView extends LinearLayout {


    /**
     * TextView 顶部标题
     */
    @BindView(R.id.tv_top)
    TextView mTvTop;
    /**
     * TextView 底部文字
     */
    @BindView(R.id.tv_bottom)
    TextView mTvBottom;
    /**
     * ImageView  logo
     */
    @BindView(R.id.iv_studying)
    ImageView mIvLogo;
    /**
     * View 线
     */
    @BindView(R.id.view_line)
    View mLineView;

    /**
     * 当前上下文
     */
    private Context mContext;

    /**
     * Code-only path reads no attributes, so the texts and image stay as the layout defines them
     * until the setters run.
     */
    public CourseStepView(Context context) {
        super(context);
        initView(context);
    }


    public CourseStepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);

    }


    public CourseStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 是否显示学习中图标
     */
    public void setCurrentStage(boolean flag) {
        // Uses GONE rather than INVISIBLE, so a hidden logo also gives up its space.
        mIvLogo.setVisibility(flag ? VISIBLE : GONE);

    }

    private void initView(Context context) {
        mContext = context;
        //绑定 当前的布局view
        ButterKnife.bind(CourseStepView.this, LayoutInflater.from(context).inflate(R.layout.view_course_step_layout, this));
        mTvTop.getPaint().setFakeBoldText(true);
    }

    public void setBottomTtx(String bottomTxt) {
        mTvBottom.setText(bottomTxt);
    }

    public void setImg(Drawable drawImg) {
        // A null drawable changes nothing, so this method can show the logo but never hides it.
        if (drawImg != null) {
            mIvLogo.setVisibility(VISIBLE);
            mIvLogo.setImageDrawable(drawImg);
        }

    }

    public void setLineVisibility(boolean visibility) {
        mLineView.setVisibility(visibility ? VISIBLE : GONE);
    }


    public void setTopTxt(String topTxt) {
        mTvTop.setText(topTxt);
    }


    private void initAttributes(Context context, AttributeSet attrs) {
        mContext = context;
        //绑定 当前的布局view
        ButterKnife.bind(CourseStepView.this, LayoutInflater.from(context).inflate(R.layout.view_course_step_layout, this));

        //获取属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CourseStepView);
        // These are positional reads, so indices 2, 0 and 1 must match the order of entries in
        // R.styleable.CourseStepView.
        String topTxt = array.getString(2);
        String bottomTxt = array.getString(0);
        Drawable srdId = array.getDrawable(1);
        array.recycle();
        setImg(srdId);
        setTopTxt(topTxt);
        setBottomTtx(bottomTxt);

        mTvTop.getPaint().setFakeBoldText(true);

    }

}
