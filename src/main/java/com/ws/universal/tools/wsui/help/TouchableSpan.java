/*
 * The constructor resolves the four colour attributes once into fixed colour ints. setPressed only
 * flips a flag that updateDrawState reads the next time the text is drawn, so the view must be
 * invalidated to show the change, as LinkTextView does. onClick forwards to the subclass's
 * onSpanClick.
 */
package com.ws.universal.tools.wsui.help;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * A clickable span whose text and background colours follow its pressed state. The colours are
 * theme attributes; one the theme does not define falls back to the TextView's link colour (text)
 * or to no background.
 */
public abstract class TouchableSpan extends ClickableSpan {

    private final int normalTextColor;
    private final int pressedTextColor;
    private final int normalBgColor;
    private final int pressedBgColor;
    private boolean pressed;

    public TouchableSpan(TextView textView, int normalTextColorAttr, int pressedTextColorAttr,
                         int normalBgColorAttr, int pressedBgColorAttr) {
        int link = textView.getLinkTextColors().getDefaultColor();
        normalTextColor = resolve(textView, normalTextColorAttr, link);
        // The pressed colours fall back to the normal ones, so a missing pressed attribute means
        // the press shows no change.
        pressedTextColor = resolve(textView, pressedTextColorAttr, normalTextColor);
        normalBgColor = resolve(textView, normalBgColorAttr, 0);
        pressedBgColor = resolve(textView, pressedBgColorAttr, normalBgColor);
    }

    private static int resolve(TextView textView, int attr, int fallback) {
        TypedValue value = new TypedValue();
        // resolveAttribute with true follows references, and only a result whose type is a colour
        // int is used; any other type takes the fallback.
        if (textView.getContext().getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return fallback;
    }

    public abstract void onSpanClick(View view);

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void onClick(View widget) {
        onSpanClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(pressed ? pressedTextColor : normalTextColor);
        ds.bgColor = pressed ? pressedBgColor : normalBgColor;
        // Underlining is always turned off, whatever the link style.
        ds.setUnderlineText(false);
    }
}
