/*
 * A row view that inflates the completed-entry layout into itself and exposes setters for its
 * content text, its time text and its dot image. Every constructor goes through initView, which
 * inflates the layout and then lets ButterKnife fill the three @BindView fields. The setters only
 * work after that binding has run.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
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

public class ExpressageCompleteView extends LinearLayout {
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.iv_dot)
    ImageView mIvDot;
    private Context context;

    public ExpressageCompleteView(Context context) {
        super(context);
        initView(context);
    }



    private void initView(Context context) {
        this.context = context;
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // and the returned view is this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_expressage_ok_layout, this);
        // Fills mTvContent, mTvTime and mIvDot through the generated
        // ExpressageCompleteView_ViewBinding.
        ButterKnife.bind(this,view);
    }

    /**
     * Gives callers the dot view directly so they can change its image or appearance.
     */
    public ImageView getIvDot() {
        return mIvDot;
    }


    public void setTvContent(String name) {
        mTvContent.setText(name);
    }

    public void setTvTime(String time) {
        mTvTime.setText(time);
    }

    public ExpressageCompleteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ExpressageCompleteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
