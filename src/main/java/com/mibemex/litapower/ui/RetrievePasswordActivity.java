/*
 * Resets an account password by email in two requests that share the emailParams, codeParams and
 * newPwdParams fields. The get-code control validates the email and posts a code request (tag
 * 10002). Its reply carries a wait time in seconds that starts a TimeCount countdown, which
 * disables the control and shows the remaining seconds until it ends. The next button validates
 * all three fields in order and posts the reset (tag 10004), and onSucceed closes the screen when
 * the reset succeeds. Both failure callbacks only close the progress dialog and show the message
 * in a toast.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.countdown.CountDown;
import com.ws.universal.tools.countdown.TimeCount;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.databinding.ActivityRetrievpasswordBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;

import java.util.HashMap;

import org.json.JSONObject;

import androidx.core.content.ContextCompat;

public class RetrievePasswordActivity extends BaseActivity implements NetWorkListener {
    private ActivityRetrievpasswordBinding binding;
    /**
     * These are filled by checkEmail() and checkParams() just before each request and read by the
     * request builders.
     */
    private String  codeParams,newPwdParams,emailParams; // 验证码
    private TimeCount timeCount; // 倒计时对象

    // 校验所有参数
    private boolean checkParams() {
        // Fields are checked in the order email, code, password, and only the first empty one is
        // reported. codeParams and newPwdParams are assigned inside the conditions, so with an
        // empty email neither of them is refreshed.
        int textId;
        emailParams = binding.edEmail.getText().toString().trim();
        if (StringUtils.isEmpty(emailParams)) {
            textId = R.string.email_cannot_be_empty;
        } else if (StringUtils.isEmpty(codeParams = binding.edCode.getText().toString().trim())) {
            textId = R.string.verification_code_cannot_be_empty;
        } else if (StringUtils.isEmpty(newPwdParams = binding.edPwd.getText().toString().trim())){
            textId = R.string.password_cannot_be_empty;
        }else {
            return true;
        }
        ToastUtils.showShort(getText(textId));
        return false;
    }

    //重置密码
    private void repassword(){
        HashMap<String, String> params = new HashMap<>();
        params.put("type","email");
        params.put("code", codeParams);
        params.put("email", emailParams);
        params.put("password", newPwdParams);
        // The screen has one password field, so the same value is sent both as the password and as
        // its confirmation.
        params.put("repassword", newPwdParams);
        okHttpModel.post(ApiUrl.forgetPassword_Api, params, 10004, this);
    }
    //请求邮箱短信
    private void sendCodeEmail(){
        HashMap<String, String> params = new HashMap<>();
        params.put("type","repassword");
        params.put("email", emailParams);
        // Tag 10002 makes onSucceed read the wait time and start the countdown.
        okHttpModel.post(ApiUrl.emailCode_Api, params, 10002, this);
    }
    // 校验邮箱号
    private boolean checkEmail() {
        // Unlike checkParams() this does not trim, so any surrounding spaces stay in the email
        // sent with the code request.
        emailParams = binding.edEmail.getText().toString();
        if (StringUtils.isEmpty(emailParams)) {
            ToastUtils.showShort(getText(R.string.email_cannot_be_empty));
            return false;
        }
        return true;
    }
    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(this.getClass().getSimpleName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The resend countdown ends with the screen.
        timeCount.cancel();
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(this.getClass().getSimpleName(), this);
        binding = ActivityRetrievpasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
    @Override
    public void initView() {
        binding.btnNext.setOnClickListener(v -> onBackPressed());
        binding.llGetCode.setOnClickListener(v -> {
            if (checkEmail()) {
                hideSoftInput(binding.btnNext);
                showProgressDialog(false);
                sendCodeEmail();
            }
        });
        // A view holds one click listener, so this handler replaces the one set on btnNext above
        // and is what the next button runs.
        binding.btnNext.setOnClickListener(v -> {
            if (checkParams()) {
                hideSoftInput(binding.btnNext);
                showProgressDialog(false);
                 repassword();
            }
        });

        // The countdown is created without a duration; onSucceed sets its length from the server's
        // wait time before each start.
        timeCount = new TimeCount();
        timeCount.setCountDown(new CountDown() {
            @Override
            public void onTickFinish() {
                // When the countdown ends, the label returns to its get text and the control
                // accepts taps again.
                binding.tvGetCode.setText(R.string.get);
                binding.llGetCode.setEnabled(true);
                binding.tvGetCode.setTextColor(ContextCompat.getColor(getContext(), R.color.text_minor_color));
            }
            @Override
            public void onTick(long millisUntilFinished) {
                binding.llGetCode.setEnabled(false);
                // Integer division shows whole seconds; for example, 59500 ms left displays 59.
                binding.tvGetCode.setText(StringUtils.getString(millisUntilFinished / 1000));
            }
        });
    }

    @Override
    public void onSucceed(JSONObject json, int tag, CommonalityModel model) {
        stopProgressDialog();
        JSONObject data = json.optJSONObject("data");
        // The tag says which request answered: 10002 for the emailed code, 10004 for the reset.
        switch (tag){
            case 10002:
                ToastUtils.showShort(model.getMsg());
                // The server gives seconds and TimeCount takes milliseconds, so a time of 60
                // becomes 60000; optInt gives 0 when time is missing.
                int time = data.optInt("time");
                timeCount.setmMillisInFuture(time*1000);
                timeCount.start();
                break;
            case 10004:
                // A successful reset closes this screen and returns to the one that opened it.
                finish();
                ToastUtils.showShort(model.getMsg());
                break;
            default:break;
        }
    }

    @Override
    public void onFail(JSONObject json, int tag, CommonalityModel msg) {
        json.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(msg.getMsg());
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }
}
