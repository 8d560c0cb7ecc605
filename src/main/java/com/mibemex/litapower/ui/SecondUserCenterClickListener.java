/*
 * Routes a UserCenterActivity click by index to a static handler given the activity and view: 0
 * calls onLoginClick and any other value calls onSettingClick.
 */
package com.mibemex.litapower.ui;

import android.view.View;

public final class SecondUserCenterClickListener implements View.OnClickListener {
    public final int index;

    public final UserCenterActivity activity;

    public SecondUserCenterClickListener(UserCenterActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.index != 0) {
            UserCenterActivity.onSettingClick(this.activity, v);
        } else {
            UserCenterActivity.onLoginClick(this.activity, v);
        }
    }
}
