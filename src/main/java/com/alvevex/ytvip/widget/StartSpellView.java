/*
 * Inflates view_start_spell_layout into itself from every constructor and binds the price TextView
 * through ButterKnife, so setPrice can write the text right after construction.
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

public class StartSpellView extends LinearLayout {

    @BindView(R.id.tv_start_spell)
    TextView mTvStartSpell;

    public StartSpellView(Context context) {
        super(context);
        initView();
    }

    public StartSpellView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StartSpellView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Binding right after inflation means mTvStartSpell is set once any constructor returns,
        // until a binding's unbind clears it.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_start_spell_layout, this));
    }

    public void setPrice(String price) {
        mTvStartSpell.setText(price);
    }
}
