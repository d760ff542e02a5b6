/*
 * Typed handle for the widget_book_short_pop layout: a rounded content container, a book list and
 * two text views, exposed as final fields. The short bind and inflate overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass this
 * layout's id to ViewDataBinding's bind or inflateInternal and cast the result to this type. The
 * concrete subclass fills the fields through the protected constructor, in its order.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;

public abstract class WidgetBookShortPopBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final RecyclerView rcvBook;

  @NonNull
  public final RoundTextView tvBookIsShort;

  @NonNull
  public final TextView tvBookTip;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the concrete binding
   * for this layout passes 0.
   */
  protected WidgetBookShortPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout llContent, RecyclerView rcvBook, RoundTextView tvBookIsShort,
      TextView tvBookTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rcvBook = rcvBook;
    this.tvBookIsShort = tvBookIsShort;
    this.tvBookTip = tvBookTip;
  }

  public static WidgetBookShortPopBinding bind(@NonNull View view) {
    // The view must be the root inflated from widget_book_short_pop, or the cast on the binding
    // returned for it fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetBookShortPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetBookShortPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters have no parent to apply to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetBookShortPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because this layout id maps to a subclass of this type.
    return (WidgetBookShortPopBinding)bind(component, view, R.layout.widget_book_short_pop);
  }

  @Deprecated
  @NonNull
  public static WidgetBookShortPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetBookShortPopBinding)inflateInternal(inflater, R.layout.widget_book_short_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetBookShortPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, with a null parent and no attaching.
    return (WidgetBookShortPopBinding)inflateInternal(inflater, R.layout.widget_book_short_pop, null, false, component);
  }
}
