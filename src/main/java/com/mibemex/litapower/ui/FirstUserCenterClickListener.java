/*
 * Routes a UserCenterActivity click by index to one of its static handlers, passing the activity
 * and view: 0 calls onUserInfoClick and any other value calls onWalletClick.
 */
package com.mibemex.litapower.ui;

import android.view.View;

public final class FirstUserCenterClickListener implements View.OnClickListener {
    public final int index;

    public final UserCenterActivity activity;

    public FirstUserCenterClickListener(UserCenterActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (this.index != 0) {
            UserCenterActivity.onWalletClick(this.activity, v);
        } else {
            UserCenterActivity.onUserInfoClick(this.activity, v);
        }
    }
}
