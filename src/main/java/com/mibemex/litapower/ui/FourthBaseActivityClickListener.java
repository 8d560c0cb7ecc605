package com.mibemex.litapower.ui;

import android.view.View;

import com.ws.universal.tools.base.BaseActivity;

/**
 * Sends one click to a static handler chosen by index. The activity must be the subclass named in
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
        // Indices 0 to 11 pick their listed case. Any other value, including negatives, runs the
        // default branch.
        switch(this.index) {
            case 0:
                CooperationActivity.onBackClick((CooperationActivity)this.activity, v);
                break;
            case 1:
                InviteActivity.dismissShareDialogWx((InviteActivity)this.activity, v);
                break;
            case 2:
                LauncherLanguage.onBackClick((LauncherLanguage)this.activity, v);
                break;
            case 3:
                LoginActivity.onSendCodeClick((LoginActivity)this.activity, v);
                break;
            case 4:
                MyWalletActivity.onWithdrawClick((MyWalletActivity)this.activity, v);
                break;
            case 5:
                PayTypeActivity.handleBackClick((PayTypeActivity)this.activity, v);
                break;
            case 6:
                RetrievePasswordActivity.goBack((RetrievePasswordActivity)this.activity, v);
                break;
            case 7:
                ScanResultActivity.onLeaseClicked((ScanResultActivity)this.activity, v);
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
                UserInfoActivity.onPhoneClick((UserInfoActivity)this.activity, v);
                break;
            default:
                // This branch runs for every unlisted index, so those listeners must be built with
                // a UserInfoUpdateActivity.
                UserInfoUpdateActivity.onCountryClick((UserInfoUpdateActivity)this.activity, v);
        }
    }
}
