/*
 * Binds CodeSailActivity's annotated view fields by id and sends clicks on the search button,
 * result card and action button to onViewClicked; unbind undoes both the fields and the listeners.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class CodeSailActivity_ViewBinding implements Unbinder {
  private CodeSailActivity activity;

  /**
   * References to the three clickable views are kept so unbind can detach their listeners after
   * the activity's fields are cleared.
   */
  private View searchView;
  private View consResultView;
  private View actionView;

  @UiThread
  public CodeSailActivity_ViewBinding(CodeSailActivity activity) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CodeSailActivity_ViewBinding(final CodeSailActivity activity, View source) {
    this.activity = activity;
    activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", NormalTitleBar.class);
    activity.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    View view;
    // The view is first found as a plain View, so that the same instance can be cast into the
    // field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    activity.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    searchView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its queue
    // again, so a rapid double tap sends only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvTitle'", TextView.class);
    activity.mRcvTeacherInfo = Utils.findRequiredViewAsType(source, R.id.rcv_teacher_info, "field 'mRcvTeacherInfo'", RecyclerView.class);
    activity.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    activity.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'mTvOriginPrice'", TextView.class);
    activity.mTvCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_cur_price, "field 'mTvCurPrice'", TextView.class);
    // Same pattern as the search button: the result card is bound, kept for unbind, and routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.cons_result, "field 'mConsResult' and method 'onViewClicked'");
    activity.mConsResult = Utils.castView(view, R.id.cons_result, "field 'mConsResult'", ConstraintLayout.class);
    consResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // Same pattern again for the action button that redeems the code.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mTvAction' and method 'onViewClicked'");
    activity.mTvAction = Utils.castView(view, R.id.tv_action, "field 'mTvAction'", TextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.mCodeContentView = Utils.findRequiredViewAsType(source, R.id.fl_code_content, "field 'mCodeContentView'", FrameLayout.class);
    // The background root is bound as a plain View because the activity only changes its color.
    activity.mBgRootView = Utils.findRequiredView(source, R.id.ll_bg_root, "field 'mBgRootView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeSailActivity activity = this.activity;
    // A second unbind fails immediately instead of touching views that are already null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.mToolbar = null;
    activity.mEtSearch = null;
    activity.mTvSearch = null;
    activity.mTvTitle = null;
    activity.mRcvTeacherInfo = null;
    activity.mTvSales = null;
    activity.mTvOriginPrice = null;
    activity.mTvCurPrice = null;
    activity.mConsResult = null;
    activity.mTvAction = null;
    activity.mCodeContentView = null;
    activity.mBgRootView = null;

    // Listeners are removed so these views can no longer call into the activity after it has been
    // released.
    searchView.setOnClickListener(null);
    searchView = null;
    consResultView.setOnClickListener(null);
    consResultView = null;
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
