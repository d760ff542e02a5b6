/*
 * Drives pop_confirm_subject from the single withConfirmOperation flag. The setter stores the
 * value, sets dirty bit 0x1, notifies property observers and requests a rebind. invalidateAll sets
 * bit 0x2 instead. executeBindings runs its work when either bit is set and changes four views
 * together: the top image, the left and right button texts, and the tips view's visibility. A null
 * flag counts as false for the first three choices but is passed unchanged to the visibility
 * helper.
 */
package com.alvevex.ytvip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;

public class PopConfirmSubjectBindingImpl extends PopConfirmSubjectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 5 through 8 are found by id. Slots 0 through 4 are found by their tags, which the
    // constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_content, 5);
    sViewsWithIds.put(R.id.fl_switch_list, 6);
    sViewsWithIds.put(R.id.rv_switch_list, 7);
    sViewsWithIds.put(R.id.iv_close, 8);
  }

  public PopConfirmSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 covers slots 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PopConfirmSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order. For example, flSwitchList comes from slot 6
    // but is the first view argument.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[6]
        , (ImageView) bindings[8]
        , (ImageView) bindings[1]
        , (RoundLinearLayout) bindings[5]
        , (RelativeLayout) bindings[0]
        , (RoundTextView) bindings[3]
        , (RoundTextView) bindings[4]
        , (RoundTextView) bindings[2]
        , (RecyclerView) bindings[7]
        );
    // Clears the tags on the five views that mapBindings found by tag.
    this.ivTop.setTag(null);
    this.rlParent.setTag(null);
    this.rtvLeft.setTag(null);
    this.rtvRight.setTag(null);
    this.rtvTips.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, kept apart from the setter's 0x1. executeBindings tests
        // 0x3, so either bit triggers the same update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 201 is the binding id of withConfirmOperation
      if (201 == variableId) {
        // The cast throws ClassCastException if a non-Boolean is supplied under this id.
        setWithConfirmOperation((Boolean) variable);
      }
      else {
        // An unknown id returns false, so the caller learns the variable is not part of this
        // layout.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setWithConfirmOperation(@Nullable Boolean withConfirmOperation) {
    this.mWithConfirmOperation = withConfirmOperation;
    synchronized(this) {
        // ORs rather than assigns, so a pending invalidate-all bit 0x2 is not dropped.
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers registered on this binding. The views change later, when the requested
    // rebind runs executeBindings.
    notifyPropertyChanged(201);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears the mask under the lock, so a setter call after this point
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once so all four views reflect the same value, even if the setter runs
    // concurrently.
    Boolean withConfirmOperation = mWithConfirmOperation;
    String rtvRightTextValue = null;
    String rtvLeftTextValue = null;
    Drawable ivTopAndroidDrawableDrawable = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // a null value counts as false
        boolean confirmOperation = safeUnbox(withConfirmOperation);

        if((dirtyFlags & 0x3L) != 0) {
            if(confirmOperation) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        // Example: with the flag true, the left text is confirm_message, the right text is the
        // longer literal and the image is bg_confirm_subject. With false or null, they are
        // dialog_cancel, the shorter literal and bg_exchange_subject.
        rtvLeftTextValue = rtvLeft.getResources().getString(confirmOperation ? R.string.confirm_message : R.string.dialog_cancel);
        // The right-hand labels are literals rather than string resources, so they stay the same
        // in every locale.
        rtvRightTextValue = confirmOperation ? "确认并领书" : "确认";
        // The drawable is resolved through ivTop's context.
        ivTopAndroidDrawableDrawable = AppCompatResources.getDrawable(ivTop.getContext(), confirmOperation ? R.drawable.bg_confirm_subject : R.drawable.bg_exchange_subject);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // All four views are updated in one block, so they never show a mix of the two states.
        ImageViewBindingAdapter.setImageDrawable(this.ivTop, ivTopAndroidDrawableDrawable);
        TextViewBindingAdapter.setText(this.rtvLeft, rtvLeftTextValue);
        TextViewBindingAdapter.setText(this.rtvRight, rtvRightTextValue);
        // Passes the original Boolean rather than the unboxed value, so a null flag reaches the
        // helper as null.
        ViewBindingKt.setGone(this.rtvTips, withConfirmOperation);
    }
  }
  // dirty flags; all bits set until the first full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
