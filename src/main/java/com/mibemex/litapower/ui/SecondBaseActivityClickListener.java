/*
 * Shares one listener class across many activities: each instance pairs a BaseActivity with an
 * index, and onClick turns that index into a call on the matching screen, either an instance
 * method, a static helper given the activity and view, or finish().
 */
package com.mibemex.litapower.ui;

import android.view.View;

import com.ws.universal.tools.base.BaseActivity;
import com.mibemex.litapower.R;

/**
 * Sends one click to a handler chosen by index. The activity must be the subclass named in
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
        // Indexes 0, 1 and 5 only finish the activity, so they suit any BaseActivity; values
        // outside 0 to 12 fall to the default branch.
        switch(this.index) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                this.activity.finish();
                break;
            case 2:
                // Replays the click on the tvCopy view's own listener; the layout must contain
                // tvCopy, or findViewById returns null and this throws.
                this.activity.findViewById(R.id.tvCopy).callOnClick();
                break;
            case 3:
                ((LoginActivity)this.activity).toggleLoginType(v);
                break;
            case 4:
                ((MsgCenterActivity)this.activity).handleBack(v);
                break;
            case 5:
                this.activity.finish();
                break;
            case 6:
                PayQrCodeActivity.onTitleBackClick((PayQrCodeActivity)this.activity, v);
                break;
            case 7:
                ((RegistActivity2)this.activity).handleNextClick(v);
                break;
            case 8:
                ((ScanActivity)this.activity).showInputDialog();
                break;
            case 9:
                ((SearchActivity)this.activity).onFindMeClicked();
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
                UserInfoUpdateActivity.onBackClick((UserInfoUpdateActivity)this.activity, v);
        }
    }
}
