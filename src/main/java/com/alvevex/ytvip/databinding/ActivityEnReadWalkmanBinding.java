/*
 * Exposes typed handles for the read-walkman layout. These are a header, a seek bar, a custom
 * rectangle progress view, several control images and text views, and the nested binding of an
 * included fragment layout, held as content. Callers get an instance through inflate or bind,
 * which fill in the default binding component when none is given and resolve the concrete class
 * from the layout id. The constructor only stores what it receives, so every field is set once and
 * then stays fixed.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.widget.GradientRectProgressView;

public abstract class ActivityEnReadWalkmanBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  /**
   * content is a binding, not a view; reach the included layout's views through its own fields.
   */
  @NonNull
  public final FragmentEnreadWalkmanBinding content;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final LinearLayout llPlayerStatus;

  @NonNull
  public final GradientRectProgressView rectProgress;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvJingdu;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTitle;

  protected ActivityEnReadWalkmanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clHead, FragmentEnreadWalkmanBinding content,
      ImageView icBack, ImageView ivNext, ImageView ivPlayStatus, ImageView ivPre,
      ImageView ivTips, LinearLayout llPlayerStatus, GradientRectProgressView rectProgress,
      SeekBar seekbar, TextView tvJingdu, TextView tvList, TextView tvSpeed, TextView tvTitle) {
    // The base class receives the root view and the number of observed fields; the subclass shown
    // passes 1, for content.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.content = content;
    this.icBack = icBack;
    this.ivNext = ivNext;
    this.ivPlayStatus = ivPlayStatus;
    this.ivPre = ivPre;
    this.ivTips = ivTips;
    this.llPlayerStatus = llPlayerStatus;
    this.rectProgress = rectProgress;
    this.seekbar = seekbar;
    this.tvJingdu = tvJingdu;
    this.tvList = tvList;
    this.tvSpeed = tvSpeed;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEnReadWalkmanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnReadWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnReadWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with one fixed layout id, keeping the layout and this
    // class paired.
    return ViewDataBinding.<ActivityEnReadWalkmanBinding>inflateInternal(inflater, R.layout.activity_en_read_walkman, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEnReadWalkmanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ActivityEnReadWalkmanBinding>inflateInternal(inflater, R.layout.activity_en_read_walkman, null, false, component);
  }

  public static ActivityEnReadWalkmanBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnReadWalkmanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a subclass of this type.
    return (ActivityEnReadWalkmanBinding)bind(component, view, R.layout.activity_en_read_walkman);
  }
}
