package com.mibemex.litapower.ui;

import android.view.View;

import com.ws.universal.tools.base.BaseActivity;

/**
 * Sends one click to a static handler chosen by index. The activity must be the subclass named in
 * that case, because the cast happens only at click time and a mismatch throws ClassCastException.
 */
public final class FirstBaseActivityClickListener implements View.OnClickListener {
    public final int index;

    public final BaseActivity activity;

    public FirstBaseActivityClickListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0 to 12 pick their listed case. Any other value, including negatives, runs the
        // default branch.
        switch(this.index) {
            case 0:
                BillingActivity.onBackClick((BillingActivity)this.activity, v);
                break;
            case 1:
                CooperationActivity.onSubmitClick((CooperationActivity)this.activity, v);
                break;
            case 2:
                InviteActivity.onBackClick((InviteActivity)this.activity, v);
                break;
            case 3:
                LoginActivity.closeLoginPage((LoginActivity)this.activity, v);
                break;
            case 4:
                MalfunctionActivity.onSubmitClick((MalfunctionActivity)this.activity, v);
                break;
            case 5:
                MyOrderInfoActivity.onCopyClick((MyOrderInfoActivity)this.activity, v);
                break;
            case 6:
                NearbySellerInfoActivity.navigateToMap((NearbySellerInfoActivity)this.activity, v);
                break;
            case 7:
                PwdChangeActivity.handleGetCodeClick((PwdChangeActivity)this.activity, v);
                break;
            case 8:
                ScanActivity.toggleFlash((ScanActivity)this.activity, v);
                break;
            case 9:
                SearchActivity.onBackClicked((SearchActivity)this.activity, v);
                break;
            case 10:
                SettingActivity.onPrivacyAgreementClick((SettingActivity)this.activity, v);
                break;
            case 11:
                UserCenterActivity.onOrderClick((UserCenterActivity)this.activity, v);
                break;
            case 12:
                UserHelpActivity.onBackClick((UserHelpActivity)this.activity, v);
                break;
            default:
                // This branch runs for every unlisted index, so those listeners must be built with
                // a UserInfoActivity.
                UserInfoActivity.onCancelAccountClick((UserInfoActivity)this.activity, v);
        }
    }
}
