/*
 * Typed holder for the fragment_major_select layout, exposing an EditText, a ConstraintLayout and
 * four RecyclerViews as public final fields, while the root itself gets no field. Static factories
 * inflate the layout or attach to an inflated view. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones, which hand the layout
 * id to ViewDataBinding and cast the result.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;

public abstract class FragmentMajorSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ConstraintLayout llSearchContainer;

  @NonNull
  public final RecyclerView rvAssistant;

  @NonNull
  public final RecyclerView rvFirstLevel;

  @NonNull
  public final RecyclerView rvSecondLevel;

  @NonNull
  public final RecyclerView rvThirdLevel;

  /**
   * The root view goes only to ViewDataBinding and has no field of its own here, so getRoot() is
   * the way to reach it.
   */
  protected FragmentMajorSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ConstraintLayout llSearchContainer, RecyclerView rvAssistant,
      RecyclerView rvFirstLevel, RecyclerView rvSecondLevel, RecyclerView rvThirdLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSearchContainer = llSearchContainer;
    this.rvAssistant = rvAssistant;
    this.rvFirstLevel = rvFirstLevel;
    this.rvSecondLevel = rvSecondLevel;
    this.rvThirdLevel = rvThirdLevel;
  }

  public static FragmentMajorSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMajorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root at once; false only borrows its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMajorSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast relies on it producing a
    // FragmentMajorSelectBinding.
    return (FragmentMajorSelectBinding)bind(component, view, R.layout.fragment_major_select);
  }

  @Deprecated
  @NonNull
  public static FragmentMajorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMajorSelectBinding)inflateInternal(inflater, R.layout.fragment_major_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMajorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMajorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMajorSelectBinding)inflateInternal(inflater, R.layout.fragment_major_select, null, false, component);
  }
}
