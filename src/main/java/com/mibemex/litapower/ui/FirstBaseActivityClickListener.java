/*
 * Lets one listener class serve many activities: each instance holds a BaseActivity and an index,
 * and onClick maps the index to that screen's handler, which is an instance method, a static
 * helper taking the activity and view, or a plain finish().
 */
package com.mibemex.litapower.ui;

import android.view.View;

import com.ws.universal.tools.base.BaseActivity;
import com.mibemex.litapower.R;

/**
 * Sends one click to a handler chosen by index. The activity must be the subclass named in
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
        // Indexes 0 and 2 both just finish the activity; any index outside 0 to 12, negatives
        // included, lands on the default branch.
        switch(this.index) {
            case 0:
                this.activity.finish();
                break;
            case 1:
                ((CooperationActivity)this.activity).submitForm(v);
                break;
            case 2:
                this.activity.finish();
                break;
            case 3:
                ((LoginActivity)this.activity).closeLoginPage(v);
                break;
            case 4:
                ((MalfunctionActivity)this.activity).submitReport(v);
                break;
            case 5:
                // Forwards the click to the imgCopy view's own listener, so the current layout
                // must contain that id.
                this.activity.findViewById(R.id.imgCopy).callOnClick();
                break;
            case 6:
                NearbySellerInfoActivity.navigateToMap((NearbySellerInfoActivity)this.activity, v);
                break;
            case 7:
                ((PwdChangeActivity)this.activity).handleGetCodeClick(v);
                break;
            case 8:
                ((ScanActivity)this.activity).setFlashOperation();
                break;
            case 9:
                ((SearchActivity)this.activity).onBackClicked();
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
            // Reached for 13 and for every value not matched above, so an out-of-range index with
            // any activity type still casts to UserInfoActivity.
            default:
                ((UserInfoActivity)this.activity).cancelAccountClick(v);
        }
    }
}
