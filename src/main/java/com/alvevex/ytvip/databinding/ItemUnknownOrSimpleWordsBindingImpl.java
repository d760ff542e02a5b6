/*
 * Binds one row of a word list. It writes a VocabWordBean's word, paraphrase, tag, time and
 * source, a selection checkbox, two mask overlays and a phonetic line into the views, driven by
 * two view models. Each setter and each observable callback ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, re-reads only the
 * value groups whose bits are set and writes only the affected views. The five observed slots
 * (markModeResult, select, maskWords, maskDesc, delMode) are re-registered in every pass that
 * reads them, so swapping the item or a view model moves the observers to the new objects. Flags
 * 10 to 17 are never stored in mDirtyFlags; they are set on the local copy mid-pass to pick one
 * branch of a conditional.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.StringUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.MarkMode;
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean;
import com.alvevex.ytvip.event.AppViewModel;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel;

public class ItemUnknownOrSimpleWordsBindingImpl extends ItemUnknownOrSimpleWordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions: fl_ph lands in slot 11 and line in slot 12 of
        // the 13-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ph, 11);
        sViewsWithIds.put(R.id.line, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemUnknownOrSimpleWordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 13 views indexed by the slot
        // numbers from the layout and sViewsWithIds; the private constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemUnknownOrSimpleWordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching local field ids 0 to 4 in
        // onFieldChange; slots 11 and 12 are passed up but never bound.
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on bound views only serve to locate them during mapBindings, so they are cleared
        // once the views are held in fields.
        this.cbCheck.setTag(null);
        this.ivPlayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rtvDescMask.setTag(null);
        this.rtvMode.setTag(null);
        this.rtvTag.setTag(null);
        this.rtvWordsMask.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTips.setTag(null);
        this.tvWords.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate bit, and every top-level group mask tested in
                // executeBindings (0x27e, 0x220, 0x222, 0x250, 0x2a1, 0x281 and the mask groups)
                // contains it, so this one bit forces every value to be re-read and every view
                // written.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether from a setter, an observer callback or invalidateAll, counts as
            // pending until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter; the same ids are later passed to
        // notifyPropertyChanged. An unknown id leaves the binding untouched and returns false, so
        // the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (101 == variableId) {
            setItem((com.alvevex.ytvip.bean.exercise.words.VocabWordBean) variable);
        }
        else if (124 == variableId) {
            setParentViewModel((com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel) variable);
        }
        else if (126 == variableId) {
            setPhoneticsViewModel((com.alvevex.ytvip.event.AppViewModel) variable);
        }
        else if (199 == variableId) {
            setViewmodel((com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.alvevex.ytvip.bean.exercise.words.VocabWordBean Item) {
        // Bit 0x20 feeds every item-dependent group: text (0x220), select (0x222), both masks
        // (0x274, 0x278) and, through 0x2a1, the soundmark. A new item therefore refreshes the
        // whole row.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setParentViewModel(@Nullable com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsViewModel ParentViewModel) {
        // Bit 0x40 re-runs the delMode read (0x250) and both mask groups, which also moves the
        // delMode observer to the new view model's LiveData.
        this.mParentViewModel = ParentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setPhoneticsViewModel(@Nullable com.alvevex.ytvip.event.AppViewModel PhoneticsViewModel) {
        // Bit 0x80 reaches only the phonetics groups 0x2a1 and 0x281, so swapping this view model
        // refreshes the mode label and the soundmark but not the word text.
        this.mPhoneticsViewModel = PhoneticsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.alvevex.ytvip.ui.exercise.vm.UnknownOrSimpleWordsListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings; each slot maps to one bit from 0x1 to
        // 0x10. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onMarkModeChanged((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.exercise.MarkMode>) object, fieldId);
            case 1 :
                return onSelectChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onMaskWordsChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onMaskDescChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onDelModeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onMarkModeChanged(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.exercise.MarkMode> MarkMode, int fieldId) {
        // Only fieldId 0, the whole-value change these observables report, counts as a change; any
        // other id returns false and schedules nothing. The same rule holds in the four handlers
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectChanged(androidx.databinding.ObservableBoolean Select, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaskWordsChanged(androidx.databinding.ObservableBoolean MaskWords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaskDescChanged(androidx.databinding.ObservableBoolean MaskDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDelModeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DelMode, int fieldId) {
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
            // The snapshot and the reset happen under the lock the setters use, so a bit set while
            // this pass runs stays in mDirtyFlags and triggers the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        VocabWordBean Item = mItem;
        // parentViewModel
        UnknownOrSimpleWordsViewModel ParentViewModel = mParentViewModel;
        // phoneticsViewModel
        AppViewModel PhoneticsViewModel = mPhoneticsViewModel;
        // ((item != null ? item.getModifiedTime() : null) + "  ") + (item != null ? item.getSourceStr() : null)
        String itemModifiedTimeItemSourceStr = null;
        // item != null ? item.getParaphraseStr() : null
        String ItemParaphraseStr = null;
        // item != null ? item.getWord() : null
        String ItemWord = null;
        // item != null ? item.getTagName() : null
        String ItemTagName = null;
        // item.select.get()
        boolean ItemSelectGet = false;
        // item.maskWords.get()
        boolean ItemMaskWordsGet = false;
        // item.maskDesc.get()
        boolean ItemMaskDescGet = false;
        // parentViewModel.getDelMode()
        LiveData<Boolean> parentViewModelDelMode = null;
        // parentViewModel.getDelMode().getValue()
        Boolean parentViewModelDelModeGetValue = null;
        // !safeUnbox(parentViewModel.getDelMode().getValue())
        boolean parentViewModelNotDelMode = false;
        // StringUtils.equals(phoneticsViewModel.getMarkModeResult().getValue().getPhonetics(), "USA")
        boolean PhoneticsViewModelMarkModeResultGetValuePhoneticsBoolean = false;
        // PhoneticsViewModelMarkModeResultGetValuePhoneticsBoolean ? "美" : "英"
        String PhoneticsViewModelMarkModeResultGetValuePhoneticsBooleanMei英 = null;
        // item != null ? item.getEnglishSoundmark() : null
        String ItemEnglishSoundmark = null;
        // item != null ? item.getAmericanSoundmark() : null
        String ItemAmericanSoundmark = null;

        // 0x27e is the union of the item groups below plus delMode and parentViewModel. A pass
        // caused only by phonetics (0x1 or 0x80) therefore skips all item reads.
        if ((dirtyFlags & 0x27eL) != 0) {
            if ((dirtyFlags & 0x220L) != 0) {
                String ItemModifiedTime = null;
                String ItemSourceStr = null;

                // With a null item, the word, paraphrase and tag stay null. Example: modifiedTime
                // "3 min" and sourceStr "Book" give the tips text "3 min  Book", with two spaces
                // between them.
                if (Item != null) {
                    // read item.modifiedTime
                    ItemModifiedTime = Item.getModifiedTime();
                    // read item.paraphraseStr
                    ItemParaphraseStr = Item.getParaphraseStr();
                    // read item.word
                    ItemWord = Item.getWord();
                    // read item.tagName
                    ItemTagName = Item.getTagName();
                    // read item.sourceStr
                    ItemSourceStr = Item.getSourceStr();
                }

                // read ((item != null ? item.getModifiedTime() : null) + "  ") + (item != null ? item.getSourceStr() : null)
                itemModifiedTimeItemSourceStr = (ItemModifiedTime + "  ") + ItemSourceStr;
            }
            if ((dirtyFlags & 0x222L) != 0) {
                ObservableBoolean ItemSelect = null;

                if (Item != null) {
                    // read item.select
                    ItemSelect = Item.getSelect();
                }
                // Points slot 1's observer at the current item's select field, so a later toggle
                // calls onSelectChanged and sets 0x2. Registering before reading keeps the
                // observed object and the shown value in step.
                updateRegistration(1, ItemSelect);

                if (ItemSelect != null) {
                    // read item.select.get()
                    ItemSelectGet = ItemSelect.get();
                }
            }
            if ((dirtyFlags & 0x274L) != 0) {
                ObservableBoolean ItemMaskWords = null;

                if (Item != null) {
                    // read item.maskWords
                    ItemMaskWords = Item.getMaskWords();
                }
                // Slot 2 follows maskWords. The branch bit chosen below (0x2000 when masked,
                // 0x1000 otherwise) exists only on the local copy and tells the later delMode
                // block whether it must run.
                updateRegistration(2, ItemMaskWords);

                if (ItemMaskWords != null) {
                    // read item.maskWords.get()
                    ItemMaskWordsGet = ItemMaskWords.get();
                }
                if(ItemMaskWordsGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x278L) != 0) {
                ObservableBoolean ItemMaskDesc = null;

                if (Item != null) {
                    // read item.maskDesc
                    ItemMaskDesc = Item.getMaskDesc();
                }
                // Slot 3 follows maskDesc. When masked, 0x8000 triggers the extra delMode read
                // below; 0x4000 does not.
                updateRegistration(3, ItemMaskDesc);

                if (ItemMaskDesc != null) {
                    // read item.maskDesc.get()
                    ItemMaskDescGet = ItemMaskDesc.get();
                }
                if(ItemMaskDescGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0x250 covers delMode (0x10), parentViewModel (0x40) and invalidate. safeUnbox turns a
        // null value into false, so with no view model or no LiveData value,
        // parentViewModelNotDelMode ends up true.
        if ((dirtyFlags & 0x250L) != 0) {

                if (ParentViewModel != null) {
                    // read parentViewModel.delMode
                    parentViewModelDelMode = ParentViewModel.getDelMode();
                }
            // Slot 4 observes delMode, so a later value change reaches onDelModeChanged and sets
            // 0x10.
            updateLiveDataRegistration(4, parentViewModelDelMode);

                if (parentViewModelDelMode != null) {
                    // read parentViewModel.delMode.getValue()
                    parentViewModelDelModeGetValue = parentViewModelDelMode.getValue();
                }

            // read !safeUnbox(parentViewModel.delMode.getValue())
            parentViewModelNotDelMode = !safeUnbox(parentViewModelDelModeGetValue);
        }
        // 0x2a1 combines markModeResult (0x1), item (0x20), phoneticsViewModel (0x80) and
        // invalidate. The item bit is included because the soundmark chosen here comes from the
        // item.
        if ((dirtyFlags & 0x2a1L) != 0) {
            LiveData<MarkMode> PhoneticsViewModelMarkModeResult = null;
            MarkMode PhoneticsViewModelMarkModeResultGetValue = null;

                if (PhoneticsViewModel != null) {
                    // read phoneticsViewModel.markModeResult
                    PhoneticsViewModelMarkModeResult = PhoneticsViewModel.getMarkModeResult();
                }
            // Slot 0 observes markModeResult. StringUtils.equals treats a null argument as unequal
            // to "USA", so a missing view model, LiveData value or phonetics string falls to the
            // non-USA branch.
            updateLiveDataRegistration(0, PhoneticsViewModelMarkModeResult);

                if (PhoneticsViewModelMarkModeResult != null) {
                    // read phoneticsViewModel.markModeResult.getValue()
                    PhoneticsViewModelMarkModeResultGetValue = PhoneticsViewModelMarkModeResult.getValue();
                }

                // read StringUtils.equals(phoneticsViewModel.getMarkModeResult().getValue() != null ? phoneticsViewModel.getMarkModeResult().getValue().getPhonetics() : null, "USA")
                PhoneticsViewModelMarkModeResultGetValuePhoneticsBoolean = StringUtils.equals(PhoneticsViewModelMarkModeResultGetValue != null ? PhoneticsViewModelMarkModeResultGetValue.getPhonetics() : null, "USA");
            // 0x281 leaves out the item bit because the mode label depends only on phonetics; a
            // new item alone does not recompute it. The USA branch sets 0x800, otherwise 0x400.
            if((dirtyFlags & 0x281L) != 0) {
                if(PhoneticsViewModelMarkModeResultGetValuePhoneticsBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Picks which soundmark getter will run: 0x20000 for USA, 0x10000 otherwise. Example:
            // phonetics "USA" with an item sets 0x20000, so only getAmericanSoundmark is called
            // and the English value stays null.
            if((dirtyFlags & 0x2a1L) != 0) {
                if(PhoneticsViewModelMarkModeResultGetValuePhoneticsBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x281L) != 0) {
                // read PhoneticsViewModelMarkModeResultGetValuePhoneticsBoolean ? "美" : "英"
                PhoneticsViewModelMarkModeResultGetValuePhoneticsBooleanMei英 = ((PhoneticsViewModelMarkModeResultGetValuePhoneticsBoolean) ? ("美") : ("英"));
            }
        }
        // 0x30000 can only be set by the phonetics block above, so soundmarks are never read in a
        // pass that did not evaluate phonetics.
        if ((dirtyFlags & 0x30000L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0 && Item != null) {
                // read item.englishSoundmark
                ItemEnglishSoundmark = Item.getEnglishSoundmark();
            }
            if ((dirtyFlags & 0x20000L) != 0 && Item != null) {
                // read item.americanSoundmark
                ItemAmericanSoundmark = Item.getAmericanSoundmark();
            }
        }
        // the masks need the delete mode as well
        if ((dirtyFlags & 0xa000L) != 0) {

                // Runs when either mask is on (0x2000 or 0x8000), because the overlay depends on
                // delMode even when 0x250 was clear. Example: a pass started only by maskWords
                // (0x4) turning true still needs the current delMode to decide rtvWordsMask.
                if (ParentViewModel != null) {
                    // read parentViewModel.delMode
                    parentViewModelDelMode = ParentViewModel.getDelMode();
                }
            updateLiveDataRegistration(4, parentViewModelDelMode);

                if (parentViewModelDelMode != null) {
                    // read parentViewModel.delMode.getValue()
                    parentViewModelDelModeGetValue = parentViewModelDelMode.getValue();
                }

            // read !safeUnbox(parentViewModel.delMode.getValue())
            parentViewModelNotDelMode = !safeUnbox(parentViewModelDelModeGetValue);
        }
        // item.maskWords.get() ? !delMode : false
        boolean wordsMaskVisible = (dirtyFlags & 0x274L) != 0 && ItemMaskWordsGet ? parentViewModelNotDelMode : false;
        // item.maskDesc.get() ? !delMode : false
        boolean descMaskVisible = (dirtyFlags & 0x278L) != 0 && ItemMaskDescGet ? parentViewModelNotDelMode : false;
        // PhoneticsViewModelMarkModeResultGetValuePhoneticsBoolean ? item.americanSoundmark : item.englishSoundmark
        String itemSoundmark = (dirtyFlags & 0x2a1L) != 0 ? (PhoneticsViewModelMarkModeResultGetValuePhoneticsBoolean ? ItemAmericanSoundmark : ItemEnglishSoundmark) : null;

        // The checkbox receives the raw delMode value, while the player icon receives its unboxed
        // negation, so these two views are driven by opposite inputs.
        if ((dirtyFlags & 0x250L) != 0) {
                ViewBindingKt.setGone(this.cbCheck, parentViewModelDelModeGetValue);
                ViewBindingKt.setGone(this.ivPlayer, parentViewModelNotDelMode);
        }
        if ((dirtyFlags & 0x222L) != 0) {
                // The checkbox state comes only from item.select; 0x222 refreshes it for a new
                // item, a select change or invalidation.
                CompoundButtonBindingAdapter.setChecked(this.cbCheck, ItemSelectGet);
        }
        if ((dirtyFlags & 0x2a1L) != 0) {
                // mboundView7 has no id, so it is held privately; it shows whichever soundmark the
                // USA test chose.
                TextViewBindingAdapter.setText(this.mboundView7, itemSoundmark);
        }
        if ((dirtyFlags & 0x278L) != 0) {
                // descMaskVisible is true only when maskDesc is on and delete mode is off.
                ViewBindingKt.setGone(this.rtvDescMask, descMaskVisible);
        }
        if ((dirtyFlags & 0x281L) != 0) {
                // Shows one of the two fixed labels chosen by the USA test.
                TextViewBindingAdapter.setText(this.rtvMode, PhoneticsViewModelMarkModeResultGetValuePhoneticsBooleanMei英);
        }
        if ((dirtyFlags & 0x220L) != 0) {
                // These four views read plain item getters that are not observed. They are
                // rewritten only for a new item (0x20) or invalidation, so later changes to those
                // values reach the screen only after setItem runs again.
                TextViewBindingAdapter.setText(this.rtvTag, ItemTagName);
                TextViewBindingAdapter.setText(this.tvDesc, ItemParaphraseStr);
                TextViewBindingAdapter.setText(this.tvTips, itemModifiedTimeItemSourceStr);
                TextViewBindingAdapter.setText(this.tvWords, ItemWord);
        }
        if ((dirtyFlags & 0x274L) != 0) {
                // Follows the same maskWords-and-not-delMode rule. When 0x274 is clear this write
                // is skipped, so the false default from the wordsMaskVisible expression never
                // reaches the view.
                ViewBindingKt.setGone(this.rtvWordsMask, wordsMaskVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneticsViewModel.markModeResult
        flag 1 (0x2L): item.select
        flag 2 (0x4L): item.maskWords
        flag 3 (0x8L): item.maskDesc
        flag 4 (0x10L): parentViewModel.delMode
        flag 5 (0x20L): item
        flag 6 (0x40L): parentViewModel
        flag 7 (0x80L): phoneticsViewModel
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): null
        flag 10 (0x400L): phonetics is not "USA" (mode text)
        flag 11 (0x800L): phonetics is "USA" (mode text)
        flag 12 (0x1000L): !item.maskWords.get()
        flag 13 (0x2000L): item.maskWords.get()
        flag 14 (0x4000L): !item.maskDesc.get()
        flag 15 (0x8000L): item.maskDesc.get()
        flag 16 (0x10000L): item.englishSoundmark
        flag 17 (0x20000L): item.americanSoundmark
    */
}
