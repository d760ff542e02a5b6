/*
 * Declares the typed view holder for activity_material_detail, exposing the title bar, the image
 * list, the download tip, and the download button with its circular progress bar. It also exposes
 * the text views for title, share, social, visit and download. Besides the views it carries one
 * bindable variable, the MaterialDetailViewModel in mVm, which the subclass reads each time it
 * rebinds. A caller inflates or binds through the static factories, then calls setVm so the
 * subclass can read the material detail from the view model and fill the views.
 */
package com.alvevex.ytvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.exercise.model.MaterialDetailViewModel;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.progressbar.CircleActionProgressBar;

public abstract class ActivityMaterialDetailBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fmDownloadTip;

  @NonNull
  public final RoundLinearLayout linDownload;

  @NonNull
  public final CircleActionProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvImages;

  @NonNull
  public final NormalTitleBar titleBar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSocial;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisit;

  /**
   * Kept here so getVm can read it, but only the subclass's setVm marks the binding dirty and
   * schedules a rebind; writing the field directly would leave the views showing the old model.
   */
  @Bindable
  protected MaterialDetailViewModel mVm;

  /**
   * The views arrive already resolved, and each is assigned to the field of the same name, so the
   * subclass must pass the five text views in this parameter order.
   */
  protected ActivityMaterialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fmDownloadTip, RoundLinearLayout linDownload,
      CircleActionProgressBar progressBar, RecyclerView rcvImages, NormalTitleBar titleBar,
      TextView tvDownload, TextView tvShare, TextView tvSocial, TextView tvTitle, TextView tvVisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmDownloadTip = fmDownloadTip;
    this.linDownload = linDownload;
    this.progressBar = progressBar;
    this.rcvImages = rcvImages;
    this.titleBar = titleBar;
    this.tvDownload = tvDownload;
    this.tvShare = tvShare;
    this.tvSocial = tvSocial;
    this.tvTitle = tvTitle;
    this.tvVisit = tvVisit;
  }

  /**
   * Left abstract because the dirty-flag update, the property notification and the rebind request
   * all live in the subclass.
   */
  public abstract void setVm(@Nullable MaterialDetailViewModel vm);

  @Nullable
  public MaterialDetailViewModel getVm() {
    // Returns null until setVm has been called, and also after setVm(null).
    return mVm;
  }

  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; the layout resource is
    // fixed, so only the parent and the attach mode vary.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialDetailBinding>inflateInternal(inflater, R.layout.activity_material_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMaterialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaterialDetailBinding>inflateInternal(inflater, R.layout.activity_material_detail, null, false, component);
  }

  public static ActivityMaterialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaterialDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_material_detail, because bind resolves
    // the binding class from that layout id.
    return (ActivityMaterialDetailBinding)bind(component, view, R.layout.activity_material_detail);
  }
}
