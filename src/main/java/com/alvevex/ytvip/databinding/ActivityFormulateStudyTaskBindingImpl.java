/*
 * Binds the study-task screen. A view model's tab LiveData supplies the subject text, an activity
 * receives the action view's click, and an included empty-state layout is bound alongside. Setters
 * store their variable, set a dirty bit and request a rebind. executeBindings later takes the bits
 * under the object's lock and reapplies only what those bits touch. Change notices reach
 * onFieldChange, where local field 0 is the included layout and 1 is the tab LiveData. The
 * included binding is invalidated, rebound, checked for pending work and given the lifecycle owner
 * together with this one.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ActivityFormulateStudyTaskBindingImpl extends ActivityFormulateStudyTaskBinding implements com.alvevex.ytvip.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots hold the root at 0, two views with bound expressions at 1 and 2, the
        // included layout at 3 and the six id-mapped views at 4 to 9. Only slot 0 includes a
        // layout, placing the item_empty_layout binding at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_layout"},
            new int[] {3},
            new int[] {R.layout.item_empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.rl_subject, 6);
        sViewsWithIds.put(R.id.rcl_task, 7);
        sViewsWithIds.put(R.id.rl_confirm, 8);
        sViewsWithIds.put(R.id.tv_select_desc, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener callbackListener;

    public ActivityFormulateStudyTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFormulateStudyTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observable slots that onFieldChange handles: 0 for
        // the included layout and 1 for the tab LiveData.
        super(bindingComponent, root, 2
            , (com.alvevex.ytvip.databinding.ItemEmptyLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.alvevex.ytvip.widget.NormalTitleBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.empty);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAction.setTag(null);
        this.tvSubject.setTag(null);
        setRootTag(root);
        // listeners
        callbackListener = new com.alvevex.ytvip.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x10 alone passes both the 0x16 and 0x10 tests
                // in executeBindings, so it covers every view set here, and the child's own
                // invalidateAll covers the included layout.
                mDirtyFlags = 0x10L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 200 and 17 are the same ones setVm and setClick notify with. Any other id changes
        // nothing and returns false, so callers can tell the variable was not accepted.
        if (200 == variableId) {
            setVm((com.alvevex.ytvip.ui.exercise.vm.FormulateStudyTaskViewModel) variable);
        }
        else if (17 == variableId) {
            setClick((com.alvevex.ytvip.ui.exercise.activity.FormulateStudyTaskActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.alvevex.ytvip.ui.exercise.vm.FormulateStudyTaskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies inside the 0x16 mask, so a new view model makes the next pass re-read
            // its tab and reset the subject text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.alvevex.ytvip.ui.exercise.activity.FormulateStudyTaskActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is outside both masks tested in executeBindings, so setting the activity
            // redraws nothing. The click handler reads mClick at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.alvevex.ytvip.databinding.ItemEmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmTab((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.OutlineGroupInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(com.alvevex.ytvip.databinding.ItemEmptyLayoutBinding Empty, int fieldId) {
        // Only field id 0 counts as a change. Bit 0x1 then keeps hasPendingBindings true, while
        // the included layout itself is rebound through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTab(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.course2024.OutlineGroupInfo> VmTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter running during this pass therefore
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.ui.exercise.vm.FormulateStudyTaskViewModel vm = mVm;
        java.lang.String vmTabName = null;
        com.alvevex.ytvip.bean.course2024.OutlineGroupInfo vmTabValue = null;
        androidx.lifecycle.LiveData<com.alvevex.ytvip.bean.course2024.OutlineGroupInfo> vmTab = null;

        // 0x16 joins bits 0x2 (tab value), 0x4 (view model) and 0x10 (full invalidate). For
        // example, setVm gives 0x4 & 0x16 = 0x4, so this block runs, while setClick gives 0x8 &
        // 0x16 = 0 and skips it.
        if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.tab
                    vmTab = vm.getTab();
                }
                // Registration runs even when vmTab is null, so replacing the view model moves the
                // observation on local field 1 to the current tab.
                updateLiveDataRegistration(1, vmTab);


                if (vmTab != null) {
                    // read vm.tab.getValue()
                    vmTabValue = vmTab.getValue();
                }


                // A null view model, tab or tab value leaves the name null, and the subject view
                // then gets null text.
                if (vmTabValue != null) {
                    // read vm.tab.getValue().getName()
                    vmTabName = vmTabValue.getName();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvAction.setOnClickListener(callbackListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubject, vmTabName);
        }
        executeBindingsOn(empty);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the activity at click time. Before setClick, or after it is given null, a press
        // does nothing. sourceId is not checked because only listener id 1 exists.
        com.alvevex.ytvip.ui.exercise.activity.FormulateStudyTaskActivity click = mClick;
        if (click != null) {
            click.nextPage(false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): vm.tab
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
