/*
 * Keeps the check-all text view of the handouts course screen in step with the nullable onChecking
 * flag. setOnChecking, or setVariable with id 119, stores the value, raises bit 0x1 and requests a
 * rebind; invalidateAll raises bit 0x2 instead. executeBindings takes and clears the bits under
 * the lock. If either bit is set, it derives a start drawable and a text from the flag and pushes
 * both to tvCheckAll. The other views are only mapped into fields.
 */
package com.alvevex.ytvip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.binding.TextViewBindingKt;
import com.alvevex.ytvip.widget.NormalTitleBar;

public class ActivityHandoutsCourseBindingImpl extends ActivityHandoutsCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvCheckAll is absent from this map because it is found by its tag as slot 1; slot 0 is
        // the LinearLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityHandoutsCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, tvCheckAll and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHandoutsCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[4]
            , (NormalTitleBar) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both views were located by tag, so their tags are cleared once mapped.
        this.tvCheckAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, distinct from 0x1 for onChecking; either one
                // inside mask 0x3 makes executeBindings update tvCheckAll.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is refused with false so a caller can tell the variable does not belong to
        // this layout.
        if (119 == variableId) {
            setOnChecking((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnChecking(@Nullable Boolean OnChecking) {
        // Assigned before the bit is raised, so a pass that sees 0x1 also reads the new value.
        this.mOnChecking = OnChecking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(119);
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
            // Copies then clears the bits in one lock, so a setter call during the pass raises
            // them again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean onChecking = mOnChecking;
        boolean androidxDatabindingViewDataBindingSafeUnboxOnChecking = false;
        Drawable tvCheckAllAndroidDrawableDrawableTvCheckAllAndroidStringNull = null;
        String tvCheckAllAndroidStringNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // A null flag unboxes to false and is treated as not checking.
                    androidxDatabindingViewDataBindingSafeUnboxOnChecking = ViewDataBinding.safeUnbox(onChecking);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxOnChecking) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // the download icon is shown only while not in checking mode
                if(!androidxDatabindingViewDataBindingSafeUnboxOnChecking) {
                        tvCheckAllAndroidDrawableDrawableTvCheckAllAndroidStringNull = AppCompatResources.getDrawable(tvCheckAll.getContext(), R.drawable.ic_title_bar_download);
                }
                // Example: true gives no drawable and the label 取消; false or null gives the
                // download icon and an empty string.
                if(androidxDatabindingViewDataBindingSafeUnboxOnChecking) {
                        tvCheckAllAndroidStringNull = "取消";
                }
                else {
                        tvCheckAllAndroidStringNull = "";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both setters run together, so the drawable and text always change as a pair.
            TextViewBindingKt.setCompoundDrawableStart(this.tvCheckAll, tvCheckAllAndroidDrawableDrawableTvCheckAllAndroidStringNull);
            TextViewBindingAdapter.setText(this.tvCheckAll, tvCheckAllAndroidStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
