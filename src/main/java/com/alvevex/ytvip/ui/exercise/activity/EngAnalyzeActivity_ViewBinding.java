package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.jzvideo.JzvdBanner;

public class EngAnalyzeActivity_ViewBinding implements Unbinder {
  private EngAnalyzeActivity target;

  private View tvActionLeftView;
  private View tvActionRightView;

  @UiThread
  public EngAnalyzeActivity_ViewBinding(EngAnalyzeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngAnalyzeActivity_ViewBinding(final EngAnalyzeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mTvDaysCounter = Utils.findRequiredViewAsType(source, R.id.tv_days_counter, "field 'mTvDaysCounter'", TextView.class);
    target.mRcvAchievement = Utils.findRequiredViewAsType(source, R.id.rcv_achievement, "field 'mRcvAchievement'", RecyclerView.class);
    target.mCbAchievementExpand = Utils.findRequiredViewAsType(source, R.id.cb_achievement_expand, "field 'mCbAchievementExpand'", CheckBox.class);
    target.mTvJzAnalyzeTitle = Utils.findRequiredViewAsType(source, R.id.tv_jz_analyze_title, "field 'mTvJzAnalyzeTitle'", TextView.class);
    target.mConstJzAnalyze = Utils.findRequiredViewAsType(source, R.id.const_jz_analyze, "field 'mConstJzAnalyze'", ConstraintLayout.class);
    target.mJzAnalyze = Utils.findRequiredViewAsType(source, R.id.jz_analyze, "field 'mJzAnalyze'", JzvdBanner.class);
    target.mTvAnswerAnalyzeTitle = Utils.findRequiredViewAsType(source, R.id.tv_answer_analyze_title, "field 'mTvAnswerAnalyzeTitle'", TextView.class);
    target.mTvAnswerAnalyze = Utils.findRequiredViewAsType(source, R.id.tv_answer_analyze, "field 'mTvAnswerAnalyze'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_action_left, "field 'mTvActionLeft' and method 'onClick'");
    target.mTvActionLeft = Utils.castView(view, R.id.tv_action_left, "field 'mTvActionLeft'", TextView.class);
    tvActionLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_right, "field 'mTvActionRight' and method 'onClick'");
    target.mTvActionRight = Utils.castView(view, R.id.tv_action_right, "field 'mTvActionRight'", TextView.class);
    tvActionRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLinActions = Utils.findRequiredViewAsType(source, R.id.lin_actions, "field 'mLinActions'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngAnalyzeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvDaysCounter = null;
    target.mRcvAchievement = null;
    target.mCbAchievementExpand = null;
    target.mTvJzAnalyzeTitle = null;
    target.mConstJzAnalyze = null;
    target.mJzAnalyze = null;
    target.mTvAnswerAnalyzeTitle = null;
    target.mTvAnswerAnalyze = null;
    target.mTvActionLeft = null;
    target.mTvActionRight = null;
    target.mLinActions = null;

    tvActionLeftView.setOnClickListener(null);
    tvActionLeftView = null;
    tvActionRightView.setOnClickListener(null);
    tvActionRightView = null;
  }
}
