/*
 * Draws a white square outline over an image fitted into the view, and cuts out the bitmap area
 * under that outline. onDraw recomputes the frame from the current view size on every draw.
 * getCroppedBitmap reads that same frame, so it gives a result only after the view has been drawn
 * at least once. Before the first draw the frame is empty and the method returns null.
 */
package com.ws.universal.tools.takephoto.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image with a centred square crop frame and gives the part of the image inside it.
 */
public class CropImageView extends AppCompatImageView {

    private final Paint framePaint = new Paint();
    /**
     * Written by onDraw and read by getCroppedBitmap, in view coordinates.
     */
    private final RectF frame = new RectF();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        // A stroke two density-independent pixels wide, e.g. 6 px at density 3.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The side is 80% of the shorter view side. A 1000x600 view gives side 480 and the frame
        // (260, 60, 740, 540).
        float side = Math.min(getWidth(), getHeight()) * 0.8f;
        frame.set((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
        canvas.drawRect(frame, framePaint);
    }

    /** The image under the crop frame, or null when no bitmap is shown. */
    public Bitmap getCroppedBitmap() {
        // Covers both an empty view and a drawable that is not a BitmapDrawable.
        if (!(getDrawable() instanceof BitmapDrawable)) return null;
        Bitmap source = ((BitmapDrawable) getDrawable()).getBitmap();
        Matrix inverse = new Matrix();
        // The inverted image matrix maps content-area coordinates back into drawable coordinates,
        // which the crop then uses as bitmap pixels.
        getImageMatrix().invert(inverse);
        RectF r = new RectF(frame);
        // The image matrix works inside the padding, so the frame is moved from view coordinates
        // into that area before it is inverted.
        r.offset(-getPaddingLeft(), -getPaddingTop());
        inverse.mapRect(r);
        // Clips the frame to the bitmap, so parts of the frame that lie over the empty bars beside
        // a fitted image are dropped.
        r.intersect(0, 0, source.getWidth(), source.getHeight());
        // A width or height under one pixel would truncate to 0 below, so null is returned
        // instead.
        if (r.width() < 1 || r.height() < 1) return null;
        // The float edges are truncated toward zero, so the cut can be up to a pixel smaller than
        // the mapped frame.
        return Bitmap.createBitmap(source, (int) r.left, (int) r.top, (int) r.width(), (int) r.height());
    }
}
