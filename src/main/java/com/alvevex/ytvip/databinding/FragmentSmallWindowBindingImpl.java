/*
 * Binds the small-window fragment layout. The constructor resolves nine views into an array and
 * hands them to the base type, and three of those views are ViewStubs wrapped in ViewStubProxy.
 * The binding declares no variables and observes no fields, so a rebind only pushes pending
 * bindings into whichever stub layouts have been inflated.
 */
package com.alvevex.ytvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.R;

public class FragmentSmallWindowBindingImpl extends FragmentSmallWindowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root
        // FrameLayout, which has no entry here, so the ids fill slots 1 to 8 of the nine passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player_stub, 1);
        sViewsWithIds.put(R.id.plvlc_video_viewstub, 2);
        sViewsWithIds.put(R.id.plvlc_ppt_landscape_channel_controller, 3);
        sViewsWithIds.put(R.id.cl_cover, 4);
        sViewsWithIds.put(R.id.cl_live_tip, 5);
        sViewsWithIds.put(R.id.iv_living_gif, 6);
        sViewsWithIds.put(R.id.tv_living, 7);
        sViewsWithIds.put(R.id.close_small_player, 8);
    }
    /**
     * Starts with every bit set so a binding is pending from construction; invalidateAll in the
     * constructor then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentSmallWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSmallWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. The casts must follow the parent
        // constructor's parameter order, e.g. bindings[4] is the view with id cl_cover and
        // bindings[8] the one with id close_small_player.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (android.widget.TextView) bindings[7]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag the root carried for mapping; setRootTag below then stores this
        // binding on the root so it can be found from the view.
        this.rootFrame.setTag(null);
        // Links each stub proxy to this binding so that, once a stub inflates, its layout's
        // binding is created with this binding's component and can be reached through getBinding
        // in executeBindings.
        this.playerStub.setContainingBinding(this);
        this.plvlcPptLandscapeChannelController.setContainingBinding(this);
        this.plvlcVideoViewstub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A stub that has not been inflated, or whose layout has no binding, gives null here and
        // is skipped.
        if (playerStub.getBinding() != null) {
            executeBindingsOn(playerStub.getBinding());
        }
        if (plvlcPptLandscapeChannelController.getBinding() != null) {
            executeBindingsOn(plvlcPptLandscapeChannelController.getBinding());
        }
        if (plvlcVideoViewstub.getBinding() != null) {
            executeBindingsOn(plvlcVideoViewstub.getBinding());
        }
    }
}
