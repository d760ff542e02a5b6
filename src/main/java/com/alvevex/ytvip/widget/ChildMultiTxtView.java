/*
 * A vertical block of text rows with a separate reason line below them. setTexts fills the row
 * container with one ChildTxtView per string, and setReasonTxt sets the reason text.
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

import java.util.List;

public class ChildMultiTxtView extends LinearLayout {

    @BindView(R.id.ll_tiop)
    LinearLayout mTopRootView;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    /**
     * Kept from initView so that setTexts can create child rows later.
     */
    private Context mContext;

    public ChildMultiTxtView(Context context) {
        super(context);
        initView(context);
    }

    public ChildMultiTxtView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChildMultiTxtView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



    /**
     * Inflates into this view and then binds, so the fields are set before any setter is used.
     */
    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_multi_txt_layout, this);
        ButterKnife.bind(this,view);
    }

    /**
     * Each call rebuilds the rows from scratch.
     */
    public void setTexts(List<String> list){

        // Clearing first means repeated calls replace the rows instead of adding to them.
        mTopRootView.removeAllViews();
        // An empty list leaves the container empty. Example: ["a", "b"] gives two rows in list
        // order.
        for (int i = 0; i < list.size(); i++) {
            ChildTxtView childTxtView = new ChildTxtView(mContext);
            childTxtView.setTxt(list.get(i));
            mTopRootView.addView(childTxtView);
        }
    }

    /**
     * Changes only the reason line; the rows are left as they are.
     */
    public void setReasonTxt(String textTxt){
        mTvReason.setText(textTxt);
    }
}
