/*
 * Completes a login by verification code for a phone or email account passed in the extras.
 * initCreate reads the login type, the account, an optional prefilled code, a password and, for
 * phone, the area code. initView wires the resend button, the code input and the countdown. A
 * completed code posts a login for that type, and the resend button requests a new code. On a
 * login reply the token and user data are cached, event 10014 is posted, the login screen is
 * removed, and the user moves to the invite or main screen.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ws.universal.tools.Constants;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.countdown.CountDown;
import com.ws.universal.tools.countdown.TimeCount;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.headimgview.InputCodeEditText;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.UserInfoBean;
import com.mibemex.litapower.databinding.ActivityVerificationCodeBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.tools.PubDiaUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class VerificationCodeActivity extends BaseActivity implements NetWorkListener {
    private ActivityVerificationCodeBinding binding;

    private Bundle bundle;

    //判断登录 类型 1手机 2邮箱
    private int logType = 1;
    /**
     * Phone number or email from the extras, used by both the code requests and the login.
     */
    private String accountParams;
    /**
     * Code passed in by the caller. When present it is written into the input at startup.
     */
    private String code;
    /**
     * Area code, read only for phone logins.
     */
    private String areaParams;
    /**
     * Password passed in by the caller; only the email login sends it.
     */
    private String pwdParams;
    /**
     * Resend countdown, started with the seconds given in a code reply.
     */
    private TimeCount timeCount;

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
        // Registers the screen and reads the extras. This has to happen before initView, which
        // depends on logType and code.
        ManageActivity.putActivity(this.getClass().getSimpleName(), this);
        //开启ViewBinding功能初始化布局
        binding = ActivityVerificationCodeBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        bundle = getIntent().getExtras();
        logType = bundle.getInt("logType");
        accountParams = bundle.getString("accountParams");
        code = bundle.getString("code");
        pwdParams = bundle.getString("pwdParams");
        if (logType == 1) {
            areaParams = bundle.getString("areaParams");
        }
    }

    @Override
    public void initView() {
        binding.btnSendCode.setOnClickListener(view -> onSendCodeClick(this, view));
        // A full code hides the keyboard and logs in at once: by phone when logType is 1, by email
        // otherwise.
        binding.edVerificationCode.setOnCodeCompleteListener(new InputCodeEditText.OnCodeCompleteListener() {
            @Override
            public void inputCodeComplete(String code) {
                hideSoftInput(binding.edVerificationCode);
                if (logType == 1) {
                    loginPhone(code);
                } else {
                    loginEmail(code);
                }

            }

            @Override
            public void inputCodeInput(String code) {
                LogcatUtils.e("inputCodeInput " + code);
            }
        });
        // The prefilled code is set only after the completion listener is attached.
        if (!TextUtils.isEmpty(code)) {
            binding.edVerificationCode.setText(code);
        }

        // onTick disables the button and shows the label with the seconds left, for example 42000
        // ms adds (42); onTickFinish restores the plain label and enables the button.
        timeCount = new TimeCount();
        timeCount.setCountDown(new CountDown() {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btnSendCode.setEnabled(false);
                binding.btnSendCode.setText(StringUtils.getString(getString(R.string.resend_code), "(", millisUntilFinished / 1000, ")"));
            }

            @Override
            public void onTickFinish() {
                binding.btnSendCode.setText(R.string.resend_code);
                binding.btnSendCode.setEnabled(true);
            }
        });

    }


    public static void onSendCodeClick(VerificationCodeActivity act, View view) {
        // Opens the dialog, then requests a code by SMS when logType is 1 and by email otherwise;
        // the reply or error closes it.
        act.showProgressDialog(false);
        if (act.logType == 1) {
            act.sendCodePhone();
        } else {
            act.sendCodeEmail();
        }
    }

    /**
     * 验证码登录 手机
     */
    private void loginPhone(String code) {
        // Posts the code with the area, the mobile number and the stored push id. Request code
        // 10050 routes the reply to the login branch.
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("area", areaParams);
        map.put("mobile", accountParams);
        map.put("type", "mobile");
        map.put("push_id", Constants.push_id);
        okHttpModel.post(ApiUrl.login_Api, map, 10050, this);
    }

    /**
     * 验证码登录邮箱
     */
    private void loginEmail(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("email", accountParams);
        map.put("type", "email");
        map.put("push_id", Constants.push_id);
        // Registration hands its password on; the account that this login creates keeps it.
        if (!TextUtils.isEmpty(pwdParams)) {
            map.put("password", pwdParams);
        }
        okHttpModel.post(ApiUrl.login_Api, map, 10050, this);
    }


    /**
     * 获取验证码email
     */
    private void sendCodeEmail() {
        // Both code requests send type login and use request code 10001.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "login");
        map.put("email", accountParams);
        okHttpModel.post(ApiUrl.emailCode_Api, map, 10001, this);
    }

    /**
     * 获取验证码phone
     */
    private void sendCodePhone() {
        HashMap<String, String> map = new HashMap<>();
        map.put("area", areaParams);
        map.put("phone", accountParams);
        map.put("type", "login");
        okHttpModel.post(ApiUrl.smsCode_Api, map, 10001, this);
    }


    @Override
    public void onError(Exception e) {
        // Closes any open dialog and shows the exception message as a toast.
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onFail(JSONObject responseObject, int requestCode, CommonalityModel commonalityModel) {
        JSONObject data = responseObject.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getMsg());
    }

    @Override
    public void onSucceed(JSONObject responseObject, int requestCode, CommonalityModel commonalityModel) {
        JSONObject data = responseObject.optJSONObject("data");
        switch (requestCode) {
            // A code reply closes the dialog and starts the resend countdown from the reply's time,
            // given in seconds.
            case 10001:
                //获取验证码
                stopProgressDialog();
                timeCount.setmMillisInFuture(data.optInt("time") * 1000);
                timeCount.start();
                break;
            case 10050:
                // The user is saved through PubDiaUtils only if the data parses into UserInfoBean;
                // the token, client and login flag are stored either way.
                UserInfoBean userInfo = GsonUtils.parseJObject(data.toString(), UserInfoBean.class);
                if (userInfo != null) {
                    PubDiaUtils.getInstance().saveUserInfo(data.toString());
                }
                CacheUtils.setString("token", data.optString("token"));
                CacheUtils.setString("client", "android");
                CacheUtils.setBoolean("isLogin", true);
                EventBusUtil.postEvent(new BaseBusData(10014));
                // Removes LoginActivity's entry from ManageActivity before moving on to the next
                // screen.
                ManageActivity.removeActivity("LoginActivity");
                Class nextClass;
                // is_new equal to 1 leads to the invite screen, and any other value, or a user that
                // does not parse, goes to the main screen.
                if (userInfo != null && userInfo.getIs_new() == 1) {
                    nextClass = RegistInviteActivity.class;
                } else {
                    nextClass = MainActivity.class;
                }
                pageJumpKill(nextClass);
                break;
            // Any other request code returns before the toast, so only code and login replies show
            // the server message.
            default:
                return;
        }
        ToastUtils.showShort(commonalityModel.getMsg());

    }
}
