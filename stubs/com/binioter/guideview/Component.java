// Stand-in for GuideView 1.0 (com.binioter.guideview): a view shown next to (or over) the highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    int ANCHOR_LEFT = 1;
    int ANCHOR_RIGHT = 2;
    int ANCHOR_BOTTOM = 3;
    int ANCHOR_TOP = 4;
    int ANCHOR_OVER = 5;

    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    /** Side of the target the view sits on: one of the ANCHOR_ constants. */
    int getAnchor();

    /** Alignment along that side: FIT_START, FIT_END or FIT_CENTER. */
    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
