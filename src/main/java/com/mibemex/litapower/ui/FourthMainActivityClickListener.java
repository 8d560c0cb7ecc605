/*
 * Routes a MainActivity click by index: 0 calls onMalfunctionClick and any other value calls
 * onOrderInfoClick, each receiving the clicked view.
 */
package com.mibemex.litapower.ui;

import android.view.View;

public final class FourthMainActivityClickListener implements View.OnClickListener {
    public final int index;

    public final MainActivity activity;

    public FourthMainActivityClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.index != 0) {
            this.activity.onOrderInfoClick(v);
        } else {
            this.activity.onMalfunctionClick(v);
        }
    }
}
