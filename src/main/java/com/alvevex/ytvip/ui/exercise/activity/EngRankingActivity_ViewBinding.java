/*
 * Looks up each view the ranking screen needs, by id under a root view, and stores it in the
 * matching field of an EngRankingActivity instance; unbind clears those fields again. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. unbind drops its own target reference first, so it can succeed only once.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class EngRankingActivity_ViewBinding implements Unbinder {
  private EngRankingActivity target;

  @UiThread
  public EngRankingActivity_ViewBinding(EngRankingActivity target) {
    // Uses the decor view as the search root; if the layout has not been inflated yet, the first
    // required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngRankingActivity_ViewBinding(EngRankingActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is not in the source hierarchy or the view is
    // not of the given class; the quoted text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", NormalTitleBar.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mTvRankMine = Utils.findRequiredViewAsType(source, R.id.tv_rank_mine, "field 'mTvRankMine'", TextView.class);
    target.mIvAvatarMine = Utils.findRequiredViewAsType(source, R.id.iv_avatar_mine, "field 'mIvAvatarMine'", ShapeableImageView.class);
    target.mTvNicknameMine = Utils.findRequiredViewAsType(source, R.id.tv_nickname_mine, "field 'mTvNicknameMine'", TextView.class);
    target.mTvCountMine = Utils.findRequiredViewAsType(source, R.id.tv_count_mine, "field 'mTvCountMine'", TextView.class);
    target.mTvShareMine = Utils.findRequiredViewAsType(source, R.id.tv_share_mine, "field 'mTvShareMine'", TextView.class);
    target.mConstFooter = Utils.findRequiredViewAsType(source, R.id.const_footer, "field 'mConstFooter'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngRankingActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity let go of its views once the binding is released.
    target.mTitleBar = null;
    target.mSmartRefresh = null;
    target.mRcvContent = null;
    target.mTvRankMine = null;
    target.mIvAvatarMine = null;
    target.mTvNicknameMine = null;
    target.mTvCountMine = null;
    target.mTvShareMine = null;
    target.mConstFooter = null;
  }
}
