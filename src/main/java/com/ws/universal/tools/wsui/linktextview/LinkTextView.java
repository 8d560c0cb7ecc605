/*
 * The view's onTouchEvent can refuse a down event before the default handling runs. The
 * TouchableMovementMethod installed by setMovementMethodDefault tracks one pressed span from the
 * down to the up or cancel, and both use spanAt to find the TouchableSpan under the touch. A click
 * fires only when the up lands on the same span the down pressed, and the pressed flag makes that
 * span draw in its pressed colours in the meantime.
 */
package com.ws.universal.tools.wsui.linktextview;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.ws.universal.tools.wsui.help.TouchableSpan;

/**
 * A TextView whose TouchableSpans show their pressed state and take clicks once
 * setMovementMethodDefault() is called. With setNeedForceEventToParent(true), a touch that starts
 * off every span is left to the parent.
 */
public class LinkTextView extends AppCompatTextView {

    private boolean needForceEventToParent;

    public LinkTextView(Context context) {
        this(context, null);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMovementMethodDefault() {
        setMovementMethod(new TouchableMovementMethod());
        // A zero highlight colour hides the selection background, so only the span's own colours
        // show the press.
        setHighlightColor(0);
    }

    public void setNeedForceEventToParent(boolean needForceEventToParent) {
        this.needForceEventToParent = needForceEventToParent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (needForceEventToParent && event.getAction() == MotionEvent.ACTION_DOWN
                && (!(getText() instanceof Spannable) || spanAt(this, (Spannable) getText(), event) == null)) {
            // Returning false on the down means the view takes no part in the gesture, so the
            // parent receives it and the events that follow.
            return false;
        }
        return super.onTouchEvent(event);
    }

    private static TouchableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        // Converts the touch point to layout coordinates by subtracting the padding and adding the
        // scroll.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) return null;
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        TouchableSpan[] spans = buffer.getSpans(off, off, TouchableSpan.class);
        // When several spans overlap at the offset, only the first one is used.
        return spans.length > 0 ? spans[0] : null;
    }

    private static class TouchableMovementMethod extends LinkMovementMethod {

        private TouchableSpan pressedSpan;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                pressedSpan = spanAt(widget, buffer, event);
                if (pressedSpan != null) {
                    pressedSpan.setPressed(true);
                    Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                TouchableSpan span = pressedSpan;
                pressedSpan = null;
                if (span != null) {
                    span.setPressed(false);
                    Selection.removeSelection(buffer);
                    // A finger that slides off the span before lifting releases the press without
                    // a click.
                    if (action == MotionEvent.ACTION_UP && span == spanAt(widget, buffer, event)) {
                        span.onClick(widget);
                    }
                }
                widget.invalidate();
                // Up and cancel events are consumed only when a span was pressed.
                return span != null;
            }
            widget.invalidate();
            // Moves during a press are consumed here; otherwise LinkMovementMethod handles the
            // event.
            return pressedSpan != null || super.onTouchEvent(widget, buffer, event);
        }
    }
}
