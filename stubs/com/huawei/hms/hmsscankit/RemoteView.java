/*
 * Stand-in for Huawei scan kit's RemoteView (com.huawei.hms:scan, not served here), the camera
 * preview that decodes codes. Written from ScanActivity's calls. There is no camera: the view only
 * outlines the scanning area, and a host (or a test) delivers what the camera would have read
 * through onScanned. Codes are taken between onResume and onPause; without continuous scanning,
 * only the first one until the next onResume. The light status reads 1 when the flash is on and 0
 * when it is off.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private final Rect boundingBox;
    private final boolean continuouslyScan;
    private final Paint framePaint = new Paint();
    private OnResultCallback onResultCallback;
    private boolean scanning;
    private boolean lightOn;

    private RemoteView(Activity context, Rect boundingBox, boolean continuouslyScan) {
        super(context);
        this.boundingBox = boundingBox;
        this.continuouslyScan = continuouslyScan;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4);
        framePaint.setColor(Color.WHITE);
        setBackgroundColor(Color.BLACK);
        setWillNotDraw(false);
    }

    /**
     * This is empty, as are onStart, onStop and onDestroy, where scan kit's view drives its camera
     * through these lifecycle calls; here only onResume and onPause change anything.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public final void onStart() {
    }

    public final void onResume() {
        scanning = true;
    }

    /** Releases the camera, which also puts the flash out. */
    public final void onPause() {
        scanning = false;
        lightOn = false;
    }

    public final void onStop() {
    }

    public final void onDestroy() {
    }

    public void setOnResultCallback(OnResultCallback onResultCallback) {
        this.onResultCallback = onResultCallback;
    }

    public int getLightStatus() {
        return lightOn ? 1 : 0;
    }

    /** Turns the flash on when it is off, and off when it is on. */
    public void switchLight() {
        lightOn = !lightOn;
    }

    /**
     * What the camera would do on reading a code: hands its text to the result callback while
     * scanning.
     */
    public void onScanned(String text) {
        if (!scanning || onResultCallback == null) {
            return;
        }
        scanning = continuouslyScan;
        onResultCallback.onResult(new HmsScan[]{new HmsScan(text)});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (boundingBox != null) {
            canvas.drawRect(boundingBox, framePaint);
        }
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private boolean continuouslyScan = true;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        /** The part of the preview, in pixels, where codes are read. */
        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            this.continuouslyScan = continuouslyScan;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, continuouslyScan);
        }
    }
}
