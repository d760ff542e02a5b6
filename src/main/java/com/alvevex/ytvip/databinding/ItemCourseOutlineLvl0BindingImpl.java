/*
 * Binds the level-0 chapter row of a course outline, which embeds the header layout as an included
 * binding at slot 5. The chapter wrapper supplies the header's name and the chapter title, and the
 * first-in-outline flag toggles the header. The expanded and last-in-outline flags together decide
 * the arrow rotation, the card's bottom corner radius and whether the view at slot 4 is gone.
 * Setters set bits 0x1, 0x2, 0x4 and 0x8, and invalidateAll sets 0x10 and also invalidates the
 * header. executeBindings sets the header's variables and then runs its bindings in the same pass.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class ItemCourseOutlineLvl0BindingImpl extends ItemCourseOutlineLvl0Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Six slots cover the five tagged views plus the include; the include sits under slot 0,
        // is stored at slot 5 and is bound with the header layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"item_course_outline_header"}, new int[]{5}, new int[]{com.alvevex.ytvip.R.layout.item_course_outline_header});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.flyco.roundview.RoundFrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.flyco.roundview.RoundTextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    // included
    @Nullable
    private final com.alvevex.ytvip.databinding.ItemCourseOutlineHeaderBinding mboundView5;

    /**
     * Bits: 0x1 last flag, 0x2 wrapper, 0x4 first flag, 0x8 expanded, 0x10 full refresh; higher
     * bits are set only on the local copy in executeBindings to choose branches.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseOutlineLvl0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemCourseOutlineLvl0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        // Registers the header binding as contained in this one, so it is tied to this binding as
        // its parent.
        this.mboundView5 = (com.alvevex.ytvip.databinding.ItemCourseOutlineHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.flyco.roundview.RoundFrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.flyco.roundview.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The header is refreshed too, since its name and audition flag are set from this row.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work for the row.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (82 == variableId) {
            setIsLastInOutline((java.lang.Boolean) variable);
        } else if (13 == variableId) {
            setChapterWrapper((com.alvevex.ytvip.ui.course.adapter.ChapterWrapper) variable);
        } else if (76 == variableId) {
            setIsFirstInOutline((java.lang.Boolean) variable);
        } else if (46 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChapterWrapper(@Nullable com.alvevex.ytvip.ui.course.adapter.ChapterWrapper ChapterWrapper) {
        this.mChapterWrapper = ChapterWrapper;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setIsFirstInOutline(@Nullable java.lang.Boolean IsFirstInOutline) {
        this.mIsFirstInOutline = IsFirstInOutline;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setIsLastInOutline(@Nullable java.lang.Boolean IsLastInOutline) {
        this.mIsLastInOutline = IsLastInOutline;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header binding uses the same lifecycle owner.
        this.mboundView5.setLifecycleOwner(lifecycleOwner);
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
        java.lang.Boolean isLastInOutline = mIsLastInOutline;
        com.alvevex.ytvip.ui.course.adapter.ChapterWrapper chapterWrapper = mChapterWrapper;
        java.lang.Boolean isFirstInOutline = mIsFirstInOutline;
        java.lang.Boolean expanded = mExpanded;
        java.lang.String chapterWrapperChapterName = null;
        java.lang.String chapterWrapperOwnerSubject = null;
        boolean expandedValue = false;
        boolean notExpanded = false;
        boolean isLastInOutlineValue = false;
        boolean mboundView4Gone = false;
        int arrowRotation = 0;
        int cornerRadius = 0;

        // Mask 0x12 means the wrapper changed or a full refresh; a null wrapper, owner or chapter
        // leaves the matching text null.
        if ((dirtyFlags & 0x12L) != 0) {
            com.alvevex.ytvip.bean.CourseOutlineBean.Outline owner = null;
            com.alvevex.ytvip.bean.CourseOutlineBean.Outline.OutlineX.Chapter chapter = null;

            if (chapterWrapper != null) {
                // read chapterWrapper.owner
                owner = chapterWrapper.getOwner();
                // read chapterWrapper.chapter
                chapter = chapterWrapper.getChapter();
            }
            if (owner != null) {
                // read chapterWrapper.owner.subject
                chapterWrapperOwnerSubject = owner.getSubject();
            }
            if (chapter != null) {
                // read chapterWrapper.chapter.name
                chapterWrapperChapterName = chapter.getName();
            }
        }
        // Mask 0x19 covers expanded, the last flag and full refresh, since the corner radius and
        // the slot-4 visibility depend on both flags; the arrow needs only 0x18.
        if ((dirtyFlags & 0x19L) != 0) {
            // read safeUnbox(expanded)
            expandedValue = androidx.databinding.ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x18L) != 0) {
                if (expandedValue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (expandedValue) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: expanded true gives 90; false or null gives 270.
            if ((dirtyFlags & 0x18L) != 0) {
                // is safeUnbox(expanded) ? 90 : 270
                arrowRotation = expandedValue ? 90 : 270;
            }
            // read !safeUnbox(expanded)
            notExpanded = !expandedValue;
            if ((dirtyFlags & 0x19L) != 0) {
                if (notExpanded) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // Bits 0x200 and 0x1000 are set above only when not expanded, so the last flag is unboxed
        // only then; when expanded it keeps its default false.
        if ((dirtyFlags & 0x1200L) != 0) {
            // read safeUnbox(isLastInOutline)
            isLastInOutlineValue = androidx.databinding.ViewDataBinding.safeUnbox(isLastInOutline);
            if ((dirtyFlags & 0x200L) != 0) {
                mboundView4Gone = !isLastInOutlineValue;
            }
        }
        // Example: collapsed and last gives mboundView4Gone false and radius 8; collapsed and not
        // last gives gone true and radius 0; expanded gives gone true and radius 0 whatever the
        // last flag is.
        if ((dirtyFlags & 0x19L) != 0) {
            // hidden when expanded or when this is not the last chapter
            if (expandedValue) {
                mboundView4Gone = true;
            }
            // bottom corners are rounded only for the last chapter while collapsed
            if (!notExpanded) {
                isLastInOutlineValue = false;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (isLastInOutlineValue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (isLastInOutlineValue) {
                cornerRadius = 8;
            }
        }

        // Runs only on full refresh: the header is fixed to non-audition, and the arrow's
        // icon-font glyph is loaded from a string resource.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView5.setIsAudition(java.lang.Boolean.FALSE);
            com.alvevex.ytvip.ui.binding.TextViewBindingKt.setIconFont(this.mboundView3, this.mboundView3.getResources().getString(R.string.icon_back));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView5.setName(chapterWrapperOwnerSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, chapterWrapperChapterName);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The boxed first flag goes straight to the adapter, so a null is passed as null.
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView5.getRoot(), isFirstInOutline);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBL(this.mboundView1, cornerRadius);
            com.alvevex.ytvip.ui.binding.RoundViewBindingKt.setRvCornerRadiusBR(this.mboundView1, cornerRadius);
            com.alvevex.ytvip.ui.binding.ViewBindingKt.setGone(this.mboundView4, mboundView4Gone);
        }
        // View.setRotation exists only from API 11, hence the build SDK check.
        if ((dirtyFlags & 0x18L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView3.setRotation(arrowRotation);
        }
        // Runs the header's pending bindings now, after its name and flag were set above, so the
        // header and the row update in the same pass.
        executeBindingsOn(this.mboundView5);
    }
}
