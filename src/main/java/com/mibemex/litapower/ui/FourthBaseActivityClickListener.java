/*
 * Shares one listener class across several activities: the index picks which screen's handler
 * runs, and cases 2 and 6 use only BaseActivity methods, so they work for any activity.
 */
package com.mibemex.litapower.ui;

import android.view.View;

import com.ws.universal.tools.base.BaseActivity;

/**
 * Sends one click to a handler chosen by index. The activity must be the subclass named in
 * that case, or the cast at click time throws ClassCastException.
 */
public final class FourthBaseActivityClickListener implements View.OnClickListener {
    public final int index;

    public final BaseActivity activity;

    public FourthBaseActivityClickListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any index outside 0 to 11, negatives included, reaches the default branch and its
        // UserInfoUpdateActivity cast.
        switch(this.index) {
            case 0:
                ((CooperationActivity)this.activity).closePage(v);
                break;
            case 1:
                ((InviteActivity)this.activity).shareDialog.dismiss();
                break;
            case 2:
                this.activity.finish();
                break;
            case 3:
                ((LoginActivity)this.activity).onSendCodeClick(v);
                break;
            case 4:
                ((MyWalletActivity)this.activity).onWithdrawClick(v);
                break;
            case 5:
                ((PayTypeActivity)this.activity).handleBackClick(v);
                break;
            case 6:
                // Unlike finish() in case 2, onBackPressed runs whatever back handling the
                // activity defines before it closes.
                this.activity.onBackPressed();
                break;
            case 7:
                ((ScanResultActivity)this.activity).onLeaseClicked();
                break;
            case 8:
                SettingActivity.onBackClick((SettingActivity)this.activity, v);
                break;
            case 9:
                SuccessActivity.onBackClick((SuccessActivity)this.activity, v);
                break;
            case 10:
                UserCenterActivity.onFaqClick((UserCenterActivity)this.activity, v);
                break;
            case 11:
                ((UserInfoActivity)this.activity).phoneClick(v);
                break;
            default:
                UserInfoUpdateActivity.onCountryClick((UserInfoUpdateActivity)this.activity, v);
        }
    }
}
