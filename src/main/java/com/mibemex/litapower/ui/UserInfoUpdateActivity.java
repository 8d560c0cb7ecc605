/*
 * Lets the user change one profile field, chosen by the updateType extra: 1 a nickname, 2 a phone
 * number with its area code, 3 an email address. initCreate reads the extras, and initView shapes
 * the shared layout for that type and wires the buttons, the resend countdown and the country
 * picker result. For phone and email, check copies the typed values into the params fields, and
 * getCode posts those to request a code. Submit instead reads the form straight from the views.
 * Replies come back through onSucceed, onFail or onError, keyed by request code 10001 or 10102,
 * and a successful update posts event 10013 and closes the screen. Photo-taking and permission
 * callbacks also live here; a taken photo is shown in the head image.
 */
package com.mibemex.litapower.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.countdown.CountDown;
import com.ws.universal.tools.countdown.TimeCount;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.permission.AppActivityTarget;
import com.ws.universal.tools.permission.PermissionListener;
import com.ws.universal.tools.permission.SettingExecutor;
import com.ws.universal.tools.takephoto.app.TakePhoto;
import com.ws.universal.tools.takephoto.app.TakePhotoImpl;
import com.ws.universal.tools.takephoto.model.InvokeParam;
import com.ws.universal.tools.takephoto.model.TContextWrap;
import com.ws.universal.tools.takephoto.model.TResult;
import com.ws.universal.tools.takephoto.permission.InvokeListener;
import com.ws.universal.tools.takephoto.permission.PermissionManager;
import com.ws.universal.tools.takephoto.permission.TakePhotoInvocationHandler;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.databinding.ActivityUserinfoupdateBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.tools.PubDiaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class UserInfoUpdateActivity extends BaseActivity implements NetWorkListener, InvokeListener, TakePhoto.TakeResultListener, PermissionListener {


    /**
     * Extras from the launching intent. initView reads userName, oldPhone, oldAre and oldEmail
     * from it, so initCreate must run first.
     */
    private Bundle bundle;
    private ActivityUserinfoupdateBinding binding;
    private BaseBusData baseBusData;
    //更新个人信息 类型 1 名字 2 phone 3 email
    private int updateType = 1;

    /**
     * Current values taken from the extras for the old-value row; they are only displayed, never
     * sent.
     */
    private String oldAre, oldPhone, oldEmail;
    //区号
    private String areaParams;
    //手机号
    private String phoneParams;
    //邮箱
    private String emailParams;

    /**
     * Resend countdown for the get-code text. It is created in initView and started with the
     * seconds given in a code reply.
     */
    private TimeCount timeCount;

    /**
     * Opens the country picker. It is registered in initView, during creation, and its result
     * writes the chosen area code into tvArea.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    /**
     * Built on first use by getTakePhoto and wrapped so that its calls pass through invoke for a
     * permission check.
     */
    private TakePhoto takePhoto;
    /**
     * Call held while a permission request is pending; onRequestPermissionsResult hands it back to
     * PermissionManager.
     */
    private InvokeParam invokeParam;
    /**
     * Request code that onPermissionSucceed matches before showing the image picker dialog.
     */
    private int requestCodeCamera = 10005;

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
        //开启ViewBinding功能初始化布局
        binding = ActivityUserinfoupdateBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        bundle = getIntent().getExtras();
        updateType = bundle.getInt("updateType");
    }


    @Override
    public void initView() {
        binding.inTitle.titleLeftBtn.setOnClickListener(view -> onBackClick(this, view));
        binding.inTitle.titleTextTv.setTextColor(getColor(R.color.text_main_color));
        binding.inTitle.titleLeftImg.setBackground(getDrawable(com.ws.universal.tools.R.drawable.icon_back_click));
        binding.inTitle.titleTextTv.setText(R.string.title_my);
        // Nickname mode hides the phone/email block and puts the current name in the hint, so the
        // field starts empty and an unchanged submit is refused.
        if (updateType == 1) {
            binding.llUpatePe.setVisibility(View.GONE);
            binding.edUserName.setHint(bundle.getString("userName"));
        } else if (updateType == 2) {
            binding.edNew.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.llUpdateName.setVisibility(View.GONE);
            binding.llUpatePe.setVisibility(View.VISIBLE);
            binding.tvHintOld.setText(R.string.old_number);
            oldPhone = bundle.getString("oldPhone");
            oldAre = bundle.getString("oldAre");

            // With no phone on file the old-number row is hidden and the area code starts at 66
            // until the country picker sets another.
            if (TextUtils.isEmpty(oldPhone)) {
                binding.llOldLayout.setVisibility(View.GONE);
                binding.tvHintNew.setText(R.string.phone_number);
                binding.edNew.setHint(R.string.please_enter_your_phone);
                binding.tvArea.setText("66");

            } else {
                binding.tvOld.setText(StringUtils.getString("+", oldAre, " ", oldPhone));
                binding.tvHintNew.setText(R.string.phone_number);
                binding.edNew.setHint(R.string.please_enter_your_phone);
            }

        } else if (updateType == 3) {
            binding.llUpdateName.setVisibility(View.GONE);
            binding.llUpatePe.setVisibility(View.VISIBLE);
            binding.edNew.setInputType(InputType.TYPE_CLASS_TEXT);
            oldEmail = bundle.getString("oldEmail");
            LogcatUtils.e("oldEmail " + oldEmail);
            // Both branches hide the country row, since email takes no area code; only a known old
            // email fills the old-value row.
            if (TextUtils.isEmpty(oldEmail)) {
                binding.llCountry.setVisibility(View.GONE);
                binding.tvHintNew.setText(R.string.new_email);
                binding.edNew.setHint(R.string.please_enter_your_email);
            } else {
                binding.tvHintOld.setText(R.string.original_email);
                binding.tvOld.setText(oldEmail);
                binding.tvHintNew.setText(R.string.new_email);
                binding.edNew.setHint(R.string.please_enter_your_email);
                binding.llCountry.setVisibility(View.GONE);
            }
        }

        binding.btnSubmit.setOnClickListener(view -> onSubmitClick(this, view));

        // onTick disables the get-code text and shows whole seconds left, for example 59000 ms
        // shows 59; onTickFinish restores the label, its color and clicking.
        timeCount = new TimeCount();
        timeCount.setCountDown(new CountDown() {
            @Override
            public void onTickFinish() {
                binding.tvGetCode.setText(R.string.get);
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setTextColor(ContextCompat.getColor(getContext(), R.color.text_minor_color));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setEnabled(false);
                binding.tvGetCode.setText(StringUtils.getString(millisUntilFinished / 1000));
            }
        });
        binding.llGetCode.setOnClickListener(view -> onGetCodeClick(this, view));
        binding.llCountry.setOnClickListener(view -> onCountryClick(this, view));

        // Only an OK result with data updates the area, so backing out of the picker leaves tvArea
        // unchanged.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent data = result.getData();
                if (data != null && result.getResultCode() == Activity.RESULT_OK) {
                    String Tel = data.getStringExtra(CountryActivity.resultCountyCode);
                    LogcatUtils.e("获取的 Tel " + Tel);
                    binding.tvArea.setText(Tel);
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Uses the values that check stored in the params fields, so it must follow a passing
        // check. Type 2 posts area and phone to the SMS code endpoint; any other type posts the
        // email to the email code endpoint. Both carry type update and request code 10001.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "update");
        if (updateType == 2) {
            map.put("area", areaParams);
            map.put("phone", phoneParams);
        } else if (updateType == 3) {
            map.put("email", emailParams);
        }
        okHttpModel.post(updateType == 2 ? ApiUrl.smsCode_Api : ApiUrl.emailCode_Api, map, 10001, this);
    }


    /**
     * Opens the country picker through the launcher registered in initView.
     */
    public static void onCountryClick(UserInfoUpdateActivity act, View view) {
        Intent intent = new Intent(act, CountryActivity.class);
        act.intentActivityResultLauncher.launch(intent);
    }

    public static void onBackClick(UserInfoUpdateActivity act, View view) {
        act.finish();
    }

    private static void onSubmitClick(UserInfoUpdateActivity act, View view) {
        // The dialog opens before updateUserInfo runs. onSucceed, onFail and onError each close it
        // when the reply arrives; an empty field closes it at once.
        act.showProgressDialog(false);
        act.updateUserInfo();
    }

    /**
     * check runs first, so an empty field only shows a toast and sends nothing; the dialog opens
     * only when a request follows.
     */
    private static void onGetCodeClick(UserInfoUpdateActivity act, View view) {
        //1.判断参数非空
        if (!act.check()) {
            return;
        }
        act.showProgressDialog(false);
        act.getCode();
    }

    /**
     * 参数合法性检测
     */
    private boolean check() {
        // Reads the input for the current type into the params fields and returns false with a
        // toast when it is empty. Type 1 passes with nothing read.
        boolean isCheck = true;
        String tip = "";
        //1.判断账号类型 手机:
        if (updateType == 2) {
            phoneParams = binding.edNew.getText().toString().trim();
            areaParams = binding.tvArea.getText().toString().trim();
            if (TextUtils.isEmpty(phoneParams)) {
                tip = getString(R.string.phone_cannot_be_empty);
                isCheck = false;
            }
        }//邮箱
        else if (updateType == 3) {
            emailParams = binding.edNew.getText().toString().trim();
            if (TextUtils.isEmpty(emailParams)) {
                tip = getString(R.string.email_cannot_be_empty);
                isCheck = false;
            }
        }
        if (!isCheck) {
            ToastUtils.showShort(tip);
        }
        return isCheck;
    }

    @Override
    public void takeSuccess(TResult result) {
        LogcatUtils.e(" zw takeSuccess：" + result.getImage().getCompressPath());
        Glide.with(this).load(new File(result.getImage().getCompressPath())).into(binding.imgMeHead);
        postBackGroundImg(result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogcatUtils.e("zw takeFail:" + msg);
    }

    @Override
    public void takeCancel() {
    }

    /**
     * Creates the TakePhoto once and reuses it. onActivityResult and the picker dialog both go
     * through here, so the instance exists whenever a result arrives.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this)
                    .bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees each result first, so camera and gallery returns reach takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void postBackGroundImg(String path) {
        // The animation starts only if the background is an AnimationDrawable; the overlay and
        // spinner views are shown either way.
        binding.loadingAvatar.setBackgroundResource(com.ws.universal.tools.R.drawable.user_loading_anim);
        if (binding.loadingAvatar.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) binding.loadingAvatar.getBackground();
            animationDrawable.start();
        }
        binding.loadingHeadBackground.setVisibility(View.VISIBLE);
        binding.loadingAvatar.setVisibility(View.VISIBLE);
        ArrayList<File> uploadImgPaths = new ArrayList<>();
        uploadImgPaths.add(new File(path));
    }

    /**
     * 更新个人信息
     */
    private void updateUserInfo() {
        // Reads the fields directly, not the params fields, so submit does not depend on check.
        // Types 1 and 2 close the dialog and show a toast on an empty value, and any type other
        // than 1 or 2 is sent as an email change.
        HashMap<String, String> map = new HashMap<>();
        if (updateType == 1) {
            if (TextUtils.isEmpty(binding.edUserName.getText().toString().trim())) {
                stopProgressDialog();
                ToastUtils.showShort(getString(R.string.nickname_cannot_be_empty));
                return;
            }
            map.put("type", "nick");
            map.put("nick", binding.edUserName.getText().toString().trim());
        } else if (updateType == 2) {
            if (TextUtils.isEmpty(binding.edNew.getText().toString().trim())) {
                stopProgressDialog();
                ToastUtils.showShort(getString(R.string.phone_cannot_be_empty));
                return;
            }
            map.put("type", "phone");
            map.put("phone", binding.edNew.getText().toString().trim());
            map.put("code", binding.edCode.getText().toString().trim());
            map.put("area", binding.tvArea.getText().toString().trim());
        } else {
//邮箱
            map.put("type", "email");
            map.put("email", binding.edNew.getText().toString().trim());
            map.put("code", binding.edCode.getText().toString().trim());
        }
        // Request code 10102 routes the reply to the update branch of onSucceed.
        okHttpModel.post(ApiUrl.updateInfo_Api, map, 10102, this);
    }


    @Override
    public void onError(Exception e) {
        // Closes the dialog and shows the exception message as a toast, for either request.
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onFail(JSONObject responseObject, int requestCode, CommonalityModel commonalityModel) {
        // Closes the dialog and shows the server's message, for either request code.
        JSONObject data = responseObject.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getMsg());
    }

    @Override
    public void onSucceed(JSONObject responseObject, int requestCode, CommonalityModel commonalityModel) {
        stopProgressDialog();
        JSONObject data = responseObject.optJSONObject("data");

        // 10001 and 10002 share the code branch. The reply's time in seconds becomes the countdown
        // length, for example time 60 gives 60000 ms, and the server message shows as a long
        // toast.
        switch (requestCode) {
            case 10001:
            case 10002:
                stopProgressDialog();
                int time = data.optInt("time");
                timeCount.setmMillisInFuture(time * 1000);
                timeCount.start();
                ToastUtils.showLong(commonalityModel.getMsg(), 3000);
                break;
            case 10102:
                // After a successful update, posts event 10013 on the bus and then closes the
                // screen.
                baseBusData = new BaseBusData(10013);
                EventBusUtil.postEvent(baseBusData);
                finish();
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the outcome and the call held by invoke to PermissionManager, so it can resume or
        // fail that call.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, PermissionManager
                .onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    public void onPermissionSucceed(int requestCode, List<String> grantPermissions) {
        // Only the camera request code opens the image picker dialog for one image; other codes do
        // nothing.
        if (requestCode == requestCodeCamera) {
            PubDiaUtils.getInstance().showSelectImgDialog(getSupportFragmentManager(), getContext(),
                    getTakePhoto(), 1, false, false);
            return;
        }
    }

    @Override
    public void onPermissionFailed(int requestCode, List<String> deniedPermissions) {
        // On any denial, shows a two-button dialog. Confirm runs a SettingExecutor for this
        // activity, created on first use and kept in mSettingService; cancel does nothing.
        PubDiaUtils.getInstance().showTwoBtnDialog(getContext(),
                getString(R.string.permission_hit),
                getString(R.string.permission_content),
                getString(R.string.cancel),
                getString(R.string.sure), new PubDiaUtils.PublicDiaologCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        if (mSettingService == null) {
                            mSettingService = new SettingExecutor(new AppActivityTarget(getActivity()), 300);
                        }
                        mSettingService.execute();
                    }
                });
    }
}
