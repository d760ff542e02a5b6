/*
 * Wires the activity's views by id and sends clicks on the major label and the two tabs to the
 * activity's click method. It keeps those three clickable views so unbind can remove their
 * listeners. The required lookups fail with an exception if the layout lacks any of the ids, and
 * unbind clears the fields and listeners.
 */
package com.alvevex.ytvip.ui.exercise.activity;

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

public class NationallineActivity_ViewBinding implements Unbinder {
  private NationallineActivity target;

  /**
   * These are kept only so unbind can detach the listeners it set.
   */
  private View majorView;

  private View tvAView;

  private View tvBView;

  @UiThread
  public NationallineActivity_ViewBinding(NationallineActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NationallineActivity_ViewBinding(final NationallineActivity target, View source) {
    this.target = target;

    View view;
    target.nl_title = Utils.findRequiredViewAsType(source, R.id.nl_title, "field 'nl_title'", NormalTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_major, "field 'tv_major' and method 'click'");
    target.tv_major = Utils.castView(view, R.id.tv_major, "field 'tv_major'", TextView.class);
    majorView = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so one tap runs
    // click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rcv_national_line = Utils.findRequiredViewAsType(source, R.id.rcv_national_line, "field 'rcv_national_line'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_a, "field 'tv_a' and method 'click'");
    target.tv_a = Utils.castView(view, R.id.tv_a, "field 'tv_a'", TextView.class);
    tvAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_b, "field 'tv_b' and method 'click'");
    target.tv_b = Utils.castView(view, R.id.tv_b, "field 'tv_b'", TextView.class);
    tvBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NationallineActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nl_title = null;
    target.tv_major = null;
    target.rcv_national_line = null;
    target.tv_a = null;
    target.tv_b = null;

    // Removing the listeners means the views no longer hold references back to the activity.
    majorView.setOnClickListener(null);
    majorView = null;
    tvAView.setOnClickListener(null);
    tvAView = null;
    tvBView.setOnClickListener(null);
    tvBView = null;
  }
}
