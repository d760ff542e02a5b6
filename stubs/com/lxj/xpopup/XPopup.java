// Stand-in for XPopup (com.lxj.xpopup) XPopup: the Builder that configures a popup view and hands it back to show.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo mInfo = new PopupInfo();

        public Builder(Context context) {
        }

        /**
         * The popup is always laid over the activity's content view; view mode is recorded only.
         */
        public Builder isViewMode(boolean isViewMode) {
            mInfo.isViewMode = isViewMode;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            mInfo.popupAnimation = animation;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            mInfo.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            mInfo.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            mInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder shadowBgColor(int color) {
            mInfo.shadowBgColor = color;
            return this;
        }

        public Builder isLightStatusBar(boolean light) {
            mInfo.isLightStatusBar = light;
            return this;
        }

        public Builder hasStatusBarShadow(boolean hasShadow) {
            mInfo.hasStatusBarShadow = hasShadow;
            return this;
        }

        public Builder statusBarBgColor(int color) {
            mInfo.statusBarBgColor = color;
            return this;
        }

        public Builder atView(View view) {
            mInfo.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            mInfo.popupPosition = position;
            return this;
        }

        public Builder offsetX(int offsetX) {
            mInfo.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            mInfo.offsetY = offsetY;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            mInfo.xPopupCallback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = mInfo;
            return popupView;
        }
    }
}
