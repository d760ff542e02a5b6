/*
 * Connects a bottom popup of word settings to an AppViewModel. The constructor maps 13 views from
 * the layout, hands them to the superclass and queues a first rebind. Setting the view model, or a
 * change in its markModeResult LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the MarkMode value and
 * writes it into two radio buttons and three switches. Caller threads and the binding pass share
 * the dirty-flag word, so every read and write of it happens inside synchronized(this).
 */
package com.alvevex.ytvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alvevex.ytvip.R;

public class PopupBottomWordSettingBindingImpl extends PopupBottomWordSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.click_to_dismiss, 6);
        sViewIdMap.put(R.id.empty_view, 7);
        sViewIdMap.put(R.id.popup_anim, 8);
        sViewIdMap.put(R.id.iv_dialog_close, 9);
        sViewIdMap.put(R.id.tv_title, 10);
        sViewIdMap.put(R.id.tv_top_title, 11);
        sViewIdMap.put(R.id.radio_one, 12);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public PopupBottomWordSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot index, 12, so the array covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewIdMap));
    }
    private PopupBottomWordSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable is watched, the markModeResult LiveData
        // at local field 0. Arguments follow the superclass constructor's order, not slot order;
        // for example rbWordEn comes from slot 2 and switchWordPreview from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (com.alvevex.ytvip.widget.SwitchButton) bindings[5]
            , (com.alvevex.ytvip.widget.SwitchButton) bindings[1]
            , (com.alvevex.ytvip.widget.SwitchButton) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that marked these views for lookup, so they carry no binding tag once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.rbWordEn.setTag(null);
        this.rbWordUsa.setTag(null);
        this.switchExampleSound.setTag(null);
        this.switchWordPreview.setTag(null);
        this.switchWordSoundMark.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root returns it.
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with bit 2 (0x4) rather than OR-ing it in. Any single bit
                // passes the 0x7 mask in executeBindings, so this alone refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass has been requested but executeBindings has not yet taken
            // and cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 126 is accepted; it is the same id that setPhoneticsViewModel passes to
        // notifyPropertyChanged. Any other id returns false. A value that is not an AppViewModel
        // fails the cast with ClassCastException.
        if (126 == variableId) {
            setPhoneticsViewModel((com.alvevex.ytvip.event.AppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneticsViewModel(@Nullable com.alvevex.ytvip.event.AppViewModel PhoneticsViewModel) {
        // The field is written before bit 1 (0x2) is set, so the rebind that follows reads the new
        // model.
        this.mPhoneticsViewModel = PhoneticsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the markModeResult LiveData registered in executeBindings. Any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onMarkModeResultChanged((androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.exercise.MarkMode>) object, fieldId);
        }
        return false;
    }
    private boolean onMarkModeResultChanged(androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.exercise.MarkMode> MarkModeResult, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Setting bit 0 and returning true
        // lets the base class schedule a rebind.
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
        // The flags are copied and cleared in one locked step. A change that arrives during the
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneticsViewModelMarkModeResultPhonetics = null;
        boolean phoneticsViewModelMarkModeResultPhoneticsRbWordEnJavaLangObjectNullRbWordEnJavaLangObjectNullRbWordUsa = false;
        androidx.lifecycle.MutableLiveData<com.alvevex.ytvip.bean.exercise.MarkMode> phoneticsViewModelMarkModeResult = null;
        java.lang.Boolean phoneticsViewModelMarkModeResultSentenceAutoplay = null;
        com.alvevex.ytvip.bean.exercise.MarkMode phoneticsViewModelMarkModeResultGetValue = null;
        boolean phoneticsViewModelMarkModeResultWordBookPreviewSwitchWordPreviewJavaLangObjectNullSwitchWordPreviewJavaLangObjectNull = false;
        boolean phoneticsViewModelMarkModeResultSentenceAutoplaySwitchExampleSoundJavaLangObjectNullSwitchExampleSoundJavaLangObjectNull = false;
        com.alvevex.ytvip.event.AppViewModel phoneticsViewModel = mPhoneticsViewModel;
        java.lang.Boolean phoneticsViewModelMarkModeResultWordBookPreview = null;
        boolean phoneticsViewModelMarkModeResultPhoneticsRbWordEnJavaLangObjectNullRbWordEnJavaLangObjectNull = false;
        boolean phoneticsViewModelMarkModeResultWord_autoplaySwitchWordSoundMarkJavaLangObjectNullSwitchWordSoundMarkJavaLangObjectNull = false;
        java.lang.Boolean phoneticsViewModelMarkModeResultWord_autoplay = null;

        // The 0x7 mask covers all three bits, so any change reloads the whole chain. For example,
        // a LiveData update that sets only bit 0 still re-reads the model and all four MarkMode
        // values.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves the LiveData null. Registering null in the next step drops
                // the earlier observer, and every value below falls back to null or false.
                if (phoneticsViewModel != null) {
                    // read phoneticsViewModel.markModeResult
                    phoneticsViewModelMarkModeResult = phoneticsViewModel.getMarkModeResult();
                }
                // Registering on every pass moves the observer to the LiveData the current model
                // returns, so replacing the view model stops updates from the old one.
                updateLiveDataRegistration(0, phoneticsViewModelMarkModeResult);


                if (phoneticsViewModelMarkModeResult != null) {
                    // read phoneticsViewModel.markModeResult.getValue()
                    phoneticsViewModelMarkModeResultGetValue = phoneticsViewModelMarkModeResult.getValue();
                }


                // A null MarkMode leaves phonetics and the three Boolean fields null.
                if (phoneticsViewModelMarkModeResultGetValue != null) {
                    // read phoneticsViewModel.markModeResult.getValue().phonetics
                    phoneticsViewModelMarkModeResultPhonetics = phoneticsViewModelMarkModeResultGetValue.getPhonetics();
                    // read phoneticsViewModel.markModeResult.getValue().wordBookPreview
                    phoneticsViewModelMarkModeResultWordBookPreview = phoneticsViewModelMarkModeResultGetValue.getWordBookPreview();
                    // read phoneticsViewModel.markModeResult.getValue().sentenceAutoplay
                    phoneticsViewModelMarkModeResultSentenceAutoplay = phoneticsViewModelMarkModeResultGetValue.getSentenceAutoplay();
                    // read phoneticsViewModel.markModeResult.getValue().wordAutoplay
                    phoneticsViewModelMarkModeResultWord_autoplay = phoneticsViewModelMarkModeResultGetValue.getWordAutoplay();
                }


                // read com.blankj.utilcode.util.StringUtils.equals(phoneticsViewModel.markModeResult.getValue().phonetics,"USA")
                phoneticsViewModelMarkModeResultPhoneticsRbWordEnJavaLangObjectNullRbWordEnJavaLangObjectNullRbWordUsa = com.blankj.utilcode.util.StringUtils.equals(phoneticsViewModelMarkModeResultPhonetics,"USA");


                // read !com.blankj.utilcode.util.StringUtils.equals(phoneticsViewModel.markModeResult.getValue().phonetics,"USA")
                phoneticsViewModelMarkModeResultPhoneticsRbWordEnJavaLangObjectNullRbWordEnJavaLangObjectNull = !phoneticsViewModelMarkModeResultPhoneticsRbWordEnJavaLangObjectNullRbWordEnJavaLangObjectNullRbWordUsa;

                // read safeUnbox(phoneticsViewModel.markModeResult.getValue().wordBookPreview)
                phoneticsViewModelMarkModeResultWordBookPreviewSwitchWordPreviewJavaLangObjectNullSwitchWordPreviewJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(phoneticsViewModelMarkModeResultWordBookPreview);

                // read safeUnbox(phoneticsViewModel.markModeResult.getValue().sentenceAutoplay)
                phoneticsViewModelMarkModeResultSentenceAutoplaySwitchExampleSoundJavaLangObjectNullSwitchExampleSoundJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(phoneticsViewModelMarkModeResultSentenceAutoplay);

                // read safeUnbox(phoneticsViewModel.markModeResult.getValue().wordAutoplay)
                phoneticsViewModelMarkModeResultWord_autoplaySwitchWordSoundMarkJavaLangObjectNullSwitchWordSoundMarkJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(phoneticsViewModelMarkModeResultWord_autoplay);
        }

        // Uses the same mask as the read block, so views are written on every pass that read
        // values.
        if ((dirtyFlags & 0x7L) != 0) {

            // rbWordEn is checked whenever phonetics is not exactly "USA", including when it is
            // null. For example, null phonetics gives rbWordEn true and rbWordUsa false, so
            // exactly one of the two is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWordEn, phoneticsViewModelMarkModeResultPhoneticsRbWordEnJavaLangObjectNullRbWordEnJavaLangObjectNull);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWordUsa, phoneticsViewModelMarkModeResultPhoneticsRbWordEnJavaLangObjectNullRbWordEnJavaLangObjectNullRbWordUsa);
            // The switches receive safeUnbox results, so a null Boolean shows as unchecked.
            this.switchExampleSound.setChecked(phoneticsViewModelMarkModeResultSentenceAutoplaySwitchExampleSoundJavaLangObjectNullSwitchExampleSoundJavaLangObjectNull);
            this.switchWordPreview.setChecked(phoneticsViewModelMarkModeResultWordBookPreviewSwitchWordPreviewJavaLangObjectNullSwitchWordPreviewJavaLangObjectNull);
            this.switchWordSoundMark.setChecked(phoneticsViewModelMarkModeResultWord_autoplaySwitchWordSoundMarkJavaLangObjectNullSwitchWordSoundMarkJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneticsViewModel.markModeResult
        flag 1 (0x2L): phoneticsViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
