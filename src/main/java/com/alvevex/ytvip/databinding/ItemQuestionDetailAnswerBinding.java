/*
 * Holds typed references to the views of the item_question_detail_answer layout and two nullable
 * Boolean flags, isTop and isBottom, which a concrete subclass turns into view changes. Callers
 * get an instance from a static inflate method, which inflates the layout, or from bind, which
 * attaches to a view already inflated from it. Both use the default binding component unless one
 * is passed. The setters are abstract, so a subclass decides what setting a flag triggers, while
 * the getters only read the stored fields.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundFrameLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.jzvideo.JzvdAudio;

public abstract class ItemQuestionDetailAnswerBinding extends ViewDataBinding {
  @NonNull
  public final JzvdAudio audio;

  @NonNull
  public final RecyclerView rcvQuestionContent;

  @NonNull
  public final RoundFrameLayout rfmWrapper;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * Null until setIsBottom is called, and getIsBottom returns it as is, so callers must expect
   * null.
   */
  @Bindable
  protected Boolean mIsBottom;

  @Bindable
  protected Boolean mIsTop;

  /**
   * Only stores the view references the subclass hands in after mapping the layout; no view lookup
   * happens here.
   */
  protected ItemQuestionDetailAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JzvdAudio audio, RecyclerView rcvQuestionContent, RoundFrameLayout rfmWrapper,
      TextView tvQuestionContent, TextView tvTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    this.rcvQuestionContent = rcvQuestionContent;
    this.rfmWrapper = rfmWrapper;
    this.tvQuestionContent = tvQuestionContent;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  public abstract void setIsBottom(@Nullable Boolean isBottom);

  @Nullable
  public Boolean getIsBottom() {
    return mIsBottom;
  }

  public abstract void setIsTop(@Nullable Boolean isTop);

  @Nullable
  public Boolean getIsTop() {
    return mIsTop;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated row is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ItemQuestionDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionDetailAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDetailAnswerBinding>inflateInternal(inflater, R.layout.item_question_detail_answer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuestionDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionDetailAnswerBinding>inflateInternal(inflater, R.layout.item_question_detail_answer, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_question_detail_answer, using the default component;
   * the cast assumes the runtime returns this binding type for that layout.
   */
  public static ItemQuestionDetailAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionDetailAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemQuestionDetailAnswerBinding)bind(component, view, R.layout.item_question_detail_answer);
  }
}
