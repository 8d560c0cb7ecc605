/*
 * Routes a MainActivity click by index: 0 calls onFaqClick, 1 calls onWalletClick, and every other
 * value, negatives included, calls onMenuClick, each with the clicked view.
 */
package com.mibemex.litapower.ui;

import android.view.View;

public final class SixthMainActivityClickListener implements View.OnClickListener {
    public final int index;

    public final MainActivity activity;

    public SixthMainActivityClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.index != 0) {
            if (this.index != 1) {
                this.activity.onMenuClick(v);
            } else {
                this.activity.onWalletClick(v);
            }
        } else {
            this.activity.onFaqClick(v);
        }
    }
}
