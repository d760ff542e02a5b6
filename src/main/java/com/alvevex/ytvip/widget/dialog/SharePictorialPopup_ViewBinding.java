/*
 * Connects SharePictorialPopup's annotated fields to views inside source and routes clicks on the
 * close icon to onViewClicked. unbind reverses both steps, and after the first call a second call
 * is rejected.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.common.widget.NiceImageView;
import com.alvevex.ytvip.R;

public class SharePictorialPopup_ViewBinding implements Unbinder {
  /**
   * Holds the popup until unbind. A null value marks the binding as already cleared.
   */
  private SharePictorialPopup target;

  private View closeView;

  @UiThread
  public SharePictorialPopup_ViewBinding(SharePictorialPopup target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view is not of the expected class. The quoted text names
    // the field in that error.
    target.mRcvContent = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRcvContent'", RecyclerView.class);
    target.mIvPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'mIvPoster'", NiceImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_cur_price, "field 'mTvCurPrice'", TextView.class);
    target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'mTvOriginPrice'", TextView.class);
    target.mTvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'mTvSales'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    // Stored as a plain View, so no type check is needed.
    target.mViewPictorial = Utils.findRequiredView(source, R.id.view_pictorial, "field 'mViewPictorial'");
    target.mIvPriceType = Utils.findRequiredViewAsType(source, R.id.iv_price_type, "field 'mIvPriceType'", ImageView.class);
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    // DebouncingOnClickListener collapses rapid repeated taps into one onViewClicked call.
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePictorialPopup target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvContent = null;
    target.mIvPoster = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvCurPrice = null;
    target.mTvOriginPrice = null;
    target.mTvSales = null;
    target.mIvQrCode = null;
    target.mViewPictorial = null;
    target.mIvPriceType = null;

    // Detaching the listener stops the close view from keeping a reference to the popup through
    // the anonymous listener.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
