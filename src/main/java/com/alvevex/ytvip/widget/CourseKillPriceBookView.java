/*
 * Shows the booking row of a flash sale: a quantity label, a start-time label and a booking
 * button. The button's text, icon, colour and enabled state follow whether the user has
 * subscribed. The constructor reads a layout type attribute, inflates the matching layout and has
 * ButterKnife fill the three view fields through CourseKillPriceBookView_ViewBinding.
 * updateKillPriceBookView then redraws everything from a sale bean, and callers reach the button
 * through its getter to attach their own click handling.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CourseDetailBean;

public class CourseKillPriceBookView extends LinearLayout {

    @BindView(R.id.tv_total_count)
    TextView tv_total_count;

    @BindView(R.id.tv_flash_sale_start_time)
    TextView tv_flash_sale_start_time;

    @BindView(R.id.tv_flash_sale_book)
    TextView tv_flash_sale_book;

    /**
     * Read once in the constructor: 0 picks the top layout and icon, and any other value picks the
     * bottom variants.
     */
    int layoutType;


    /**
     * Chains to the three-argument constructor, so layout type 0 applies when no attributes are
     * given.
     */
    public CourseKillPriceBookView(Context context) {
        this(context, null);
    }


    private void bindLayout(int layoutType) {
        View view = LayoutInflater.from(getContext()).inflate(layoutType == 0 ? R.layout.view_kill_price_layout_book_top : R.layout.view_kill_price_layout_book_bottom, this);
        ButterKnife.bind(this, view);
    }

    public TextView getTv_flash_sale_book() {
        return tv_flash_sale_book;
    }

    /**
     * Null beans are ignored. Once subscribed, the button is disabled so a second booking tap does
     * nothing, and its icon is cleared; otherwise the icon is set to match the layout.
     */
    public void updateKillPriceBookView(CourseDetailBean.FlashSaleInfoBean.FlashSaleBean flashSaleBean) {
        if (flashSaleBean == null) return;
        tv_flash_sale_book.setEnabled(!flashSaleBean.isIs_subscribe());

        if (!flashSaleBean.isIs_subscribe()) {
            if (layoutType == 0) {
                tv_flash_sale_book.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.icon_order_flash_sale), null, null, null);
            } else {
                tv_flash_sale_book.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.mipmap.icon_order_flash_sale_bottom), null, null, null);
            }
            tv_flash_sale_book.setText("预约");
        } else {
            tv_flash_sale_book.setText("已预约");
            tv_flash_sale_book.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // The top layout uses plain text. In the bottom layout SpanUtils colours only the segment
        // appended just before each setForegroundColor call, so only the quantity and the start
        // time take the accent colour.
        if (layoutType == 0) {
            tv_flash_sale_book.setTextColor(flashSaleBean.isIs_subscribe() ? ContextCompat.getColor(getContext(), R.color.color_hint) : ContextCompat.getColor(getContext(), R.color.color_forbidden));
            tv_total_count.setText("限量" + flashSaleBean.getFake_quantity() + "人");
            tv_flash_sale_start_time.setText("活动开始时间:" + flashSaleBean.getStart_time());
        } else {
            tv_flash_sale_book.setTextColor(flashSaleBean.isIs_subscribe() ? ContextCompat.getColor(getContext(), R.color.color_hint) : ContextCompat.getColor(getContext(), R.color.color_subtitle));
            SpanUtils.with(tv_total_count)
                    .append("限")
                    .append("" + flashSaleBean.getFake_quantity())
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_ac2f00))
                    .append("人")
                    .create();
            SpanUtils.with(tv_flash_sale_start_time)
                    .append("开始时间: ")
                    .append(flashSaleBean.getStart_time())
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_ac2f00))
                    .create();

        }

    }

    public CourseKillPriceBookView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseKillPriceBookView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 is the first attribute of the styleable, and a missing attribute yields 0. The
        // type has to be known before bindLayout chooses which layout to inflate.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CourseKillPriceBookView, 0, 0);
        layoutType = ta.getInt(0, 0);
        ta.recycle();
        bindLayout(layoutType);

    }

}
