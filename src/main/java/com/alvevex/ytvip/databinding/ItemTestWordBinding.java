/*
 * Abstract binding for the test-word item layout. It exposes a floor background image, the
 * FrameLayout main, a RecyclerView and two title text views, plus a bindable QuestionListBean held
 * in mItem. A subclass implements setItem, which stores the bean and schedules a rebind. getItem
 * returns whatever was stored, including null. The inflate overloads create
 * R.layout.item_test_word through inflateInternal, and the bind overloads wrap an existing view.
 * Both use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.QuestionEnBean;

public abstract class ItemTestWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFloorBg;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RecyclerView rcvSeniorZiliao;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDes;

  /**
   * Read during the bind pass to fill the title views and choose the background. It stays null
   * until setItem is called.
   */
  @Bindable
  protected QuestionEnBean.QuestionListBean mItem;

  /**
   * The view arguments are assigned one to one in this order, so a subclass must keep the same
   * order when it casts its mapped slots.
   */
  protected ItemTestWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFloorBg, FrameLayout main, RecyclerView rcvSeniorZiliao, TextView tvTitle,
      TextView tvTitleDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFloorBg = ivFloorBg;
    this.main = main;
    this.rcvSeniorZiliao = rcvSeniorZiliao;
    this.tvTitle = tvTitle;
    this.tvTitleDes = tvTitleDes;
  }

  @NonNull
  public static ItemTestWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the root view itself.
    return ViewDataBinding.<ItemTestWordBinding>inflateInternal(inflater, R.layout.item_test_word, null, false, component);
  }

  @NonNull
  public static ItemTestWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTestWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestWordBinding>inflateInternal(inflater, R.layout.item_test_word, root, attachToRoot, component);
  }

  public static ItemTestWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestWordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestWordBinding)bind(component, view, R.layout.item_test_word);
  }

  /**
   * An implementation must write item to mItem and request a rebind, or getItem and the views will
   * not reflect it.
   */
  public abstract void setItem(@Nullable QuestionEnBean.QuestionListBean item);

  @Nullable
  public QuestionEnBean.QuestionListBean getItem() {
    return mItem;
  }
}
