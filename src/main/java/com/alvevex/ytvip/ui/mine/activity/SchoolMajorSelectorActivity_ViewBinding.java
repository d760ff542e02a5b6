/*
 * Wires SchoolMajorSelectorActivity's views. The constructor finds the title bar, the list, and
 * the add and confirm views in a source view, stores them in the activity's fields, and routes add
 * and confirm clicks to its onClick through debounced listeners. unbind clears the fields and
 * listeners and may run only once.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class SchoolMajorSelectorActivity_ViewBinding implements Unbinder {
  private SchoolMajorSelectorActivity target;

  private View tvAdditionView;

  private View tvConfirmView;

  @UiThread
  public SchoolMajorSelectorActivity_ViewBinding(SchoolMajorSelectorActivity target) {
    // The single-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolMajorSelectorActivity_ViewBinding(final SchoolMajorSelectorActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NormalTitleBar.class);
    // The list gets no listener here; the adapter handles taps on its rows.
    target.rcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'rcvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_addition, "field 'tvAddition' and method 'onClick'");
    target.tvAddition = Utils.castView(view, R.id.tv_addition, "field 'tvAddition'", TextView.class);
    tvAdditionView = view;
    // Debouncing drops quick repeat taps, so one tap on add opens the edit page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolMajorSelectorActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rcvContent = null;
    target.tvAddition = null;
    target.tvConfirm = null;

    // Only the two clickable views had listeners, so only they are detached.
    tvAdditionView.setOnClickListener(null);
    tvAdditionView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
