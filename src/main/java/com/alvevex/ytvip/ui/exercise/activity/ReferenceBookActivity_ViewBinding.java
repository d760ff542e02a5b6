/*
 * Wires ReferenceBookActivity's view fields to views found by ID under a root view and sends
 * clicks on the subject, school and consult containers to target.onClick. The constructor assigns
 * every field; unbind nulls them and removes the three listeners, and may run only once.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class ReferenceBookActivity_ViewBinding implements Unbinder {
  private ReferenceBookActivity target;

  private View viewSubject;

  private View viewSchool;

  private View viewDiy;

  @UiThread
  public ReferenceBookActivity_ViewBinding(ReferenceBookActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReferenceBookActivity_ViewBinding(final ReferenceBookActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing or has the wrong type; the description string names the field in
    // that error.
    target.rl_rootview = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'rl_rootview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_subject, "field 'll_subject' and method 'onClick'");
    target.ll_subject = Utils.castView(view, R.id.ll_subject, "field 'll_subject'", LinearLayout.class);
    // The three clickable views are kept so that unbind can detach their listeners.
    viewSubject = view;
    // The debouncing listener drops a second click that comes before the next frame, so rapid taps
    // open only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_school, "field 'll_school' and method 'onClick'");
    target.ll_school = Utils.castView(view, R.id.ll_school, "field 'll_school'", LinearLayout.class);
    viewSchool = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.rcv_book = Utils.findRequiredViewAsType(source, R.id.rcv_book, "field 'rcv_book'", RecyclerView.class);
    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_diy, "field 'll_diy' and method 'onClick'");
    target.ll_diy = Utils.castView(view, R.id.ll_diy, "field 'll_diy'", LinearLayout.class);
    viewDiy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nlTitle = Utils.findRequiredViewAsType(source, R.id.nl_title, "field 'nlTitle'", NormalTitleBar.class);
    target.ivTopImage = Utils.findRequiredViewAsType(source, R.id.iv_top_image, "field 'ivTopImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferenceBookActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the view tree.
    target.rl_rootview = null;
    target.ll_subject = null;
    target.ll_school = null;
    target.tv_subject = null;
    target.tv_school = null;
    target.rcv_book = null;
    target.smart_refresh = null;
    target.ll_empty_view = null;
    target.tv_content = null;
    target.ll_diy = null;
    target.nlTitle = null;
    target.ivTopImage = null;

    // Listeners are removed so the views no longer call back into the activity.
    viewSubject.setOnClickListener(null);
    viewSubject = null;
    viewSchool.setOnClickListener(null);
    viewSchool = null;
    viewDiy.setOnClickListener(null);
    viewDiy = null;
  }
}
