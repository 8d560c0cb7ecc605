/*
 * A loading overlay drawn inside the activity window instead of as a separate dialog. The
 * constructor inflates the layout into a clickable FrameLayout. show adds that frame to the
 * activity's android.R.id.content, and stop removes it. The isShowing flag tracks whether the
 * frame is attached. cancel notifies the listener and stops, but only when the overlay is
 * cancelable and showing. The context must be an Activity, because show and stop cast it.
 */
package com.ws.universal.tools.base;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ws.universal.tools.R;

public class BaseProgressDialog {
    /**
     * Cancelable by default until setCancelable changes it.
     */
    private boolean cancelable = true;
    private String message;
    public TextView tvMsg;
    private OnCancelListener mOnCancelListener;
    private Context mContext;
    private View mChild;
    private LinearLayout base_progress_dialog;
    /**
     * Set true by show and false only after stop has actually removed the frame.
     */
    private boolean isShowing = false;

    public BaseProgressDialog(Context context) {
        this.mContext = context;
        initView();
    }

    private void initView() {
        final FrameLayout frameLayout = new FrameLayout(mContext);
        // A clickable frame takes the touches on the overlay, so views beneath it do not receive
        // them.
        frameLayout.setClickable(true);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        try {
            View view = inflater.inflate(R.layout.base_progress_dialog2, null);
            if (view != null) {

                base_progress_dialog = view.findViewById(R.id.base_progress_dialog);

                tvMsg = view.findViewById(R.id.base_progress_message);
                frameLayout.addView(view);
                // Set only when inflation succeeded; otherwise it stays null and show does
                // nothing.
                mChild = frameLayout;
            }
        } catch (InflateException e) {
            e.printStackTrace();
        }
    }

    private void setBackgroundResource(int res) {
        base_progress_dialog.setBackgroundResource(R.color
                .main_color);
    }

    public boolean cancel() {
        // Example: with cancelable false, or with the overlay not showing, this returns false and
        // the listener is not called.
        if (cancelable && isShowing) {
            if (mOnCancelListener != null) {
                mOnCancelListener.onCancel();
            }
            stop();
            return true;
        }
        return false;
    }

    public boolean cancelable() {
        return cancelable;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnCancelListener(OnCancelListener mOnCancelListener) {
        this.mOnCancelListener = mOnCancelListener;
    }

    public void show() {
        // The cast fails with a ClassCastException when the context is not an Activity.
        ViewGroup parent = ((Activity) mContext).getWindow().findViewById(android.R.id.content);
        if (mChild == null) {
            return;
        }
        isShowing = true;
        // Empty text leaves the text view with its layout default or the previous message.
        if (!TextUtils.isEmpty(message) && tvMsg != null) {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(message);
        }

        // Adding a view that already has a parent throws, so callers check isShowing before
        // calling show.
        parent.addView(mChild);
    }

    public void stop() {
        if (!isShowing) {
            return;
        }
        // If the window or the content view is gone, isShowing stays true.
        if (((Activity) mContext).getWindow() == null) {
            return;
        }
        ViewGroup parent = ((Activity) mContext).getWindow().findViewById(android.R.id.content);
        if (parent == null || mChild == null) {
            return;
        }
        parent.removeView(mChild);
        isShowing = false;
    }

    public interface OnCancelListener {
        public void onCancel();
    }
}
