/*
 * A form row with a tip label, an EditText, a read-only TextView and an optional right-hand icon.
 * showTextView decides which of the two value views is visible, and never shows both. Instances
 * built from XML read tip, hint, icon and text-mode values from ModifyAddressView attributes; the
 * one-argument constructor leaves the layout as inflated. Other code sets and reads the value
 * through the EditText or TextView helpers and can attach watchers and a focus listener.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;

/**
 * 修改信息item名称
 */
public class ModifyAddressView extends LinearLayout {
    @BindView(R.id.tv_name_tip)
    TextView mTvTip;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.ic_right)
    ImageView mIcRight;
    @BindView(R.id.tv_name)
    TextView mTvName;


    /**
     * Skips attribute handling, so the icon, the value-view choice and the tip keep whatever
     * view_address_layout defines.
     */
    public ModifyAddressView(Context context) {
        super(context);
        init(context);
    }

    public ModifyAddressView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttrs(context, attributeSet);
    }

    public ModifyAddressView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initAttrs(context, attributeSet);
    }

    private void init(Context context) {
        // With this as the root, the layout is attached and the returned view is this view itself,
        // which ButterKnife then binds.
        View view = LayoutInflater.from(context).inflate(R.layout.view_address_layout, this);
        ButterKnife.bind(this, view);
    }

    private void initAttrs(Context context, AttributeSet attrs){
        View view = LayoutInflater.from(context).inflate(R.layout.view_address_layout, this);
        ButterKnife.bind(this, view);
        // Indices 0 to 3 are positional styleable slots: hint, icon flag, text view flag, tip.
        // The TypedArray is recycled once its values have been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ModifyAddressView);
        String gettip = typedArray.getString(3);
        String gethint = typedArray.getString(0);
        boolean isicon = typedArray.getBoolean(1, false);
        boolean istextview = typedArray.getBoolean(2,false);
        typedArray.recycle();
        setTip(gettip);
        setHint(gethint);
        // Both flags default to false, so without attributes the icon is hidden and the EditText,
        // not the TextView, is shown.
        showRightIcon(isicon);
        showTextView(istextview);
    }

    /**
     * Null or empty input is ignored, so the tip already shown stays in place.
     */
    public void setTip(String gettip) {
        if (!TextUtils.isEmpty(gettip))
            mTvTip.setText(gettip);
    }

    public void setHint(String gethint) {
        mEtName.setHint(gethint);
    }

    public void setInputType() {
        mEtName.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /**
     * Replaces every existing input filter on the field with a single length limit.
     */
    public void setEtMaxLength(int getnum){
        mEtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getnum)});
    }

    /**
     * Empty text does nothing, so this cannot clear the field. Otherwise the cursor moves to the
     * end; for example, "abc" leaves the selection at 3.
     */
    public void setEdTxt(String sub) {
        if (!TextUtils.isEmpty(sub)) {
            mEtName.setText(sub);
            mEtName.setSelection(sub.length());
        }
    }

    public void requestEtFocus(){
        mEtName.requestFocus();
        mEtName.setFocusable(true);
        mEtName.setFocusableInTouchMode(true);
        // Puts the cursor after the last character of the current text.
        mEtName.setSelection(mEtName.getText().toString().length());
    }

    public String getEditTextToSting(){
        return mEtName.getText().toString();
    }

    public EditText getEditText(){
        return mEtName;
    }

    public int getEdId(){
        return mEtName.getId();
    }

    public void setTextTxt(String txt){
        mTvName.setText(txt);
    }

    public String getTxtToString(){
        return mTvName.getText().toString();
    }

    /**
     * Affects only the EditText; the read-only TextView keeps its own line limit.
     */
    public void setMaxLines(int numLines){
        mEtName.setMaxLines(numLines);
    }

    public void showRightIcon(boolean state){
        if (state){
            mIcRight.setVisibility(VISIBLE);
        }else {
            mIcRight.setVisibility(GONE);
        }
    }

    public void showTextView(boolean state){
        if (state){
            mTvName.setVisibility(VISIBLE);
            mEtName.setVisibility(GONE);
        }else {
            mTvName.setVisibility(GONE);
            mEtName.setVisibility(VISIBLE);
        }
    }
    public void addTextWatcher(TextWatcher textWatcher){
        mEtName.addTextChangedListener(textWatcher);
    }

    /**
     * Sets the single focus listener and replaces any earlier one, while addTextWatcher adds
     * watchers alongside existing ones.
     */
    public void addOnFocusChange(OnFocusChangeListener listener){
        mEtName.setOnFocusChangeListener(listener);
    }

}
