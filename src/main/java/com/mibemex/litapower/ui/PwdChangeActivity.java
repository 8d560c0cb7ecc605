/*
 * Changes the signed-in user's password using an emailed verification code. The get-code button
 * sends a setpassword code to the email held in the PubDiaUtils user info (10002). Submit
 * validates the trimmed code and new password, then posts them with that email as the account
 * (10104). A successful submit shows the server message and closes the screen, while any failure
 * or error only closes the progress dialog and shows a message.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.databinding.ActivityPwdchangeBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.tools.PubDiaUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class PwdChangeActivity extends BaseActivity implements NetWorkListener {

    /**
     * Filled by check() and read by subMit(), so check must run first.
     */
    private String pwdParams, codeParams;
    private ActivityPwdchangeBinding binding;

    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(getClass().getSimpleName(), this);
        binding = ActivityPwdchangeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.inTitle.titleTextTv.setText(R.string.change_password);
        binding.inTitle.titleLeftBtn.setOnClickListener(this::handleBackClick);
        binding.btnSubmit.setChangeAlphaWhenPress(true);
        binding.btnSubmit.setOnClickListener(this::handleSubmitClick);
        binding.llGetCode.setOnClickListener(this::handleGetCodeClick);
    }

    /**
     * Trims both fields; the code is checked before the password, so with both empty only the code
     * message shows.
     */
    private boolean check() {
        codeParams = binding.edCode.getText().toString().trim();
        pwdParams = binding.edNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(codeParams)) {
            ToastUtils.showShort(getText(R.string.verification_code_cannot_be_empty));
            return false;
        }
        if (TextUtils.isEmpty(pwdParams)) {
            ToastUtils.showShort(getText(R.string.password_cannot_be_empty));
            return false;
        }
        return true;
    }

    private void sendCodeEmail() {
        // The email comes from the cached user info, not from any input on this screen.
        String email = PubDiaUtils.getInstance().getUserInfo().getEmail();
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "setpassword");
        map.put("email", email);
        okHttpModel.post(ApiUrl.emailCode_Api, map, 10002, this);
    }

    private void subMit() {
        HashMap<String, String> map = new HashMap<>();
        // type 2 is sent with the code, the email and the new password; the reply comes back as
        // 10104.
        map.put("type", "2");
        map.put("code", codeParams);
        String email = PubDiaUtils.getInstance().getUserInfo().getEmail();
        map.put("account", email);
        map.put("u_password", pwdParams);
        okHttpModel.post(ApiUrl.setPassword_Api, map, 10104, this);
    }

    public void handleBackClick(View v) {
        finish();
    }

    /**
     * Hides the keyboard first, then stops at the first empty field without sending anything.
     */
    private void handleSubmitClick(View v) {
        hideSoftInput(binding.btnSubmit);
        if (!check()) return;
        subMit();
    }

    public void handleGetCodeClick(View v) {
        hideSoftInput(binding.llGetCode);
        // A progress dialog covers the code request until a reply or error closes it.
        showProgressDialog(false);
        sendCodeEmail();
    }

    @Override
    public void onSucceed(JSONObject json, int actionId, CommonalityModel androidHttpResponse) {
        // Every reply closes the progress dialog first, including ones not listed below.
        stopProgressDialog();
        JSONObject jsonObject = json.optJSONObject("data");
        switch (actionId) {
            case 10002: {
                ToastUtils.showShort(androidHttpResponse.getMsg());
            }
            break;
            case 10104: {
                ToastUtils.showShort(androidHttpResponse.getMsg());
                // Only the submit reply closes the screen; the code reply just shows its message.
                finish();
            }
            break;
        }
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onFail(JSONObject json, int actionId, CommonalityModel androidHttpResponse) {
        // A failure of either request is handled the same way.
        JSONObject jsonObject = json.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(androidHttpResponse.getMsg());
    }
}
