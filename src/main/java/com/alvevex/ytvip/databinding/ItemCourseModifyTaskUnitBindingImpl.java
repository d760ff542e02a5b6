package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.LearningHour;
import com.alvevex.ytvip.bean.course2024.SelectUnit;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.course.vm.CustomTaskViewModel;

import java.util.List;

/**
 * Acts as the Listener for its three OnClickListener instances, so each click arrives here with
 * the id given to that listener in the constructor.
 */
public class ItemCourseModifyTaskUnitBindingImpl extends ItemCourseModifyTaskUnitBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two radio buttons are found by id, at slots 9 and 10; slots 0 to 8 are found
        // through view tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_unit_1, 9);
        sViewsWithIds.put(R.id.rb_unit_2, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvSelectedHint;
    @NonNull
    private final android.widget.TextView tvSelectAll;
    @NonNull
    private final android.widget.LinearLayout llUnitContainer;
    @NonNull
    private final android.widget.TextView tvSelectedUnitName;
    @NonNull
    private final android.widget.TextView tvCourseSectionSummary;
    @NonNull
    private final android.widget.TextView tvDeselect;
    @NonNull
    private final android.widget.TextView tvConfirm;
    @NonNull
    private final com.flyco.roundview.RoundLinearLayout llSelectedUnit;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemCourseModifyTaskUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers the root at index 0, the eight tagged views at 1 to 8 and the
        // two id-mapped radio buttons at 9 and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemCourseModifyTaskUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 reserves the two LiveData observer slots used in
        // executeBindings: 0 for selectUnit and 1 for learningHour.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSelectedHint = (android.widget.TextView) bindings[1];
        this.tvSelectedHint.setTag(null);
        this.tvSelectAll = (android.widget.TextView) bindings[2];
        this.tvSelectAll.setTag(null);
        this.llUnitContainer = (android.widget.LinearLayout) bindings[3];
        this.llUnitContainer.setTag(null);
        this.tvSelectedUnitName = (android.widget.TextView) bindings[4];
        this.tvSelectedUnitName.setTag(null);
        this.tvCourseSectionSummary = (android.widget.TextView) bindings[5];
        this.tvCourseSectionSummary.setTag(null);
        this.tvDeselect = (android.widget.TextView) bindings[6];
        this.tvDeselect.setTag(null);
        this.tvConfirm = (android.widget.TextView) bindings[7];
        this.tvConfirm.setTag(null);
        this.llSelectedUnit = (com.flyco.roundview.RoundLinearLayout) bindings[8];
        this.llSelectedUnit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones starting flags with 0x10, so the first bind attaches
        // the click listeners and recomputes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside both the 0x1b and 0x19 masks, so a full invalidation reruns
                // every branch of executeBindings.
                mDirtyFlags = 0x10L;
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
        // 145 and 199 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // stores nothing and returns false.
        if (145 == variableId) {
            setSelectUnit((com.alvevex.ytvip.utils.ICallBack1<java.lang.Boolean>) variable);
        }
        else if (199 == variableId) {
            setViewmodel((com.alvevex.ytvip.ui.course.vm.CustomTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectUnit(@Nullable com.alvevex.ytvip.utils.ICallBack1<java.lang.Boolean> SelectUnit) {
        // executeBindings never tests bit 0x4, because the click handler reads mSelectUnit when a
        // click happens. Setting the callback therefore affects only later clicks.
        this.mSelectUnit = SelectUnit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.alvevex.ytvip.ui.course.vm.CustomTaskViewModel Viewmodel) {
        // Bit 0x8 is in both masks, so a new viewmodel re-registers both LiveData observers and
        // recomputes all text and visibility.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration. Returning true tells
        // the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelectUnit((androidx.lifecycle.MutableLiveData<java.util.List<com.alvevex.ytvip.bean.course2024.SelectUnit>>) object, fieldId);
            case 1 :
                return onChangeViewmodelLearningHour((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.LearningHour>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSelectUnit(androidx.lifecycle.MutableLiveData<java.util.List<com.alvevex.ytvip.bean.course2024.SelectUnit>> ViewmodelSelectUnit, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id is ignored.
        if (fieldId == com.alvevex.ytvip.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLearningHour(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.LearningHour> ViewmodelLearningHour, int fieldId) {
        // Same rule for the learning-hour slot, which marks bit 0x2.
        if (fieldId == com.alvevex.ytvip.BR._all) {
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
        // The flags are copied and cleared under the lock. A change that arrives during the bind
        // then sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomTaskViewModel viewmodel = mViewmodel;
        List<SelectUnit> viewmodelSelectUnitValue = null;
        LearningHour viewmodelLearningHourValue = null;
        boolean viewmodelSelectUnitValueIsNull = false;
        int viewmodelSelectUnitSize = 0;
        boolean viewmodelLearningHourValueNotNull = false;
        boolean viewmodelSelectUnitSizeAboveOne = false;
        String selectedUnitCountText = null;
        boolean viewmodelSelectUnitSizeAboveZero = false;

        // Mask 0x1b (bits 0x1, 0x2, 0x8 and 0x10) means any change to the list, the learning hour
        // or the viewmodel. A change to bit 0x4 alone skips this whole block.
        if ((dirtyFlags & 0x1bL) != 0) {
            LiveData<List<SelectUnit>> viewmodelSelectUnit = null;
            LiveData<LearningHour> viewmodelLearningHour = null;
            if (viewmodel != null) {
                // read viewmodel.selectUnit
                viewmodelSelectUnit = viewmodel.getSelectUnit();
                // read viewmodel.learningHour
                viewmodelLearningHour = viewmodel.getLearningHour();
            }
            // Registering on every pass keeps the observers on the current viewmodel's LiveData. A
            // null here drops whatever observer was in that slot.
            updateLiveDataRegistration(0, viewmodelSelectUnit);
            updateLiveDataRegistration(1, viewmodelLearningHour);

            if (viewmodelSelectUnit != null) {
                // read viewmodel.selectUnit.getValue()
                viewmodelSelectUnitValue = viewmodelSelectUnit.getValue();
            }
            if (viewmodelLearningHour != null) {
                // read viewmodel.learningHour.getValue()
                viewmodelLearningHourValue = viewmodelLearningHour.getValue();
            }

            // Mask 0x19 leaves out the learning-hour bit 0x2, since only the summary text depends
            // on it. Bits 0x1000 and 0x800 record whether the list is null or present, for the
            // confirm button.
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewmodel.selectUnit.getValue() == null
                viewmodelSelectUnitValueIsNull = viewmodelSelectUnitValue == null;
                if (viewmodelSelectUnitValueIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // A null list leaves the size at 0, so a null list and an empty list give the same
            // counts and flags below.
            if (viewmodelSelectUnitValue != null) {
                // read viewmodel.selectUnit.getValue().size()
                viewmodelSelectUnitSize = viewmodelSelectUnitValue.size();
            }
            // read viewmodel.learningHour.getValue() != null
            viewmodelLearningHourValueNotNull = viewmodelLearningHourValue != null;
            // Bits 0x40 and 0x20 decide whether the learned-sections part of the summary is built.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewmodelLearningHourValueNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewmodel.selectUnit.getValue().size() > 1
                viewmodelSelectUnitSizeAboveOne = viewmodelSelectUnitSize > 1;
                // Example: three selected units give a size of 3. The count text then holds 3
                // between its fixed fragments, and viewmodelSelectUnitSizeAboveOne is true.
                selectedUnitCountText = "(\u5df2\u9009" + viewmodelSelectUnitSize + "\u4e2a\u5355\u5143)";
            }
            // read viewmodel.selectUnit.getValue().size() > 0
            viewmodelSelectUnitSizeAboveZero = viewmodelSelectUnitSize > 0;
            // Bit 0x100 lets the summary read the first unit's section count. It is set only when
            // the list has at least one element, so get(0) below never runs on an empty list.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewmodelSelectUnitSizeAboveZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x400 guards reading the first unit's name in the same way, but within the
            // narrower 0x19 mask.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewmodelSelectUnitSizeAboveZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        String learnedSectionText = null;
        // Built only when learningHour has a value. It puts that value's finished-section count
        // between fixed text fragments.
        if ((dirtyFlags & 0x40L) != 0) {
            // read viewmodel.learningHour.getValue().getFinishedCourseSectionNum()
            learnedSectionText = "   \u5df2\u5b66" + String.valueOf(viewmodelLearningHourValue != null ? viewmodelLearningHourValue.getFinishedCourseSectionNum() : null) + "\u8bfe\u8282";
        }

        Object selectUnit0CourseSectionNum = null;
        if ((dirtyFlags & 0x100L) != 0) {
            SelectUnit viewmodelSelectUnit0 = null;
            if (viewmodelSelectUnitValue != null) {
                // read viewmodel.selectUnit.getValue().get(0)
                viewmodelSelectUnit0 = viewmodelSelectUnitValue.get(0);
            }
            if (viewmodelSelectUnit0 != null) {
                // read viewmodel.selectUnit.getValue().get(0).getCourseSectionNum()
                selectUnit0CourseSectionNum = viewmodelSelectUnit0.getCourseSectionNum();
            }
        }

        // True when the list exists but is empty; the null-list case is folded in further down.
        // Example: an empty list gives true, two units give false.
        boolean tvConfirmGone = (dirtyFlags & 0x800L) != 0 && viewmodelSelectUnitSize == 0;

        String viewmodelSelectUnit0Name = null;
        if ((dirtyFlags & 0x400L) != 0) {
            SelectUnit selectUnitGetInt0 = null;
            if (viewmodelSelectUnitValue != null) {
                // read viewmodel.selectUnit.getValue()[0]
                selectUnitGetInt0 = getFromList(viewmodelSelectUnitValue, 0);
            }
            if (selectUnitGetInt0 != null) {
                // read viewmodel.selectUnit.getValue()[0].getName()
                viewmodelSelectUnit0Name = selectUnitGetInt0.getName();
            }
        }

        String courseSectionSummaryText = null;
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: a first unit with 12 sections and no learning hour gives the fixed prefix,
            // 12, the fixed suffix and an empty learned part. An empty list puts an empty string
            // in place of the number.
            String learnedPart = !viewmodelLearningHourValueNotNull ? "" : learnedSectionText;
            courseSectionSummaryText = "\u5171" + String.valueOf(!viewmodelSelectUnitSizeAboveZero ? "" : selectUnit0CourseSectionNum) + "\u8bfe\u8282" + learnedPart;
        }

        String selectedUnitNameText = null;
        if ((dirtyFlags & 0x19L) != 0) {
            selectedUnitNameText = !viewmodelSelectUnitSizeAboveZero ? "" : viewmodelSelectUnit0Name;
            // A null list also sets tvConfirmGone to true, so a missing list is treated like an
            // empty one.
            if (viewmodelSelectUnitValueIsNull) {
                tvConfirmGone = true;
            }
        }
        else {
            // Outside the 0x19 mask this value is never applied, because the views that use it are
            // only updated inside that mask.
            tvConfirmGone = false;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // Each ViewBindingKt visibility helper gets one derived boolean. tvDeselect depends on
            // more than one unit being selected; the other list-driven views depend on at least
            // one.
            ViewBindingKt.setInvisible(this.tvSelectedHint, viewmodelSelectUnitSizeAboveZero);
            TextViewBindingAdapter.setText(this.tvSelectedHint, selectedUnitCountText);
            ViewBindingKt.setGone(this.tvSelectAll, viewmodelSelectUnitSizeAboveZero);
            ViewBindingKt.setGone(this.llUnitContainer, viewmodelSelectUnitSizeAboveZero);
            TextViewBindingAdapter.setText(this.tvSelectedUnitName, selectedUnitNameText);
            ViewBindingKt.setGone(this.tvDeselect, viewmodelSelectUnitSizeAboveOne);
            ViewBindingKt.setGone(this.tvConfirm, tvConfirmGone);
            ViewBindingKt.setGone(this.llSelectedUnit, viewmodelSelectUnitSizeAboveZero);
        }
        // Listeners are attached only on a full invalidation, which the constructor performs once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvSelectAll.setOnClickListener(mCallback31);
            this.tvDeselect.setOnClickListener(mCallback32);
            this.tvConfirm.setOnClickListener(mCallback33);
        }
        // The summary also uses the learning hour, so it refreshes under the wider 0x1b mask.
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.tvCourseSectionSummary, courseSectionSummaryText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean result = false;
        com.alvevex.ytvip.utils.ICallBack1<java.lang.Boolean> selectUnitMulti = mSelectUnit;
        boolean selectUnitJavaLangBooleanFalse = false;
        // SelectUnit != null
        boolean selectUnitNull0 = (selectUnitMulti) != (null);
        boolean selectUnitNull1 = (selectUnitMulti) != (null);
        boolean selectUnitNull2 = (selectUnitMulti) != (null);

        switch(sourceId) {
            case 2: {
                result = selectUnitNull0;
                if(result) {
                    selectUnitMulti.todo(selectUnitJavaLangBooleanFalse);
                }
                break;
            }
            case 3: {
                boolean selectUnitJavaLangBooleanTrue = true;
                result = selectUnitNull1;
                if(result) {
                    selectUnitMulti.todo(selectUnitJavaLangBooleanTrue);
                }
                break;
            }
            case 1: {
                boolean selectUnitJavaLangBooleanTrue1 = true;
                result = selectUnitNull2;
                if(result) {
                    selectUnitMulti.todo(selectUnitJavaLangBooleanTrue1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
