/*
 * Collects a new account's email and password in two steps through one input field, then moves on
 * to code verification. A progress value of 1 means the field holds the email; a valid email
 * switches it to masked password input. In step 2 a valid password sends a register code email
 * (10002) and jumps to VerificationCodeActivity with logType 2, the email and the password.
 * Replies and errors only show the server or exception message.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.databinding.ActivityRegistBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;

import java.util.HashMap;

import org.json.JSONObject;

public class RegistActivity2 extends BaseActivity implements NetWorkListener {

    private Bundle bundle;

    private String emailParams, pwdParams;
    /**
     * 1 while the email is being entered, 2 for the password; only handleNextClick changes it.
     */
    private int progress = 1;//界面位置
    private ActivityRegistBinding binding;

    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(getClass().getSimpleName(), this);
        binding = ActivityRegistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bundle = getIntent().getExtras();
    }

    @Override
    public void initView() {
        binding.btnNext.setChangeAlphaWhenPress(true);
        binding.btnNext.setOnClickListener(this::handleNextClick);
    }

    private void sendCodeEmail() {
        HashMap<String, String> userMap = new HashMap<>();
        userMap.put("type", "register");
        userMap.put("email", emailParams);
        okHttpModel.post(ApiUrl.emailCode_Api, userMap, 10002, this);
    }

    private boolean checkEmail() {
        // The same edPassWord field holds the email in step 1; the text is taken untrimmed.
        emailParams = binding.edPassWord.getText().toString();
        if (StringUtils.isEmpty(emailParams)) {
            ToastUtils.showShort(getText(R.string.email_cannot_be_empty));
            return false;
        }
        return true;
    }

    private boolean checkPwd() {
        // Step 2 reads the password from that same field after it was cleared.
        pwdParams = binding.edPassWord.getText().toString();
        if (StringUtils.isEmpty(pwdParams)) {
            ToastUtils.showShort(getText(R.string.password_cannot_be_empty));
            return false;
        }
        return true;
    }

    public void handleNextClick(View v) {
        if (progress == 1) {//邮箱
            if (checkEmail()) {
                progress = 2;
                // Combining TYPE_CLASS_TEXT with the password variation masks the input; clearing
                // the text keeps the email from being read as the password.
                binding.edPassWord.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                binding.edPassWord.getText().clear();
                binding.edPassWord.setHint(R.string.please_enter_the_password);
            }
        } else {
            if (checkPwd()) {
                hideSoftInput(binding.btnNext);
                // The code request is sent before the jump; its reply arrives through this
                // listener.
                sendCodeEmail();
                bundle = new Bundle();
                // The next screen receives logType 2, the email as accountParams and the password
                // as pwdParams.
                bundle.putInt("logType", 2);
                bundle.putString("accountParams", emailParams);
                bundle.putString("pwdParams", pwdParams);
                pageJumpKill(VerificationCodeActivity.class, bundle);
            }
        }
    }

    @Override
    public void onSucceed(JSONObject json, int actionId, CommonalityModel androidHttpResponse) {
        // Any successful reply, whatever its actionId, just closes the progress dialog and shows
        // the message.
        stopProgressDialog();
        JSONObject jsonObject = json.optJSONObject("data");
        ToastUtils.showShort(androidHttpResponse.getMsg());
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onFail(JSONObject json, int actionId, CommonalityModel androidHttpResponse) {
        JSONObject jsonObject = json.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(androidHttpResponse.getMsg());
    }
}
