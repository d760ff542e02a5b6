/*
 * Drives the history root layout through ViewBindingKt.setGone from two LiveData of the view
 * model: whether a word has been typed and the stored history list. executeBindings reads the
 * typed-word flag first and reads and observes the list only when no word is typed, then passes
 * one combined boolean for the root. LiveData updates arrive through onFieldChange, which sets a
 * dirty bit so the next pass recomputes. Bits 0x1 and 0x2 mark the two LiveData, 0x4 a new view
 * model and 0x8 a full refresh.
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.exercise.words.EnWordHistory;
import com.alvevex.ytvip.ui.binding.ViewBindingKt;
import com.alvevex.ytvip.ui.english.model.SearchEnWordViewModel;

import java.util.List;

public class SearchEnWordHistoryBindingImpl extends SearchEnWordHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at first, so a pass stays pending until the constructor's invalidateAll
     * narrows the mask to 0x8.
     */
    private long mDirtyFlags = -1;

    static {
        // These three views are found by id into slots 1 to 3; slot 0 is the root layout whose
        // state executeBindings sets.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_delete_history, 2);
        sViewsWithIds.put(R.id.rv_search_history, 3);
    }

    public SearchEnWordHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4,
                        sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change that arrives mid-pass lands in
        // a fresh mask and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean visibleViewmodelHasInputWord = false;
        LiveData<List<EnWordHistory>> viewmodelLocalSearchHistoryList = null;
        LiveData<Boolean> viewmodelHasInputWord = null;
        boolean visibleViewmodelLocalSearchHistoryL = false;
        SearchEnWordViewModel viewmodel = mViewmodel;
        List<EnWordHistory> viewmodelLocalSearchHistoryListGetValue = null;

        boolean visibleViewmodelLocalSearchHistoryL1 = false;

        // 0xf covers all four bits, so any change recomputes the result from the start.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewmodel != null) {
                viewmodelHasInputWord = viewmodel.getHasInputWord();
            }
            // Ties local slot 0 to this LiveData on every pass, so updates to it reach
            // onFieldChange with id 0 and a new view model's LiveData is the one observed.
            updateLiveDataRegistration(0, viewmodelHasInputWord);
            // A null view model, a null LiveData or a null value unboxes to false, so this flag is
            // then true, meaning no word is typed.
            visibleViewmodelHasInputWord = !ViewDataBinding.safeUnbox(
                    viewmodelHasInputWord != null ? viewmodelHasInputWord.getValue() : null);
            if ((dirtyFlags & 0xfL) != 0) {
                if (visibleViewmodelHasInputWord) {
                    // 0x20 is set only when no word is typed, and it gates reading the list below.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }

        // the history list is only read while no word has been typed
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewmodel != null) {
                viewmodelLocalSearchHistoryList = viewmodel.getLocalSearchHistoryList();
            }
            // Skipped while a word is typed, so slot 1 then keeps whatever list registration it
            // had before.
            updateLiveDataRegistration(1, viewmodelLocalSearchHistoryList);

            if (viewmodelLocalSearchHistoryList != null) {
                viewmodelLocalSearchHistoryListGetValue = viewmodelLocalSearchHistoryList.getValue();
            }

            // Only a present but empty list gives false; a null LiveData or null value gives true,
            // as does a list with entries.
            visibleViewmodelLocalSearchHistoryL = !(viewmodelLocalSearchHistoryListGetValue != null ? viewmodelLocalSearchHistoryListGetValue.isEmpty() : false);
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // Examples: a word is typed, so the result is false and the list is never read; no
            // word and three entries give true; no word and an empty list give false; no view
            // model at all gives true.
            visibleViewmodelLocalSearchHistoryL1 = (visibleViewmodelHasInputWord) ? visibleViewmodelLocalSearchHistoryL : false;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingKt.setGone(this.rootLayout, visibleViewmodelLocalSearchHistoryL1);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is matched; any other id returns false and stores nothing.
        if (199 == variableId) {
            setViewmodel((com.alvevex.ytvip.ui.english.model.SearchEnWordViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.alvevex.ytvip.ui.english.model.SearchEnWordViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x4 falls inside 0xf, so the next pass reads both LiveData again from the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateLiveDataRegistration: 0 for the typed-word
        // flag and 1 for the history list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHasInputWord((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelLocalSearchHistoryList((MutableLiveData<List<EnWordHistory>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHasInputWord(MutableLiveData<Boolean> ViewmodelHasInputWord, int fieldId) {
        // Only a change reported with field id 0 sets the bit and returns true; any other id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLocalSearchHistoryList(MutableLiveData<List<EnWordHistory>> ViewmodelLocalSearchHistoryList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @NonNull
    private final LinearLayout rootLayout;

    private SearchEnWordHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData slots that executeBindings registers.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // rootLayout is assigned here, before invalidateAll requests the first pass, because
        // executeBindings passes it to setGone.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
