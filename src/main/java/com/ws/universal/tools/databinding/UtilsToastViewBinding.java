/*
 * Inflates the toast layout and binds its UtilsMaxWidthRelativeLayout root to a message text view
 * and four icon views for the bottom, left, right and top sides. inflate produces the view tree
 * and forwards it to bind, which resolves the five children by id in order and builds the binding
 * only when all are present. The message text uses a framework id from android.R, while the four
 * icon views use ids from the app's own R.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;
import com.ws.universal.tools.utils.ToastUtils.UtilsMaxWidthRelativeLayout;

public final class UtilsToastViewBinding implements ViewBinding {
    @NonNull
    private final UtilsMaxWidthRelativeLayout rootView;

    @NonNull
    public final TextView message;

    /**
     * The four icon fields are typed as plain View, so a view of any type with the matching id
     * satisfies the lookup.
     */
    @NonNull
    public final View utvBottomIconView;

    @NonNull
    public final View utvLeftIconView;

    @NonNull
    public final View utvRightIconView;

    @NonNull
    public final View utvTopIconView;

    private UtilsToastViewBinding(@NonNull UtilsMaxWidthRelativeLayout rootView,
            @NonNull TextView message, @NonNull View utvBottomIconView,
            @NonNull View utvLeftIconView, @NonNull View utvRightIconView,
            @NonNull View utvTopIconView) {
        this.rootView = rootView;
        this.message = message;
        this.utvBottomIconView = utvBottomIconView;
        this.utvLeftIconView = utvLeftIconView;
        this.utvRightIconView = utvRightIconView;
        this.utvTopIconView = utvTopIconView;
    }

    @Override
    @NonNull
    public UtilsMaxWidthRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UtilsToastViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching. attachToParent true adds it to parent with addView
     * and needs parent to be non-null.
     */
    @NonNull
    public static UtilsToastViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.utils_toast_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UtilsToastViewBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            // This is android.R.id.message, not an id from the app's R, so the layout must give
            // its text view the framework message id for this lookup to succeed.
            id = android.R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.utvBottomIconView;
            View utvBottomIconView = ViewBindings.findChildViewById(rootView, id);
            if (utvBottomIconView == null) {
                break missingId;
            }

            id = R.id.utvLeftIconView;
            View utvLeftIconView = ViewBindings.findChildViewById(rootView, id);
            if (utvLeftIconView == null) {
                break missingId;
            }

            id = R.id.utvRightIconView;
            View utvRightIconView = ViewBindings.findChildViewById(rootView, id);
            if (utvRightIconView == null) {
                break missingId;
            }

            id = R.id.utvTopIconView;
            View utvTopIconView = ViewBindings.findChildViewById(rootView, id);
            if (utvTopIconView == null) {
                break missingId;
            }

            // The root is cast to UtilsMaxWidthRelativeLayout, so a root of another type throws
            // ClassCastException.
            return new UtilsToastViewBinding((UtilsMaxWidthRelativeLayout) rootView, message,
                    utvBottomIconView, utvLeftIconView, utvRightIconView, utvTopIconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
