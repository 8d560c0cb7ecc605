/*
 * One stateless instance serves every view, since getOutline reads the size from the view it is
 * given each time.
 */
package com.ws.universal.tools.headimgview;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The largest circle centred in the view; HeadImageView and CircleImageView clip to it.
 */
class CircleOutline extends ViewOutlineProvider {

    static final CircleOutline INSTANCE = new CircleOutline();

    @Override
    public void getOutline(View view, Outline outline) {
        // For a 200x120 view: size is 120, left is (200-120)/2 = 40 and top is 0, so the oval
        // spans 40 to 160 across and 0 to 120 down; for a 201-wide view, the odd difference rounds
        // down to 40.
        int size = Math.min(view.getWidth(), view.getHeight());
        int left = (view.getWidth() - size) / 2;
        int top = (view.getHeight() - size) / 2;
        outline.setOval(left, top, left + size, top + size);
    }
}
