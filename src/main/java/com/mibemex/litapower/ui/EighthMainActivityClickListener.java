/*
 * Routes a MainActivity click by a fixed index: 0 calls onScanClick, 1 calls onUserHelpClick, and
 * every other value, negatives included, falls through to onMsgCenterClick, each receiving the
 * clicked view.
 */
package com.mibemex.litapower.ui;

import android.view.View;

public final class EighthMainActivityClickListener implements View.OnClickListener {
    public final int index;

    public final MainActivity activity;

    public EighthMainActivityClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.index != 0) {
            if (this.index != 1) {
                this.activity.onMsgCenterClick(v);
            } else {
                this.activity.onUserHelpClick(v);
            }
        } else {
            this.activity.onScanClick(v);
        }
    }
}
