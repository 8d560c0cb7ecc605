/*
 * Personal center screen that shows the user's nickname, member ID, balance and avatar fetched
 * from the server, and routes taps to related screens. initCreate sets up a transparent status bar
 * with dark icons, registers with ManageActivity and with EventBus; FinishDesTroy undoes both
 * registrations. initView wires the entries and posts the user-info request tagged 10101, and bus
 * events 10013 and 10017 post it again, so the header refreshes when another part of the app sends
 * either action. onSucceed saves the raw data JSON through PubDiaUtils and fills the header views.
 */
package com.mibemex.litapower.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.AppUtils;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.UserInfoBean;
import com.mibemex.litapower.databinding.ActivityUsercenterBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.tools.PubDiaUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.json.JSONObject;

public class UserCenterActivity extends BaseActivity implements NetWorkListener {


    private ActivityUsercenterBinding binding;
    /**
     * Set by onWalletClick each time the wallet entry is used.
     */
    private Intent intent;
    private Bundle bundle;


    public static void onBillingClick(UserCenterActivity userCenterActivity, View view) {
        userCenterActivity.pageJump(BillingActivity.class);
    }

    public static void onInviteClick(UserCenterActivity userCenterActivity, View view) {
        userCenterActivity.pageJump(InviteActivity.class);
    }

    public static void onUserInfoClick(UserCenterActivity userCenterActivity, View view) {
        userCenterActivity.pageJump(UserInfoActivity.class);
    }

    public static void onMalfunctionClick(UserCenterActivity userCenterActivity, View view) {
        userCenterActivity.pageJump(MalfunctionActivity.class);
    }



    public static void onLoginClick(UserCenterActivity userCenterActivity, View view) {
        // Goes to user info when the cached isLogin flag is true and to login otherwise;
        // SettingActivity's logout sets this flag to false.
        userCenterActivity.pageJump(CacheUtils.getBoolean("isLogin")? UserInfoActivity.class : LoginActivity.class);
    }



    public static void onSettingClick(UserCenterActivity userCenterActivity, View view) {
        userCenterActivity.pageJump(SettingActivity.class);
    }



    public static void onContactClick(UserCenterActivity userCenterActivity, View view) {
        userCenterActivity.pageJump(ContactActivity.class );
    }

    public static void onWalletClick(UserCenterActivity userCenterActivity, View view) {
        // The wallet screen is started through a plain Intent kept in the field rather than
        // through pageJump.
        userCenterActivity.intent=new Intent(userCenterActivity.getContext(), MyWalletActivity.class);
        userCenterActivity.startActivity(userCenterActivity.intent);
    }

    public static void onOrderClick(UserCenterActivity userCenterActivity, View view) {
        userCenterActivity.pageJump(MyOrderActivity.class);
    }

    public static void onFaqClick(UserCenterActivity userCenterActivity, View view) {
        userCenterActivity.pageJump(FaqActivity.class);
    }

    public static void onBackClick(UserCenterActivity userCenterActivity, View view) {
        // Closes the screen with finish directly rather than the back action used on the other
        // screens.
        userCenterActivity.finish();
    }

    @Override
    public void FinishDesTroy() {
        // Ends the bus subscription made in initCreate, so this activity receives no more events
        // once finishing.
        EventBusUtil.unResgisterEventBus(this);
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // status bar setup with a transparent color
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(R.color.transparent);
        statusBar.fullScreen(true);
        statusBar.init();

        ManageActivity.putActivity(getClass().getSimpleName(), this);
        binding = ActivityUsercenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Needed for onEventMainThread to receive bus events.
        EventBusUtil.resgisterEventBus(this);
    }

    @Override
    public void initView() {
        binding.titleTextTv.setText(R.string.personal_center);
        binding.titleLeftBtn.setOnClickListener(new ThirdUserCenterClickListener(this, 0));
        binding.imgMeHead.setOnClickListener(new SecondUserCenterClickListener(this, 0));
        binding.rlMeOrder.setOnClickListener(new FirstBaseActivityClickListener(this, 11));
        binding.rlBilling.setOnClickListener(new SecondBaseActivityClickListener(this, 11));
        binding.rlContact.setOnClickListener(new ActivityActionClickListener(this, 12));
        binding.rlInvite.setOnClickListener(new BackButtonClickListener(this, 12));
        binding.llUsingHelp.setOnClickListener(new FourthBaseActivityClickListener(this, 10));
        binding.rlMalfunction.setOnClickListener(new ThirdUserCenterClickListener(this, 1));

        binding.llMyCard.setOnClickListener(new FirstUserCenterClickListener(this, 1));
        binding.rlSetting.setOnClickListener(new SecondUserCenterClickListener(this, 1));

        binding.tvUserName.setOnClickListener(new FirstUserCenterClickListener(this, 0));

        // Prefixes the version name with v, so a version name 1.0 displays as v1.0.
        binding.tvVersion.setText(StringUtils.getString("v", AppUtils.getAppVersionName()));
        // No progress dialog is shown for this request.
        loadData();
    }

    private void loadData() {

        HashMap<String, String> map = new HashMap<>();
        okHttpModel.post(ApiUrl.getUserInfo_Api, map, 10101, this);

    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData mBusData) {
        switch (mBusData.action) {
            case 10013:
                loadData();
                break;
            case 10017:

                loadData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSucceed(JSONObject result, int what, CommonalityModel cn) {
        JSONObject obj = result.optJSONObject("data");

        if (what == 10101) {
            // The same data JSON is parsed into UserInfoBean for display and saved raw through
            // PubDiaUtils.
            UserInfoBean bean = GsonUtils.parseJObject(obj.toString(), UserInfoBean.class);
            PubDiaUtils.getInstance().saveUserInfo(obj.toString());

            binding.tvUserName.setText(bean.getNick());

            // The member ID is prefixed with a fixed English label rather than a string resource.
            binding.tvMemberId.setText(StringUtils.getString("ID number：", bean.getMember_id()));

            // The balance is shown after the money string resource as its prefix.
            binding.tvBalance.setText(StringUtils.getString(getString(R.string.money), bean.getBalance()));

                // icon_def_head is passed for both fallback image arguments of the rounded avatar
                // load.
                GlideUtils.CreateImageRound(bean.getAvatar(), binding.imgMeHead, R.mipmap.icon_def_head, R.mipmap.icon_def_head);


        }


    }

    @Override
    public void onFail(JSONObject result, int what, CommonalityModel cn) {
        JSONObject obj = result.optJSONObject("data");

        stopProgressDialog();
        // Shows the server message carried in the CommonalityModel.
        ToastUtils.showShort(cn.getMsg());

    }

}
