package com.mibemex.litapower.tools;

import android.view.View;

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
     * Selects which static handler onClick calls. Fixed at construction, so each router serves one
     * handler.
     */
    public final int position;
    /**
     * Must be an instance of the class whose handler position selects, or the cast throws
     * ClassCastException on click, not at construction.
     */
    public final Object target;

    public ClickRouter(Object object,int index){
        this.position=index;
        this.target=object;
    }

    @Override
    public final void onClick(View v) {
        // Each handler gets the router's target and the clicked view.
        switch (position){
            case 0:
                PubDiaUtils.onSelectImgCancel((PubDiaUtils)target,v);
                break;
            case 1:
                CooperationActivity.onTypeTwoClick((CooperationActivity) target,v);
                break;
            case 2:
                InviteActivity.dismissShareDialogPyq((InviteActivity) target,v);
                break;
            case 3:
                LauncherLanguage.onChineseClick((LauncherLanguage) target,v);
                break;
            case 4:
                LoginActivity.onCountryClick((LoginActivity) target,v);
                break;
            case 5:
                MalfunctionActivity.onCloseClick((MalfunctionActivity) target,v);
                break;
            case 6:
                MyOrderInfoActivity.onRefreshClick((MyOrderInfoActivity) target,v);
                break;
            case 7:
                NearbySellerActivity.onBackClick((NearbySellerActivity) target,v);
                break;
            case 8:
                PwdChangeActivity.handleBackClick((PwdChangeActivity) target,v);
                break;
            case 9:
                RetrievePasswordActivity.submitNewPassword((RetrievePasswordActivity) target,v);
                break;
            case 10:
                ScanResultActivity.onAddClicked((ScanResultActivity) target,v);
                break;
            case 11:
                SettingActivity.onLanguageClick((SettingActivity) target,v);
                break;
            // Every position outside 0 to 11, negatives included, lands here, so target must then
            // be a UserInfoActivity.
            default:
                UserInfoActivity.onCameraPermissionClick((UserInfoActivity) target,v);
                break;
        }
    }
}
