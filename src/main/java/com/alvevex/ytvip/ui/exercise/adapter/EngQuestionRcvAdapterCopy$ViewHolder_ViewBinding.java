/*
 * Wires the item views of an EngQuestionRcvAdapterCopy.ViewHolder to its fields and later clears
 * them. The constructor looks up each view by id in the source view and assigns it to the holder.
 * unbind nulls the same fields so the holder no longer references the views, and it may run only
 * once per binding.
 */
package com.alvevex.ytvip.ui.exercise.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;

public class EngQuestionRcvAdapterCopy$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null so that a second call can be detected.
   */
  private EngQuestionRcvAdapterCopy.ViewHolder target;

  @UiThread
  public EngQuestionRcvAdapterCopy$ViewHolder_ViewBinding(EngQuestionRcvAdapterCopy.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is missing or the view has another type, the Utils call
    // fails and names the field in its message. The layout must therefore contain all nine ids
    // with these view types.
    target.mTvQuestionNo = Utils.findRequiredViewAsType(source, R.id.tv_question_no, "field 'mTvQuestionNo'", TextView.class);
    target.mTvQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_question_name, "field 'mTvQuestionName'", TextView.class);
    target.mTvObjTitle = Utils.findRequiredViewAsType(source, R.id.tv_obj_title, "field 'mTvObjTitle'", TextView.class);
    target.mLinAnswerMineWrapper = Utils.findRequiredViewAsType(source, R.id.lin_answer_mine_wrapper, "field 'mLinAnswerMineWrapper'", LinearLayout.class);
    target.mEtAnswerMine = Utils.findRequiredViewAsType(source, R.id.et_answer_mine, "field 'mEtAnswerMine'", EditText.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mIvCorrect = Utils.findRequiredViewAsType(source, R.id.iv_correct, "field 'mIvCorrect'", ImageView.class);
    target.mTvAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.tv_answer_correct, "field 'mTvAnswerCorrect'", TextView.class);
    target.mLinAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.lin_answer_correct, "field 'mLinAnswerCorrect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngQuestionRcvAdapterCopy.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestionNo = null;
    target.mTvQuestionName = null;
    target.mTvObjTitle = null;
    target.mLinAnswerMineWrapper = null;
    target.mEtAnswerMine = null;
    target.mIvClear = null;
    target.mIvCorrect = null;
    target.mTvAnswerCorrect = null;
    target.mLinAnswerCorrect = null;
  }
}
