// Stand-in for XPopup (com.lxj.xpopup, not served): where a popup sits against its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
