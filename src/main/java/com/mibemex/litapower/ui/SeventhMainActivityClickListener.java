/*
 * Routes a MainActivity click by index: 0 calls onUserInfoClick, 1 calls onMyOrderClick, and every
 * other value, negatives included, calls onReloadServerInfoClick, each with the clicked view.
 */
package com.mibemex.litapower.ui;

import android.view.View;

public final class SeventhMainActivityClickListener implements View.OnClickListener {
    public final int index;

    public final MainActivity activity;

    public SeventhMainActivityClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.index != 0) {
            if (this.index != 1) {
                this.activity.onReloadServerInfoClick(v);
            } else {
                this.activity.onMyOrderClick(v);
            }
        } else {
            this.activity.onUserInfoClick(v);
        }
    }
}
