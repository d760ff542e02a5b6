/*
 * Binds one chapter row from three inputs: isDark, chapter and selected. Each setter sets a dirty
 * bit and requests a rebind. executeBindings turns the inputs into the row background, the summary
 * text and its color, and the headline, whose rendering is delegated to
 * AiSliceBindingKt.bindAiSliceTitle. No input is observable, so onFieldChange always returns false
 * and the row changes only when a setter runs. Bits 0x10 to 0x800 are added only to the local copy
 * during a pass, to choose between the selected resources and the theme-dependent ones.
 */
package com.alvevex.ytvip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ai.VideoSummaryResponse;
import com.alvevex.ytvip.ui.binding.AiSliceBindingKt;

public class ItemVideoAiSliceChapterBindingImpl extends ItemVideoAiSliceChapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVideoAiSliceChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoAiSliceChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots; bindings[1] and bindings[2] are the headline and
        // summary views, and slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (com.alvevex.ytvip.ui.binding.GifTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeadline.setTag(null);
        this.tvSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit contained in every top-level group mask (0xf, 0xd,
                // 0xa), so this one bit refreshes all views.
                mDirtyFlags = 0x8L;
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
        // Each id routes to its setter. The isDark and selected values are unboxed by the cast, so
        // those two ids need a non-null Boolean.
        if (73 == variableId) {
            setIsDark((boolean) variable);
        }
        else if (12 == variableId) {
            setChapter((com.alvevex.ytvip.bean.ai.VideoSummaryResponse.SummaryInfo.ChapterSummaryInfo) variable);
        }
        else if (146 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDark(boolean IsDark) {
        this.mIsDark = IsDark;
        synchronized(this) {
            // 0x1 reaches the background and color group 0xd and the headline group 0xf, but not
            // the summary text group 0xa.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setChapter(@Nullable VideoSummaryResponse.SummaryInfo.ChapterSummaryInfo Chapter) {
        this.mChapter = Chapter;
        synchronized(this) {
            // 0x2 refreshes only the summary text (0xa) and the headline (0xf); color and
            // background do not depend on the chapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // 0x4 feeds the same groups as isDark: 0xd and 0xf.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen under the setters' lock, so a setter called during
            // this pass schedules another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isDark
        boolean isDark = mIsDark;
        // chapter
        VideoSummaryResponse.SummaryInfo.ChapterSummaryInfo chapter = mChapter;
        // selected
        boolean selected = mSelected;
        // chapter.duration
        long chapterDuration = 0;
        // chapter != null ? chapter.headline : null
        String chapterHeadline = null;
        // chapter != null ? chapter.summary : null
        String chapterSummary = null;
        // isDark ? @color/alpha_60_white : @color/color_26488a
        int isDarkSummaryColor = 0;
        // isDark ? R.drawable.shape_ai_summary_black : R.drawable.shape_white_12
        Drawable isDarkBackground = null;
        // selected ? @color/color_26488a : isDarkSummaryColor
        int summaryTextColor = 0;
        // selected ? R.drawable.bg_ai_summary_time : isDarkBackground
        Drawable rootContextBgAiSummaryTime = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if((dirtyFlags & 0x40L) != 0) {
                if(isDark) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(isDark) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0xd covers isDark, selected and invalidate. When selected, 0x80 and 0x200 select the
            // fixed resources; otherwise 0x40 and 0x100 request the theme-dependent color and
            // background below.
            if ((dirtyFlags & 0xdL) != 0) {
                if(selected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                if ((dirtyFlags & 0xaL) != 0 && chapter != null) {
                    // read chapter.summary
                    chapterSummary = chapter.getSummary();
                }

                // With a null chapter, the headline stays null and the duration stays 0, and both
                // are still passed to bindAiSliceTitle.
                if (chapter != null) {
                    // read chapter.duration
                    chapterDuration = chapter.getDuration();
                    // read chapter.headline
                    chapterHeadline = chapter.getHeadline();
                }
        }
        // Resolved only on the unselected path. Example: selected false with isDark true gives
        // alpha_60_white; with isDark false it gives color_26488a, the same color used when
        // selected.
        if ((dirtyFlags & 0x40L) != 0) {
                // read isDark ? @color/alpha_60_white : @color/color_26488a
                isDarkSummaryColor = ((isDark) ? (getColorFromResource(this.tvSummary, R.color.alpha_60_white)) : (getColorFromResource(this.tvSummary, R.color.color_26488a)));
        }
        // The same kind of choice for the background: shape_ai_summary_black when dark,
        // shape_white_12 otherwise, each loaded with the root view's context.
        if ((dirtyFlags & 0x100L) != 0) {
                // read isDark ? R.drawable.shape_ai_summary_black : R.drawable.shape_white_12
                isDarkBackground = ((isDark) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_ai_summary_black)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.shape_white_12)));
        }
        // When selected, the theme values are not computed, and isDarkSummaryColor and
        // isDarkBackground keep their 0 and null defaults; they are used only on the unselected
        // path.
        if ((dirtyFlags & 0xdL) != 0) {

                // read selected ? @color/color_26488a : isDarkSummaryColor
                summaryTextColor = ((selected) ? (getColorFromResource(this.tvSummary, R.color.color_26488a)) : (isDarkSummaryColor));

                // read selected ? R.drawable.bg_ai_summary_time : isDarkBackground
                rootContextBgAiSummaryTime = ((selected) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_ai_summary_time)) : (isDarkBackground));
        }
        if ((dirtyFlags & 0xdL) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView0, rootContextBgAiSummaryTime);
                this.tvSummary.setTextColor(summaryTextColor);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Receives all three inputs plus the chapter's duration and headline, so any setter or
            // invalidation rewrites the headline.
            AiSliceBindingKt.bindAiSliceTitle(this.tvHeadline, isDark, chapterDuration, chapterHeadline, selected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The summary text changes only with the chapter or invalidation; its color is set
            // separately above.
            TextViewBindingAdapter.setText(this.tvSummary, chapterSummary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDark
        flag 1 (0x2L): chapter
        flag 2 (0x3L): selected
        flag 3 (0x8L): null
        flag 6 (0x40L): !selected (summary text color)
        flag 7 (0x80L): selected (summary text color)
        flag 8 (0x100L): !selected (background)
        flag 9 (0x200L): selected (background)
    */
}
