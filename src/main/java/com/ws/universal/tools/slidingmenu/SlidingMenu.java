/*
 * Keeps a shown-or-hidden flag and, on toggle, animates the last child's horizontal offset to the
 * first child's width or back to zero. The menu itself never moves, and the slide uses the view
 * animator's default duration.
 */
package com.ws.universal.tools.slidingmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A menu behind the content: the first child is the menu, the last the content. toggle() slides
 * the content right by the menu's width to show the menu, or back to hide it.
 */
public class SlidingMenu extends FrameLayout {

    private boolean menuShowing;

    public SlidingMenu(Context context) {
        this(context, null);
    }

    public SlidingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle() {
        // With fewer than two children there is no separate menu and content, so nothing changes,
        // not even the flag.
        if (getChildCount() < 2) return;
        menuShowing = !menuShowing;
        View content = getChildAt(getChildCount() - 1);
        // The menu width is read at toggle time; before layout it is 0, and the content does not
        // move.
        content.animate().translationX(menuShowing ? getChildAt(0).getWidth() : 0).start();
    }
}
