/*
 * The constructor decides once whether to keep the layout's shape background or build a new
 * GradientDrawable, and that drawable stays the background from then on. setBgData recolours it,
 * onSizeChanged keeps a built one pill-shaped, and setPressed can halve the alpha while the button
 * is pressed.
 */
package com.ws.universal.tools.wsui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button on a rounded solid background whose colour setBgData sets. A shape background from the
 * layout is kept as it is; any other is replaced by a shape with corners of half the height, in
 * the background's colour when it is one.
 */
public class QMUIRoundButton extends AppCompatButton {

    private final GradientDrawable bg;
    private final boolean adjustRadius;
    private boolean changeAlphaWhenPress;

    public QMUIRoundButton(Context context) {
        this(context, null);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable old = getBackground();
        adjustRadius = !(old instanceof GradientDrawable);
        if (adjustRadius) {
            bg = new GradientDrawable();
            // A background that is not a plain colour, such as the theme's default button
            // drawable, starts out transparent.
            bg.setColor(old instanceof ColorDrawable ? ((ColorDrawable) old).getColor() : 0);
        } else {
            // mutate keeps the colour changes made by setBgData from reaching other views that
            // share the same drawable resource.
            bg = (GradientDrawable) old.mutate();
        }
        setBackground(bg);
    }

    public void setBgData(ColorStateList colors) {
        bg.setColor(colors);
    }

    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        this.changeAlphaWhenPress = changeAlphaWhenPress;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (adjustRadius) {
            // A button 48px tall gets a 24px radius, so its ends are full semicircles.
            bg.setCornerRadius(h / 2f);
        }
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (changeAlphaWhenPress) {
            // The alpha changes only while changeAlphaWhenPress is set; turning it off during a
            // press leaves the alpha where it was.
            setAlpha(pressed ? 0.5f : 1f);
        }
    }
}
