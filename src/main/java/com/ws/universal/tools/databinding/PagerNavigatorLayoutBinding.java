/*
 * Inflates the scrolling pager navigator and binds its HorizontalScrollView root to two
 * LinearLayout containers, one for indicators and one for titles. bind looks up both containers by
 * id but takes scrollView from the root itself, so scrollView and getRoot refer to the same
 * object. A missing container makes bind throw with that id's resource name, and the root must be
 * a HorizontalScrollView or the casts fail.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.ws.universal.tools.R;

public final class PagerNavigatorLayoutBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView rootView;

    @NonNull
    public final LinearLayout indicatorContainer;

    /**
     * Same object as rootView and as the value returned by getRoot.
     */
    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final LinearLayout titleContainer;

    private PagerNavigatorLayoutBinding(@NonNull HorizontalScrollView rootView,
            @NonNull LinearLayout indicatorContainer, @NonNull HorizontalScrollView scrollView,
            @NonNull LinearLayout titleContainer) {
        this.rootView = rootView;
        this.indicatorContainer = indicatorContainer;
        this.scrollView = scrollView;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout parameters during inflation. When attachToParent is true the
     * root is added afterwards with addView, so a null parent then throws.
     */
    @NonNull
    public static PagerNavigatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pager_navigator_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerNavigatorLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            id = R.id.indicator_container;
            LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }

            // No lookup: scrollView is the root, cast directly. If the root is not a
            // HorizontalScrollView this throws ClassCastException before titleContainer is
            // checked.
            HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

            id = R.id.title_container;
            LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            return new PagerNavigatorLayoutBinding((HorizontalScrollView) rootView,
                    indicatorContainer, scrollView, titleContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
