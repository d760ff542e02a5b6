/*
 * Binds the course-outline list item. The views are located once, and three variables drive them:
 * an audition flag toggles three views, and an audition item supplies a cover image and a title.
 * Setters record dirty bits and request a rebind. executeBindings reads the bits, computes values
 * only for the groups that changed and applies them through binding adapters. Bit 0x1 is the flag,
 * 0x4 the item and 0x8 the full refresh set by invalidateAll.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemCourseOutlineListBindingImpl extends ItemCourseOutlineListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no expression get the last two binding slots, 6 and 7, after the
        // six tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_audition_ing, 6);
        sViewsWithIds.put(R.id.tv_audition, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    private long mDirtyFlags = -1L;

    public ItemCourseOutlineListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the six tagged views plus the two id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCourseOutlineListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.alvevex.common.widget.NiceImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        // Tags are cleared only on the views found through binding tags; the two id-only views at
        // slots 6 and 7 are not touched.
        this.ivAudioCover.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.rlAuditionIng.setTag(null);
        this.tvAudioDuration.setTag(null);
        this.tvAudioTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on variable id: 69, 113 and 5 go to the three setters, and any other id
        // returns false.
        if (69 == variableId) {
            setIsAudition((java.lang.Boolean) variable);
        } else if (113 == variableId) {
            setName((java.lang.String) variable);
        } else if (5 == variableId) {
            setAudition((com.alvevex.ytvip.bean.course2024.CourseDetailOutline.Outlines.Audition) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsAudition(@Nullable java.lang.Boolean IsAudition) {
        this.mIsAudition = IsAudition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
    }

    @Override
    public void setAudition(@Nullable com.alvevex.ytvip.bean.course2024.CourseDetailOutline.Outlines.Audition Audition) {
        this.mAudition = Audition;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAudition = mIsAudition;
        boolean notAudition = false;
        com.alvevex.ytvip.bean.course2024.CourseDetailOutline.Outlines.Audition audition = mAudition;
        java.lang.String auditionGetVideoCover = null;
        boolean isAuditionValue = false;
        java.lang.String auditionGetName = null;

        // Mask 0x9 means the flag changed or a full refresh; a null flag unboxes to false, so
        // notAudition becomes true.
        if ((dirtyFlags & 0x9L) != 0) {


            // read safeUnbox(isAudition)
            isAuditionValue = androidx.databinding.ViewDataBinding.safeUnbox(isAudition);
            // read !safeUnbox(isAudition)
            notAudition = !isAuditionValue;
        }
        if ((dirtyFlags & 0xcL) != 0) {



            // A null item leaves the cover and the title null, and those nulls are still passed to
            // the adapters below.
            if (audition != null) {
                // read audition.video_cover
                auditionGetVideoCover = audition.getVideo_cover();
                // read audition.name
                auditionGetName = audition.getName();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            com.alvevex.ytvip.ui.binding.ImageViewBindingKt.display(this.ivAudioCover, auditionGetVideoCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAudioTitle, auditionGetName);
        }
        // Example: flag true gives notAudition false, so the views at slot 2 and the duration text
        // get a false gone flag while the playing indicator gets the boxed true; flag false flips
        // all three.
        if ((dirtyFlags & 0x9L) != 0) {

            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView2, notAudition);
            // Unlike the two calls around it, this one passes the boxed flag, so a null reaches
            // the adapter as null, not as false.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.rlAuditionIng, isAudition);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.tvAudioDuration, notAudition);
        }
    }
}
