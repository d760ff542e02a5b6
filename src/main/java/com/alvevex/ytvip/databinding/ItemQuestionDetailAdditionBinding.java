/*
 * Declares the typed binding for item_question_detail_addition. It holds a RecyclerView, a
 * RoundFrameLayout wrapper, two TextViews and a divider view, plus two Boolean variables, isTop
 * and isBottom. The getters read the protected fields, and the abstract setters leave storage and
 * rebinding to the concrete subclass. Overloads without a component argument look up
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand the
 * layout id to the base class's bind or inflateInternal and cast the result.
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

public abstract class ItemQuestionDetailAdditionBinding extends ViewDataBinding {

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
   * Both flags are boxed, so null is a valid state; the concrete binding unboxes null to false.
   */
  @Bindable
  protected Boolean mIsBottom;

  @Bindable
  protected Boolean mIsTop;

  /**
   * The views arrive already located by the subclass; the fields are final and assigned once.
   */
  protected ItemQuestionDetailAdditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rcvQuestionContent, RoundFrameLayout rfmWrapper,
      TextView tvQuestionContent, TextView tvTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvQuestionContent = rcvQuestionContent;
    this.rfmWrapper = rfmWrapper;
    this.tvQuestionContent = tvQuestionContent;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  public static ItemQuestionDetailAdditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionDetailAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations must store the value into mIsBottom and request a rebind for the views to
   * change.
   */
  public abstract void setIsBottom(@Nullable Boolean isBottom);

  @Nullable
  public Boolean getIsBottom() {
    return mIsBottom;
  }

  /**
   * The same contract applies to isTop, backed by mIsTop.
   */
  public abstract void setIsTop(@Nullable Boolean isTop);

  @Nullable
  public Boolean getIsTop() {
    return mIsTop;
  }

  /**
   * Wraps a view already inflated from item_question_detail_addition, using the given component.
   */
  @Deprecated
  public static ItemQuestionDetailAdditionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemQuestionDetailAdditionBinding)bind(_bindingComponent, view, R.layout.item_question_detail_addition);
  }

  @Deprecated
  @NonNull
  public static ItemQuestionDetailAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemQuestionDetailAdditionBinding)inflateInternal(inflater, R.layout.item_question_detail_addition, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemQuestionDetailAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must attach the returned root.
   */
  @Deprecated
  @NonNull
  public static ItemQuestionDetailAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemQuestionDetailAdditionBinding)inflateInternal(inflater, R.layout.item_question_detail_addition, null, false, _bindingComponent);
  }
}
