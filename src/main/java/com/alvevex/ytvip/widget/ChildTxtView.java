/*
 * A single-line text row inflated from its own layout. ChildMultiTxtView creates one per string
 * and sets its text with setTxt.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;

public class ChildTxtView extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public ChildTxtView(Context context) {
        super(context);
        initView(context);
    }

    public ChildTxtView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChildTxtView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates into this view and then binds mTvTitle before either accessor is used.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_txt_layout, this);
        ButterKnife.bind(this,view);
    }

    /**
     * Gives callers the inner TextView, for styling beyond setting the text.
     */
    public TextView getTvTitle(){
        return mTvTitle;
    }

    /**
     * Replaces the row's text.
     */
    public void setTxt(String txt){
        mTvTitle.setText(txt);
    }



}
