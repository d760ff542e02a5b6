/*
 * Connects the three view fields of ModifyPlayBackgroundPopup to the views in its inflated layout,
 * and later releases them. The constructor looks up each id in source and assigns the cast view to
 * the target; unbind clears those fields and works only once per binding.
 */
package com.alvevex.ytvip.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.SwitchButton;

public class ModifyPlayBackgroundPopup_ViewBinding implements Unbinder {
    private ModifyPlayBackgroundPopup target;

    @UiThread
    public ModifyPlayBackgroundPopup_ViewBinding(ModifyPlayBackgroundPopup target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception that names the field if the layout lacks the
        // id or the view has another type, so the layout must contain all three ids.
        target.mClickToDismiss = Utils.findRequiredViewAsType(source, R.id.click_to_dismiss, "field 'mClickToDismiss'", ConstraintLayout.class);
        target.mAnimView = Utils.findRequiredViewAsType(source, R.id.con_anim, "field 'mAnimView'", ConstraintLayout.class);
        target.mSwBtn = Utils.findRequiredViewAsType(source, R.id.sw_btn, "field 'mSwBtn'", SwitchButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPlayBackgroundPopup target = this.target;
        // target is set to null before the fields are cleared, so a second unbind call fails this
        // check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClickToDismiss = null;
        target.mAnimView = null;
        target.mSwBtn = null;
    }
}
