package com.mibemex.litapower.ui;

import android.view.View;

import com.ws.universal.tools.base.BaseActivity;

/**
 * Sends one click to a static handler chosen by index. The activity must be the subclass named in
 * that case, or the cast at click time throws ClassCastException.
 */
public final class ThirdBaseActivityClickListener implements View.OnClickListener {
    public final int index;

    public final BaseActivity activity;

    public ThirdBaseActivityClickListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Indices 0 to 10 pick their listed case. Any other value, including negatives, runs the
        // default branch.
        switch(this.index) {
            case 0:
                CooperationActivity.onTypeOneClick((CooperationActivity)this.activity, v);
                break;
            case 1:
                InviteActivity.dismissShareDialogFace((InviteActivity)this.activity, v);
                break;
            case 2:
                LauncherLanguage.onEnglishClick((LauncherLanguage)this.activity, v);
                break;
            case 3:
                LoginActivity.showLanguagePop((LoginActivity)this.activity, v);
                break;
            case 4:
                MyOrderInfoActivity.onBackClick((MyOrderInfoActivity)this.activity, v);
                break;
            case 5:
                MyWalletActivity.onAddCardClick((MyWalletActivity)this.activity, v);
                break;
            case 6:
                PayTypeActivity.handleConfirmClick((PayTypeActivity)this.activity, v);
                break;
            case 7:
                RetrievePasswordActivity.requestEmailCode((RetrievePasswordActivity)this.activity, v);
                break;
            case 8:
                ScanResultActivity.onBuyClicked((ScanResultActivity)this.activity, v);
                break;
            case 9:
                SettingActivity.onClearCacheClick((SettingActivity)this.activity, v);
                break;
            case 10:
                UserInfoActivity.onEmailClick((UserInfoActivity)this.activity, v);
                break;
            default:
                // This branch runs for every unlisted index, so those listeners must be built with
                // a VerificationCodeActivity.
                VerificationCodeActivity.onSendCodeClick((VerificationCodeActivity)this.activity, v);
        }
    }
}
