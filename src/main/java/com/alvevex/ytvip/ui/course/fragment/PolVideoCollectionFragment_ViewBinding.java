/*
 * Binds PolVideoCollectionFragment's view fields from an inflated layout and routes clicks on four
 * of those views to the fragment's onClick. unbind then releases them. The constructor needs a
 * view that contains every listed id, because each lookup is required. unbind may be called only
 * once.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;
import android.widget.FrameLayout;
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

public class PolVideoCollectionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a non-null value marks the bindings as live.
   */
  private PolVideoCollectionFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View viewTvCheckAll;

  private View viewFmReviewAll;

  private View viewTvStartSelect;

  private View viewFmReviewPart;

  @UiThread
  public PolVideoCollectionFragment_ViewBinding(final PolVideoCollectionFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or has the wrong type, and the quoted text
    // names the field in that error.
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'mTvHeader'", TextView.class);
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    // The view is fetched untyped first so the same object can be cast into the field and also
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_check_all, "field 'mTvCheckAll' and method 'onClick'");
    target.mTvCheckAll = Utils.castView(view, R.id.tv_check_all, "field 'mTvCheckAll'", TextView.class);
    viewTvCheckAll = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fm_review_all, "field 'mFmReviewAll' and method 'onClick'");
    target.mFmReviewAll = Utils.castView(view, R.id.fm_review_all, "field 'mFmReviewAll'", FrameLayout.class);
    viewFmReviewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_select, "field 'mTvStartSelect' and method 'onClick'");
    target.mTvStartSelect = Utils.castView(view, R.id.tv_start_select, "field 'mTvStartSelect'", TextView.class);
    viewTvStartSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_review_part is bound only as a field; clicks reach the fragment through its parent
    // fm_review_part.
    target.mTvReviewPart = Utils.findRequiredViewAsType(source, R.id.tv_review_part, "field 'mTvReviewPart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fm_review_part, "field 'mFmReviewPart' and method 'onClick'");
    target.mFmReviewPart = Utils.castView(view, R.id.fm_review_part, "field 'mFmReviewPart'", FrameLayout.class);
    viewFmReviewPart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mLinFooter = Utils.findRequiredViewAsType(source, R.id.lin_footer, "field 'mLinFooter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolVideoCollectionFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are destroyed.
    target.mTvHeader = null;
    target.mRcvContent = null;
    target.mTvCheckAll = null;
    target.mFmReviewAll = null;
    target.mTvStartSelect = null;
    target.mTvReviewPart = null;
    target.mFmReviewPart = null;
    target.mSmartRefresh = null;
    target.mLinFooter = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // into the fragment.
    viewTvCheckAll.setOnClickListener(null);
    viewTvCheckAll = null;
    viewFmReviewAll.setOnClickListener(null);
    viewFmReviewAll = null;
    viewTvStartSelect.setOnClickListener(null);
    viewTvStartSelect = null;
    viewFmReviewPart.setOnClickListener(null);
    viewFmReviewPart = null;
  }
}
