/*
 * A title bar with back, title and right TextViews, inflated from the bar_normal layout into this
 * RelativeLayout. The constructor finds the views and calls changeColor(1, 0) to start fully
 * opaque. It then applies the XML attributes for text, icons and colors and sets the back view to
 * finish the host activity. Later calls to changeColor with a scroll progress fade the background
 * in, and at 0.5 they switch the icon, title and status-bar colors. A subclass can supply another
 * layout through getLayoutId if that layout has the same four ids.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.alvevex.common.base.BaseActivity;
import com.alvevex.common.base.arch.activity.BaseVmActivity;
import com.alvevex.ytvip.R;

public class NormalTitleBar extends RelativeLayout {

    private Context context;
    public TextView mTvBack;
    public TextView mTvTitle;
    public TextView mTvRight;
    private RelativeLayout rootView;

    public NormalTitleBar(Context context) {
        this(context, null);
    }

    public NormalTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public NormalTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Inflating with this as the root attaches the layout's views directly, so the
        // findViewById calls below search them.
        View.inflate(context, getLayoutId(), this);
        mTvBack = (TextView) findViewById(R.id.tv_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        rootView = (RelativeLayout) findViewById(R.id.rl_rootview);
        mTvTitle.getPaint().setFakeBoldText(true);
        // Runs before applyAttributes, so text colors and icons given in XML replace what it sets
        // on those views.
        changeColor(1, 0);
        applyAttributes(attrs);
    }


    /**
     * Called from the constructor before subclass fields are initialized, so an override must not
     * depend on its own instance fields.
     */
    public int getLayoutId() {
        return R.layout.bar_normal;
    }

    //设置右侧图标添加点击事件
    public void setRightClick(View.OnClickListener clickListener) {
        // A null listener is ignored rather than clearing the existing one.
        if (clickListener != null) {
            mTvRight.setOnClickListener(clickListener);
        }
    }

    //设置左侧图标添加点击事件
    public void setBackClickListener(View.OnClickListener clickListener) {
        if (clickListener != null) {
            mTvBack.setOnClickListener(clickListener);
        }
    }

    //设置背景透明
    public void setTransparentBg() {
        setBackgroundResource(R.color.transparent);
        rootView.setBackgroundResource(R.color.transparent);
    }

    //设置标题头部距离
    public void setHeaderHeight() {
        // Top padding equal to the status bar height keeps the content below a transparent status
        // bar.
        setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        requestLayout();
    }

    /**
     * 滑动过程中改变title 背景/字体颜色
     * ifStartTintRes 不为0时作为左侧图标颜色
     */
    public void changeColor(float progress, @ColorRes int ifStartTintRes) {
        // Example: progress 0.3 gives white icons, a background alpha of (int) 76.5 = 76 and a
        // transparent title. Progress 0.5 or more switches the icons and title to color_title.
        ColorStateList tintList = ColorStateList.valueOf(ContextCompat.getColor(getContext(), progress >= 0.5 ? R.color.color_title : R.color.white));
        // Index 0 is the left compound drawable. For the right view, index 2 below is its right
        // drawable.
        Drawable drawable = mTvBack.getCompoundDrawables()[0];
        if (drawable != null) {
            if (ifStartTintRes != 0) {
                DrawableCompat.setTintList(drawable, ColorStateList.valueOf(ContextCompat.getColor(getContext(), ifStartTintRes)));
            } else {
                DrawableCompat.setTintList(drawable, tintList);
            }
            mTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
        Drawable drawable2 = mTvRight.getCompoundDrawables()[2];
        if (drawable2 != null) {
            DrawableCompat.setTintList(drawable2, tintList);
            mTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable2, null);
        }
        // Only the alpha changes with progress; the color underneath is always white.
        setBackgroundColor(Color.argb((int) Math.min(progress * 255, 255), 255, 255, 255));
        mTvTitle.setTextColor(ContextCompat.getColor(getContext(), progress >= 0.5 ? R.color.color_title : R.color.transparent));

        // ImmersionBar is set up again only when the wanted dark-font state differs from the
        // current one, so repeated calls within the same half of the progress range do no
        // status-bar work. It acts on the top activity, not on this view's context.
        if (ImmersionBar.with(ActivityUtils.getTopActivity()).getBarParams().statusBarDarkFont != progress >= 0.5) {
            ImmersionBar
                    .with(ActivityUtils.getTopActivity())
                    .statusBarColor(R.color.transparent)
                    .statusBarDarkFont(progress >= 0.5)
                    .fitsSystemWindows(false)
                    .init();
        }
    }

    public void setRightTxt(String rightTxt) {
        mTvRight.setText(rightTxt);
    }
    public void setTitleTxt(String title) {
        mTvTitle.setText(title);
    }

    private void applyAttributes(AttributeSet attrs) {
        // Text attributes that are missing come back null, and the two colors fall back to
        // color_title.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalTitleBar);
        String title = a.getString(R.styleable.NormalTitleBar_titleText);
        String backTxt = a.getString(R.styleable.NormalTitleBar_leftText);
        String rightTxt = a.getString(R.styleable.NormalTitleBar_rightText);
        Drawable backDrawable = a.getDrawable(R.styleable.NormalTitleBar_leftIcon);

        Drawable rightDrawable = a.getDrawable(R.styleable.NormalTitleBar_rightIcon);
        int rightTextColor = a.getColor(R.styleable.NormalTitleBar_rightTextColor, ContextCompat.getColor(getContext(), R.color.color_title));
        int titleTextColor = a.getColor(R.styleable.NormalTitleBar_titleTextColor, ContextCompat.getColor(getContext(), R.color.color_title));
        a.recycle();
        if (!TextUtils.isEmpty(backTxt)) {
            mTvBack.setText(backTxt);
        }
        if (backDrawable != null) {
            mTvBack.setCompoundDrawablesWithIntrinsicBounds(backDrawable, null, null, null);
        }
        // The right view is made visible only when it has text or an icon; otherwise it keeps the
        // visibility from the layout.
        if (!TextUtils.isEmpty(rightTxt) || rightDrawable != null) {
            setRightTxtVisibility(true);
        }
        if (!TextUtils.isEmpty(rightTxt)) {
            mTvRight.setText(rightTxt);
        }
        if (rightDrawable != null) {
            mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        }

        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        // The back text uses the title color, since there is no separate attribute for it.
        mTvBack.setTextColor(titleTextColor);
        mTvRight.setTextColor(rightTextColor);
        mTvTitle.setTextColor(titleTextColor);
        // This is the default back action, and setBackClickListener replaces it. Only BaseActivity
        // and BaseVmActivity hosts are finished; with any other context the click does nothing.
        mTvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof BaseActivity) {
                    ((BaseActivity) getContext()).finish();
                } else if (getContext() instanceof BaseVmActivity) {
                    ((BaseVmActivity) getContext()).finish();
                }
            }
        });
    }

    public void setRightTxtVisibility(boolean visibility) {
        if (visibility) {
            mTvRight.setVisibility(VISIBLE);
        } else {
            mTvRight.setVisibility(GONE);
        }
    }

    public void setRightDrawable(Drawable rightDrawable) {
        // Replaces all compound drawables of the right view, clearing any left, top or bottom
        // ones. Passing null removes the icon.
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);

    }

    public void addMenuView(View view) {
        // The view is added to the root RelativeLayout with its own layout params, so the caller
        // sets its position.
        rootView.addView(view);
    }
}
