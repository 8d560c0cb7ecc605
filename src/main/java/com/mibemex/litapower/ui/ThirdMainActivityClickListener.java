/*
 * Routes a MainActivity click by index: 0 calls onInviteClick and any other value calls
 * onSellerInfoClick, passing along the clicked view.
 */
package com.mibemex.litapower.ui;

import android.view.View;

public final class ThirdMainActivityClickListener implements View.OnClickListener {
    public final int index;

    public final MainActivity activity;

    public ThirdMainActivityClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.index != 0) {
            this.activity.onSellerInfoClick(v);
        } else {
            this.activity.onInviteClick(v);
        }
    }
}
