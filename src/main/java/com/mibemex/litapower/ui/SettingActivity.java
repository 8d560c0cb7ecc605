/*
 * Settings screen that shows the cache size and lets the user clear the cache, open the service or
 * privacy agreement, check for a newer version, switch language, change the password and log out.
 * Agreement and version lookups are posts tagged 10007 and 10006, and onSucceed branches on that
 * tag. The agreement field records which document was requested, so loadAgreement must set it
 * before the response arrives for the right page title to be chosen. A newer server version opens
 * a one-button dialog whose confirm action opens the returned URL.
 */
package com.mibemex.litapower.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.AppUtils;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.DataCleanManager;
import com.ws.universal.tools.utils.NoDoubleClickUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.ws.universal.tools.utils.cache.FilePathUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.databinding.ActivitySettingBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.tools.ClickRouter;
import com.mibemex.litapower.tools.PubDiaUtils;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class SettingActivity extends BaseActivity implements NetWorkListener {

    private ActivitySettingBinding binding;
    /**
     * 0 means the service agreement and 1 the privacy policy; loadAgreement writes it and
     * onSucceed reads it to pick the title.
     */
    private int agreement = 0;
    /**
     * Rebuilt for each agreement response and handed to AllHtmlActivity.
     */
    private Bundle bundle;

    public static void onServiceAgreementClick(SettingActivity settingActivity, View view) {
        settingActivity.loadAgreement(0);
    }

    public static void onBackClick(SettingActivity settingActivity, View view) {
        settingActivity.onBackPressed();
    }

    public static void onPrivacyAgreementClick(SettingActivity settingActivity, View view) {
        settingActivity.loadAgreement(1);
    }

    public static void onClearCacheClick(SettingActivity settingActivity, View view) {
        // The confirm dialog opens only when NoDoubleClickUtils.isDoubleClick returns true; that
        // utility's rule decides how repeated taps behave.
        if (NoDoubleClickUtils.isDoubleClick()) {
            PubDiaUtils.getInstance().showTwoBtnDialog(settingActivity.getContext(), "", settingActivity.getString(R.string.clear_cache), settingActivity.getString(R.string.cancel), settingActivity.getString(R.string.sure), new PubDiaUtils.PublicDiaologCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    DataCleanManager.clearAllCache(settingActivity);
                    // The label is set to 0kb directly rather than recomputed from the cache.
                    settingActivity.binding.tvGcsize.setText("0kb");
                    // The CrashLog folder under the cache path is created if it is missing, so it
                    // exists again after the clearing.
                    File logPath = new File(FilePathUtils.getInstance().getCache(), "CrashLog");
                    if (!logPath.exists()) {
                        logPath.mkdirs();
                    }
                }
            });
        }
    }

    public static void onCheckUpdateClick(SettingActivity settingActivity, View view) {
        // The dialog opened here is stopped in whichever callback the version request reaches.
        settingActivity.showProgressDialog(false);
        settingActivity.uploadApp();
    }

    public static void onLanguageClick(SettingActivity settingActivity, View view) {
        settingActivity.pageJump(LanguageActivity.class);
    }

    public static void onLogoutClick(SettingActivity settingActivity, View view) {
        // Clears the login flag and the stored user info, then drops the UserCenterActivity entry
        // by the same name that screen registers under, before this screen finishes.
        CacheUtils.setBoolean("isLogin", false);
        PubDiaUtils.getInstance().clearUserInfo();
        ManageActivity.removeActivity("UserCenterActivity");
        settingActivity.finish();
    }

    public static void onPwdChangeClick(SettingActivity settingActivity, View view) {
        settingActivity.pageJump(PwdChangeActivity.class);
    }

    private void uploadApp() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Only the client type is sent; onSucceed compares the returned version with the installed
        // version code.
        hashMap.put("client", "android");
        okHttpModel.post(ApiUrl.version_Api, hashMap, 10006, this);
    }

    private void loadAgreement(int position) {
        agreement = position;
        HashMap<String, String> map = new HashMap<>();
        // A position other than 0 or 1 posts an empty map.
        if (agreement == 0) {
            map.put("type", "service");
        } else if (agreement == 1) {
            map.put("type", "privacy");
        }
        okHttpModel.post(ApiUrl.agreement_Api, map, 10007, this);
    }

    /**
     * 提示升级弹框
     *
     * @param apkUrl
     * @param updateMessage
     * @param isForceUpgrade true 是强制升级 false 非强制升级
     */
    private void upDateApp(final String apkUrl, String updateMessage, boolean isForceUpgrade) {

        // isForceUpgrade is passed straight to PubDiaUtils; cancel does nothing, and confirm hands
        // apkUrl to an app that handles ACTION_VIEW for that URI.
        PubDiaUtils.getInstance().showOneBtnDialog(getActivity(), getString(R.string.new_version_discovered), updateMessage, getString(R.string.update_now), isForceUpgrade, new PubDiaUtils.PublicDiaologCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                Uri uri = Uri.parse(apkUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

    }

    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(getClass().getSimpleName(), this);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.inTitle.titleTextTv.setText(R.string.setting);
        binding.inTitle.titleLeftBtn.setOnClickListener(new FourthBaseActivityClickListener(this, 8));
        try {
            // The size lookup may throw; on failure the label keeps the text from the layout.
            binding.tvGcsize.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.rlClearCache.setOnClickListener(new ThirdBaseActivityClickListener(this, 9));
        binding.rlLanguage.setOnClickListener(new ClickRouter(this, 11));
        binding.rlService.setOnClickListener(new IndexedActivityClickListener(this, 12));
        binding.RlPrivacy.setOnClickListener(new FirstBaseActivityClickListener(this, 10));
        binding.rlPwdChange.setOnClickListener(new SecondBaseActivityClickListener(this, 10));
        binding.btnExit.setOnClickListener(new ActivityActionClickListener(this, 11));
        binding.rlCheckUpdate.setOnClickListener(new BackButtonClickListener(this, 11));
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onSucceed(JSONObject result, int what, CommonalityModel cn) {
        JSONObject obj = result.optJSONObject("data");
        stopProgressDialog();
        if (what == 10006) {
            // The server message is shown for every version response, whether or not an update
            // follows.
            ToastUtils.showShort(cn.getMsg());
            int versionCode = AppUtils.getAppVersionCode();
            // The prompt appears only when the installed code is below data.version; for example,
            // installed 5 against server 6 opens it, while server 5 or a missing version (0) does
            // not.
            if (versionCode < obj.optInt("version")) {
                // The force flag comes from key "update". When absent, optInt gives 0 and the
                // non-forced dialog is shown.
                int full = obj.optInt("update");
                String url = obj.optString("url");
                // Both branches pass an empty message; only the force flag differs.
                if (full == 1) {
                    //强制升级
                    upDateApp(url, "", true);
                } else {
                    //非强制升级
                    upDateApp(url, "", false);
                }
            }

        } else if (what == 10007) {
            bundle = new Bundle();
            // Picks the title from the agreement requested last; any other value leaves the bundle
            // without a title.
            if (agreement == 0) {
                bundle.putString("title", getString(R.string.service_agreement));
            } else if (agreement == 1) {
                bundle.putString("title", getResources().getString(R.string.privacy_policy));
            }
            // The data object's content field is passed on under the loadH5Url key.
            bundle.putString("loadH5Url", obj.optString("content"));
            pageJump(AllHtmlActivity.class, bundle);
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
