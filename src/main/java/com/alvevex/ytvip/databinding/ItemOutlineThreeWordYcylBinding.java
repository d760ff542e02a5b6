/*
 * Exposes fourteen views of the item_outline_three_word_ycyl layout as final, non-null fields: a
 * CardView, a ConstraintLayout, a plain View, two LinearLayouts, a LinearLayoutCompat, six
 * TextViews and two RoundTextViews. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id and builds a new tree. Each bind overload ends in ViewDataBinding.bind with
 * the same id and wraps a tree that already exists. Overloads lacking a component argument take
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the fields are filled only when
 * a subclass calls the protected constructor with views it has already located.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class ItemOutlineThreeWordYcylBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final View fadeBg;

  @NonNull
  public final LinearLayout linActions;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayoutCompat llStudyInfo;

  @NonNull
  public final TextView tvLastPoint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatusFinish;

  @NonNull
  public final RoundTextView tvStatusProgress;

  @NonNull
  public final RoundTextView tvTotalWords;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvWalkmanStatus;

  @NonNull
  public final TextView tvWords;

  /**
   * Parameters run in alphabetical field order. tvStatusProgress and tvTotalWords are
   * RoundTextView while their neighbours are plain TextViews, so swapping one of them with a
   * neighbour fails to compile. Swapping two plain TextViews, such as tvName and tvVideo, compiles
   * and silently binds the wrong views.
   */
  protected ItemOutlineThreeWordYcylBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ConstraintLayout clParent, View fadeBg,
      LinearLayout linActions, LinearLayout llContent, LinearLayoutCompat llStudyInfo,
      TextView tvLastPoint, TextView tvName, TextView tvStatusFinish, RoundTextView tvStatusProgress,
      RoundTextView tvTotalWords, TextView tvVideo, TextView tvWalkmanStatus, TextView tvWords) {
    // The local field count goes to ViewDataBinding before any of the fourteen fields is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.clParent = clParent;
    this.fadeBg = fadeBg;
    this.linActions = linActions;
    this.llContent = llContent;
    this.llStudyInfo = llStudyInfo;
    this.tvLastPoint = tvLastPoint;
    this.tvName = tvName;
    this.tvStatusFinish = tvStatusFinish;
    this.tvStatusProgress = tvStatusProgress;
    this.tvTotalWords = tvTotalWords;
    this.tvVideo = tvVideo;
    this.tvWalkmanStatus = tvWalkmanStatus;
    this.tvWords = tvWords;
  }

  @NonNull
  public static ItemOutlineThreeWordYcylBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root is used only for layout
   * parameters, as LayoutInflater does.
   */
  @NonNull
  public static ItemOutlineThreeWordYcylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreeWordYcylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutlineThreeWordYcylBinding>inflateInternal(inflater, R.layout.item_outline_three_word_ycyl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOutlineThreeWordYcylBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemOutlineThreeWordYcylBinding>inflateInternal(inflater, R.layout.item_outline_three_word_ycyl, null, false, component);
  }

  public static ItemOutlineThreeWordYcylBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineThreeWordYcylBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view of this same layout, since the binding type is picked from
    // the id passed here.
    return (ItemOutlineThreeWordYcylBinding)bind(component, view, R.layout.item_outline_three_word_ycyl);
  }
}
