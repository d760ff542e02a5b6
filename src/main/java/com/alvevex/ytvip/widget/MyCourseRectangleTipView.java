/*
 * Inflates a course tip banner into itself and exposes its close image so that callers can attach
 * a click listener.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;

public class MyCourseRectangleTipView extends LinearLayout {
    @BindView(R.id.iv_rectangle_close)
    ImageView mIvClose;

    public MyCourseRectangleTipView(Context context) {
        super(context);
        initView(context);
    }

    public MyCourseRectangleTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyCourseRectangleTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
      View view = LayoutInflater.from(context).inflate(R.layout.view_my_course_rectangle,this);
        ButterKnife.bind(this, view);
    }

    /**
     * Only registers the listener on the close image; the view does not hide or remove itself, so
     * that is left to the listener. Passing a new listener replaces the previous one.
     */
    public void closeClick(OnClickListener listener) {
        mIvClose.setOnClickListener(listener);
    }
}
