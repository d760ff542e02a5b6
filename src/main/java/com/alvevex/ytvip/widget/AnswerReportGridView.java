/*
 * Titled answer section for the report screen. It inflates layout_answer_grid_view and, when given
 * a non-empty sheet list, shows the grid and fills it through ReportGridViewAdapter with the
 * caller's item click listener. Sheets and listener arrive only through the constructor, so the
 * grid content is fixed once built; setTitle can be called at any time afterwards.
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
import com.alvevex.ytvip.ui.exercise.adapter.ReportGridViewAdapter;

import java.util.List;

/**
 * 封装答案区域
 */
public class AnswerReportGridView extends LinearLayout {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.custom_grid)
    GridViewForScrollView mCustomGrid;

    private List<SheetBean> sheets;
    private ReportGridViewAdapter adapter;
    private OnItemClickListener listener;

    public AnswerReportGridView(Context context, List<SheetBean> sheets, OnItemClickListener clickListener) {
        super(context);
        this.listener = clickListener;
        this.sheets = sheets;
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_answer_grid_view, this);
        ButterKnife.bind(this, rootView);

        if (sheets == null || sheets.size() == 0) {
            // With null or empty sheets the grid keeps its layout visibility and gets no adapter,
            // so only the title area shows content.
            return;
        }
        mCustomGrid.setVisibility(View.VISIBLE);
        adapter = new ReportGridViewAdapter(context, sheets);
        adapter.setOnItemClickListener(listener);
        mCustomGrid.setAdapter(adapter);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
