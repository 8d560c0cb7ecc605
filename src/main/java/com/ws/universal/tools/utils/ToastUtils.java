/*
 * Every show form leads into show, which moves to the main thread, cancels the toast held in
 * sToast, inflates a fresh UtilsToastViewBinding from ContextInit's context and shows it with the
 * given length. A positive millisecond count also posts a cancel of that same toast on a shared
 * main-looper Handler. UtilsMaxWidthRelativeLayout caps the measured width of that view.
 */
package com.ws.universal.tools.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.databinding.UtilsToastViewBinding;

/**
 * Toasts with the library's utils_toast_view, shown from any thread. A new toast replaces the one
 * showing. The forms with a number close the toast after that many milliseconds.
 */
public final class ToastUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * This field is touched only on the main thread, because show always goes through
     * runOnUiThread.
     */
    private static Toast sToast;

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT, 0);
    }

    public static void showShort(CharSequence text, int durationMillis) {
        show(text, Toast.LENGTH_SHORT, durationMillis);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG, 0);
    }

    public static void showLong(CharSequence text, int durationMillis) {
        show(text, Toast.LENGTH_LONG, durationMillis);
    }

    private static void show(final CharSequence text, final int length, final int durationMillis) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancelling first means a quick series of calls shows only the latest text.
                if (sToast != null) {
                    sToast.cancel();
                }
                Context context = ContextInit.getContext();
                UtilsToastViewBinding binding = UtilsToastViewBinding.inflate(LayoutInflater.from(context));
                binding.message.setText(text);
                final Toast toast = new Toast(context);
                toast.setView(binding.getRoot());
                toast.setDuration(length);
                toast.show();
                sToast = toast;
                // Zero, which the forms without a number pass, leaves the toast to run for its own
                // length.
                if (durationMillis > 0) {
                    HANDLER.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The captured toast is cancelled rather than sToast, so a timer left
                            // from an older toast cannot close a newer one.
                            toast.cancel();
                        }
                    }, durationMillis);
                }
            }
        });
    }

    /**
     * Root of the toast view: never wider than the screen less a margin, so long text wraps.
     */
    public static final class UtilsMaxWidthRelativeLayout extends RelativeLayout {

        private static final int SPACING_DP = 80;

        public UtilsMaxWidthRelativeLayout(Context context) {
            super(context);
        }

        public UtilsMaxWidthRelativeLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public UtilsMaxWidthRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The margin is in pixels: at density 3 it is 240, so on a 1080px-wide screen the
            // width is at most 840.
            int spacing = (int) (SPACING_DP * getResources().getDisplayMetrics().density);
            int maxWidth = ScreenUtils.getScreenWidth() - spacing;
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            // An unspecified width, or an offered width larger than the cap, becomes AT_MOST the
            // cap; a smaller offered width is kept as it came.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED || widthSize > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
