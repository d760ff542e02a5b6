/*
 * One guide page. It inflates an image and a skip label into itself, binds them with ButterKnife,
 * and lets the caller set the image, the click handler of the skip label and whether that label is
 * shown.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;

/**
 * 引导页
 */
public class GuideView extends LinearLayout {

    @BindView(R.id.iv_guide)
    ImageView ivGuide;
    @BindView(R.id.tv_jump)
    TextView mTvJump;//跳过


    public GuideView(Context context) {
        super(context);
        initView(context);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // 加载布局
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_guide_view, this);
        // Must come after the inflate, because binding looks up iv_guide and tv_jump among this
        // view's children.
        ButterKnife.bind(this);
    }

    /**
     * 布局引导页
     * @param context
     */
    public void setIvGuide(Context context,int img) {
        // Sets the background rather than the image source, so the drawable is stretched to the
        // view's bounds.
        ivGuide.setBackgroundResource(img);
    }

    /**
     * 跳过操作监听
     * @param listener
     */
    public void setJumpListener(OnClickListener listener){
        mTvJump.setOnClickListener(listener);
    }

    /**
     * 显示跳过按钮
     * @param isShow
     */
    public void showJump(boolean isShow) {
        // GONE also removes the label's space from the layout, which INVISIBLE would keep.
        mTvJump.setVisibility(isShow? VISIBLE : GONE);
    }

}
