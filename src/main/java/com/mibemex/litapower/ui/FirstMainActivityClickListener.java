/*
 * Routes a MainActivity click by index: 0 calls onContactClick, and any other value replays the
 * click on the imgLocation view, whose own listener then does the work.
 */
package com.mibemex.litapower.ui;

import android.view.View;

import com.mibemex.litapower.R;

public final class FirstMainActivityClickListener implements View.OnClickListener {
    public final int index;

    public final MainActivity activity;

    public FirstMainActivityClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.index != 0) {
            this.activity.findViewById(R.id.imgLocation).callOnClick();
        } else {
            this.activity.onContactClick(v);
        }
    }
}
