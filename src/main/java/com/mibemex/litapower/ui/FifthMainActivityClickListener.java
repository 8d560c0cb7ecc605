/*
 * Routes a MainActivity click by index: 0 calls onSettingClick, 1 replays the click on the
 * cardSearch view, and any other value calls onLanguageClick.
 */
package com.mibemex.litapower.ui;

import android.view.View;

import com.mibemex.litapower.R;

public final class FifthMainActivityClickListener implements View.OnClickListener {
    public final int index;

    public final MainActivity activity;

    public FifthMainActivityClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.index != 0) {
            if (this.index != 1) {
                this.activity.onLanguageClick(v);
            } else {
                // callOnClick runs the listener cardSearch already has, so the layout must contain
                // that id or findViewById yields null and this throws.
                this.activity.findViewById(R.id.cardSearch).callOnClick();
            }
        } else {
            this.activity.onSettingClick(v);
        }
    }
}
