/*
 * Inflates the slidingmenumain layout, whose root is a SlidingMenu, and exposes that root both
 * through getRoot and through the public slidingmenumain field. There are no child lookups, so
 * bind only checks for a null view and casts it.
 */
package com.ws.universal.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.ws.universal.tools.R;
import com.ws.universal.tools.slidingmenu.SlidingMenu;

public final class SlidingmenumainBinding implements ViewBinding {
    @NonNull
    private final SlidingMenu rootView;

    @NonNull
    public final SlidingMenu slidingmenumain;

    private SlidingmenumainBinding(@NonNull SlidingMenu rootView,
            @NonNull SlidingMenu slidingmenumain) {
        this.rootView = rootView;
        this.slidingmenumain = slidingmenumain;
    }

    @Override
    @NonNull
    public SlidingMenu getRoot() {
        return rootView;
    }

    @NonNull
    public static SlidingmenumainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflate call itself never attaches. attachToParent true with a null parent fails at
     * addView.
     */
    @NonNull
    public static SlidingmenumainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.slidingmenumain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SlidingmenumainBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting throws ClassCastException when the root is not a SlidingMenu; otherwise both
        // fields share this one object.
        SlidingMenu slidingmenumain = (SlidingMenu) rootView;

        return new SlidingmenumainBinding((SlidingMenu) rootView, slidingmenumain);
    }
}
