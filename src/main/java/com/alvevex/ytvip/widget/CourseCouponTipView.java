/*
 * Inflates a discount tip layout into itself and fills its root container either with one gray
 * hint line or with up to two orange tag labels. showMoreWelfareTip always clears the container
 * first, while showTags clears it only when it has tags to add. Every constructor runs the same
 * inflate-and-bind step. Padding and margin sizes are converted once per instance.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.DensityUtil;

import java.util.List;

public class CourseCouponTipView extends LinearLayout {
    @BindView(R.id.ll_discount_root)
    LinearLayout mDiscountRootView;

    /**
     * These initializers run after the LinearLayout constructor returns and before initView, so
     * getContext() already holds the context passed in.
     */
    private int mVerticalPadding = DensityUtil.dp2px(getContext(), 4f);
    private int mHorizontalPadding = DensityUtil.dp2px(getContext(), 5f);
    private int mItemMargin = DensityUtil.dp2px(getContext(), 12f);

    public CourseCouponTipView(Context context) {
        super(context);
        initView();
    }

    public CourseCouponTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CourseCouponTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_discount_tip_layout, this);
        ButterKnife.bind(this, view);
    }

    public void showMoreWelfareTip() {

mDiscountRootView.removeAllViews();
        TextView textView = createGrayText(getContext().getResources().getString(R.string.get_more_weal));
        mDiscountRootView.addView(textView);

    }


    // shows at most the first two tags
    public void showTags( List<String> tages){
        // A null or empty list returns without clearing, which leaves whatever the container
        // showed before. With three tags, indices 0 and 1 are added and the loop stops at 2.
        if (tages!=null&&tages.size()>0){
            mDiscountRootView.removeAllViews();
            for (int j = 0; j < tages.size(); j++) {
                if (j==2)break;
                TextView tagTv = createTagView(tages.get(j));
                mDiscountRootView.addView(tagTv);
            }
        }

    }




    private TextView createGrayText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_949494));
        return textView;
    }

    private TextView createTagView(String tag) {

        TextView tagTv = new TextView(getContext());
        tagTv.setText(tag);
        tagTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        tagTv.setBackgroundResource(R.drawable.shape_orange_rectangle);
        tagTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f7135));
        // Each tag gets 5 dp padding on the sides and 4 dp at top and bottom inside its orange
        // background. It also gets a 12 dp left margin, which spaces it from the previous tag or
        // from the container's start.
        tagTv.setPadding(mHorizontalPadding, mVerticalPadding,
                mHorizontalPadding, mVerticalPadding);
        LayoutParams layoutParams = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = mItemMargin;
        tagTv.setLayoutParams(layoutParams);
        return tagTv;
    }


}
