/*
 * A row view that inflates view_mine_item1 into itself, binds its logo, name, sub-text,
 * right-image and red-dot views, and fills them from MineItemView styled attributes when built
 * from XML. The sub-text view's visibility depends on whether it has text or a hint. setSubTxt and
 * setSubTxtHint each read the other's current value before showing or hiding it. The
 * single-argument constructor only inflates and binds, so no attribute values are applied there.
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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;

/**
 *  我的界面item
 *
 */
public class MineItemView1 extends FrameLayout {

    @BindView(R.id.iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sub_txt)
    TextView mTvSubTxt;
    /**
     * Public, so code outside the package can change the right-hand image directly.
     */
    @BindView(R.id.iv_right)
    public ImageView mIvRight;
    @BindView(R.id.iv_dot)
    ImageView mIvRedDot;

    /**
     * Inflates and binds only, so name, logo, bold style and sub-text stay as the layout defines
     * them.
     */
    public MineItemView1(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MineItemView1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public MineItemView1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_mine_item1, this, true);
        ButterKnife.bind(this);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_mine_item1, this, true);
        ButterKnife.bind(this);

        // Values are read by raw index into the MineItemView styleable: 4 name, 3 logo, 7
        // sub-text, 6 sub-hint and 1 bold flag.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MineItemView);
        String name = typedArray.getString(4);
        Drawable logo = typedArray.getDrawable(3);
        String subTxt = typedArray.getString(7);
        String subHint = typedArray.getString(6);
        // A missing bold attribute reads as false, so the name is explicitly given a normal
        // typeface.
        boolean nameBold = typedArray.getBoolean(1, false);
        if (nameBold) {
            mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        setName(name);
        setImg(logo);
        // The hint must be set before setSubTxt, which reads it to decide visibility. Swapping the
        // two would hide a row that has only a hint.
        mTvSubTxt.setHint(subHint);
        setSubTxt(subTxt);
        typedArray.recycle();
    }

    /**
     * Values are in pixels. The cast requires the sub-text's layout params to be ConstraintLayout
     * params; any other parent type throws ClassCastException.
     */
    public void setSubTxtMargin(int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) mTvSubTxt.getLayoutParams();
        marginLayoutParams.setMargins(left, top, right, bottom);

        mTvSubTxt.setLayoutParams(marginLayoutParams);
    }


    /**
     * Returns only the displayed text, never the hint, so an empty sub-text gives an empty string.
     */
    public String getSubTxt(){
        return mTvSubTxt.getText().toString();
    }


    /**
     * A null drawable is ignored, so the logo keeps its current image and visibility rather than
     * being hidden.
     */
    public void setImg(Drawable img) {
        if (img != null) {
            mIvLogo.setVisibility(View.VISIBLE);
            mIvLogo.setImageDrawable(img);
        }
    }

    public void setName(String name) {
        mTvName.setText(name);
    }

    /**
     * false uses GONE, so the dot gives up its space in the layout instead of leaving a gap.
     */
    public void setRedDotVisibility(boolean visibility){
        mIvRedDot.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * With empty text but a non-empty hint, the view stays visible and its text is set, so the
     * hint shows. When both are empty the text is cleared and the view hidden.
     */
    public void setSubTxt(String subTxt) {
        CharSequence hintTxt = mTvSubTxt.getHint();
        if (TextUtils.isEmpty(subTxt) && TextUtils.isEmpty(hintTxt)) {
            mTvSubTxt.setText(subTxt);
            mTvSubTxt.setVisibility(View.GONE);
        } else {
            mTvSubTxt.setVisibility(VISIBLE);
            mTvSubTxt.setText(subTxt);
        }

    }

    public void setSubTxtColor(@ColorInt int color) {
        mTvSubTxt.setTextColor(color);
    }


    /**
     * An empty hint hides the view only when it has no text either; the hint is set in both
     * cases.
     */
    public void setSubTxtHint(String subHint) {
        CharSequence text = mTvSubTxt.getText();
        if (TextUtils.isEmpty(subHint) && TextUtils.isEmpty(text)) {
            mTvSubTxt.setHint(subHint);
            mTvSubTxt.setVisibility(GONE);
        } else {
            mTvSubTxt.setVisibility(VISIBLE);
            mTvSubTxt.setHint(subHint);
        }

    }

    public void setSubTxtHintColor(@ColorInt int color) {
        mTvSubTxt.setHintTextColor(color);
    }

}
