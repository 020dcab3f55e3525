// Stand-in for XPopup 2.x (com.lxj.xpopup): the built-in popup animations the app picks.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromBottom, NoAnimation
}
