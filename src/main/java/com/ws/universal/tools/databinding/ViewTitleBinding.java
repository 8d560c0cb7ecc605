/*
 * Inflates the title bar layout and binds its LinearLayout root to five children: an inner
 * LinearLayout, a RelativeLayout left button, and three text views for the left image, right
 * button and title text. inflate creates the tree and passes it to bind, which resolves each child
 * by id in a fixed order and only then calls the private constructor. The first absent id makes
 * bind throw with that id's resource name, so a returned binding has no null fields.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;

public final class ViewTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed LinearLayout; bind looks up R.id.mRelativeLayout and assigns the result here.
     */
    @NonNull
    public final LinearLayout mRelativeLayout;

    @NonNull
    public final RelativeLayout titleLeftBtn;

    @NonNull
    public final TextView titleLeftImg;

    @NonNull
    public final TextView titleRightBtn;

    @NonNull
    public final TextView titleTextTv;

    private ViewTitleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout mRelativeLayout, @NonNull RelativeLayout titleLeftBtn,
            @NonNull TextView titleLeftImg, @NonNull TextView titleRightBtn,
            @NonNull TextView titleTextTv) {
        this.rootView = rootView;
        this.mRelativeLayout = mRelativeLayout;
        this.titleLeftBtn = titleLeftBtn;
        this.titleLeftImg = titleLeftImg;
        this.titleRightBtn = titleRightBtn;
        this.titleTextTv = titleTextTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only provides layout parameters at inflate time. When attachToParent is true the root
     * is appended with addView, which throws if parent is null.
     */
    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTitleBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // The lookup order is mRelativeLayout, title_left_btn, title_left_img, title_right_btn,
        // title_text_tv. When several are missing, only the earliest in this order appears in the
        // message.
        missingId: {
            id = R.id.mRelativeLayout;
            LinearLayout mRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRelativeLayout == null) {
                break missingId;
            }

            id = R.id.title_left_btn;
            RelativeLayout titleLeftBtn = ViewBindings.findChildViewById(rootView, id);
            if (titleLeftBtn == null) {
                break missingId;
            }

            id = R.id.title_left_img;
            TextView titleLeftImg = ViewBindings.findChildViewById(rootView, id);
            if (titleLeftImg == null) {
                break missingId;
            }

            id = R.id.title_right_btn;
            TextView titleRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (titleRightBtn == null) {
                break missingId;
            }

            id = R.id.title_text_tv;
            TextView titleTextTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTextTv == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all five lookups, so a root of another
            // type throws ClassCastException.
            return new ViewTitleBinding((LinearLayout) rootView, mRelativeLayout, titleLeftBtn,
                    titleLeftImg, titleRightBtn, titleTextTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
