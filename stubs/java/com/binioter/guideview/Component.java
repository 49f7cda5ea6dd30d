// Stand-in for GuideView, written from this app's calls; a piece of content shown beside the
// highlighted target.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Supplies a view and says where it goes relative to the highlighted target: the anchor side,
 * how it lines up along that side, and an extra offset in dp.
 */
public interface Component {

    /** Alignment along the anchor side. */
    int FIT_START = 32;
    int FIT_END = 48;
    int FIT_CENTER = 16;

    /** Side of the target the view is placed on; ANCHOR_OVER centres it on the target. */
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    View getView(LayoutInflater inflater);

    int getAnchor();

    int getFitPosition();

    int getXOffset();

    int getYOffset();
}
