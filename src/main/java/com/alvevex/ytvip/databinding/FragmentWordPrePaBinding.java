/*
 * Declares the two views of the word paraphrase preview layout, with no bindable variables: a
 * ConstraintLayout root named main and a WordParaphraseWidget. The bind and inflate overloads that
 * omit a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated ones.
 * Those load R.layout.fragment_word_pre_pa and cast the result.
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

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.widget.WordParaphraseWidget;

public abstract class FragmentWordPrePaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WordParaphraseWidget viewWordParaphrase;

  /**
   * Receives views the subclass has found. The parent constructor gets the component, the root and
   * the count of observed fields, which the subclass passes as 0.
   */
  protected FragmentWordPrePaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout main, WordParaphraseWidget viewWordParaphrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.main = main;
    this.viewWordParaphrase = viewWordParaphrase;
  }

  public static FragmentWordPrePaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWordPrePaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWordPrePaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWordPrePaBinding)bind(component, view, R.layout.fragment_word_pre_pa);
  }

  @Deprecated
  @NonNull
  public static FragmentWordPrePaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWordPrePaBinding)inflateInternal(inflater, R.layout.fragment_word_pre_pa, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordPrePaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWordPrePaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root to a
    // container.
    return (FragmentWordPrePaBinding)inflateInternal(inflater, R.layout.fragment_word_pre_pa, null, false, component);
  }
}
