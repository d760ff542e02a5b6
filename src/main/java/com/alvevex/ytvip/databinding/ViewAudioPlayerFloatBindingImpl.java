/*
 * Keeps the floating player's play/pause icon in step with the view model's playing LiveData.
 * setViewModel stores the model and sets dirty bit 0x2, a change in the observed LiveData reaches
 * onFieldChange and sets 0x1, and invalidateAll sets 0x4. Each of these paths requests a rebind.
 * executeBindings then reads the current playing value and loads ic_audio_pause or ic_audio_play
 * into the ImageView at slot 1, which has no id. Every read and write of mDirtyFlags happens
 * inside a synchronized block, so bits set from another thread during a bind are not lost.
 */
package com.alvevex.ytvip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.course.widget.AudioPlayerFloatViewModel;
import com.alvevex.ytvip.widget.progressbar.CircleActionProgressBar;

public class ViewAudioPlayerFloatBindingImpl extends ViewAudioPlayerFloatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 8; slot 0 is the root, and slot 1 is the icon view, which has no
        // id and is found by mapBindings through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.fl_action, 5);
        sViewsWithIds.put(R.id.pb_progress, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.iv_expand, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ViewAudioPlayerFloatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the icon view and the seven views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewAudioPlayerFloatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: the playing LiveData, which executeBindings registers as local field
        // 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (CircleActionProgressBar) bindings[6]
            , (RelativeLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        // Both mapping tags are reset to null once the views have been found.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full rebind; it falls inside the 0x7 mask that executeBindings
                // checks, so the icon is recomputed.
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
        // 198 is the id that setViewModel also passes to notifyPropertyChanged; any other id is
        // refused with false.
        if (198 == variableId) {
            setViewModel((AudioPlayerFloatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AudioPlayerFloatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed before the rebind request, so the next executeBindings
            // reads playing from the new model.
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners on this binding that property 198 changed.
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the playing LiveData, is observed; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onPlayingChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPlayingChanged(MutableLiveData<Boolean> ViewModelPlaying, int fieldId) {
        // fieldId 0 means the observed value itself changed; setting 0x1 makes the pending bind
        // refresh the icon, and returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPlayingGetValue = false;
        LiveData<Boolean> viewModelPlaying = null;
        AudioPlayerFloatViewModel viewModel = mViewModel;
        Drawable playingDrawable = null;
        Boolean viewModelPlayingGetValue1 = null;

        // Any of bits 0 to 2 (playing changed, model changed, full rebind) triggers a recompute of
        // the icon.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no model, viewModelPlaying stays null.
                if (viewModel != null) {
                    // read viewModel.playing
                    viewModelPlaying = viewModel.isPlaying();
                }
                // Registers the observer on the current LiveData on every pass, so a replaced
                // model's old LiveData is no longer watched and a null one leaves nothing
                // registered.
                updateLiveDataRegistration(0, viewModelPlaying);


                // A null LiveData and a null value both reach safeUnbox as null, which gives
                // false.
                if (viewModelPlaying != null) {
                    // read viewModel.playing.getValue()
                    viewModelPlayingGetValue1 = viewModelPlaying.getValue();
                }


                // read viewModel.playing.getValue().booleanValue()
                viewModelPlayingGetValue = ViewDataBinding.safeUnbox(viewModelPlayingGetValue1);
            // Records the chosen branch in the local copy of the flags: 0x10 for the pause icon,
            // 0x8 for the play icon.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelPlayingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Example: playing holds true, so the view shows ic_audio_pause; if it holds false,
            // has no value, or there is no model, the view shows ic_audio_play.
            if (viewModelPlayingGetValue) {

                        // Loads the drawable through AppCompatResources using the icon view's own
                        // context.
                        playingDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_audio_pause);
            }
            else {

                        playingDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_audio_play);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied only when one of the relevant bits was set, so a pass without them leaves
            // the current icon as it is.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, playingDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.playing.getValue().booleanValue() ? @drawable/ic_audio_pause : @drawable/ic_audio_play
        flag 4 (0x10L): viewModel.playing.getValue().booleanValue() ? @drawable/ic_audio_pause : @drawable/ic_audio_play
    flag mapping end*/
}
