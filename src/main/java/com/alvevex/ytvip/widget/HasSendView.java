/*
 * A titled container that shows a list of strings as child rows. setParentTitle sets the title,
 * and addView(List) replaces the rows in ll_top with one ChildTxtView per string.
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

public class HasSendView extends LinearLayout {

    @BindView(R.id.tv_parent_title)
    TextView mTvParentTitle;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    private Context context;

    public HasSendView(Context context) {
        super(context);
        initView(context);
    }

    public HasSendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HasSendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Kept so that addView can create the child views.
        this.context = context;
        // 加载布局
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is attached to this view, and ButterKnife then looks the fields up in it.
        View view = inflater.inflate(R.layout.view_has_send_layout, this);
        // 获取控件对象
        ButterKnife.bind(this, view);
    }


    /**
     * 标题
     * @param title
     */
    public void setParentTitle(String title){
        mTvParentTitle.setText(title);
    }


    /**
     * 添加数据
     * @param list
     */
    public void addView(List<String> list){
        // Clearing first makes each call replace the rows instead of adding to them. An empty list
        // leaves ll_top empty.
        llTop.removeAllViews();
        for(String title : list){
            ChildTxtView childTxtView = new ChildTxtView(context);
            childTxtView.setTxt(title);
            llTop.addView(childTxtView);
        }
    }
}
