/*
 * Binds the ten views of an EngQuestionRcvAdapter.ViewHolder to its fields by id, and clears them
 * again. The constructor looks up each view in the given source view through
 * Utils.findRequiredViewAsType, which fails if the id is missing or the view has another type.
 * unbind then nulls the same fields and drops the holder reference, so each binding can be undone
 * only once.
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

public class EngQuestionRcvAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private EngQuestionRcvAdapter.ViewHolder target;

  @UiThread
  public EngQuestionRcvAdapter$ViewHolder_ViewBinding(EngQuestionRcvAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name appears in the failure message if this view is absent or is not a
    // TextView.
    target.mTvQuestionNo = Utils.findRequiredViewAsType(source, R.id.tv_question_no, "field 'mTvQuestionNo'", TextView.class);
    target.mTvQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_question_name, "field 'mTvQuestionName'", TextView.class);
    target.mTvObjTitle = Utils.findRequiredViewAsType(source, R.id.tv_obj_title, "field 'mTvObjTitle'", TextView.class);
    target.mLinAnswerMineWrapper = Utils.findRequiredViewAsType(source, R.id.lin_answer_mine_wrapper, "field 'mLinAnswerMineWrapper'", LinearLayout.class);
    target.mEtAnswerMine = Utils.findRequiredViewAsType(source, R.id.et_answer_mine, "field 'mEtAnswerMine'", EditText.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mIvCorrect = Utils.findRequiredViewAsType(source, R.id.iv_correct, "field 'mIvCorrect'", ImageView.class);
    target.mTvAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.tv_answer_correct, "field 'mTvAnswerCorrect'", TextView.class);
    target.mTvAnswerCorrectTag = Utils.findRequiredViewAsType(source, R.id.tv_answer_correct_tag, "field 'mTvAnswerCorrectTag'", TextView.class);
    target.mLinAnswerCorrect = Utils.findRequiredViewAsType(source, R.id.lin_answer_correct, "field 'mLinAnswerCorrect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngQuestionRcvAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the holder is released even while its views are being
    // nulled.
    this.target = null;

    target.mTvQuestionNo = null;
    target.mTvQuestionName = null;
    target.mTvObjTitle = null;
    target.mLinAnswerMineWrapper = null;
    target.mEtAnswerMine = null;
    target.mIvClear = null;
    target.mIvCorrect = null;
    target.mTvAnswerCorrect = null;
    target.mTvAnswerCorrectTag = null;
    target.mLinAnswerCorrect = null;
  }
}
