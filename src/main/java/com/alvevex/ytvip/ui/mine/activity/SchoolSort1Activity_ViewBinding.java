/*
 * Connects the activity's view fields to views found by id under a given root, and routes taps on
 * the clear button and the other entry to the activity's close() and other(). The one-argument
 * constructor uses the window's decor view as the root. Every lookup is required, so a layout
 * missing any of these ids throws in the constructor. unbind reverses the work: it nulls each
 * field and removes both click listeners, and a second call throws.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class SchoolSort1Activity_ViewBinding implements Unbinder {
  private SchoolSort1Activity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the listener after that field
   * is nulled.
   */
  private View closeView;

  private View otherView;

  @UiThread
  public SchoolSort1Activity_ViewBinding(SchoolSort1Activity target) {
    // Uses the whole window's view tree as the search root for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolSort1Activity_ViewBinding(final SchoolSort1Activity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // This view is looked up once and serves both as the field and as the click target for
    // close().
    view = Utils.findRequiredView(source, R.id.iv_et_close, "field 'mIvClose' and method 'close'");
    target.mIvClose = Utils.castView(view, R.id.iv_et_close, "field 'mIvClose'", ImageView.class);
    closeView = view;
    // A debouncing listener, so a burst of rapid taps does not call close() once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.mNormalTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mNormalTitleBar'", NormalTitleBar.class);
    target.tvMultiChoiceTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_multi_choice_title_1, "field 'tvMultiChoiceTitle1'", TextView.class);
    target.tvMultiChoiceTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_multi_choice_title_2, "field 'tvMultiChoiceTitle2'", TextView.class);
    target.rcvMultiChoice = Utils.findRequiredViewAsType(source, R.id.rcv_multi_choice, "field 'rcvMultiChoice'", RecyclerView.class);
    target.constMultiChoice = Utils.findRequiredViewAsType(source, R.id.const_multi_choice, "field 'constMultiChoice'", ConstraintLayout.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tvOther' and method 'other'");
    target.tvOther = Utils.castView(view, R.id.tv_other, "field 'tvOther'", TextView.class);
    otherView = view;
    // Same debounced routing for the other entry, calling other() on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.other();
      }
    });
    target.mOtherViw = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'mOtherViw'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.comm_tablayout, "field 'tabs'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolSort1Activity target = this.target;
    // The binding works only once: target is cleared on the first call, so any later call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvClose = null;
    target.mNormalTitleBar = null;
    target.tvMultiChoiceTitle1 = null;
    target.tvMultiChoiceTitle2 = null;
    target.rcvMultiChoice = null;
    target.constMultiChoice = null;
    target.mTvTotal = null;
    target.tvOther = null;
    target.mOtherViw = null;
    target.tabs = null;
    target.viewPager = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // these callbacks.
    closeView.setOnClickListener(null);
    closeView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
