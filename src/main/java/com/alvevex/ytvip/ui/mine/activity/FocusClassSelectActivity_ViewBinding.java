/*
 * Binds the two tag views of a FocusClassSelectActivity by id and releases them on unbind.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.MultiTagView;

public class FocusClassSelectActivity_ViewBinding implements Unbinder {
  private FocusClassSelectActivity target;

  @UiThread
  public FocusClassSelectActivity_ViewBinding(FocusClassSelectActivity target) {
    // The window's decor view is the search root, so the content view must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusClassSelectActivity_ViewBinding(FocusClassSelectActivity target, View source) {
    this.target = target;

    target.publicClassTagView = Utils.findRequiredViewAsType(source, R.id.tg_public_class, "field 'publicClassTagView'", MultiTagView.class);
    target.majorClassTagView = Utils.findRequiredViewAsType(source, R.id.tg_major_class, "field 'majorClassTagView'", MultiTagView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusClassSelectActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicClassTagView = null;
    target.majorClassTagView = null;
  }
}
