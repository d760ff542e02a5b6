/*
 * Declares the typed binding for item_preview_words: six view fields for a word row plus two
 * bindable variables, a VocabWordBean item and a Boolean expands. The getters read the protected
 * fields directly. The abstract setters leave storing, dirty marking and rebind requests to the
 * concrete subclass. Static bind and inflate overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass
 * R.layout.item_preview_words to the base class and cast the result.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;

public abstract class ItemPreviewWordsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icCollect;

  @NonNull
  public final ImageView ivFd;

  @NonNull
  public final TextView ivShu;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final TextView tvWords;

  /**
   * Both variables are boxed and may be null; the concrete binding unboxes them with safeUnbox
   * when it binds.
   */
  @Bindable
  protected Boolean mExpands;

  @Bindable
  protected VocabWordBean mItem;

  /**
   * Receives views that the subclass has already looked up from the mapped array; each field is
   * assigned once.
   */
  protected ItemPreviewWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCollect, ImageView ivFd, TextView ivShu, View line, RecyclerView rvDesc,
      TextView tvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCollect = icCollect;
    this.ivFd = ivFd;
    this.ivShu = ivShu;
    this.line = line;
    this.rvDesc = rvDesc;
    this.tvWords = tvWords;
  }

  public static ItemPreviewWordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPreviewWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations must store the value in mExpands and request a rebind, otherwise the views
   * will not update.
   */
  public abstract void setExpands(@Nullable Boolean expands);

  @Nullable
  public Boolean getExpands() {
    return mExpands;
  }

  public abstract void setItem(@Nullable VocabWordBean item);

  /**
   * Returns the last value passed to setItem, or null before any call.
   */
  @Nullable
  public VocabWordBean getItem() {
    return mItem;
  }

  @Deprecated
  public static ItemPreviewWordsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemPreviewWordsBinding)bind(_bindingComponent, view, R.layout.item_preview_words);
  }

  @Deprecated
  @NonNull
  public static ItemPreviewWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemPreviewWordsBinding)inflateInternal(inflater, R.layout.item_preview_words, root, attachToRoot, _bindingComponent);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static ItemPreviewWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPreviewWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemPreviewWordsBinding)inflateInternal(inflater, R.layout.item_preview_words, null, false, _bindingComponent);
  }
}
