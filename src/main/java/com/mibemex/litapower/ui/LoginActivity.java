/*
 * Runs the login screen, where the user types a phone number with an area code, or an email, and
 * asks the server for a verification code, which then opens VerificationCodeActivity. Every
 * request goes through okHttpModel.post with a numeric request code and this activity as listener,
 * and onSucceed switches on that code to store country codes, open agreement pages, move on to
 * code entry or save the login session. The Google and Meta sign-in paths end in loginOther, which
 * posts to the same login endpoint under the same request code as phone login. checkParams fills
 * the shared fields accountParams and areaParams before sendCode reads them, and countryCodeBean
 * must have arrived before the country dialog can open.
 */
package com.mibemex.litapower.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.ws.universal.tools.Constants;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.bottomdialog.PopBottonDialog;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.newsletter.SlideInOutLeftItemAnimator;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.KeystoreUtils;
import com.ws.universal.tools.utils.LanguageUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.CountryCode;
import com.mibemex.litapower.bean.CountryCodeBean;
import com.mibemex.litapower.bean.UserInfoBean;
import com.mibemex.litapower.databinding.ActivityLoginBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.pop.LanguagePop;
import com.mibemex.litapower.tools.PubDiaUtils;
import com.mibemex.litapower.tools.ShareHelper;
import com.mibemex.litapower.ui.adapter.CountryAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * Receives every network result through the NetWorkListener callbacks onSucceed, onFail and
 * onError, keyed by the request code passed to each post.
 */
public class LoginActivity extends BaseActivity implements NetWorkListener {

