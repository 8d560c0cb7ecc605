package com.mibemex.litapower.ui;

import android.view.View;

import com.ws.universal.tools.base.BaseActivity;

/**
 * Sends one click to a static handler chosen by index. The activity must be the subclass named in
 * that case; it is cast only at click time, and a mismatch throws ClassCastException.
 */
public final class SecondBaseActivityClickListener implements View.OnClickListener {
    public final int index;

    public final BaseActivity activity;

    public SecondBaseActivityClickListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0 to 12 pick their listed case. Any other value, including negatives, runs the
        // default branch.
        switch(this.index) {
            case 0:
                BindBankActivity.onBackClick((BindBankActivity)this.activity, v);
                break;
            case 1:
                CountryActivity.onBackClick((CountryActivity)this.activity, v);
                break;
            case 2:
                InviteActivity.onCopyCodeClick((InviteActivity)this.activity, v);
                break;
            case 3:
                LoginActivity.toggleLoginType((LoginActivity)this.activity, v);
                break;
            case 4:
                MsgCenterActivity.onBackClick((MsgCenterActivity)this.activity, v);
                break;
            case 5:
                MyWalletActivity.onBackClick((MyWalletActivity)this.activity, v);
                break;
            case 6:
                PayQrCodeActivity.onTitleBackClick((PayQrCodeActivity)this.activity, v);
                break;
            case 7:
                RegistActivity2.handleNextClick((RegistActivity2)this.activity, v);
                break;
            case 8:
                ScanActivity.openManualInput((ScanActivity)this.activity, v);
                break;
            case 9:
                SearchActivity.onFindMeClicked((SearchActivity)this.activity, v);
                break;
            case 10:
                SettingActivity.onPwdChangeClick((SettingActivity)this.activity, v);
                break;
            case 11:
                UserCenterActivity.onBillingClick((UserCenterActivity)this.activity, v);
                break;
            case 12:
                UserHelpActivity.onHelpOneClick((UserHelpActivity)this.activity, v);
                break;
            default:
                // This branch runs for every unlisted index, so those listeners must be built with
                // a UserInfoUpdateActivity.
                UserInfoUpdateActivity.onBackClick((UserInfoUpdateActivity)this.activity, v);
        }
    }
}
