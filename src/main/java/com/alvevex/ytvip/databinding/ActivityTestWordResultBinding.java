/*
 * Declares the typed handle for the word-test result layout. Public final fields expose each view
 * the subclass maps, and three bindable variables (isBookToday, info, showRightBtn) hold the data
 * that the generated subclass turns into view state. The static inflate and bind methods all end
 * in the data binding library's inflateInternal or bind with this layout's resource id, using the
 * default component when none is given. Setters are left abstract so the subclass can pair each
 * store with a dirty bit and a rebind request.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.PracticeQuestionBean;
import com.alvevex.ytvip.widget.NormalTitleBar;

public abstract class ActivityTestWordResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivAdsFour;

  @NonNull
  public final ImageView ivAdsMiddle;

  @NonNull
  public final ImageView ivAdsThree;

  @NonNull
  public final ImageView ivAdsTwo;

  @NonNull
  public final ImageView ivPerfect;

  @NonNull
  public final ImageView ivTopHeaderBg;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final FrameLayout llParent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NormalTitleBar ntTitle;

  @NonNull
  public final RoundTextView rtvStrengthWord;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvHasLearn;

  @NonNull
  public final TextView tvHasLearnText;

  @NonNull
  public final TextView tvHasNotLearn;

  @NonNull
  public final TextView tvHasNotLearnText;

  @NonNull
  public final TextView tvHasTotalCount;

  @NonNull
  public final TextView tvHasTotalCountLabel;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final RoundTextView tvReset;

  @NonNull
  public final RoundTextView tvShare;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getIsBookToday and by the subclass's executeBindings, where a null value is treated as
   * false through safeUnbox.
   */
  @Bindable
  protected Boolean mIsBookToday;

  /**
   * The subclass reads the error-word list and the multi-strange button flag from this object.
   * When it is null, the views are bound as if the list were non-empty.
   */
  @Bindable
  protected PracticeQuestionBean mInfo;

  /**
   * A null value unboxes to false in the subclass, and then both right-hand buttons are bound with
   * false.
   */
  @Bindable
  protected Boolean mShowRightBtn;

  /**
   * Receives views already looked up by the subclass and only stores them. Each argument must be
   * the view of the matching type taken from the mapped array.
   */
  protected ActivityTestWordResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAds, ImageView ivAdsFour, ImageView ivAdsMiddle, ImageView ivAdsThree,
      ImageView ivAdsTwo, ImageView ivPerfect, ImageView ivTopHeaderBg, ConstraintLayout llBottom,
      FrameLayout llParent, ConstraintLayout main, NormalTitleBar ntTitle,
      RoundTextView rtvStrengthWord, RecyclerView rvList, TextView tvHasLearn,
      TextView tvHasLearnText, TextView tvHasNotLearn, TextView tvHasNotLearnText,
      TextView tvHasTotalCount, TextView tvHasTotalCountLabel, TextView tvLabel, TextView tvPerfect,
      RoundTextView tvReset, RoundTextView tvShare, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAds = ivAds;
    this.ivAdsFour = ivAdsFour;
    this.ivAdsMiddle = ivAdsMiddle;
    this.ivAdsThree = ivAdsThree;
    this.ivAdsTwo = ivAdsTwo;
    this.ivPerfect = ivPerfect;
    this.ivTopHeaderBg = ivTopHeaderBg;
    this.llBottom = llBottom;
    this.llParent = llParent;
    this.main = main;
    this.ntTitle = ntTitle;
    this.rtvStrengthWord = rtvStrengthWord;
    this.rvList = rvList;
    this.tvHasLearn = tvHasLearn;
    this.tvHasLearnText = tvHasLearnText;
    this.tvHasNotLearn = tvHasNotLearn;
    this.tvHasNotLearnText = tvHasNotLearnText;
    this.tvHasTotalCount = tvHasTotalCount;
    this.tvHasTotalCountLabel = tvHasTotalCountLabel;
    this.tvLabel = tvLabel;
    this.tvPerfect = tvPerfect;
    this.tvReset = tvReset;
    this.tvShare = tvShare;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass's override also sets a dirty bit, fires a property change and requests a rebind,
   * while the getters below only read the stored fields.
   */
  public abstract void setIsBookToday(@Nullable Boolean isBookToday);

  @Nullable
  public Boolean getIsBookToday() {
    return mIsBookToday;
  }

  public abstract void setInfo(@Nullable PracticeQuestionBean info);

  @Nullable
  public PracticeQuestionBean getInfo() {
    return mInfo;
  }

  public abstract void setShowRightBtn(@Nullable Boolean showRightBtn);

  @Nullable
  public Boolean getShowRightBtn() {
    return mShowRightBtn;
  }

  @NonNull
  public static ActivityTestWordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the call resolves to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestWordResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached; the call resolves to the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestWordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityTestWordResultBinding>inflateInternal(inflater, R.layout.activity_test_word_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTestWordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload above, with the library building the binding
    // for activity_test_word_result.
    return ViewDataBinding.<ActivityTestWordResultBinding>inflateInternal(inflater, R.layout.activity_test_word_result, root, attachToRoot, component);
  }

  public static ActivityTestWordResultBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, such as one set with setContentView; it
    // uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestWordResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ActivityTestWordResultBinding)bind(component, view, R.layout.activity_test_word_result);
  }
}
