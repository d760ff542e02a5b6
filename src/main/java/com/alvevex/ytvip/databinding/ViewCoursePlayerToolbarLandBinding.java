/*
 * Holds typed references to the views of the view_course_player_toolbar_land layout and provides
 * the static entry points that create or attach such a holder. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the
 * inherited bind lookup with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are filled once by the
 * protected constructor, which a concrete subclass calls after it has located the views, so they
 * never change after construction.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public abstract class ViewCoursePlayerToolbarLandBinding extends ViewDataBinding {

   @NonNull
   public final ImageView ivAddQuestion;

   @NonNull
   public final ImageView ivCleanMode;

   @NonNull
   public final ImageView ivCollection;

   @NonNull
   public final ImageView ivCommentMenu;

   @NonNull
   public final LinearLayout llAddComment;

   @NonNull
   public final LinearLayout llCleanMode;

   @NonNull
   public final LinearLayout llCollection;

   @NonNull
   public final LinearLayout llMore;

   @NonNull
   public final LinearLayout llRightAction;

   @NonNull
   public final LinearLayout llSection;

   @NonNull
   public final LinearLayout llShuati;

   @NonNull
   public final LinearLayout llWrongQuestion;

   /**
    * Root of the layout; the subclass passes the view from slot 0 of its lookup array here, while
    * the other fields come from id-mapped slots.
    */
   @NonNull
   public final RelativeLayout rlToolbarLand;

   @NonNull
   public final TextView tvAddQuestion;

   @NonNull
   public final TextView tvBack;

   @NonNull
   public final TextView tvCleanMode;

   @NonNull
   public final TextView tvCollection;

   @NonNull
   public final TextView tvComment;

   @NonNull
   public final TextView tvShuati;

   /**
    * Takes views already found in the inflated hierarchy and stores each in its matching field;
    * _localFieldCount is passed unchanged to ViewDataBinding.
    */
   protected ViewCoursePlayerToolbarLandBinding(Object _bindingComponent, View _root,
       int _localFieldCount, ImageView ivAddQuestion, ImageView ivCleanMode, ImageView ivCollection,
       ImageView ivCommentMenu, LinearLayout llAddComment, LinearLayout llCleanMode,
       LinearLayout llCollection, LinearLayout llMore, LinearLayout llRightAction,
       LinearLayout llSection, LinearLayout llShuati, LinearLayout llWrongQuestion,
       RelativeLayout rlToolbarLand, TextView tvAddQuestion, TextView tvBack, TextView tvCleanMode,
       TextView tvCollection, TextView tvComment, TextView tvShuati) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddQuestion = ivAddQuestion;
    this.ivCleanMode = ivCleanMode;
    this.ivCollection = ivCollection;
    this.ivCommentMenu = ivCommentMenu;
    this.llAddComment = llAddComment;
    this.llCleanMode = llCleanMode;
    this.llCollection = llCollection;
    this.llMore = llMore;
    this.llRightAction = llRightAction;
    this.llSection = llSection;
    this.llShuati = llShuati;
    this.llWrongQuestion = llWrongQuestion;
    this.rlToolbarLand = rlToolbarLand;
    this.tvAddQuestion = tvAddQuestion;
    this.tvBack = tvBack;
    this.tvCleanMode = tvCleanMode;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvShuati = tvShuati;
  }

  /**
   * Inflates under parent with the default component; with attachToParent true the new root is
   * added to parent, and when false parent still supplies layout params to the root.
   */
  @NonNull
  public static ViewCoursePlayerToolbarLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit component object, which is handed on as is, null included.
   */
  @NonNull
  @Deprecated
  public static ViewCoursePlayerToolbarLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewCoursePlayerToolbarLandBinding>inflateInternal(inflater, R.layout.view_course_player_toolbar_land, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ViewCoursePlayerToolbarLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCoursePlayerToolbarLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<ViewCoursePlayerToolbarLandBinding>inflateInternal(inflater, R.layout.view_course_player_toolbar_land, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy instead of inflating a new one.
   */
  public static ViewCoursePlayerToolbarLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCoursePlayerToolbarLandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, and the cast assumes view was inflated from
    // view_course_player_toolbar_land.
    return (ViewCoursePlayerToolbarLandBinding)bind(component, view, R.layout.view_course_player_toolbar_land);
  }
}
