package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class TestTxtView_ViewBinding implements Unbinder {
  private TestTxtView target;

  @UiThread
  public TestTxtView_ViewBinding(TestTxtView target) {
    this(target, target);
  }

  @UiThread
  public TestTxtView_ViewBinding(TestTxtView target, View source) {
    this.target = target;

    target.mTvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'mTvTop'", TextView.class);
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestTxtView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTop = null;
    target.mTvBottom = null;
  }
}
