/*
 * Concrete binding: it finds the layout's views by array index, tracks which inputs changed in a
 * bit mask, and in executeBindings pushes the four variables into the views. Those variables
 * control the visibility of the AB, old-AB and book-list sections, the cover image and texts taken
 * from engInfo, and the colors of three plan buttons taken from selectedPosition. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under the object lock, notifies listeners and
 * requests a rebind. executeBindings then snapshots and clears the mask, and updates only the view
 * groups whose mask bits are set. invalidateAll sets 0x20, which every mask includes, so it forces
 * a full pass. The included layout_current_book binding is invalidated, given engInfo, and
 * executed together with this one.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.BookBean;
import com.alvevex.ytvip.ui.binding.ImageViewBindingKt;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.english.widget.wheel.LinkPickWheelPlan;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class ActivityMakeStudyPlanNormalBindingImpl extends ActivityMakeStudyPlanNormalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 37 slots. Slot 1 (csCurrentStudyAb) contains the included
        // layout_current_book, and that layout's binding is placed at index 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"layout_current_book"},
            new int[] {20},
            new int[] {com.alvevex.ytvip.R.layout.layout_current_book});
        // mapBindings uses this table to look up views by id and put them at array indices 21 to
        // 36, so these views are reachable as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alvevex.ytvip.R.id.nt_title, 21);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.cs_current_study, 22);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.fl_layout, 23);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_has_get, 24);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.fl_title, 25);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_en_wheel, 26);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_change_plan, 27);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.fl_layout_ab_old, 28);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_has_get_ab_old, 29);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.cs_current_plan_ab, 30);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_day_title_ab, 31);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_day_title_des_ab, 32);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_day_new_word_ab, 33);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_day_new_word_des_ab, 34);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.tv_paln_ab, 35);
        sViewsWithIds.put(com.alvevex.ytvip.R.id.ll_en_wheel_ab, 36);
    }
    /**
     * These three bound views, at indices 18, 3 and 4, have no public field. executeBindings only
     * changes their visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final com.flyco.roundview.RoundFrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * The mask starts with every bit set. The constructor's invalidateAll then replaces it with
     * 0x20. Bit meanings: 0x1 is an included-binding change, 0x2 isFromBookList, 0x4
     * selectedPosition, 0x8 isAb, 0x10 engInfo, and 0x20 means everything. Higher bits appear only
     * in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMakeStudyPlanNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 37-entry array with tagged views, the
        // included binding and the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityMakeStudyPlanNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is local field 0. Changes to it
        // reach onFieldChange with id 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[30]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[9]
            , (View) bindings[2]
            , (RoundFrameLayout) bindings[23]
            , (RoundFrameLayout) bindings[28]
            , (RoundLinearLayout) bindings[25]
            , (RoundFrameLayout) bindings[14]
            , (ShapeableImageView) bindings[6]
            , (ShapeableImageView) bindings[11]
            , (LayoutCurrentBookBinding) bindings[20]
            , (LinkPickWheelPlan) bindings[26]
            , (LinkPickWheelPlan) bindings[36]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (NormalTitleBar) bindings[21]
            , (RoundTextView) bindings[27]
            , (RoundTextView) bindings[19]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (ImageView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[24]
            , (TextView) bindings[29]
            , (TextView) bindings[35]
            , (RoundTextView) bindings[15]
            , (RoundTextView) bindings[16]
            , (RoundTextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[12] );

    // Clearing these tags removes the markers that mapBindings used to find the bound views, so
    // the views start with no tag.
    this.csCurrentStudyAb.setTag(null);
    this.csCurrentStudyAbOld.setTag(null);
    this.emptyView.setTag(null);
    this.emptyViewCurrent.setTag(null);
    this.fmContentBottomAb.setTag(null);
    this.ivCover.setTag(null);
      this.ivCoverAbOld.setTag(null);
    // This call registers the included binding as contained in this one, so its rebind requests
    // are routed through this binding.
    setContainedBinding(this.llAbCurrentView);
    this.llTopLayout.setTag(null);
    this.main.setTag(null);
    this.mboundView18 = (android.widget.LinearLayout) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView3 = (com.flyco.roundview.RoundFrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvChangePlanAb.setTag(null);
      this.tvFileDes.setTag(null);
      this.tvFileDesAbOld.setTag(null);
    this.tvPlanAAb.setTag(null);
    this.tvPlanBAb.setTag(null);
    this.tvPlanCAb.setTag(null);
      this.tvTitle.setTag(null);
      this.tvTitleAbOld.setTag(null);
    // setRootTag ties the root view to this binding, so a later lookup by view finds it.
    // invalidateAll then schedules the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The mask is assigned, not OR-ed, because 0x20 alone already hits every mask in
        // executeBindings. The included binding is invalidated separately on the next line.
        mDirtyFlags = 0x20L;
    }
    llAbCurrentView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A pass is pending if any local bit is set or if the included binding has pending work of
        // its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (llAbCurrentView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Each variable id is sent to its setter, and unknown ids return false. A value of the wrong
    // type makes the cast throw ClassCastException.
    boolean variableSet = true;
      if (79 == variableId) {
            setIsFromBookList((Boolean) variable);
        }
        else if (147 == variableId) {
            setSelectedPosition((Integer) variable);
        }
        else if (68 == variableId) {
            setIsAb((Boolean) variable);
        }
        else if (43 == variableId) {
            setEngInfo((com.alvevex.ytvip.bean.exercise.words.BookBean.BookListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

    @Override
    public void setIsAb(@Nullable Boolean IsAb) {
        this.mIsAb = IsAb;
        synchronized(this) {
            // The 0x8 bit is part of masks 0x28 and 0x2a only. Setting isAb therefore recomputes
            // the AB and non-AB visibility, but not the images, texts or colors.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsFromBookList(@Nullable Boolean IsFromBookList) {
        this.mIsFromBookList = IsFromBookList;
        synchronized(this) {
            // The 0x2 bit is part of masks 0x22 and 0x2a only, so only visibility is affected.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(@Nullable Integer SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            // The 0x4 bit is part of mask 0x24 only. Changing the position recolors the three plan
            // buttons and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setEngInfo(@Nullable com.alvevex.ytvip.bean.exercise.words.BookBean.BookListBean EngInfo) {
        this.mEngInfo = EngInfo;
        synchronized(this) {
            // The 0x10 bit is part of mask 0x30 only: cover images, texts, and the engInfo passed
            // to the included binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is forwarded so that the included binding observes lifecycle-aware data with the
    // same owner as this one.
    super.setLifecycleOwner(lifecycleOwner);
    this.llAbCurrentView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included binding. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLlAbCurrentView((com.alvevex.ytvip.databinding.LayoutCurrentBookBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLlAbCurrentView(com.alvevex.ytvip.databinding.LayoutCurrentBookBinding LlAbCurrentView, int fieldId) {
    // Only fieldId 0, meaning a whole-object change, sets 0x1. Returning true requests a rebind.
    // No mask in executeBindings tests 0x1, so the resulting pass does not recompute this layout's
    // own views; it only executes the child at the end.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The mask is copied and cleared under the lock, so a setter that runs during this pass sets
    // new bits for the next pass and none are lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once, so every step in this pass sees the same values even if a setter
    // runs at the same time.
    Boolean isFromBookList = mIsFromBookList;
    Integer selectedPosition = mSelectedPosition;
    Boolean isAb = mIsAb;
    BookBean.BookListBean engInfo = mEngInfo;

    boolean emptyViewCurrentGone = false;
    // Mask 0x2a is 0x20 | 0x8 | 0x2. A change to either isFromBookList or isAb recomputes both
    // booleans.
    long flagsBookListOrAb = dirtyFlags & 0x2aL;
    boolean IsFromBookList;
    boolean IsAb;
    boolean notFromBookList;
    boolean notAb;
    if (flagsBookListOrAb != 0) {
        // safeUnbox turns null into false, so a flag that was never set acts as false.
        IsFromBookList = ViewDataBinding.safeUnbox(isFromBookList);
        IsAb = ViewDataBinding.safeUnbox(isAb);
        if (flagsBookListOrAb != 0) {
            // The bits 0x800 and 0x400 record which isAb branch was taken, and 0x20000 and 0x10000
            // do the same for isFromBookList. Of these, only 0x20000 is read again, further down,
            // where notAb is recomputed.
            dirtyFlags |= IsAb ? 0x800L : 0x400L;
        }
        notFromBookList = !IsFromBookList;
        if ((dirtyFlags & 0x2aL) != 0) {
            if (notFromBookList) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
        }
        // notAb is computed here only when isAb or everything changed. Example: if only
        // isFromBookList changed to false, the mask is 0x2, so notAb stays false here, and the
        // later 0x20000 check sets it to !isAb.
        if ((dirtyFlags & 0x28L) != 0) {
            notAb = !IsAb;
        }
        else {
            notAb = false;
        }
    }
    else {
        IsFromBookList = false;
        IsAb = false;
        notFromBookList = false;
        notAb = false;
    }

    long flagsPosition = dirtyFlags & 0x24L;
    int planBColor;
    int planAColor;
    int planCColor;
    if (flagsPosition != 0) {
        // A null position unboxes to 0, which matches none of 2, 3 or 4. Example: position 3 gives
        // tvPlanAAb the theme color and leaves tvPlanBAb and tvPlanCAb with the text color; 4
        // selects tvPlanBAb and 2 selects tvPlanCAb.
        int position = ViewDataBinding.safeUnbox(selectedPosition);
        boolean selectedPositionInt4 = position == 4;
        boolean selectedPositionInt3 = position == 3;
        boolean selectedPositionInt2 = position == 2;
        if (flagsPosition != 0) {
            dirtyFlags |= selectedPositionInt4 ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            dirtyFlags |= selectedPositionInt3 ? 0x2000L : 0x1000L;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            dirtyFlags |= selectedPositionInt2 ? 0x8000L : 0x4000L;
        }
        // the selected plan is shown in the theme color, the others in the text color
        planBColor = selectedPositionInt4 ? getColorFromResource(tvPlanBAb, R.color.color_theme) : getColorFromResource(tvPlanBAb, R.color.color_text);
        planAColor = selectedPositionInt3 ? getColorFromResource(tvPlanAAb, R.color.color_theme) : getColorFromResource(tvPlanAAb, R.color.color_text);
        planCColor = selectedPositionInt2 ? getColorFromResource(tvPlanCAb, R.color.color_theme) : getColorFromResource(tvPlanCAb, R.color.color_text);
    }
    else {
        // These zeros are never applied, because the colors are set further down only under the
        // same 0x24 mask.
        planCColor = 0;
        planAColor = 0;
        planBColor = 0;
    }

    String coverUrl = null;
    Object totalCount = null;
    // Mask 0x30 is 0x20 | 0x10, which covers an engInfo change or a full invalidation.
    long flagsEngInfo = dirtyFlags & 0x30L;
    String changePlanText;
    String fileDesText;
    String engInfoBookName;
    if (flagsEngInfo != 0) {
        Boolean configured;
        // When engInfo is null, the cover URL, the book name and configured all stay null.
        // configured then unboxes to false, which picks the second label below.
        if (engInfo != null) {
            totalCount = engInfo.getTotalCount();
            configured = engInfo.isConfigured();
            coverUrl = engInfo.getBookCoverUrl();
            engInfoBookName = engInfo.getBookName();
        }
        else {
            configured = null;
            coverUrl = null;
            engInfoBookName = null;
        }
        // The description text is the total count followed by a fixed suffix character.
        fileDesText = totalCount + "\u8bcd";
        boolean isConfigured = ViewDataBinding.safeUnbox(configured);
        if (flagsEngInfo != 0) {
            dirtyFlags |= isConfigured ? 0x80L : 0x40L;
        }
        // The label is one of two fixed strings: the first when the book is configured, the second
        // otherwise.
        changePlanText = isConfigured ? "\u4fee\u6539\u5b66\u4e60\u8ba1\u5212" : "\u786e\u8ba4\u5b66\u4e60\u8ba1\u5212";
    }
    else {
        changePlanText = null;
        fileDesText = null;
        engInfoBookName = null;
    }

    long flagsBookListOrAbFinal = dirtyFlags & 0x2aL;
    // the old layout is hidden only for the AB variant coming from the book list
    boolean abOldGone = IsFromBookList;
    // Example: with both flags true, abOldGone stays true. With isAb false, or with no relevant
    // change, it is false.
    if (flagsBookListOrAbFinal == 0 || !IsAb) {
        abOldGone = false;
    }
    if ((dirtyFlags & 0x20000L) != 0) {
        notAb = !IsAb;
    }
    // emptyViewCurrent is hidden only when the screen is neither from the book list nor AB.
    // Example: false/false hides it; false/true or true with either value shows it.
    if (flagsBookListOrAbFinal != 0 && notFromBookList) {
        emptyViewCurrentGone = notAb;
    }

        if ((dirtyFlags & 0x22L) != 0) {
            // The two groups swap. csCurrentStudyAb is hidden when the screen is not from the book
            // list, while emptyView, llTopLayout and mboundView4 are hidden when it is. The last
            // three receive the boxed field, not the unboxed value.
            ViewBindingKt.setGone(this.csCurrentStudyAb, notFromBookList);
            ViewBindingKt.setGone(this.emptyView, isFromBookList);
            ViewBindingKt.setGone(this.llTopLayout, isFromBookList);
            ViewBindingKt.setGone(this.mboundView4, isFromBookList);
        }
        if (flagsBookListOrAbFinal != 0) {
            ViewBindingKt.setGone(this.csCurrentStudyAbOld, abOldGone);
            ViewBindingKt.setGone(this.emptyViewCurrent, emptyViewCurrentGone);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // AB mode hides fmContentBottomAb and mboundView18 and shows mboundView3. Non-AB mode
            // does the opposite.
            ViewBindingKt.setGone(this.fmContentBottomAb, isAb);
            ViewBindingKt.setGone(this.mboundView18, isAb);
            ViewBindingKt.setGone(this.mboundView3, notAb);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both covers load the same URL. The included binding gets the same engInfo, so its
            // layout shows the same book.
            ImageViewBindingKt.display(this.ivCover, coverUrl);
            ImageViewBindingKt.display(this.ivCoverAbOld, coverUrl);
            this.llAbCurrentView.setEngInfo(engInfo);
            TextViewBindingAdapter.setText(this.tvChangePlanAb, changePlanText);
            TextViewBindingAdapter.setText(this.tvFileDes, fileDesText);
            TextViewBindingAdapter.setText(this.tvFileDesAbOld, fileDesText);
            TextViewBindingAdapter.setText(this.tvTitle, engInfoBookName);
            TextViewBindingAdapter.setText(this.tvTitleAbOld, engInfoBookName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // These colors come from the 0x24 block above: the theme color for the selected plan
            // and the text color for the others.
            this.tvPlanAAb.setTextColor(planAColor);
            this.tvPlanBAb.setTextColor(planBColor);
            this.tvPlanCAb.setTextColor(planCColor);
        }
        // The included binding runs last in the same pass, so the engInfo just given to it takes
        // effect in this pass.
        executeBindingsOn(llAbCurrentView);
  }
}
