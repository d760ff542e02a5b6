/*
 * Wires a BottomSelectorTypeAndTimePopup to its view. The constructor looks up two radio buttons,
 * the radio group and the list view by id and stores them in the popup's fields, then sends taps
 * on the close icon to the popup's onViewClicked. unbind undoes this by nulling those fields and
 * detaching the listener, and it may run only once per binding.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class BottomSelectorTypeAndTimePopup_ViewBinding implements Unbinder {
  private BottomSelectorTypeAndTimePopup target;

  /**
   * The close icon is kept here only so unbind can remove its listener later.
   */
  private View viewIvPopClose;

  @UiThread
  public BottomSelectorTypeAndTimePopup_ViewBinding(final BottomSelectorTypeAndTimePopup target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time and never leaves a null field.
    target.rb_1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb_1'", RadioButton.class);
    target.rb_2 = Utils.findRequiredViewAsType(source, R.id.rb_2, "field 'rb_2'", RadioButton.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.rcv_type_and_time = Utils.findRequiredViewAsType(source, R.id.rcv_type_and_time, "field 'rcv_type_and_time'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_pop_close, "method 'onViewClicked'");
    viewIvPopClose = view;
    // DebouncingOnClickListener ignores a second tap that lands before the first has been handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSelectorTypeAndTimePopup target = this.target;
    // The first call clears target, so a second call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_1 = null;
    target.rb_2 = null;
    target.radio_group = null;
    target.rcv_type_and_time = null;

    // Removing the listener drops the anonymous class's reference to the popup.
    viewIvPopClose.setOnClickListener(null);
    viewIvPopClose = null;
  }
}
