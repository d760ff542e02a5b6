/*
 * Typed handle for the item_floor_zz_btn layout. It exposes five views as final fields (the button
 * container, two icons, a last-point image and the title text) plus one bindable
 * PolExamZZBean.Section. The bind and inflate overloads pass this layout id to the ViewDataBinding
 * helpers, fall back to the default component, and cast the result. The section comes in through
 * the abstract setSection and is read back by getSection; callers set view state directly through
 * the view fields.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.PolExamZZBean;

public abstract class ItemFloorZzBtnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivZzRight;

  @NonNull
  public final ImageView ivZzSelect;

  @NonNull
  public final LinearLayout llZzBtn;

  /**
   * Typed as an ImageView despite its tv prefix, so treat it as an image view when changing it.
   */
  @NonNull
  public final ImageView tvLastPoint;

  @NonNull
  public final TextView tvZzBtnTitle;

  @Bindable
  protected PolExamZZBean.Section mSection;

  /**
   * The parameters follow the field names in alphabetical order, not layout order, and the
   * subclass must pass its views in this same order.
   */
  protected ItemFloorZzBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivZzRight, ImageView ivZzSelect, LinearLayout llZzBtn, ImageView tvLastPoint,
      TextView tvZzBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZzRight = ivZzRight;
    this.ivZzSelect = ivZzSelect;
    this.llZzBtn = llZzBtn;
    this.tvLastPoint = tvLastPoint;
    this.tvZzBtnTitle = tvZzBtnTitle;
  }

  public static ItemFloorZzBtnBinding bind(@NonNull View view) {
    // Reuses a view already inflated from item_floor_zz_btn.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFloorZzBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PolExamZZBean.Section getSection() {
    return mSection;
  }

  /**
   * Abstract; the subclass decides whether storing a section has any effect on the views.
   */
  public abstract void setSection(@Nullable PolExamZZBean.Section section);

  @Deprecated
  public static ItemFloorZzBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding through the mapper before the cast to this type.
    return (ItemFloorZzBtnBinding)bind(component, view, R.layout.item_floor_zz_btn);
  }

  @Deprecated
  @NonNull
  public static ItemFloorZzBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFloorZzBtnBinding)inflateInternal(inflater, R.layout.item_floor_zz_btn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFloorZzBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFloorZzBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root view to a container.
    return (ItemFloorZzBtnBinding)inflateInternal(inflater, R.layout.item_floor_zz_btn, null, false, component);
  }
}
