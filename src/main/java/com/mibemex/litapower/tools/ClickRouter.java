/*
 * Dispatches a View click to one of several screen-specific handlers, chosen by an integer fixed
 * when the router is built. A caller constructs the router with the object that owns the handler
 * and the index, then registers it as a view's OnClickListener. onClick casts the stored target to
 * the class tied to that index and invokes the handler, so index and target must agree or the cast
 * fails at click time.
 */
package com.mibemex.litapower.tools;

import android.view.View;

import com.mibemex.litapower.R;

import com.mibemex.litapower.ui.CooperationActivity;
import com.mibemex.litapower.ui.InviteActivity;
import com.mibemex.litapower.ui.LauncherLanguage;
import com.mibemex.litapower.ui.LoginActivity;
import com.mibemex.litapower.ui.MalfunctionActivity;
import com.mibemex.litapower.ui.MyOrderInfoActivity;
import com.mibemex.litapower.ui.NearbySellerActivity;
import com.mibemex.litapower.ui.PwdChangeActivity;
import com.mibemex.litapower.ui.RetrievePasswordActivity;
import com.mibemex.litapower.ui.ScanResultActivity;
import com.mibemex.litapower.ui.SettingActivity;
import com.mibemex.litapower.ui.UserInfoActivity;

/**
 * <p>
 * 点击事件类
 * position:用于标识当前的点击事件
 * target：点击事件所在的Activity的类，以供调用自身类中的方法
 * <p/>
 *
 */

public final class ClickRouter implements View.OnClickListener {

    /**
     * Selects which handler onClick calls. Fixed at construction, so each router serves one
     * handler.
     */
    public final int position;
    /**
     * Object owning the handler; it must be an instance of the class that position selects in
     * onClick.
     */
    public final Object target;

    /**
     * Target comes first and index second; e.g. new ClickRouter(loginActivity, 4) routes clicks to
     * onCountryClick.
     */
    public ClickRouter(Object object,int index){
        this.position=index;
        this.target=object;
    }

    @Override
    public final void onClick(View v) {
        // Each handler runs on the router's target.
        switch (position){
            case 0:
                ((PubDiaUtils)target).onSelectImgCancelClick(v);
                break;
            case 1:
                ((CooperationActivity) target).selectTypeTwo(v);
                break;
            case 2:
                ((InviteActivity) target).shareDialog.dismiss();
                break;
            case 3:
                ((LauncherLanguage) target).findViewById(R.id.btnCn).callOnClick();
                break;
            case 4:
                ((LoginActivity) target).onCountryClick(v);
                break;
            case 5:
                ((MalfunctionActivity) target).closePage(v);
                break;
            case 6:
                ((MyOrderInfoActivity) target).findViewById(R.id.imgKf).callOnClick();
                break;
            case 7:
                ((NearbySellerActivity) target).onBackClick(v);
                break;
            case 8:
                ((PwdChangeActivity) target).handleBackClick(v);
                break;
            case 9:
                ((RetrievePasswordActivity) target).findViewById(R.id.btnNext).callOnClick();
                break;
            case 10:
                ((ScanResultActivity) target).onAddClicked();
                break;
            case 11:
                // Static handler, so the target is passed in explicitly along with the clicked
                // view.
                SettingActivity.onLanguageClick((SettingActivity) target,v);
                break;
            // Any index outside 0 to 11, negatives included, lands here, so the target must then
            // be a UserInfoActivity.
            default:
                ((UserInfoActivity) target).cameraPermissionClick(v);
                break;
        }
    }
}
