/*
 * Lets one listener class serve several activities: the index chosen at construction selects which
 * screen's handler runs on click, from instance methods and static helpers to replaying another
 * view's click or finishing the activity.
 */
package com.mibemex.litapower.ui;

import android.view.View;

import com.ws.universal.tools.base.BaseActivity;
import com.mibemex.litapower.R;

/**
 * Sends one click to a handler chosen by index. The activity must be the subclass named in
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
        // Values outside 0 to 10, negatives included, take the default branch with its
        // VerificationCodeActivity cast.
        switch(this.index) {
            case 0:
                ((CooperationActivity)this.activity).selectTypeOne(v);
                break;
            case 1:
                ((InviteActivity)this.activity).shareDialog.dismiss();
                break;
            case 2:
                // Cases 2 and 7 replay the click on btnEn or llGetCode; the current layout must
                // hold that id, or findViewById returns null and the call throws.
                this.activity.findViewById(R.id.btnEn).callOnClick();
                break;
            case 3:
                ((LoginActivity)this.activity).showLanguagePop(v);
                break;
            case 4:
                this.activity.finish();
                break;
            case 5:
                ((MyWalletActivity)this.activity).onAddCardClick(v);
                break;
            case 6:
                ((PayTypeActivity)this.activity).handleConfirmClick(v);
                break;
            case 7:
                this.activity.findViewById(R.id.llGetCode).callOnClick();
                break;
            case 8:
                ((ScanResultActivity)this.activity).onBuyClicked();
                break;
            case 9:
                SettingActivity.onClearCacheClick((SettingActivity)this.activity, v);
                break;
            case 10:
                ((UserInfoActivity)this.activity).emailClick(v);
                break;
            default:
                VerificationCodeActivity.onSendCodeClick((VerificationCodeActivity)this.activity, v);
        }
    }
}
