/*
 * Builds an answer-sheet block: a title, an optional line with the question count and total score,
 * and a grid of sheet items whose clicks go to the caller's listener. The constructor stores its
 * arguments before calling initView, because initView reads them. initView inflates the layout,
 * binds the views and attaches a ReportGridViewAdapter over the sheet list.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.text.TextUtils;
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
 * @Description: 答题卡
 */
public class TestReportGridView extends LinearLayout {
    private Context context;
    private ReportGridViewAdapter adapter;
    private List<SheetBean> sheets;
    private int viewId;
    private String title;
    private OnItemClickListener itemClickListener;
    @BindView(R.id.custom_grid)
    GridViewForScrollView mCustomGridView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;

    private int scorePerQuestion;//每题分值

    public TestReportGridView(Context context, int viewId, String title, List<SheetBean> sheets, OnItemClickListener itemClickListener,int scorePerQuestion) {
        super(context);
        this.context = context;
        this.sheets = sheets;
        this.viewId = viewId;
        this.title = title;
        this.itemClickListener = itemClickListener;
        this.scorePerQuestion = scorePerQuestion;
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_report_grid_view, this);
        // When a root is passed, inflate returns that root, so the caller's viewId becomes this
        // widget's own id.
        view.setId(viewId);
        ButterKnife.bind(this);
        this.adapter = new ReportGridViewAdapter(context, sheets);
        this.adapter.setOnItemClickListener(itemClickListener);
        mCustomGridView.setAdapter(adapter);

        // With an empty or null title, both the title and the score line are skipped and the title
        // view is hidden.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setVisibility(VISIBLE);
            mTvTitle.setText(title);
            // For example, 20 sheets at 5 points each give a subtitle stating 20 questions and 100
            // points in total. At 0 points the subtitle keeps whatever text the layout gives it.
            if (scorePerQuestion!=0) {//每题分值为0时不显示总分和总题数
                mTvSubTitle.setText("(共" + sheets.size() + "道题、总分" + (sheets.size() * scorePerQuestion) + "分)");
            }
        } else {
            mTvTitle.setVisibility(GONE);
        }

    }

    /**
     * Returns the same adapter instance the grid is using.
     */
    public ReportGridViewAdapter getAdapter() {
        return adapter;
    }
}
