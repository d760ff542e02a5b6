/*
 * Binds the toolbar, text field and clear icon of an InputInfoActivity, and routes clicks on the
 * clear icon to onViewClicked. The clear view is kept in its own field so that unbind can detach
 * its listener after the target is released.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class InputInfoActivity_ViewBinding implements Unbinder {
  private InputInfoActivity target;

  private View clearView;

  @UiThread
  public InputInfoActivity_ViewBinding(InputInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInfoActivity_ViewBinding(final InputInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", NormalTitleBar.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    // One lookup serves both the field and the click handler, and castView then checks the view's
    // type.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    clearView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtContent = null;
    target.mIvClear = null;

    // Removing the listener stops the view from holding the activity after unbinding.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
