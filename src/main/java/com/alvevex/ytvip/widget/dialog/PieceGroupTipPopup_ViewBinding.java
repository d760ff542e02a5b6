package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class PieceGroupTipPopup_ViewBinding implements Unbinder {
  private PieceGroupTipPopup target;

  private View tvSubmitView;
  private View ivCloseView;

  @UiThread
  public PieceGroupTipPopup_ViewBinding(final PieceGroupTipPopup target, View source) {
    this.target = target;

    View view;
    target.mIvSmile = Utils.findRequiredViewAsType(source, R.id.iv_smile, "field 'mIvSmile'", ImageView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTip'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'viewClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'viewClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PieceGroupTipPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvSmile = null;
    target.mTvTip = null;
    target.mTvContent = null;
    target.mTvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
