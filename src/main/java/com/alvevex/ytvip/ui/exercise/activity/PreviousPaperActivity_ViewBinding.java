/*
 * Wires PreviousPaperActivity to its layout with ButterKnife helpers: the constructor looks up
 * eight views by id and stores them in the activity's fields. Only the subject and school rows
 * also get click listeners, and both forward to the activity's single onClick. unbind clears every
 * field and detaches both listeners, and it throws if called a second time.
 */
package com.alvevex.ytvip.ui.exercise.activity;

import android.view.View;
import android.widget.LinearLayout;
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

public class PreviousPaperActivity_ViewBinding implements Unbinder {
    private PreviousPaperActivity target;

  private View subjectView;
  private View schoolView;

  @UiThread
  public PreviousPaperActivity_ViewBinding(PreviousPaperActivity target) {
      // Looks views up from the decor view, so the content view must already be set.
      this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviousPaperActivity_ViewBinding(final PreviousPaperActivity target, View source) {
    this.target = target;

    View view;
      // findRequiredView throws if the id is absent, naming both the field and the method in the
      // message.
      view = Utils.findRequiredView(source, R.id.ll_subject, "field 'll_subject' and method 'onClick'");
      target.ll_subject = Utils.castView(view, R.id.ll_subject, "field 'll_subject'", LinearLayout.class);
      // Kept so unbind can remove the listener after the activity's field has been cleared.
      subjectView = view;
      // Both rows share one onClick, which chooses the subject or school picker by view id; the
      // debouncing listener drops rapid repeat taps.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onClick(v);
          }
      });
      view = Utils.findRequiredView(source, R.id.ll_school, "field 'll_school' and method 'onClick'");
      target.ll_school = Utils.castView(view, R.id.ll_school, "field 'll_school'", LinearLayout.class);
      schoolView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
              target.onClick(v);
          }
      });
      // The remaining six views are bound only as fields, with no listeners, and each lookup
      // throws on a missing id or a wrong type.
      target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
      target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
      target.rcv_book = Utils.findRequiredViewAsType(source, R.id.rcv_book, "field 'rcv_book'", RecyclerView.class);
      target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
      target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
      target.nl_title = Utils.findRequiredViewAsType(source, R.id.nl_title, "field 'nl_title'", NormalTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
      PreviousPaperActivity target = this.target;
      // A second unbind throws because target was already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Nulling the fields lets the views be released; the activity must not use them after
      // unbind.
      target.ll_subject = null;
      target.ll_school = null;
      target.tv_subject = null;
      target.tv_school = null;
      target.rcv_book = null;
      target.smart_refresh = null;
      target.ll_empty_view = null;
      target.nl_title = null;

      // Detaching the listeners removes the views' references to the anonymous listeners, which
      // hold the activity.
      subjectView.setOnClickListener(null);
      subjectView = null;
      schoolView.setOnClickListener(null);
      schoolView = null;
  }
}
