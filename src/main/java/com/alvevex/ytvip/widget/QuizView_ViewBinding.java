/*
 * Connects QuizView's five view fields to children found by id and releases them on unbind.
 */
package com.alvevex.ytvip.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class QuizView_ViewBinding implements Unbinder {
  private QuizView target;

  @UiThread
  public QuizView_ViewBinding(QuizView target) {
    // Uses the view itself as the root to search, since QuizView's children are inflated inside
    // it.
    this(target, target);
  }

  @UiThread
  public QuizView_ViewBinding(QuizView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_quiz_close, "field 'mIvClose'", ImageView.class);
    target.mIvScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'mIvScreen'", ImageView.class);
    target.mEtSend = Utils.findRequiredViewAsType(source, R.id.et_send, "field 'mEtSend'", EditText.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'mTvInputNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuizView target = this.target;
    // A second unbind throws rather than clearing twice. The target reference is dropped first, so
    // any later call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mIvScreen = null;
    target.mEtSend = null;
    target.mTvSubmit = null;
    target.mTvInputNum = null;
  }
}
