/*
 * Binds the views of CourseListFragment1's layout onto its fields and wires the ad image's click,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by id under the
 * given root and casts it to the field's type. The ad image is also kept in viewIvAd so that
 * unbind can detach its listener. unbind may run only once; afterwards the fragment's view fields
 * are null.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alvevex.ytvip.R;

public class CourseListFragment1_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; it is set to null by unbind, which is how a
   * second unbind is detected.
   */
  private CourseListFragment1 target;

  /**
   * Kept apart from target.iv_ad because unbind nulls the fragment field before it removes the
   * listener from this view.
   */
  private View viewIvAd;

  @UiThread
  public CourseListFragment1_ViewBinding(final CourseListFragment1 target, View source) {
    this.target = target;

    View view;
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRcvMenu = Utils.findRequiredViewAsType(source, R.id.rcv_menu, "field 'mRcvMenu'", RecyclerView.class);
    target.mRcvSubmenu = Utils.findRequiredViewAsType(source, R.id.rcv_submenu, "field 'mRcvSubmenu'", RecyclerView.class);
    // findRequiredView throws if R.id.iv_ad is absent under source, and the description string
    // names both the field and the click handler in that error.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'iv_ad' and method 'onViewClicked'");
    target.iv_ad = Utils.castView(view, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    viewIvAd = view;
    // The debouncing listener suppresses repeated clicks in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvFinalFooter = Utils.findRequiredViewAsType(source, R.id.tv_final_footer, "field 'mTvFinalFooter'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", ConstraintLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListFragment1 target = this.target;
    // A second unbind fails fast instead of writing into a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mSmartRefresh = null;
    target.mRcvMenu = null;
    target.mRcvSubmenu = null;
    target.iv_ad = null;
    target.mTvFinalFooter = null;
    target.tv_no_data = null;
    target.tv_content = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer keeps the fragment reachable.
    viewIvAd.setOnClickListener(null);
    viewIvAd = null;
  }
}
