/*
 * Declares the binding for the item_form layout, exposing its EditText and title TextView as
 * public fields and one bindable item, a subject entry from the nation-line response. The subclass
 * implements setItem and fills the views from that item. The static bind and inflate methods wrap
 * or create the layout view and return it as this type.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.SingleNationLineResponse;

public abstract class ItemFormBinding extends ViewDataBinding {
  /**
   * etValue and tvTitle are assigned once in the constructor and are the only views callers can
   * reach directly; the average-score view stays private to the subclass.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last value given to setItem and is null until then; the subclass shows a null item
   * as an empty row.
   */
  @Bindable
  protected SingleNationLineResponse.Department.Direction.Subject mItem;

  protected ItemFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etValue, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable SingleNationLineResponse.Department.Direction.Subject item);

  @Nullable
  public SingleNationLineResponse.Department.Direction.Subject getItem() {
    return mItem;
  }

  public static ItemFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFormBinding)bind(component, view, R.layout.item_form);
  }

  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFormBinding)inflateInternal(inflater, R.layout.item_form, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and gets no parent layout parameters.
    return (ItemFormBinding)inflateInternal(inflater, R.layout.item_form, null, false, component);
  }
}
