// Stand-in for XPopup (com.lxj.xpopup) AttachPopupView: a popup placed next to the builder's atView, below it unless
// the position asks for above or there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContainerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] own = new int[2];
        int[] at = new int[2];
        getLocationInWindow(own);
        anchor.getLocationInWindow(at);
        int anchorLeft = at[0] - own[0];
        int anchorTop = at[1] - own[1];
        int width = popupContainer.getWidth();
        int height = popupContainer.getHeight();
        int x = Math.max(0, Math.min(anchorLeft + popupInfo.offsetX, getWidth() - width));
        int below = anchorTop + anchor.getHeight() + popupInfo.offsetY;
        boolean showBelow = popupInfo.popupPosition == PopupPosition.Bottom
                || (popupInfo.popupPosition == null && below + height <= getHeight());
        int y = showBelow ? below : anchorTop - height - popupInfo.offsetY;
        popupContainer.setTranslationX(x);
        popupContainer.setTranslationY(y);
    }
}
