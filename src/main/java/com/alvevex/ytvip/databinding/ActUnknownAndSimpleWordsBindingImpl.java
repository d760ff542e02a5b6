/*
 * Concrete binding for act_unknown_and_simple_words that keeps three text colours and a
 * delete-mode panel in step with the view model. A 64-bit dirty mask records what has changed: 0x1
 * for the globalMode LiveData, 0x2 for delMode, 0x4 for the view model itself and 0x8 for a full
 * refresh. setViewmodel and the LiveData callbacks set bits and ask for a rebind. executeBindings
 * then takes and clears the mask under the lock, re-reads only the values whose bits are set,
 * re-registers the LiveData observers and writes the results to the views.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.alvevex.ytvip.BR;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel;

public class ActUnknownAndSimpleWordsBindingImpl extends ActUnknownAndSimpleWordsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 4 are not
    // listed here because those views are found by their binding tags, which the constructor
    // clears afterwards.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_head, 5);
    sViewsWithIds.put(R.id.tab_course_list, 6);
    sViewsWithIds.put(R.id.tv_back, 7);
    sViewsWithIds.put(R.id.vp_list, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout delModeLayout;

  public ActUnknownAndSimpleWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, one entry for each slot from 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActUnknownAndSimpleWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 covers the two watched LiveData: globalMode in slot 0 and delMode
    // in slot 1, the same numbers onFieldChange switches on.
    super(bindingComponent, root, 2
        , (android.widget.RelativeLayout) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find this view, so the view no longer
    // carries it.
    this.rootLayout.setTag(null);
    this.delModeLayout = (android.widget.LinearLayout) bindings[1];
    this.delModeLayout.setTag(null);
    this.tvMaskDesc.setTag(null);
    this.tvMaskLetter.setTag(null);
    this.tvNoMask.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 appears in both the 0xd and 0xe masks in executeBindings, so setting it alone makes
        // every branch run.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock matters because LiveData callbacks and setters write mDirtyFlags while other code
    // reads it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 199 is the same id that setViewmodel passes to notifyPropertyChanged. Any other id returns
    // false, which tells the caller that this binding has no such variable.
    if (199 == variableId) {
      setViewmodel((com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    public void setViewmodel(@Nullable com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so the next pass re-reads globalMode and delMode
            // from the new model and moves both observers off the old model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(199);
        // Asks for an executeBindings pass instead of updating views at once, so several changes
        // made close together share one pass.
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration. Returning false for an
    // unknown slot means no rebind is scheduled.
    switch (localFieldId) {
        case 0 :
            return onChangeViewmodelGlobalMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeViewmodelDelMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelGlobalMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelGlobalMode, int fieldId) {
    // LiveData changes arrive as BR._all. Returning true makes the base class request a rebind,
    // and bit 0x1 limits that pass to the colour branch.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewmodelDelMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDelMode, int fieldId) {
    // Same pattern as globalMode, but bit 0x2 limits the pass to the delete-mode branch.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared together under the lock, so any change that arrives while
      // the views are updating sets fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewmodelDelModeGetValue = null;
    int textviewandroidTextColorTvNoMaskViewmodelGlobalModeInt0ColorTextTextViewAndroidColorColorFfffffTextViewAndroidColorColorFfffffViewmodelGlobalModeInt0ColorHint = 0;
    java.lang.Integer javaLangIntegerViewmodelGlobalModeGetValue = null;
    LiveData<java.lang.Integer> viewmodelGlobalMode = null;
    int textviewandroidTextColorTvMaskDescViewmodelGlobalModeInt2ColorTextTextViewAndroidColorColorFfffffTextViewAndroidColorColorFfffffViewmodelGlobalModeInt2ColorHint = 0;
    boolean viewmodelGlobalModeInt0 = false;
    boolean viewmodelGlobalModeInt2 = false;
    int textviewandroidTextColorTvMaskLetterViewmodelGlobalModeInt1ColorTextTextViewAndroidColorColorFfffffTextViewAndroidColorColorFfffffViewmodelGlobalModeInt1ColorHint = 0;
    UnknownOrSimpleWordsViewModel viewmodel = mViewmodel;
    LiveData<java.lang.Boolean> viewmodelDelMode = null;
    boolean viewmodelDelModeNot = false;
    boolean viewmodelGlobalModeInt1 = false;

    // 0xf covers the four input bits. When none of them is set, nothing is read or written.
    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is globalMode (0x1), view model (0x4) and full refresh (0x8). A change to delMode
        // alone (0x2) skips this branch.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.globalMode
                    viewmodelGlobalMode = viewmodel.getGlobalMode();
                }
                // Registration runs even when the value is null, which drops any observer left in
                // slot 0 from a previous model.
                updateLiveDataRegistration(0, viewmodelGlobalMode);


                // safeUnbox turns a null into 0. For example, with no view model the value stays
                // null, mode becomes 0, and only tvNoMask gets color_text, while tvMaskLetter and
                // tvMaskDesc get color_hint.
                if (viewmodelGlobalMode != null) {
                    // read viewmodel.globalMode.getValue()
                    javaLangIntegerViewmodelGlobalModeGetValue = viewmodelGlobalMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.globalMode.getValue()) == 0
                viewmodelGlobalModeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerViewmodelGlobalModeGetValue) == 0;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.globalMode.getValue()) == 2
                viewmodelGlobalModeInt2 = androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerViewmodelGlobalModeGetValue) == 2;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.globalMode.getValue()) == 1
                viewmodelGlobalModeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(javaLangIntegerViewmodelGlobalModeGetValue) == 1;
            // Records in the local copy of the mask which side of each mode test was taken: 0x200
            // or 0x100 for mode 0, 0x20 or 0x10 for mode 2, and 0x80 or 0x40 for mode 1. These
            // bits never reach mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelGlobalModeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelGlobalModeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelGlobalModeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewmodel.globalMode.getValue() == 0 ? @color/color_text : @color/color_hint
                textviewandroidTextColorTvNoMaskViewmodelGlobalModeInt0ColorTextTextViewAndroidColorColorFfffffTextViewAndroidColorColorFfffffViewmodelGlobalModeInt0ColorHint = ((viewmodelGlobalModeInt0) ? (getColorFromResource(tvNoMask, R.color.color_text)) : (getColorFromResource(tvNoMask, R.color.color_hint)));
                // read viewmodel.globalMode.getValue() == 2 ? @color/color_text : @color/color_hint
                textviewandroidTextColorTvMaskDescViewmodelGlobalModeInt2ColorTextTextViewAndroidColorColorFfffffTextViewAndroidColorColorFfffffViewmodelGlobalModeInt2ColorHint = ((viewmodelGlobalModeInt2) ? (getColorFromResource(tvMaskDesc, R.color.color_text)) : (getColorFromResource(tvMaskDesc, R.color.color_hint)));
                // read viewmodel.globalMode.getValue() == 1 ? @color/color_text : @color/color_hint
                textviewandroidTextColorTvMaskLetterViewmodelGlobalModeInt1ColorTextTextViewAndroidColorColorFfffffTextViewAndroidColorColorFfffffViewmodelGlobalModeInt1ColorHint = ((viewmodelGlobalModeInt1) ? (getColorFromResource(tvMaskLetter, R.color.color_text)) : (getColorFromResource(tvMaskLetter, R.color.color_hint)));
        }
        // 0xe is delMode (0x2), view model (0x4) and full refresh (0x8), so a change to globalMode
        // alone skips this branch.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.getDelMode()
                    viewmodelDelMode = viewmodel.getDelMode();
                }
            // Registers delMode in slot 1 even when it is null, which unhooks the previous model's
            // LiveData.
            updateLiveDataRegistration(1, viewmodelDelMode);


                // A null model or null value unboxes to false, so viewmodelDelModeNot becomes
                // true. When delMode is true, setGone receives false.
                if (viewmodelDelMode != null) {
                    // read viewmodel.getDelMode().getValue()
                    viewmodelDelModeGetValue = viewmodelDelMode.getValue();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.getDelMode().getValue())
                viewmodelDelModeNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDelModeGetValue);
        }
    }

        // View writes happen only after all reads, and they use the same masks, so views whose
        // inputs did not change keep their current state.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingKt.setGone(this.delModeLayout, viewmodelDelModeNot);
        }
        // Each text view gets color_text only when globalMode equals its number (tvNoMask 0,
        // tvMaskLetter 1, tvMaskDesc 2). For example, mode 1 gives tvMaskLetter color_text and
        // gives the other two color_hint.
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvMaskDesc.setTextColor(textviewandroidTextColorTvMaskDescViewmodelGlobalModeInt2ColorTextTextViewAndroidColorColorFfffffTextViewAndroidColorColorFfffffViewmodelGlobalModeInt2ColorHint);
            this.tvMaskLetter.setTextColor(textviewandroidTextColorTvMaskLetterViewmodelGlobalModeInt1ColorTextTextViewAndroidColorColorFfffffTextViewAndroidColorColorFfffffViewmodelGlobalModeInt1ColorHint);
            this.tvNoMask.setTextColor(textviewandroidTextColorTvNoMaskViewmodelGlobalModeInt0ColorTextTextViewAndroidColorColorFfffffTextViewAndroidColorColorFfffffViewmodelGlobalModeInt0ColorHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