    private ActivityLoginBinding binding;
    /**
     * Stays null until the 10005 response is parsed; onCountryClick checks it to choose between
     * opening the country dialog and fetching the list again.
     */
    private CountryCodeBean countryCodeBean;
    /**
     * Set by loadAgreement to 0 for the service agreement and to any other value for the privacy
     * policy. onSucceed reads it again when the 10007 response arrives to pick the page title, so
     * a second tap before the first reply changes which title is used.
     */
    private int agreement;
    /**
     * Server client id put into the GetSignInIntentRequest built in loginGoogle.
     */
    private String ServerClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
    private LinearLayoutManager layoutManager;
    private PopBottonDialog autoDialog;
    /**
     * Trimmed text of edAccount, captured at click time and reused later by sendCode, loginPhone
     * and the bundle handed to the verification page.
     */
    private String accountParams;
    private String pwdParams;
    /**
     * 1 means phone login and 2 means email login; toggleLoginType flips it, sendCode picks its
     * endpoint from it, and it is forwarded to VerificationCodeActivity.
     */
    private int logType = 1;
    private String codeParams;
    private String areaParams;
    /**
     * Shared by several response branches, each of which builds a fresh Bundle before filling it.
     */
    private Bundle bundle;
    private CountryAdapter countryAdapter;
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * AndroidX requires; its result is passed to onGoogleSignInResult.
     */
    private ActivityResultLauncher<IntentSenderRequest> googleLoginLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> {
        onGoogleSignInResult(result);
    });
    /**
     * Assigned in initView; its callback writes the area code returned by CountryActivity into
     * tvArea.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;


    /* Meta Callback Manager */
    private CallbackManager metaCallbackManager;

    /**
     * 谷歌授权登录回调
     *
     * @param result
     */
    private void onGoogleSignInResult(ActivityResult result) {
        // getSignInCredentialFromIntent throws when the returned intent holds no credential, for
        // example when the user backs out. The catch only logs, and because the progress dialog is
        // shown after the credential is read, a failure never leaves a spinner on screen.
        try {
            SignInClient signInClient = Identity.getSignInClient(this);
            SignInCredential credential = signInClient.getSignInCredentialFromIntent(result.getData());
            showProgressDialog(false);
            LogcatUtils.e(" 谷歌getId：" + credential.getId());
            // The credential id becomes the openid sent to the login endpoint.
            loginOther(credential.getId(), "google");
        } catch (Exception e) {
            LogcatUtils.e("谷歌授权登录异常: " + e);
            e.printStackTrace();
        }
    }


    @Override
    public void FinishDesTroy() {
        // Undoes the registration made in initCreate, using the same simple-class-name key.
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // Registers this instance in ManageActivity under its simple class name, the key
        // FinishDesTroy later removes.
        ManageActivity.putActivity(getClass().getSimpleName(), this);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        //返回
        binding.inTitle.titleLeftBtn.setVisibility(View.GONE);
        // The title bar shows only a right-hand close icon, and it leaves through onBackPressed.
        binding.inTitle.titleRightBtn.setVisibility(View.VISIBLE);
        binding.inTitle.titleRightBtn.setBackground(getDrawable(R.mipmap.icon_close));
        binding.inTitle.titleRightBtn.setOnClickListener((v) -> {
            closeLoginPage(v);
        });
        // Joins the forget_password string with "?" to build the link label.
        binding.tvForgotPassword.setText(StringUtils.getString(new String[]{getString(R.string.forget_password), "?"}));
        //登录方式切换
        binding.llLoginEmail.setOnClickListener((v) -> {
            toggleLoginType(v);
        });
        //启用keystore调试
        binding.tvLoginHint.setOnClickListener((v) -> {
            checkKeystoreHash(v);
        });
        // These two calls let the protocol text handle taps on its spans while still passing touch
        // events to its parent.
        binding.tvProtocol.setMovementMethodDefault();
        binding.tvProtocol.setNeedForceEventToParent(true);
        //协议跳转
        binding.tvProtocol.setText(StringUtils.generateSp(binding.tvProtocol, getString(R.string.agreed_protocol), new StringUtils.PublicTextCallback() {
            @Override
            public void onProtocolOnClick(int flag) {
                loadAgreement(flag);
            }
        }, getString(R.string.service_agreement), getString(R.string.privacy_policy)));

        binding.tvForgotPassword.setOnClickListener((v) -> {
            // 跳转密码找回设置 页面
            openRetrievePassword(v);
        });
        binding.edAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The sign-in button is clickable only while the account field has text. Clearing
                // the field, which toggleLoginType also does, greys the button out again.
                if (s.length() == 0) {
                    binding.btnSignIn.setBgData(ColorStateList.valueOf(0x5CFFFFFF));
                    binding.btnSignIn.setClickable(false);
                } else {
                    binding.btnSignIn.setBgData(ColorStateList.valueOf(getColor(R.color.text_main_color)));
                    binding.btnSignIn.setClickable(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnSignIn.setChangeAlphaWhenPress(true);
        // Despite its name, this button asks for a verification code; the login itself happens
        // after the code is entered.
        binding.btnSignIn.setOnClickListener((v) -> {
            onSendCodeClick(v);
        });
        binding.llLanguage.setOnClickListener((v) -> {
            showLanguagePop(v);
        });
        binding.llCountry.setOnClickListener((v) -> {
            onCountryClick(v);
        });
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                // Only a RESULT_OK result that carries data changes the area, so a cancelled
                // picker leaves the current code in place.
                if (data != null && result.getResultCode() == Activity.RESULT_OK) {
                    String callTel = data.getStringExtra(CountryActivity.resultCountyCode);
                    LogcatUtils.e("获取的 Tel " + callTel);
                    binding.tvArea.setText(callTel);
                }
            }
        });
        // Both requests start at once; their replies are handled in onSucceed under 10005 and
        // 10008.
        loadData();
        initServer();

        LogcatUtils.e(" langCode " + CacheUtils.getString("langCode"));
        // Looks for the language entry whose code equals the cached langCode and shows its icon
        // and name. If none matches, the layout's default icon and text stay in place.
        for (int x = 0; x < LanguageUtils.getDataList().size(); x++) {
            if (LanguageUtils.getDataList().get(x).getLanguageCode().equals(CacheUtils.getString("langCode"))) {
                binding.imgLanguage.setImageResource(LanguageUtils.getDataList().get(x).getIcon());
                binding.tvLanguage.setText(LanguageUtils.getDataList().get(x).getLanguageName());
                break;
            }
        }


    }




    private void initFaceBook() {
        LogcatUtils.e(" initFaceBook ");
        // 创建回调管理器
        metaCallbackManager = CallbackManager.Factory.create();

        LoginManager loginManager = LoginManager.getInstance();
        FacebookCallback<LoginResult> callback = new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                LogcatUtils.e("TAG initFaceBook " + loginResult.getAccessToken().getUserId());
                LogcatUtils.e("TAG initFaceBook " + loginResult.getAccessToken().getToken());
                LogcatUtils.e("TAG initFaceBook " + loginResult.getAccessToken().getApplicationId());
                showProgressDialog(false);
                // The Meta user id becomes the openid, with type "facebook", through the shared
                // login path.
                loginOther(loginResult.getAccessToken().getUserId(), "facebook");
            }

            @Override
            public void onCancel() {
                LogcatUtils.e("TAG initFaceBook " + ("Meta login canceled"));
            }

            @Override
            public void onError(FacebookException exception) {
                LogcatUtils.e("TAG initFaceBook " + ("Meta login failed error:" + exception.getMessage()));
            }
        };
        // 按登录请求码注册回调
        loginManager.registerCallback(metaCallbackManager, callback);
    }

    /**
     * 第三方登录验证
     *
     * @param uuid
     * @param type 登录类型 google，facebook
     */
    private void loginOther(String uuid, String type) {
        // All third-party logins use this one request shape: openid, push_id and the provider
        // type. The reply comes back as 10050, the same code phone login uses, so a single
        // onSucceed branch finishes every login.
        HashMap<String, String> map = new HashMap<>();
        map.put("openid", uuid);
        map.put("push_id", Constants.push_id);
        map.put("type", type);
        okHttpModel.post(ApiUrl.login_Api, map, 10050, this);
    }

    /**
     * 关闭登录页面
     *
     * @param v
     */
    public void closeLoginPage(View v) {
        onBackPressed();
    }

    /**
     * 登录方式切换
     *
     * @param v
     */
    public void toggleLoginType(View v) {
        // Each switch clears the account text, which fires onTextChanged with an empty string and
        // disables the sign-in button. Email mode hides the country picker and allows free text;
        // phone mode shows it and allows digits only.
        if (logType == 1) {
            //切换为邮箱登录方式
            logType = 2;
            binding.edAccount.setText("");
            binding.btnLoginEmail.setImageResource(R.mipmap.icon_login_phone);
            binding.llCountry.setVisibility(View.GONE);
            binding.edAccount.setHint(R.string.user_email);
            binding.edAccount.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        } else {
            //切换为手机登录方式
            binding.edAccount.setText("");
            logType = 1;
            binding.btnLoginEmail.setImageResource(R.mipmap.icon_login_email);
            binding.llCountry.setVisibility(View.VISIBLE);
            binding.edAccount.setHint(R.string.phone_number);
            binding.edAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * 开启keystore调试
     *
     * @param v
     */
    private void checkKeystoreHash(View v) {
        KeystoreUtils.checkKeyStoreHash(getActivity());
    }


    private void download(String fileUrl) {
        // Opens the URL in whatever app handles ACTION_VIEW, in a new task; startActivity throws
        // ActivityNotFoundException when no app can handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(fileUrl));//这里放下载地址
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }


    /**
     * 找回密码
     * @param v
     */
    private void openRetrievePassword(View v) {
        pageJump(RetrievePasswordActivity.class);
    }

    /**
     * 发送验证码
     *
     * @param v
     */
    public void onSendCodeClick(View v) {
        // The keyboard is hidden and the code requested only after validation passes, so an empty
        // account just shows a toast.
        if (checkParams()) {
            hideSoftInput(binding.btnSignIn);
            sendCode();
        }
    }

    /**
     * 弹出语言选择列表
     *
     * @param v
     */
    public void showLanguagePop(View v) {
        LogcatUtils.e(" 显示popupWindow ");

        LanguagePop languagePop = new LanguagePop(this);
        languagePop.showPopupWindow(binding.llLanguage);

    }

    /**
     * 弹出国区号选择列表
     *
     * @param v
     */
    public void onCountryClick(View v) {
        // When the list has not loaded yet, a tap only starts the fetch; the dialog does not open
        // on its own when the reply arrives, so the user taps again.
        if (countryCodeBean != null) {
            showAutoDialog();
        } else {
            loadData();
        }
    }

    /**
     * 拉取协议接口
     *
     * @param flag
     */
    private void loadAgreement(int flag) {
        agreement = flag;
        HashMap<String, String> map = new HashMap<>();
        // For example, flag 0 posts type=service and flag 1 posts type=privacy; the reply is
        // handled under 10007.
        if (agreement == 0) {
            map.put("type", "service");
        } else {
            map.put("type", "privacy");
        }
        okHttpModel.post(ApiUrl.agreement_Api, map, 10007, this);
    }

    /**
     * 获取国区号
     */
    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        // The country list request takes no parameters.
        okHttpModel.post(ApiUrl.getCountryCode_Api, map, 10005, this);
    }

    /**
     * Called from the dialog's bindView each time it is shown, so every opening creates a new
     * adapter filled with the full country list.
     */
    private void initAutoDialog(View holderView) {
        EditText etSearch = holderView.findViewById(R.id.etSearch);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword = s.toString();
                // An empty search box puts the full list back into the adapter.
                if (TextUtils.isEmpty(keyword)) {
                    countryAdapter.setNewInstance(countryCodeBean.getList());
                    return;
                }

                // Case-insensitive substring match on the country name, so typing "can" keeps
                // "Canada". The adapter gets the filtered list as its data.
                List<CountryCode> countryCodeList = countryCodeBean.getList().stream()
                        .filter(country -> matchesCountry(keyword, country))
                        .collect(Collectors.toList());

                countryAdapter.setNewInstance(countryCodeList);
            }

            private boolean matchesCountry(String keyword, CountryCode country) {
                return country.getName().toLowerCase().contains(keyword.toLowerCase());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        countryAdapter = new CountryAdapter();
        RecyclerView rlRecycleView = holderView.findViewById(R.id.rlRecycleView);
        layoutManager = new LinearLayoutManager(getContext());
        rlRecycleView.setLayoutManager(layoutManager);
        rlRecycleView.setItemAnimator(new SlideInOutLeftItemAnimator(rlRecycleView));
        rlRecycleView.setAdapter(countryAdapter);
        //添加item点击链接
        countryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                autoDialog.dismiss();
                // The position is read from the adapter's current data, so after filtering it
                // indexes the filtered list, not countryCodeBean's full list.
                CountryCode countryCode = countryAdapter.getData().get(position);
                String callTel =countryCode.getArea();
                LogcatUtils.e("获取的 Tel "+callTel);
                binding.tvArea.setText(callTel);
            }
        });
        // Relies on countryCodeBean being non-null; showAutoDialog is reached from onCountryClick
        // only after that check.
        countryAdapter.addData(countryCodeBean.getList());
    }

    /**
     * 初始化服务
     */
    private void initServer() {
        // The init request takes no parameters; its reply arrives under 10008.
        HashMap<String, String> map = new HashMap<>();
        okHttpModel.post(ApiUrl.initServer_Api, map, 10008, this);
    }

    /**
     * 验证邮箱
     *
     * @return
     */
    private boolean checkEmailLogin() {
        // Returns false with a toast at the first empty value, checking the email before the
        // password.
        accountParams = Objects.requireNonNull(binding.edAccount.getText()).toString().trim();
        if (StringUtils.isEmpty(accountParams)) {
            ToastUtils.showShort(getText(R.string.email_cannot_be_empty));
            return false;
        }
        if (StringUtils.isEmpty(pwdParams)) {
            ToastUtils.showShort(getText(R.string.password_cannot_be_empty));
            return false;
        }
        return true;
    }

    /**
     * 验证参数
     *
     * @return
     */
    private boolean checkParams() {
        // The area text is captured even in email mode, where sendCode does not send it. Only an
        // empty account is rejected; the area is taken as tvArea shows it.
        accountParams = Objects.requireNonNull(binding.edAccount.getText()).toString().trim();
        areaParams = binding.tvArea.getText().toString().trim();
        if (StringUtils.isEmpty(accountParams)) {
            ToastUtils.showShort(getText(R.string.phone_cannot_be_empty));
            return false;
        }
        return true;
    }

    /**
     * 用邮箱登录
     */
    private void loginEmail() {
        // Posts to the same login endpoint and request code as the other login paths.
        HashMap<String, String> map = new HashMap<>();
        map.put("email", accountParams);
        map.put("password", pwdParams);
        map.put("type", "email");
        okHttpModel.post(ApiUrl.login_Api, map, 10050, this);
    }

    /**
     * 谷歌授权登录
     */
    private void loginGoogle() {
        LogcatUtils.e("google 授权登录");
        // A remembered Google account logs in straight away without any UI. Otherwise a sign-in
        // intent is requested and launched through googleLoginLauncher, and the result comes back
        // in onGoogleSignInResult.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account == null) {
            GetSignInIntentRequest request = GetSignInIntentRequest.builder()
                    .setServerClientId(ServerClientId)
                    .build();
            Identity.getSignInClient(this)
                    .getSignInIntent(request)
                    .addOnSuccessListener(new OnSuccessListener<PendingIntent>() {
                        @Override
                        public void onSuccess(PendingIntent result) {
                            googleLoginLauncher.launch(new IntentSenderRequest.Builder(result.getIntentSender()).build());
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            LogcatUtils.e("google登录失败: " + e);
                        }
                    });
        } else {
            showProgressDialog(false);
            loginOther(account.getId(), "google");
        }
    }

    /**
     * 验证验证码
     */
    private void loginPhone(String code) {
        // Sends the code together with the area and mobile captured earlier by checkParams.
        LogcatUtils.e(" code " + code);
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("area", areaParams);
        map.put("mobile", accountParams);
        map.put("type", "mobile");
        map.put("push_id", Constants.push_id);
        okHttpModel.post(ApiUrl.login_Api, map, 10050, this);
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        String getCodeUrl = "";
        HashMap<String, String> map = new HashMap<>();
        // Phone mode posts area and phone to the SMS endpoint; email mode posts only the email to
        // the email endpoint. Both send type=login under request code 10001.
        if (logType == 1) {
            getCodeUrl = ApiUrl.smsCode_Api;
            map.put("area", areaParams);
            map.put("phone", accountParams);
            map.put("type", "login");
        } else {
            getCodeUrl = ApiUrl.emailCode_Api;
            map.put("email", accountParams);
            map.put("type", "login");
        }
        okHttpModel.post(getCodeUrl, map, 10001, this);
    }

    @Override
    public void onSucceed(JSONObject jsonObject, int code, CommonalityModel bean) {
        // Any progress dialog is closed first, whatever request answered.
        stopProgressDialog();
        JSONObject data = jsonObject.optJSONObject("data");
        switch (code) {
            case 10005:
                // The list is only stored here; the country dialog opens on the next tap.
                countryCodeBean = GsonUtils.parseJObject(data.toString(), CountryCodeBean.class);
                break;
            case 10007:
                bundle = new Bundle();
                if (agreement == 0) {
                    bundle.putString("title", getString(R.string.service_agreement));
                } else if (agreement == 1) {
                    bundle.putString("title", getResources().getString(R.string.privacy_policy));
                }
                // The server's content field is passed as loadH5Url, with a title chosen from
                // agreement.
                bundle.putString("loadH5Url", data.optString("content"));
                pageJump(AllHtmlActivity.class, bundle);
                break;
            case 10001:
                ToastUtils.showShort(bean.getMsg());
                // Forwards logType, the account, the area and the server's code field to the
                // verification page.
                bundle = new Bundle();
                bundle.putInt("logType", logType);
                bundle.putString("accountParams", accountParams);
                bundle.putString("areaParams", areaParams);
                bundle.putString("code", data.optString("code"));
                pageJump(VerificationCodeActivity.class, bundle);
                break;
            case 10008:
                data.optInt("sns_login");
                break;
            case 10050:
                // 已经登陆 或者第一次登录 都包含在这个接口
                // 保存用户信息
                UserInfoBean userInfoBean = GsonUtils.parseJObject(data.toString(), UserInfoBean.class);
                if (userInfoBean != null) {
                    PubDiaUtils.getInstance().saveUserInfo(data.toString());
                }
                //存放token和client
                CacheUtils.setString("token", data.optString("token"));
                CacheUtils.setString("client", "android");
                CacheUtils.setBoolean("isLogin", true);
                EventBusUtil.postEvent(new BaseBusData(10014));
                // is_new equal to 1 sends the user to RegistInviteActivity; any other value opens
                // MainActivity. Both jumps use pageJumpKill.
                if (userInfoBean.getIs_new() == 1) {
                    pageJumpKill(RegistInviteActivity.class);
                }else {
                    //已开通进入主页
                    pageJumpKill(MainActivity.class);
                }
                ToastUtils.showShort(bean.getMsg());
                break;
        }
    }

    @Override
    public void onFail(JSONObject jsonObject, int code, CommonalityModel bean) {
        // Every failure closes the progress dialog and shows the server's message.
        JSONObject data = jsonObject.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(bean.getMsg());
    }

    // Activity 结果执行
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        //执行Meta Callback; it exists only once initFaceBook has run.
        if (metaCallbackManager != null)
            metaCallbackManager.onActivityResult(requestCode, resultCode, data);

        // The Meta manager sees the result before the superclass, and only when initFaceBook has
        // created it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 弹出滑动框
     */
    private void showAutoDialog() {
        // Closes any progress dialog first, then builds the bottom sheet, whose bindView fills it
        // through initAutoDialog.
        stopProgressDialog();
        autoDialog = PopBottonDialog.create(getSupportFragmentManager())
                .setLayoutRes(R.layout.activity_country)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initAutoDialog(v);
                    }
                })
                .setDimAmount(0.3f)
                .setTag("showSelectImgDialog");
        autoDialog.show();
    }

    /**
     * 微信弹窗
     */
    private void showWxMsgDialog(int downloadTip, final String downloadUrl) {
        final Dialog dialog;
        View view = getLayoutInflater().inflate(R.layout.dialog_wx_not_installed, null);

        dialog = new Dialog(this, R.style.TransparentDialogStyle);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        View.OnClickListener listen = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on tvDownload opens the URL and then dismisses the dialog, a tap on
                // ivClose only dismisses it, and taps on any other view are ignored.
                int id = view.getId();
                if (id != R.id.ivClose) {
                    if (id != R.id.tvDownload) {
                        return;
                    }
                    download(downloadUrl);
                }
                dialog.dismiss();
            }
        };
        TextView textDesc = view.findViewById(R.id.text_desc);
        textDesc.setText(downloadTip);
        view.findViewById(R.id.tvDownload).setOnClickListener(listen);
        view.findViewById(R.id.ivClose).setOnClickListener(listen);
        dialog.show();
        // The window attributes are changed after show(), making the dialog full width and
        // anchored to the bottom edge.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.y = 0;
        layoutParams.x = 0;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * 微信登录
     */
    private void wxLogin() {
        LogcatUtils.e(" rlLoginWechat 执行微信登录");
        // scope asks for user info, and state is returned unchanged with the callback.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";//应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        req.state = "none";//用于保持请求和回调的状态，授权请求后原样带回给第三方。
        ShareHelper.mWechatApi.sendReq(req);
    }

    @Override
    public void onError(Exception e) {
        // A transport error closes the progress dialog and shows the exception message.
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }


}
