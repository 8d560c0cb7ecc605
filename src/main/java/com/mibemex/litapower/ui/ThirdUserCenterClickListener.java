/*
 * Routes a UserCenterActivity click by index to a static handler given the activity and view: 0
 * calls onBackClick and any other value calls onMalfunctionClick.
 */
package com.mibemex.litapower.ui;

import android.view.View;

public final class ThirdUserCenterClickListener implements View.OnClickListener {
    public final int index;

    public final UserCenterActivity activity;

    public ThirdUserCenterClickListener(UserCenterActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.index != 0) {
            UserCenterActivity.onMalfunctionClick(this.activity, v);
        } else {
            UserCenterActivity.onBackClick(this.activity, v);
        }
    }
}
