/*
 * Concrete binding for the top section that shows department, direction and school text from five
 * LiveData in SchoolAndScoreViewModel. It also switches view visibility on hasScore. Each LiveData
 * has its own observation slot and dirty bit: slots 0 to 4 hold hasScore, editDepartment,
 * editSchool, editMajor and editDirection. setViewModel adds 0x20 and invalidateAll sets 0x40, and
 * executeBindings rebuilds only the groups whose mask meets the pending bits. The school text
 * joins the major's second name and the school label with a dash, and stays empty unless both are
 * non-empty.
 */
package com.alvevex.ytvip.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.course2024.SchoolLabel;
import com.alvevex.ytvip.bean.course2024.SingleNationLineResponse;
import com.alvevex.ytvip.bean.course2024.TargetMajor;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel;

public class PopTargetSchoolScoreTopBindingImpl extends PopTargetSchoolScoreTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is found by id, at slot 4; slots 0 to 3 are read below as the root,
        // school, department and direction views.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PopTargetSchoolScoreTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopTargetSchoolScoreTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed fields, one per LiveData slot; note that slot 1 of the array is tvSchool
        // while slot 2 is tvDepartment.
        super(bindingComponent, root, 5
            , (RoundTextView) bindings[2]
            , (RoundTextView) bindings[3]
            , (RoundTextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the mapping tags on the bound views, then setRootTag ties this binding to the
        // root. invalidateAll schedules the first full bind.
        this.tvDepartment.setTag(null);
        this.tvDirection.setTag(null);
        this.tvSchool.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone makes every mask below match, so any earlier bits are simply
                // replaced.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any recorded change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 198 is the id this class treats as the view-model variable; other ids return false and
        // change nothing.
        if (198 == variableId) {
            setViewModel((com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so a new view model re-reads and re-registers all five
            // LiveData on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case matches the slot number used with updateLiveDataRegistration in
                // executeBindings and sets that LiveData's own bit.
                return onChangeHasScore((MediatorLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeEditDepartment((MutableLiveData<SingleNationLineResponse.Department>) object, fieldId);
            case 2 :
                return onChangeEditSchool((MutableLiveData<SchoolLabel>) object, fieldId);
            case 3 :
                return onChangeEditMajor((MutableLiveData<TargetMajor>) object, fieldId);
            case 4 :
                return onChangeEditDirection((MutableLiveData<SingleNationLineResponse.Department.Direction>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasScore(MediatorLiveData<Boolean> HasScore, int fieldId) {
        // Only fieldId 0 marks the LiveData dirty; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditDepartment(MutableLiveData<SingleNationLineResponse.Department> EditDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditSchool(MutableLiveData<SchoolLabel> EditSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditMajor(MutableLiveData<TargetMajor> EditMajor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditDirection(MutableLiveData<SingleNationLineResponse.Department.Direction> EditDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a change that arrives while views
            // are being updated raise bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SchoolAndScoreViewModel viewModel = mViewModel;
        Boolean hasScoreValue = null;
        boolean noScore = false;
        String departmentName = null;
        LiveData<TargetMajor> editMajor = null;
        TargetMajor editMajorValue = null;
        String secondName = null;
        boolean secondNameEmpty = false;
        String directionName = null;
        LiveData<SchoolLabel> editSchool = null;
        SchoolLabel editSchoolValue = null;
        String label = null;
        boolean schoolTextEmpty = false;
        boolean labelNull = false;
        boolean secondNameNull = false;
        String joinedSchoolText = null;
        String schoolText = null;

        // 0x7f is the OR of all seven change bits, so this block runs on any change.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 = hasScore, view model, or invalidateAll; only these need the visibility
            // recomputed.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<Boolean> hasScore = null;
                if (viewModel != null) {
                    // read viewModel.hasScore
                    hasScore = viewModel.getHasScore();
                }
                updateLiveDataRegistration(0, hasScore);

                if (hasScore != null) {
                    // read viewModel.hasScore.getValue()
                    hasScoreValue = hasScore.getValue();
                }
                // safeUnbox maps null to false, so with no view model or no value noScore is true.
                noScore = !ViewDataBinding.safeUnbox(hasScoreValue);
            }
            // 0x62 adds the editDepartment bit to the view-model and invalidateAll bits.
            // departmentName stays null when the LiveData or its value is missing.
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<SingleNationLineResponse.Department> editDepartment = null;
                SingleNationLineResponse.Department editDepartmentValue = null;
                if (viewModel != null) {
                    // read viewModel.editDepartment
                    editDepartment = viewModel.getEditDepartment();
                }
                updateLiveDataRegistration(1, editDepartment);

                if (editDepartment != null) {
                    // read viewModel.editDepartment.getValue()
                    editDepartmentValue = editDepartment.getValue();
                }

                if (editDepartmentValue != null) {
                    // read viewModel.editDepartment.getValue().getDepartmentName()
                    departmentName = editDepartmentValue.getDepartmentName();
                }
            }
            // 0x6c covers school, major, view model and invalidateAll, since both the school and
            // the major feed the school text.
            if ((dirtyFlags & 0x6cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editMajor
                        editMajor = viewModel.getEditMajor();
                    }
                    updateLiveDataRegistration(3, editMajor);

                    if (editMajor != null) {
                        // read viewModel.editMajor.getValue()
                        editMajorValue = editMajor.getValue();
                    }

                    if (editMajorValue != null) {
                        // read viewModel.editMajor.getValue().getSecondName()
                        secondName = editMajorValue.getSecondName();
                    }
                    secondNameEmpty = TextUtils.isEmpty(secondName);
                // The 0x80/0x100 bits go into the local copy only; 0x80 is what decides below
                // whether the school label is read at all.
                if((dirtyFlags & 0x6cL) != 0) {
                    if(secondNameEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Example: if only editDirection changed (0x10), this is the only group mask it meets,
            // so only the direction text is recomputed.
            if ((dirtyFlags & 0x70L) != 0) {
                    LiveData<SingleNationLineResponse.Department.Direction> editDirection = null;
                    SingleNationLineResponse.Department.Direction editDirectionValue = null;
                    if (viewModel != null) {
                        // read viewModel.editDirection
                        editDirection = viewModel.getEditDirection();
                    }
                    updateLiveDataRegistration(4, editDirection);

                    if (editDirection != null) {
                        // read viewModel.editDirection.getValue()
                        editDirectionValue = editDirection.getValue();
                    }

                    if (editDirectionValue != null) {
                        // read viewModel.editDirection.getValue().getDirectionName()
                        directionName = editDirectionValue.getDirectionName();
                    }
            }
        }
        // Reached only when the second name is non-empty; otherwise the label cannot change the
        // result, and slot 2 is not re-registered on this path.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editSchool
                    editSchool = viewModel.getEditSchool();
                }
                updateLiveDataRegistration(2, editSchool);

                if (editSchool != null) {
                    // read viewModel.editSchool.getValue()
                    editSchoolValue = editSchool.getValue();
                }

                if (editSchoolValue != null) {
                    // read viewModel.editSchool.getValue().getLabel()
                    label = editSchoolValue.getLabel();
                }
                // Here schoolTextEmpty is true exactly when the label is empty.
                schoolTextEmpty = TextUtils.isEmpty(label);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
                // the school text stays empty when either the major or the school is missing
                if (secondNameEmpty) {
                    // Combined with the label check above, schoolTextEmpty becomes secondNameEmpty
                    // or labelEmpty.
                    schoolTextEmpty = true;
                }
            if((dirtyFlags & 0x6cL) != 0) {
                if(schoolTextEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            // Unused in this case, since the school text is only set under the same 0x6c mask.
            schoolTextEmpty = false;
        }
        // 0x200 means both parts are non-empty; both LiveData are read again and slots 2 and 3
        // re-registered before joining.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editSchool
                    editSchool = viewModel.getEditSchool();
                    // read viewModel.editMajor
                    editMajor = viewModel.getEditMajor();
                }
                updateLiveDataRegistration(2, editSchool);
                updateLiveDataRegistration(3, editMajor);

                if (editSchool != null) {
                    // read viewModel.editSchool.getValue()
                    editSchoolValue = editSchool.getValue();
                }
                if (editMajor != null) {
                    // read viewModel.editMajor.getValue()
                    editMajorValue = editMajor.getValue();
                }

                if (editSchoolValue != null) {
                    // read viewModel.editSchool.getValue().getLabel()
                    label = editSchoolValue.getLabel();
                }
                if (editMajorValue != null) {
                    // read viewModel.editMajor.getValue().getSecondName()
                    secondName = editMajorValue.getSecondName();
                }
                // On this path both values are non-empty, so these null flags come out false and
                // the empty-string fallbacks below are not taken.
                labelNull = label == null;
                secondNameNull = secondName == null;
            if((dirtyFlags & 0x200L) != 0) {
                if(labelNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(secondNameNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // read ((viewModel.editMajor.getValue().getSecondName())+("-"))+(viewModel.editSchool.getValue().getLabel())
                joinedSchoolText = ((secondNameNull ? "" : secondName) + "-") + (labelNull ? "" : label);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
                // An empty string replaces the joined text whenever either part is missing, so
                // tvSchool never shows a lone dash.
                schoolText = schoolTextEmpty ? "" : joinedSchoolText;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Department and direction receive hasScoreValue while the school view receives
            // noScore, so the school view is switched opposite to the other two.
            ViewBindingKt.setGone(this.tvDepartment, hasScoreValue);
            ViewBindingKt.setGone(this.tvDirection, hasScoreValue);
            ViewBindingKt.setGone(this.tvSchool, noScore);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Passes null when the department LiveData, its value or the view model is missing.
            TextViewBindingAdapter.setText(this.tvDepartment, departmentName);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.tvDirection, directionName);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            // Updated whenever the school, the major, the view model or everything changed, using
            // the text settled above.
            TextViewBindingAdapter.setText(this.tvSchool, schoolText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.hasScore
        0x2L: viewModel.editDepartment
        0x4L: viewModel.editSchool
        0x8L: viewModel.editMajor
        0x10L: viewModel.editDirection
        0x20L: viewModel
        0x40L: everything (set by invalidateAll)
        0x80L / 0x100L: second name of the major present / empty
        0x200L / 0x400L: school text built / left empty
        0x800L / 0x1000L: second name of the major non-null / null
        0x2000L / 0x4000L: school label non-null / null
    flag mapping end*/
}
