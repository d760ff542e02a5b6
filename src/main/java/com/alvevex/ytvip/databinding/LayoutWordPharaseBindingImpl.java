/*
 * Binds a VocabWordBean, an Integer source type and an AppViewModel's mark-mode LiveData onto the
 * views of a ConstraintLayout-rooted layout. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the instance lock and requests a rebind. The LiveData reports changes through
 * onFieldChange, which sets bit 0x1. executeBindings snapshots and clears the flags, recomputes
 * only the values whose source bits are set, and writes them into the views. A setter called
 * during a pass therefore only schedules another pass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.flyco.roundview.RoundTextView;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.MarkMode;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;
import com.alvevex.ytvip.event.AppViewModel;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.english.widget.WordEnWidget;

public class LayoutWordPharaseBindingImpl extends LayoutWordPharaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 through 12 of the bindings array; slots 0 to 6 hold the root and
     * the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_layout, 7);
        sViewsWithIds.put(R.id.ll_sound_mark, 8);
        sViewsWithIds.put(R.id.iv_speed2, 9);
        sViewsWithIds.put(R.id.ll_easy_layout, 10);
        sViewsWithIds.put(R.id.ll_tags, 11);
        sViewsWithIds.put(R.id.ll_word_widget, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Collects the 13 views under root with mapBindings and hands the array to the private
     * constructor, which casts each slot to its view type.
     */
    public LayoutWordPharaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 1 reserves one observed field: the mark-mode LiveData, registered as
     * id 0 in executeBindings.
     */
    private LayoutWordPharaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[7]
                , (WordEnWidget) bindings[12]
                , (RoundTextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // Clears the tags mapBindings used to locate the bound views; the root gets its binding
        // tag from setRootTag instead.
        this.llEg2.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvChangeMarkMode.setTag(null);
        this.tvEasy.setTag(null);
        this.tvRightAnther.setTag(null);
        this.tvText.setTag(null);
        this.tvTextEn2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first scheduled pass fills every view.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 rather than ORing. Every mask in executeBindings (0x1b, 0x12,
     * 0x19, 0x14) includes 0x10, so dropping the earlier bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, whether from a setter, the LiveData or invalidateAll, means executeBindings
     * has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter, using the same ids those setters pass to
     * notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (101 == variableId) {
            setItem((VocabWordBean) variable);
        } else if (168 == variableId) {
            setSourceType((Integer) variable);
        } else if (126 == variableId) {
            setPhoneticsViewModel((AppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 drives the item's texts, icons and soundmark visibility. It also refreshes the
     * phonetic text, because item.getPhonicsStr is evaluated under mask 0x1b.
     */
    @Override
    public void setItem(@Nullable VocabWordBean Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * Bit 0x4 reaches only the mask 0x14, which decides the value passed to setGone for
     * tvRightAnther.
     */
    @Override
    public void setSourceType(@Nullable Integer sourceType) {
        this.mSourceType = sourceType;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    /**
     * Bit 0x8 makes the next pass read the new view model's LiveData, moving the field-0
     * registration to it. It also recomputes the mark-mode label and the phonetic text.
     */
    @Override
    public void setPhoneticsViewModel(@Nullable AppViewModel phoneticsViewModel) {
        this.mPhoneticsViewModel = phoneticsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    /**
     * Local field 0 is the mark-mode LiveData registered in executeBindings; any other id reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePhoneticsViewModelMarkModeResult((MutableLiveData<MarkMode>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1, so the next pass re-reads the LiveData value. Other ids return
     * false, and no rebind follows.
     */
    private boolean onChangePhoneticsViewModelMarkModeResult(MutableLiveData<MarkMode> PhoneticsViewModelMarkModeResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, then evaluates values in groups by mask: 0x12
     * for item-only values, 0x1b for anything depending on the item or the mark mode, 0x19 for the
     * mark-mode label and 0x14 for the source type. The view writes use the same masks, so locals
     * left at their defaults are never written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VocabWordBean item = mItem;
        Integer sourceType = mSourceType;
        AppViewModel phoneticsViewModel = mPhoneticsViewModel;
        LiveData<MarkMode> phoneticsViewModelMarkModeResult = null;
        String stringValueOfItemGetWordInt1 = null;
        Drawable androidxAppcompatContentResResourcesGetDrawableTvEasyContextIcWordHasSimpleTvEasyAndroidDrawableIcWordSimple = null;
        Drawable androidxAppcompatContentResResourcesGetDrawableTvRightAntherContextIcWordHasAddStrangeDe2TvRightAntherAndroidDrawableIcWordAddStrangeDe2 =
                null;
        boolean itemIsEasyEqualsInt1 = false;
        String itemWord = null;
        boolean stringIsEmptyItemGetAmericanSoundmark = false;
        boolean safeUnboxItemGetAmericanSoundMark = false;
        int safeUnboxItemIsEasy = 0;
        boolean safeUnboxItemAggregationCollect = false;
        boolean safeUnboxSourceTypeEqualsInt4Int4 = false;
        String resultItemGetPhonicsStrCommaMarkModePhoneticsInt11 = null;
        boolean markModePhoneticsEqualsUSA = false;
        String markModeText = null;
        boolean itemHasSoundmark = false;
        MarkMode markMode = null;
        String markModePhonetics = null;
        // 0x1b covers the item, the view model, the LiveData and the full refresh, each of which
        // can change the phonetic text.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {
                Integer itemInEasy = null;
                Boolean itemAggregationCollect = null;
                String itemAmericanSoundmark = null;
                if (item != null) {
                    itemInEasy = item.isInEasy();
                    itemWord = item.getWord();
                    itemAggregationCollect = item.getAggregationCollect();
                    itemAmericanSoundmark = item.getAmericanSoundmark();
                }
                // safeUnbox turns a null item or null field into 0 or false, so a missing item
                // gets the second label and both plain icons.
                safeUnboxItemIsEasy = safeUnbox(itemInEasy);
                safeUnboxItemAggregationCollect = safeUnbox(itemAggregationCollect);
                stringIsEmptyItemGetAmericanSoundmark = StringUtils.isEmpty(itemAmericanSoundmark);
                if (safeUnboxItemAggregationCollect) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
                itemIsEasyEqualsInt1 = (safeUnboxItemIsEasy) == (1);
                // A true aggregation-collect value picks ic_word_has_add_strange_de2; false or
                // null picks ic_word_add_strange_de2.
                androidxAppcompatContentResResourcesGetDrawableTvRightAntherContextIcWordHasAddStrangeDe2TvRightAntherAndroidDrawableIcWordAddStrangeDe2 =
                        AppCompatResources.getDrawable(tvRightAnther.getContext(),
                                safeUnboxItemAggregationCollect ? R.drawable.ic_word_has_add_strange_de2 : R.drawable.ic_word_add_strange_de2);
                safeUnboxItemGetAmericanSoundMark = !stringIsEmptyItemGetAmericanSoundmark;
                // These branch bits go only into the local copy of the flags; of them, only 0x800
                // is tested again further down.
                if (itemIsEasyEqualsInt1) {
                    dirtyFlags |= 0x400L | 0x4000L;
                } else {
                    dirtyFlags |= 0x200L | 0x2000L;
                }
                // 0x800 marks that the English soundmark still has to be checked
                if (safeUnboxItemGetAmericanSoundMark) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // isInEasy equal to 1 selects the first fixed label and ic_word_has_simple. Any
                // other value, including the 0 that a null becomes, selects the second label and
                // ic_word_simple.
                stringValueOfItemGetWordInt1 = (itemIsEasyEqualsInt1) ? "\u5df2\u6807\u719f" : "\u6807\u4e3a\u719f\u8bcd";
                androidxAppcompatContentResResourcesGetDrawableTvEasyContextIcWordHasSimpleTvEasyAndroidDrawableIcWordSimple = (itemIsEasyEqualsInt1) ?
                        AppCompatResources.getDrawable(tvEasy.getContext(), R.drawable.ic_word_has_simple)
                        : AppCompatResources.getDrawable(tvEasy.getContext(), R.drawable.ic_word_simple);
            }
            // Reading the LiveData on every pass under 0x1b keeps field 0 registered on whichever
            // view model is current, so its later value changes reach onFieldChange.
            phoneticsViewModelMarkModeResult = phoneticsViewModel != null ? phoneticsViewModel.getMarkModeResult() : null;
            updateLiveDataRegistration(0, phoneticsViewModelMarkModeResult);
            markMode = phoneticsViewModelMarkModeResult != null ? phoneticsViewModelMarkModeResult.getValue() : null;
            markModePhonetics = markMode != null ? markMode.getPhonetics() : null;
            // getPhonicsStr receives the mark mode's phonetics, or null when the view model, its
            // LiveData or the MarkMode value is null.
            resultItemGetPhonicsStrCommaMarkModePhoneticsInt11 = item != null ? item.getPhonicsStr(markModePhonetics) : null;
            if ((dirtyFlags & 0x19L) != 0) {
                // Example: phonetics "USA" sets markModeText to the first fixed label; any other
                // value, or null, gives the second.
                markModePhoneticsEqualsUSA = StringUtils.equals(markModePhonetics, "USA");
                if (markModePhoneticsEqualsUSA) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
                markModeText = (markModePhoneticsEqualsUSA) ? "\u7f8e" : "\u82f1";
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox maps a null source type to 0, so only an explicit 4 yields true.
            safeUnboxSourceTypeEqualsInt4Int4 = safeUnbox(sourceType) == 4;
        }
        // Reads the local copy of the flags, so the English soundmark is fetched only in the same
        // pass that found the American one empty.
        if ((dirtyFlags & 0x800L) != 0) {
            itemHasSoundmark = !StringUtils.isEmpty(item != null ? item.getEnglishSoundmark() : null);
        }
        // With the item bits set, itemHasSoundmark ends up true when either soundmark is
        // non-empty. For example, an empty American mark with a non-empty English mark gives true,
        // and both empty gives false. Without those bits the value is never read, because the
        // llEg2 write uses the same mask.
        if ((dirtyFlags & 0x12L) != 0) {
            if (safeUnboxItemGetAmericanSoundMark) {
                itemHasSoundmark = true;
            }
        } else {
            itemHasSoundmark = false;
        }

        // Item-only views are written only when 0x12 is dirty, so a mark-mode change alone leaves
        // them untouched.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingKt.setGone(this.llEg2, itemHasSoundmark);
            TextViewBindingAdapter.setDrawableStart(this.tvEasy, androidxAppcompatContentResResourcesGetDrawableTvEasyContextIcWordHasSimpleTvEasyAndroidDrawableIcWordSimple);
            TextViewBindingAdapter.setText(this.tvEasy, stringValueOfItemGetWordInt1);
            TextViewBindingAdapter.setDrawableRight(this.tvRightAnther,
                    androidxAppcompatContentResResourcesGetDrawableTvRightAntherContextIcWordHasAddStrangeDe2TvRightAntherAndroidDrawableIcWordAddStrangeDe2);
            TextViewBindingAdapter.setText(this.tvText, itemWord);
        }
        // 0x19 leaves out the item bit because the label depends only on the mark mode.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvChangeMarkMode, markModeText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingKt.setGone(this.tvRightAnther, safeUnboxSourceTypeEqualsInt4Int4);
        }
        // The phonetic text depends on both the item and the mark mode, so it is rewritten under
        // the wider 0x1b mask.
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.tvTextEn2, resultItemGetPhonicsStrCommaMarkModePhoneticsInt11);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
