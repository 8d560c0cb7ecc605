/*
 * Routes a MainActivity click by index: 0 calls onCooperationClick and any other value calls
 * onNavigateClick, forwarding the clicked view.
 */
package com.mibemex.litapower.ui;

import android.view.View;

public final class SecondMainActivityClickListener implements View.OnClickListener {
    public final int index;

    public final MainActivity activity;

    public SecondMainActivityClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.index != 0) {
            this.activity.onNavigateClick(v);
        } else {
            this.activity.onCooperationClick(v);
        }
    }
}
