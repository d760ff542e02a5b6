/*
 * Composite row view that inflates a layout, binds its logo, name, sub text, arrow, red dot and
 * important tag with ButterKnife, and fills them from XML attributes. The sub text shows when it
 * has either text or a hint and hides when both are empty. Setters let code change each part
 * afterwards.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;

/**
 * 我的item控件
 */
public class MineItemView extends FrameLayout {
    /**
     * Bound by ButterKnife after inflation, so any layout used here must contain views with all of
     * these ids.
     */
    @BindView(R.id.iv_logo)
    public ImageView mIvLogo;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_sub_txt)
    public TextView mTvSubTxt;
    @BindView(R.id.iv_right)
    public ImageView mIvRight;
    @BindView(R.id.iv_dot)
    public ImageView mIvRedDot;
    @BindView(R.id.tv_important_tag)
    TextView mTvImportantTag;

    /**
     * Without attributes the default layout is inflated, and every part keeps what that layout
     * declares.
     */
    public MineItemView(Context context) {
        super(context);

        initView(context);
    }

    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }

    /**
     * 初始化布局
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_mine_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * 初始化属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MineItemView);

        // Index 0 can name a replacement layout, and 0 falls back to view_mine_item. Binding has
        // to follow inflation, because the bound fields stay null until then.
        int customContent = ta.getResourceId(0, 0);
        LayoutInflater.from(context).inflate(customContent == 0 ? R.layout.view_mine_item : customContent, this, true);
        ButterKnife.bind(this);

        String mineItemName = ta.getString(4);

        Drawable mineItemLogo = ta.getDrawable(3);

        String mineItemSubTxt = ta.getString(7);

        String mineItemSubHint = ta.getString(6);


        // Index 1 makes the name bold; otherwise the name is set back to normal weight, overriding
        // any typeface declared in the layout.
        boolean nameFake = ta.getBoolean(1, false);
        if (nameFake) {
            mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // The tag stays GONE unless index 2 is true.
        boolean isImportant = ta.getBoolean(2, false);
        mTvImportantTag.setVisibility(isImportant ? VISIBLE : GONE);

        boolean isShowRedDot = ta.getBoolean(5, false);
        setRedDotVisibility(isShowRedDot);
        setName(mineItemName);
        setImg(mineItemLogo);
        // The hint is set before setSubTxt so that setSubTxt sees it and keeps the sub text
        // visible when only a hint is given.
        mTvSubTxt.setHint(mineItemSubHint);
        setSubTxt(mineItemSubTxt);

        ta.recycle();
    }

    public String getSubTxt() {
        return mTvSubTxt.getText().toString();
    }

    public TextView getmTvSubTxt() {
        return mTvSubTxt;
    }

    public void setImg(Drawable d) {
        // A null drawable leaves the logo's visibility as the layout declares it.
        if (d != null) {
            mIvLogo.setVisibility(VISIBLE);
            mIvLogo.setImageDrawable(d);
        }
    }

    public void setName(String param) {
        mTvName.setText(param);
    }

    public void setRedDotVisibility(boolean isShow) {
        mIvRedDot.setVisibility(isShow ? VISIBLE : GONE);
    }

    //设置文字
    public void setSubTxt(String param) {

        CharSequence hint = mTvSubTxt.getHint();

        // Hidden only when both text and hint are empty; empty text with a hint stays visible and
        // shows the hint.
        if (TextUtils.isEmpty(param) && TextUtils.isEmpty(hint)) {

            mTvSubTxt.setText(param);
            mTvSubTxt.setVisibility(View.GONE);
        } else {
            mTvSubTxt.setVisibility(View.VISIBLE);
            mTvSubTxt.setText(param);
        }
    }

    public void setSubTxtColor(int color) {
        mTvSubTxt.setTextColor(color);
    }

    //设置提示文字
    public void setSubTxtHint(String param) {
        CharSequence text = mTvSubTxt.getText();

        // Mirrors setSubTxt: the view hides only when the new hint and the current text are both
        // empty.
        if (TextUtils.isEmpty(param) && TextUtils.isEmpty(text)) {
            mTvSubTxt.setHint(param);
            mTvSubTxt.setVisibility(View.GONE);

        } else {
            mTvSubTxt.setVisibility(View.VISIBLE);
            mTvSubTxt.setHint(param);
        }
    }

    public void setSubTxtHintColor(int color) {
        mTvSubTxt.setHintTextColor(color);
    }

    public void setSubTxtMargin(int left, int top, int right, int bottom) {
        // The cast requires the sub text's parent in the inflated layout to be a ConstraintLayout.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTvSubTxt.getLayoutParams();
        layoutParams.setMargins(left, top, right, bottom);
        mTvSubTxt.setLayoutParams(layoutParams);
    }
}
