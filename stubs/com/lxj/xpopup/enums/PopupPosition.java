// Stand-in for XPopup (com.lxj.xpopup) PopupPosition: which side of its anchor an attached popup takes.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top,
    Bottom
}
