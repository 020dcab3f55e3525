// Stand-in for XPopup 2.x (com.lxj.xpopup): the options an XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoOpenSoftInput = false;
    public PopupAnimation popupAnimation;
    public PopupAnimator customAnimator;
}
