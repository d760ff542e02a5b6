package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.TestTxtView;
import com.alvevex.ytvip.widget.progressbar.CustomCircleProgressBar;

public class TestReportActivity_ViewBinding implements Unbinder {
  private TestReportActivity target;

  private View tvRestartAnswerView;
  private View tvAllAnalyzeView;
  private View tvWrongAnalyzeView;

  @UiThread
  public TestReportActivity_ViewBinding(TestReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestReportActivity_ViewBinding(final TestReportActivity target, View source) {
    this.target = target;

    View view;
    target.mNormalTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mNormalTitleBar'", NormalTitleBar.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.custom_progress, "field 'mProgressView'", CustomCircleProgressBar.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.tv_left_txt, "field 'mTvPercent'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TestTxtView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TestTxtView.class);
    target.mGridViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_grid_container, "field 'mGridViewGroup'", LinearLayout.class);
    target.mKnowledgeViewGroup = Utils.findRequiredViewAsType(source, R.id.ll_knowledge_container, "field 'mKnowledgeViewGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_restart_answer, "method 'onViewClicked'");
    tvRestartAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_analyze, "method 'onViewClicked'");
    tvAllAnalyzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wrong_analyze, "method 'onViewClicked'");
    tvWrongAnalyzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNormalTitleBar = null;
    target.mProgressView = null;
    target.mTvPercent = null;
    target.mTvDetail = null;
    target.mTvTime = null;
    target.mGridViewGroup = null;
    target.mKnowledgeViewGroup = null;

    tvRestartAnswerView.setOnClickListener(null);
    tvRestartAnswerView = null;
    tvAllAnalyzeView.setOnClickListener(null);
    tvAllAnalyzeView = null;
    tvWrongAnalyzeView.setOnClickListener(null);
    tvWrongAnalyzeView = null;
  }
}
