/*
 * Titled answer-sheet section sharing layout_answer_grid_view with the report grid, but filled
 * through AnswerGridViewAdapter. The constructor stores the sheets and the click listener before
 * inflating, because initView needs both to build and wire the adapter. A non-empty list makes the
 * grid visible; setTitle sets the heading afterwards.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.common.adapter.OnItemClickListener;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.SheetBean;
import com.alvevex.ytvip.ui.exercise.adapter.AnswerGridViewAdapter;

import java.util.List;

/**
 * 封装答案区域
 */
public class AnswerSheetGridView extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.custom_grid)
    GridViewForScrollView mCustomGrid;

    private List<SheetBean> sheets;
    private AnswerGridViewAdapter adapter;
    private OnItemClickListener listener;

    public AnswerSheetGridView(Context context,  List<SheetBean> sheets, OnItemClickListener clickListener) {
        super(context);
        this.listener = clickListener;
        this.sheets = sheets;
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_answer_grid_view, this);
        ButterKnife.bind(this, rootView);

        if (sheets == null || sheets.size() == 0) {
            // An empty or null list leaves the grid without an adapter and at the layout's
            // visibility, so no item clicks can reach the listener.
            return;
        }
        mCustomGrid.setVisibility(View.VISIBLE);
        adapter = new AnswerGridViewAdapter(context, sheets);
        adapter.setOnItemClickListener(listener);
        mCustomGrid.setAdapter(adapter);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
