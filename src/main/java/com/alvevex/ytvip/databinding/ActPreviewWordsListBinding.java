/*
 * Typed handle for the act_preview_words_list layout. It holds final fields for the layout's views
 * with ids, among them a TabLayout, a ViewPager2 and a NormalTitleBar, and one bindable Boolean
 * variable. Instances come from the inflate overloads or from bind on an inflated view, and each
 * path hands this layout's resource id to the data binding library.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActPreviewWordsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReciteWord;

  @NonNull
  public final LinearLayout llTodayTaskEmpty;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final TabLayout tabCourseList;

  @NonNull
  public final NormalTitleBar toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvReciteWord;

  @NonNull
  public final ViewPager2 vpList;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is its value until setHasData
   * is called. getHasData returns it unchanged.
   */
  @Bindable
  protected Boolean mHasData;

  protected ActPreviewWordsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llReciteWord, LinearLayout llTodayTaskEmpty, LinearLayout llTopLayout,
      TabLayout tabCourseList, NormalTitleBar toolbar, TextView tvCount, TextView tvReciteWord,
      ViewPager2 vpList) {
    // Views are assigned once and the fields are final, so replacing a view means building a new
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llReciteWord = llReciteWord;
    this.llTodayTaskEmpty = llTodayTaskEmpty;
    this.llTopLayout = llTopLayout;
    this.tabCourseList = tabCourseList;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvReciteWord = tvReciteWord;
    this.vpList = vpList;
  }

  /**
   * Left to a subclass, which stores the flag and decides how it reaches the views.
   */
  public abstract void setHasData(@Nullable Boolean hasData);

  @Nullable
  public Boolean getHasData() {
    return mHasData;
  }

  @NonNull
  public static ActPreviewWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPreviewWordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActPreviewWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return ViewDataBinding.<ActPreviewWordsListBinding>inflateInternal(inflater, R.layout.act_preview_words_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActPreviewWordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPreviewWordsListBinding>inflateInternal(inflater, R.layout.act_preview_words_list, root, attachToRoot, component);
  }

  public static ActPreviewWordsListBinding bind(@NonNull View view) {
    // Expects a view inflated from act_preview_words_list, and binds it with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActPreviewWordsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPreviewWordsListBinding)bind(component, view, R.layout.act_preview_words_list);
  }
}
