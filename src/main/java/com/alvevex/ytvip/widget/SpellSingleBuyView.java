/*
 * Inflates view_spell_single_buy_layout into itself from every constructor and binds the price
 * TextView through ButterKnife; setPrice then writes the given string as is, with no formatting.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;

public class SpellSingleBuyView extends LinearLayout {
    @BindView(R.id.tv_single_buy)
    TextView mTvSingleBuy;

    public SpellSingleBuyView(Context context) {
        super(context);
        initView();
    }

    public SpellSingleBuyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SpellSingleBuyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // getContext() is already set by the super constructor, so it stands in for the context
        // argument; the TextView is bound before any constructor returns.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_spell_single_buy_layout, this));
    }

    public void setPrice(String price){
        mTvSingleBuy.setText(price);
    }
}
