/*
 * Inflates the demo layout and holds typed references to its root LinearLayout and four child
 * views: two round buttons, a radius image view and a link text view. Both inflate overloads end
 * in bind, which is the only caller of the private constructor, so an instance exists only once
 * all four children have been resolved. bind looks up each child by id in a fixed order and throws
 * on the first one that is absent. getRoot hands back the root so callers can set it as content or
 * add it to a container.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;
import com.ws.universal.tools.wsui.linktextview.LinkTextView;
import com.ws.universal.tools.wsui.widget.QMUIRadiusImageView;
import com.ws.universal.tools.wsui.widget.QMUIRoundButton;

public final class DemoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRoundButton alphaButton1;

    @NonNull
    public final QMUIRoundButton alphaButton2;

    @NonNull
    public final QMUIRadiusImageView testImageClick;

    @NonNull
    public final LinkTextView tvTest2;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
     * null.
     */
    private DemoBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton alphaButton1,
            @NonNull QMUIRoundButton alphaButton2, @NonNull QMUIRadiusImageView testImageClick,
            @NonNull LinkTextView tvTest2) {
        this.rootView = rootView;
        this.alphaButton1 = alphaButton1;
        this.alphaButton2 = alphaButton2;
        this.testImageClick = testImageClick;
        this.tvTest2 = tvTest2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies layout
     * parameters and attaching is done here with addView. Passing attachToParent true with a null
     * parent fails with a NullPointerException at addView.
     */
    @NonNull
    public static DemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            id = R.id.alpha_button1;
            QMUIRoundButton alphaButton1 = ViewBindings.findChildViewById(rootView, id);
            if (alphaButton1 == null) {
                break missingId;
            }

            id = R.id.alpha_button2;
            QMUIRoundButton alphaButton2 = ViewBindings.findChildViewById(rootView, id);
            if (alphaButton2 == null) {
                break missingId;
            }

            id = R.id.testImageClick;
            QMUIRadiusImageView testImageClick = ViewBindings.findChildViewById(rootView, id);
            if (testImageClick == null) {
                break missingId;
            }

            id = R.id.tvTest2;
            LinkTextView tvTest2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTest2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new DemoBinding((LinearLayout) rootView, alphaButton1, alphaButton2,
                    testImageClick, tvTest2);
        }
        // Reached only through a break, so id holds the lookup that failed. For example, if
        // alpha_button1 is found but alpha_button2 is missing, id is R.id.alpha_button2 and its
        // full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
