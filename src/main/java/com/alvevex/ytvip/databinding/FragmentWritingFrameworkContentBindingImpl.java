/*
 * Concrete binding for fragment_writing_framework_content that shows whether the bound
 * WritingFrameworkDetail is collected. setItem stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the bits, reads
 * item.isCollect() and puts one of two drawables on ivCollect. No observable fields are
 * registered, so a later change inside the same item is not shown until setItem or invalidateAll
 * runs again.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class FragmentWritingFrameworkContentBindingImpl extends FragmentWritingFrameworkContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 2 to 8 are found by id; index 0 (the root) and index 1 (ivCollect) have no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.single_bg, 2);
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.coll_toolbar, 4);
        sViewsWithIds.put(R.id.tv_framework, 5);
        sViewsWithIds.put(R.id.tv_framework_translate, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.vp_list, 8);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentWritingFrameworkContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, for view indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWritingFrameworkContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.alvevex.ytvip.ui.course.widget.TextClickableView) bindings[5]
            , (com.alvevex.ytvip.ui.course.widget.TextClickableView) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        // Clears the tags on ivCollect and the root once the views are mapped.
        this.ivCollect.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures a first bind even with no item, which sets the not-collected icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation redoes the icon.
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
        // 101: id of the "item" variable
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.course2024.WritingFrameworkDetail) variable);
        }
        else {
            // Any other id is refused and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.course2024.WritingFrameworkDetail Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORed in so that an invalidation still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an item set during the bind sets
            // a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alvevex.ytvip.bean.course2024.WritingFrameworkDetail item = mItem;
        java.lang.Boolean isCollect1 = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResAppCompatResourcesGetDrawableIvCollectAndroidContentContextItemIsCollectR1IvCollectAndroidContentContext = null;
        boolean isCollect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item, or a null isCollect(), leaves isCollect1 null, and safeUnbox turns
                // that into false.
                if (item != null) {
                    // read item.isCollect
                    isCollect1 = item.isCollect();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isCollect)
                isCollect = androidx.databinding.ViewDataBinding.safeUnbox(isCollect1);
            if((dirtyFlags & 0x3L) != 0) {
                if(isCollect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(item.isCollect)) ? (@drawable/icon_point_collect) : (@drawable/icon_point_not_collect)
                androidxAppcompatContentResResAppCompatResourcesGetDrawableIvCollectAndroidContentContextItemIsCollectR1IvCollectAndroidContentContext = ((isCollect) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), R.drawable.icon_point_collect)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCollect.getContext(), R.drawable.icon_point_not_collect)));
        }
        // For example, isCollect() true gives icon_point_collect, while false, null or no item
        // gives icon_point_not_collect, both resolved through AppCompatResources with ivCollect's
        // context.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollect, androidxAppcompatContentResResAppCompatResourcesGetDrawableIvCollectAndroidContentContextItemIsCollectR1IvCollectAndroidContentContext);
        }
    }
}
