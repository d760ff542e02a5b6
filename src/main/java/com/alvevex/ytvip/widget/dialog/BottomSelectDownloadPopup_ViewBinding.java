/*
 * Generated ButterKnife binding for the download popup. It fills the close icon, the three quality
 * radio buttons and the action text field on the target, and wires the close icon to onViewClicked
 * through a debounced listener. Each lookup throws if the id is missing from source or has the
 * wrong type. unbind nulls those fields and the listener, and may run only once.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class BottomSelectDownloadPopup_ViewBinding implements Unbinder {
  private BottomSelectDownloadPopup target;

  private View dialogCloseView;

  @UiThread
  public BottomSelectDownloadPopup_ViewBinding(BottomSelectDownloadPopup target, View source) {
    this.target = target;

    View view;
    // One view serves both the mIvClose field and the click method, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_dialog_close, "field 'mIvClose'", ImageView.class);
    dialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.rb_360 = Utils.findRequiredViewAsType(source, R.id.rb_360, "field 'rb_360'", RadioButton.class);
    target.rb_720 = Utils.findRequiredViewAsType(source, R.id.rb_720, "field 'rb_720'", RadioButton.class);
    target.rb_1080 = Utils.findRequiredViewAsType(source, R.id.rb_1080, "field 'rb_1080'", RadioButton.class);
    target.tv_save_or_down = Utils.findRequiredViewAsType(source, R.id.tv_save_or_down, "field 'tv_save_or_down'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local before the field is cleared, so its view fields can still be
    // nulled; a second call throws.
    BottomSelectDownloadPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.rb_360 = null;
    target.rb_720 = null;
    target.rb_1080 = null;
    target.tv_save_or_down = null;

    dialogCloseView.setOnClickListener(null);
    dialogCloseView = null;
  }
}
