/*
 * Routes a view click to a static handler picked by the index fixed at construction: 10 goes to
 * SelectBankActivity.onBackClick and 11 to SettingActivity.onCheckUpdateClick. Each handler gets
 * the activity cast to its type and the clicked view.
 */
package com.mibemex.litapower.ui;

import android.view.View;

import com.ws.universal.tools.base.BaseActivity;

/**
 * Sends one click to a handler chosen by index. The activity must be the subclass named in
 * that case, because the cast happens only at click time and a mismatch throws ClassCastException.
 */
public final class BackButtonClickListener implements View.OnClickListener {
    public final int index;

    public final BaseActivity activity;

    public BackButtonClickListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The index is final, so the same handler is chosen on every click of this listener.
        switch(this.index) {
            case 10:
                SelectBankActivity.onBackClick((SelectBankActivity)this.activity, v);
                break;
            case 11:
                SettingActivity.onCheckUpdateClick((SettingActivity)this.activity, v);
                break;
            default:
                // Every unlisted index lands here, so those listeners must be built with a
                // UserCenterActivity.
                UserCenterActivity.onInviteClick((UserCenterActivity)this.activity, v);
        }
    }
}
