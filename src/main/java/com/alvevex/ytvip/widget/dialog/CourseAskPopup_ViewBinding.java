/*
 * Connects a CourseAskPopup to its inflated layout. It looks up the container, the head image and
 * the two text views by id and stores them in the popup's fields. Taps on the container are sent
 * to onViewClicked through a debouncing listener. unbind reverses this by clearing the fields and
 * the listener and dropping the target, and a second unbind throws because the target is already
 * null.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;

public class CourseAskPopup_ViewBinding implements Unbinder {
  private CourseAskPopup target;

  /**
   * Kept so unbind can still detach the click listener after the popup's own field has been
   * nulled.
   */
  private View popupAnimView;

  @UiThread
  public CourseAskPopup_ViewBinding(CourseAskPopup target, View source) {
    this.target = target;

    View view;
    // One lookup serves two roles: it is cast into the field and also given the listener. A
    // missing id fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.popup_anim, "field 'mPopupAnim' and method 'onViewClicked'");
    target.mPopupAnim = Utils.castView(view, R.id.popup_anim, "field 'mPopupAnim'", RelativeLayout.class);
    popupAnimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mHeadView'", ShapeableImageView.class);
    target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAskPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPopupAnim = null;
    target.mHeadView = null;
    target.mNameView = null;
    target.mContentView = null;

    // Detaching the listener ends the reference the anonymous listener holds back to the popup.
    popupAnimView.setOnClickListener(null);
    popupAnimView = null;
  }
}
