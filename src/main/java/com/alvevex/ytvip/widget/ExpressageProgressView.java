/*
 * A timeline row for one progress step, inflated from its layout and bound by ButterKnife like the
 * completed row, with an extra connecting line view. setLastItem changes the spacing under the
 * time text, setViewGone hides the line, and updateDotSrc replaces the dot image. All of these
 * touch bound fields, so they require initView to have run, which every constructor does.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.ytvip.R;

public class ExpressageProgressView extends LinearLayout {
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_dot)
    ImageView mIvDot;
    @BindView(R.id.view_line)
    View mLineView;
    private Context context;

    public ExpressageProgressView(Context context) {
        super(context);
        initView(context);
    }



    private void initView(Context context) {
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_expressage_layout, this);
        ButterKnife.bind(this,inflate);
    }

    public ImageView getIvDot() {
        return mIvDot;
    }

    /**
     * The last item gets a 12dp bottom margin under the time text, and other items get 35dp.
     * dip2px converts these values to pixels.
     */
    public void setLastItem(boolean isLastItem) {
        if (isLastItem) {
            // The cast requires the time view's layout params to be MarginLayoutParams. The margin
            // is changed on the existing params object, and nothing here requests a new layout.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTvTime.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtil.dip2px(12.0F);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mTvTime.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtil.dip2px(35.0F);
        }
    }

    public void setName(String name) {
        mTvContent.setText(name);
    }

    public void setTime(String time) {
        mTvTime.setText(time);
    }

    public ExpressageProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExpressageProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Hides the connecting line with GONE, so it takes up no space in the row.
     */
    public void setViewGone() {
        mLineView.setVisibility(View.GONE);
    }

    public void updateDotSrc() {
        // Loads the layered oval drawable through ContextCompat and replaces the dot's current
        // image with it.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.layer_list_oval);
        mIvDot.setImageDrawable(drawable);
    }
}
