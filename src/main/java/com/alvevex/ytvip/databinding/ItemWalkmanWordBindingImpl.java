/*
 * Keeps the walkman word row in step with its two variables. setItem and setIsSelect store the
 * value, raise a bit in mDirtyFlags and request a rebind; executeBindings later reads and clears
 * those bits to decide which views to update. Bit 0x1 marks the item, 0x2 the selection flag and
 * 0x4 a full invalidation, so masks 0x5 and 0x6 select the text pass and the color pass. The word
 * and its American phonetic string come from item.wordBean, each step tolerating null, and the
 * selection flag picks theme colors or the subtitle and text colors.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.english.adapter.WalkmanWordAdapter;

public class ItemWalkmanWordBindingImpl extends ItemWalkmanWordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_sound is located by id, into slot 3; tvWord and tvSoundMark fill slots 1 and 2
        // through their binding tags, which is why their tags are reset in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_sound, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWalkmanWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0 plus the three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWalkmanWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSoundMark.setTag(null);
        this.tvWord.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the row is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit, which both the text mask 0x5 and the color mask
                // 0x6 include.
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id so the caller learns the layout has no such variable.
        if (101 == variableId) {
            setItem((WalkmanWordAdapter.WordItem) variable);
        }
        else if (91 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WalkmanWordAdapter.WordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Raising the bit inside the lock keeps it from being lost while executeBindings is
            // clearing flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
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
            // Flags are copied and cleared in one locked step, so a setter that runs during this
            // pass raises a new bit and triggers another rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalkmanWordAdapter.WordItem item = mItem;
        Boolean isSelect = mIsSelect;
        java.lang.String wordBeanWord = null;
        java.lang.String soundMarkInfoAmericanSoundmark = null;
        com.alvevex.ytvip.bean.exercise.words.VocabWordBean wordBean = null;
        com.alvevex.ytvip.bean.exercise.words.VocabWordBean.SoundMarkInfo soundMarkInfo = null;

        // Text pass: runs for a new item or a full invalidation; a null item, word bean or
        // phonetic info leaves the matching string null, and that null is what the text view
        // receives.
        if ((dirtyFlags & 0x5L) != 0) {
                if(item != null)
                {
                    wordBean = item.getWordBean();
                }
                if(wordBean != null)
                {
                    // read item.wordBean.word
                    wordBeanWord = wordBean.getWord();
                    soundMarkInfo = wordBean.getSoundMarkInfo();
                }
                if(soundMarkInfo != null)
                {
                    // read item.wordBean.soundMarkInfo.americanSoundmark
                    soundMarkInfoAmericanSoundmark = soundMarkInfo.getAmericanSoundmark();
                }
        }

        int colorAccentTvWordAndroidColorColorSubtitleTvWord = 0;
        int colorAccentTvSoundMarkAndroidColorColorTextTvSoundMark = 0;
        if ((dirtyFlags & 0x6L) != 0) {
                // a null selection state counts as not selected
                boolean _isSelect = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
                if((dirtyFlags & 0x6L) != 0) {
                    if(_isSelect) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                int tvWordAndroidColorColorThemeTvWord = R.color.color_theme;
                int tvWordAndroidColorColorSubtitleTvWord = R.color.color_subtitle;
                int tvSoundMarkAndroidColorColorTextTvSoundMark = R.color.color_text;
                int tvSoundMarkAndroidColorColorThemeTvSoundMark = R.color.color_theme;
                // Example: isSelect true gives both the word and phonetic views color_theme; false
                // or null gives the word color_subtitle and the phonetic color_text.
                colorAccentTvWordAndroidColorColorSubtitleTvWord = _isSelect? androidx.databinding.ViewDataBinding.getColorFromResource(tvWord, tvWordAndroidColorColorThemeTvWord):androidx.databinding.ViewDataBinding.getColorFromResource(tvWord, tvWordAndroidColorColorSubtitleTvWord);
                colorAccentTvSoundMarkAndroidColorColorTextTvSoundMark = _isSelect? androidx.databinding.ViewDataBinding.getColorFromResource(tvSoundMark, tvSoundMarkAndroidColorColorThemeTvSoundMark):androidx.databinding.ViewDataBinding.getColorFromResource(tvSoundMark, tvSoundMarkAndroidColorColorTextTvSoundMark);
        }
        // Text and colors are applied only for the dirty bits, so calling setIsSelect alone
        // recolors the row without touching its text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSoundMark, soundMarkInfoAmericanSoundmark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWord, wordBeanWord);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvSoundMark.setTextColor(colorAccentTvSoundMarkAndroidColorColorTextTvSoundMark);
            this.tvWord.setTextColor(colorAccentTvWordAndroidColorColorSubtitleTvWord);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll, which runs after this
     * initializer, replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
