/*
 * Binds the check-in rank screen to CheckInRankViewModel using four dirty bits. 0x1L and 0x2L come
 * from the rankResponse and currentUserRank LiveData through onFieldChange, 0x4L comes from
 * setViewModel, and 0x8L comes from invalidateAll. executeBindings snapshots the bits and re-reads
 * whichever LiveData a set bit covers. It then updates the share icon, the day count and the
 * included rank-item binding, and finally runs that child's own bindings.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.CheckInRankItem;
import com.alvevex.ytvip.bean.CheckInRankResponse;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.main.vm.CheckInRankViewModel;

public class ActivityCheckInRankBindingImpl extends ActivityCheckInRankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are ten slots. The rank-item include sits in the frame at slot 3 (flMid), and its
    // binding fills slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(3, 
            new String[] {"item_check_in_rank"},
            new int[] {4},
            new int[] { R.layout.item_check_in_rank});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_title_bar, 5);
    sViewsWithIds.put(R.id.iv_back, 6);
    sViewsWithIds.put(R.id.rtv_rule_tips, 7);
    sViewsWithIds.put(R.id.ll_tips, 8);
    sViewsWithIds.put(R.id.rv_rank_list, 9);
  }

  @NonNull
  private final LinearLayout containerLayout;

  /**
   * Slot 2 holds the text view that executeBindings fills with the day count.
   */
  @NonNull
  private final TextView daysText;

  @Nullable
  private final ItemCheckInRankBinding rankItemBinding;

  private long mDirtyFlags = -1L;

  public ActivityCheckInRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityCheckInRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields: slot 0 observes rankResponse and slot 1 observes currentUserRank, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (com.flyco.roundview.RoundTextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
    // Clears the tags that were used to locate these expression-bound views during mapping.
    this.flMid.setTag(null);
    this.ivShare.setTag(null);
    this.containerLayout = (android.widget.LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.daysText = (android.widget.TextView) bindings[2];
    this.daysText.setTag(null);
    this.rankItemBinding = (com.alvevex.ytvip.databinding.ItemCheckInRankBinding) bindings[4];
    setContainedBinding(this.rankItemBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x8L is set, but it falls inside both masks 0xdL and 0xeL. A full pass therefore
        // re-reads both LiveData and also applies the constant title color and isSelf flag.
        mDirtyFlags = 0x8L;
    }
    rankItemBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (rankItemBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (198 == variableId) {
      setViewModel((CheckInRankViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CheckInRankViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: a new model sets 0x4L. In executeBindings, 0x4 & 0xd and 0x4 & 0xe are both
      // nonzero, so both LiveData are re-read and re-registered. Because 0x4 & 0x8 is zero, the
      // constant item settings are skipped.
      mDirtyFlags |= 0x4L;
    }
    // Tells property-change listeners that the model changed before the rebind is scheduled.
    notifyPropertyChanged(198);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so LiveData bound in the item layout is observed under the
    // same lifecycle.
    rankItemBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRankResponse((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CheckInRankResponse>) object, fieldId);
      case 1 :
        return onChangeViewModelCurrentUserRank((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CheckInRankItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRankResponse(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CheckInRankResponse> ViewModelRankResponse, int fieldId) {
    // Only field id 0, a change of the whole LiveData value, sets the bit and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentUserRank(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.CheckInRankItem> ViewModelCurrentUserRank, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared under the lock. A change that arrives mid-pass therefore
    // sets fresh bits and stays pending for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelRankResponseDaysToStringViewModelRankResponseNonNullViewModelRankResponseDaysDaysText = null;
    CheckInRankResponse viewModelRankResponseValue = null;
    CheckInRankViewModel viewModel = mViewModel;
    LiveData<CheckInRankResponse> viewModelRankResponse = null;
    LiveData<CheckInRankItem> viewModelCurrentUserRank = null;
    java.lang.Integer viewModelRankResponseDays = null;
    CheckInRankItem viewModelCurrentUserRankValue = null;
    boolean viewModelRankResponseNonNull = false;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xdL is 0x1 | 0x4 | 0x8, so the response block reruns when the response LiveData
        // changed, the model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkInRankResponse
                    viewModelRankResponse = viewModel.getCheckInRankResponse();
                }
                // Points observer slot 0 at the current LiveData, replacing any earlier one. With
                // no model, the LiveData is null here.
                updateLiveDataRegistration(0, viewModelRankResponse);

                if (viewModelRankResponse != null) {
                    // read viewModel.checkInRankResponse.getValue()
                    viewModelRankResponseValue = viewModelRankResponse.getValue();
                }

                // read viewModel.checkInRankResponse.getValue() != null
                viewModelRankResponseNonNull = (viewModelRankResponseValue) != (null);
                if(viewModelRankResponseNonNull) {
                    // read viewModel.checkInRankResponse.getValue().getDays()
                    viewModelRankResponseDays = viewModelRankResponseValue.getDays();
                }

                // a missing day count is shown as 0
                viewModelRankResponseDaysToStringViewModelRankResponseNonNullViewModelRankResponseDaysDaysText = String.valueOf(safeUnbox(viewModelRankResponseDays));
        }
        // 0xeL is 0x2 | 0x4 | 0x8, which applies the same rule to the current user's rank.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentUserRank
                    viewModelCurrentUserRank = viewModel.getCurrentUserRank();
                }
                updateLiveDataRegistration(1, viewModelCurrentUserRank);

                if (viewModelCurrentUserRank != null) {
                    // read viewModel.currentUserRank.getValue()
                    viewModelCurrentUserRankValue = viewModelCurrentUserRank.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // setGone receives whether a response value exists; with no model or no value, that is
        // false.
        ViewBindingKt.setGone(this.ivShare, viewModelRankResponseNonNull);
        TextViewBindingAdapter.setText(this.daysText, viewModelRankResponseDaysToStringViewModelRankResponseNonNullViewModelRankResponseDaysDaysText);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // These values are constants, so they are applied only on a full invalidation (0x8L) and
        // never on data changes.
        this.rankItemBinding.setTitleColor(getColorFromResource(getRoot(), R.color.color_76420E));
        this.rankItemBinding.setIsSelf(Boolean.TRUE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // May pass null when there is no model or no value yet.
        this.rankItemBinding.setBean(viewModelCurrentUserRankValue);
    }
    // Runs after the child's variables are set in this pass, so the item layout reflects them in
    // the same pass.
    executeBindingsOn(rankItemBinding);
  }
}
