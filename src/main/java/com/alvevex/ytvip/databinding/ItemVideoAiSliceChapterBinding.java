/*
 * Declares the two views and the three bindable inputs of the item_video_ai_slice_chapter layout,
 * plus static factories that inflate it or attach to an existing view. The setters are abstract so
 * that the implementation can mark its dirty bits and schedule a rebind, while the getters return
 * the stored fields. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with the same layout id.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ai.VideoSummaryResponse;
import com.alvevex.ytvip.ui.binding.GifTextView;

public abstract class ItemVideoAiSliceChapterBinding extends ViewDataBinding {
  @NonNull
  public final GifTextView tvHeadline;

  @NonNull
  public final TextView tvSummary;

  @Bindable
  protected boolean mIsDark;

  @Bindable
  protected VideoSummaryResponse.SummaryInfo.ChapterSummaryInfo mChapter;

  @Bindable
  protected boolean mSelected;

  /**
   * The subclass passes the views it located in the inflated layout; _localFieldCount is the
   * number of observable slots it uses.
   */
  protected ItemVideoAiSliceChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifTextView tvHeadline, TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeadline = tvHeadline;
    this.tvSummary = tvSummary;
  }

  public abstract void setIsDark(boolean isDark);

  public boolean getIsDark() {
    return this.mIsDark;
  }

  public abstract void setChapter(@Nullable VideoSummaryResponse.SummaryInfo.ChapterSummaryInfo chapter);

  @Nullable
  public VideoSummaryResponse.SummaryInfo.ChapterSummaryInfo getChapter() {
    return this.mChapter;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return this.mSelected;
  }

  /**
   * Without a component argument, the default DataBindingComponent is used; root and attachToRoot
   * mean what they mean for LayoutInflater.
   */
  @NonNull
  public static ItemVideoAiSliceChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoAiSliceChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoAiSliceChapterBinding>inflateInternal(inflater, R.layout.item_video_ai_slice_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoAiSliceChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoAiSliceChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ItemVideoAiSliceChapterBinding>inflateInternal(inflater, R.layout.item_video_ai_slice_chapter, null, false, component);
  }

  public static ItemVideoAiSliceChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoAiSliceChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (ItemVideoAiSliceChapterBinding)bind(component, view, R.layout.item_video_ai_slice_chapter);
  }
}
