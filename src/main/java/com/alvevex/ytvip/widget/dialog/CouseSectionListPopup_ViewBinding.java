/*
 * Fills CouseSectionListPopup's close view, section list and title text from the popup's layout by
 * id, and unbind nulls them along with this binding's target, throwing on a second call.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class CouseSectionListPopup_ViewBinding implements Unbinder {
  private CouseSectionListPopup target;

  @UiThread
  public CouseSectionListPopup_ViewBinding(CouseSectionListPopup target, View source) {
    this.target = target;

    // The close icon is stored as the tap-to-dismiss view; no click listener is set on it here.
    target.mClickToDismiss = Utils.findRequiredView(source, R.id.iv_close, "field 'mClickToDismiss'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvSectionName = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'mTvSectionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouseSectionListPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClickToDismiss = null;
    target.mRecyclerView = null;
    target.mTvSectionName = null;
  }
}
