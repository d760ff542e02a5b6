/*
 * Concrete binding for the tab layout that redraws the two tab icons and the second tab's label
 * from the view model's hasScore LiveData. setViewModel, invalidateAll and onFieldChange record
 * what changed as bits in mDirtyFlags under this object's lock, then requestRebind schedules
 * executeBindings. executeBindings takes and clears those bits, re-registers the LiveData, and
 * applies the drawables and colour. When hasScore is true, tab 1 shows its completed icon, tab 2
 * its selected icon and the label the theme colour. Otherwise tab 1 shows its selected icon, tab 2
 * its plain icon and the label the subtitle colour.
 */
package com.alvevex.ytvip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.vm.SchoolAndScoreViewModel;

public class PopTargetSchoolScoreTabBindingImpl extends PopTargetSchoolScoreTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the two tab ids to slots 4 and 5 of the bindings array; slots 0 to 3 are read below
        // as the root, the two icons and the label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tab_1, 4);
        sViewsWithIds.put(R.id.ll_tab_2, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView tab1Icon;
    @NonNull
    private final ImageView tab2Icon;
    @NonNull
    private final TextView tab2Label;

    public PopTargetSchoolScoreTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PopTargetSchoolScoreTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: only hasScore, which executeBindings registers at
        // slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag each mapped view carried, and setRootTag then attaches this binding to
        // the root. invalidateAll at the end forces a first full bind.
        this.rootLayout.setTag(null);
        this.tab1Icon = (ImageView) bindings[1];
        this.tab1Icon.setTag(null);
        this.tab2Icon = (ImageView) bindings[2];
        this.tab2Icon.setTag(null);
        this.tab2Label = (TextView) bindings[3];
        this.tab2Label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the 0x4 bit alone makes executeBindings recompute
                // everything, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 198 is the id this class treats as the view-model variable, the same id passed to
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false.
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
            // Bit 0x2 makes the next executeBindings re-read hasScore from the new view model and
            // move the slot-0 observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the hasScore LiveData registered in executeBindings; a change there
                // only marks it dirty, and the returned true requests the rebind.
                return onChangeHasScore((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasScore(MediatorLiveData<Boolean> HasScore, int fieldId) {
        // Only fieldId 0 sets the hasScore bit; any other id returns false and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being set raises fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tab2LabelColor = 0;
        Drawable tab1IconDrawable = null;
        boolean hasScoreValue = false;
        Drawable tab2IconDrawable = null;

        LiveData<Boolean> hasScore = null;
        SchoolAndScoreViewModel viewModel = mViewModel;

        // 0x7 covers hasScore, the view model and invalidateAll, so every dirty state this class
        // produces enters this block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasScore
                    hasScore = viewModel.getHasScore();
                }
                // Re-points the slot-0 observation at the current LiveData; with a null view model
                // it passes null, so no LiveData stays observed.
                updateLiveDataRegistration(0, hasScore);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasScore.getValue())
                hasScoreValue = ViewDataBinding.safeUnbox(hasScore != null ? hasScore.getValue() : null);

                if((dirtyFlags & 0x7L) != 0) {
                    if(hasScoreValue) {
                            // These branch bits go only into the local copy and are not read later
                            // in this method.
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: hasScore holding true gives ic_yaokan_target_tab_comple here,
                // ic_yaokan_target_tab_2_select below and the theme colour for the label.
                tab1IconDrawable = AppCompatResources.getDrawable(this.tab1Icon.getContext(), hasScoreValue ? R.drawable.ic_yaokan_target_tab_comple : R.drawable.ic_yaokan_target_tab_1_select);
                tab2IconDrawable = AppCompatResources.getDrawable(this.tab2Icon.getContext(), hasScoreValue ? R.drawable.ic_yaokan_target_tab_2_select : R.drawable.ic_yaokan_target_tab_2);
                if(hasScoreValue) {
                    tab2LabelColor = getColorFromResource(tab2Label, R.color.color_theme);
                }
                else {
                    tab2LabelColor = getColorFromResource(tab2Label, R.color.color_subtitle);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.tab1Icon, tab1IconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.tab2Icon, tab2IconDrawable);
            this.tab2Label.setTextColor(tab2LabelColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.hasScore
        0x2L: viewModel
        0x4L: everything (set by invalidateAll)
        0x8L to 0x100L: branch taken on viewModel.hasScore
    flag mapping end*/
}
