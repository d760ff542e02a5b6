/*
 * Abstract binding for the word test layout that holds its root ConstraintLayout, its title bar
 * and its list. Its static inflate and bind factories all end in ViewDataBinding's inflation or
 * binding for R.layout.activity_test_word. The shorter forms fill in DataBindingUtil's default
 * component and forward to the deprecated forms that take an explicit one.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityTestWordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar ntTitle;

  @NonNull
  public final RecyclerView rcvSeniorZiliao;

  /**
   * _localFieldCount sizes the base class's observed-field slots; the generated subclass passes 0
   * because nothing is observed.
   */
  protected ActivityTestWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, NormalTitleBar ntTitle, RecyclerView rcvSeniorZiliao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.ntTitle = ntTitle;
    this.rcvSeniorZiliao = rcvSeniorZiliao;
  }

  @NonNull
  public static ActivityTestWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attach choice straight through to inflateInternal along with
    // the fixed layout id.
    return ViewDataBinding.<ActivityTestWordBinding>inflateInternal(inflater, R.layout.activity_test_word, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTestWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<ActivityTestWordBinding>inflateInternal(inflater, R.layout.activity_test_word, null, false, component);
  }

  public static ActivityTestWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the layout id given here.
    return (ActivityTestWordBinding)bind(component, view, R.layout.activity_test_word);
  }
}
