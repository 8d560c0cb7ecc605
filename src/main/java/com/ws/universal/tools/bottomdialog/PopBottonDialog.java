/*
 * The chained setters store settings in fields before show() is called. onCreate applies the
 * BottomDialog style. onCreateView inflates mLayoutRes and hands the root view to the
 * ViewListener. onStart, once the dialog window exists, pins it to the bottom edge at full width
 * with the chosen dim.
 */
package com.ws.universal.tools.bottomdialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ws.universal.tools.R;

/**
 * A dialog sliding up from the bottom, full width, showing the given layout:
 * create(manager).setLayoutRes(..).setViewListener(..).setDimAmount(..).setTag(..) then show().
 */
public class PopBottonDialog extends DialogFragment {

    /**
     * These fields live only in this instance and are not put in arguments or saved state, so a
     * copy the system recreates starts with the defaults.
     */
    private FragmentManager mFragmentManager;
    private int mLayoutRes;
    /**
     * With the default 0.2, the screen behind the dialog is darkened by 20 percent; 0 leaves it
     * undimmed and 1 makes it fully dark.
     */
    private float mDimAmount = 0.2f;
    private String mTag = "PopBottonDialog";
    private ViewListener mViewListener;

    public static PopBottonDialog create(FragmentManager manager) {
        PopBottonDialog dialog = new PopBottonDialog();
        dialog.mFragmentManager = manager;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is built, which happens after onCreate.
        // STYLE_NO_TITLE removes the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setLayoutRes must be called before show(); if mLayoutRes is left at 0, this inflate
        // throws.
        View view = inflater.inflate(mLayoutRes, container, false);
        // The listener is optional, but it is the only hook the caller gets for finding views and
        // attaching clicks, and it runs before the view is attached.
        if (mViewListener != null) {
            mViewListener.bindView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, so their attributes can be changed here;
        // this runs again each time the dialog starts.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = mDimAmount;
        // Without this flag, dimAmount has no effect.
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public PopBottonDialog setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public PopBottonDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public PopBottonDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public PopBottonDialog setTag(String tag) {
        mTag = tag;
        return this;
    }

    public void show() {
        // The tag only names the fragment in the manager: showing twice with the same tag still
        // adds a second fragment.
        show(mFragmentManager, mTag);
    }

    public interface ViewListener {
        void bindView(View view);
    }
}
