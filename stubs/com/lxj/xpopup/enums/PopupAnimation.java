// Stand-in for XPopup (com.lxj.xpopup) PopupAnimation: how a popup enters and leaves.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateFromBottom,
    NoAnimation
}
