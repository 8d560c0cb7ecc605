/*
 * Profile screen: loads the signed-in user's profile from the server and shows avatar, nickname,
 * phone, email and area, with entry points to change each, log out or cancel the account. Each
 * server call is tagged with a request code (10100 file upload, 10101 profile load, 10102 avatar
 * update, 10103 nickname update, 10801 account cancel), and onSucceed and onFail branch on that
 * code. An avatar change runs as a chain: camera and storage permission, then the TakePhoto
 * picker, then takeSuccess uploads the compressed image, then the upload reply's message is sent
 * as the new avatar URL. The screen listens on the event bus between initCreate and FinishDesTroy
 * and reloads the profile on event 10013.
 */
package com.mibemex.litapower.ui;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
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
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.PermissionUtils;
import com.ws.universal.tools.utils.SoftKeyBoardListener;
import com.ws.universal.tools.utils.ToastUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.UserInfoBean;
import com.mibemex.litapower.databinding.ActivityUserinfoBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.tools.PubDiaUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class UserInfoActivity extends BaseActivity implements InvokeListener,
        TakePhoto.TakeResultListener, NetWorkListener, PermissionListener {
    /**
     * Created in initCreate; every view access below assumes initCreate has already run.
     */
    private ActivityUserinfoBinding binding;
    /**
     * Created lazily by getTakePhoto; use that getter rather than this field directly.
     */
    private TakePhoto takePhoto;
    /**
     * Kept only while a TakePhoto permission check is pending (WAIT), so
     * onRequestPermissionsResult can resume that call.
     */
    private InvokeParam invokeParam;
    /**
     * Tags the camera and write permission request; onPermissionSucceed opens the picker only for
     * this code.
     */
    private int requestCodeCamera = 10005;
    /**
     * Null until the first successful 10101 reply, and replaced on each reload; updateUserInfo
     * sends nothing while it is null.
     */
    private UserInfoBean userInfoBean;
    /**
     * Holds the last bus event this screen posted; it is written here but never read.
     */
    private BaseBusData baseBusData;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // Registered under the simple class name, and FinishDesTroy removes it under the same key.
        ManageActivity.putActivity(getClass().getSimpleName(), this);
        binding = ActivityUserinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Goes through getTakePhoto so the instance exists before it receives the saved state.
        getTakePhoto().onCreate(savedInstanceState);
        // Needed for onEventMainThread to receive events; paired with the unregister in
        // FinishDesTroy.
        EventBusUtil.resgisterEventBus(this);
    }

    @Override
    public void initView() {
        binding.inTitle.titleLeftBtn.setOnClickListener(this::backClick);
        binding.inTitle.titleTextTv.setTextColor(getColor(R.color.text_main_color));
        binding.inTitle.titleLeftImg.setBackground(getDrawable(com.ws.universal.tools.R.drawable.icon_back_click));
        binding.inTitle.titleTextTv.setText(R.string.title_my);
        binding.llBtnUpdatePhone.setOnClickListener(this::phoneClick);
        binding.llBtnUpdateEmail.setOnClickListener(this::emailClick);
        binding.rlMeHead.setOnClickListener(this::cameraPermissionClick);
        binding.btnExit.setOnClickListener(this::logoutClick);
        binding.btnLogout.setOnClickListener(this::cancelAccountClick);
        // Hiding the soft keyboard is the only trigger for saving the nickname; there is no
        // separate save action.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LogcatUtils.e(" 弹出键盘  " + height);
            }

            @Override
            public void keyBoardHide(int height) {
                LogcatUtils.e(" 隐藏键盘  " + height);
                // Focus is cleared before the save so the field stops editing once the keyboard is
                // gone.
                binding.tvUserName.clearFocus();
                updateUserInfo();
            }
        });
        // Every outcome of loadData reaches stopProgressDialog, through onSucceed, onFail or
        // onError.
        showProgressDialog(false);
        loadData();
    }

    private void backClick(View view) {
        finish();
    }

    /**
     * Opens the editor in mode 2 with the phone and area as currently shown; the area may be the
     * "66" fallback set by the 10101 reply.
     */
    public void phoneClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("updateType", 2);
        bundle.putString("oldPhone", binding.tvPhoen.getText().toString().trim());
        bundle.putString("oldAre", binding.tvArea.getText().toString().trim());
        pageJump(UserInfoUpdateActivity.class, bundle);
    }

    /**
     * Opens the same editor in mode 3 with the email as currently shown.
     */
    public void emailClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("updateType", 3);
        bundle.putString("oldEmail", binding.tvEmail.getText().toString().trim());
        pageJump(UserInfoUpdateActivity.class, bundle);
    }

    public void cameraPermissionClick(View view) {
        PermissionUtils.getInstance().CheckPermissions(this, requestCodeCamera,
                PermissionUtils.Permission_CameraAndWrite);
    }

    /**
     * Local logout with no server call: it clears the login flag and cached profile, drops
     * UserCenterActivity, posts event 10015 and closes. These are the same steps as a successful
     * 10801 reply.
     */
    private void logoutClick(View view) {
        CacheUtils.setBoolean("isLogin", false);
        PubDiaUtils.getInstance().clearUserInfo();
        ManageActivity.removeActivity("UserCenterActivity");
        EventBusUtil.postEvent(baseBusData = new BaseBusData(10015));
        finish();
    }

    /**
     * The server call starts only after the user confirms; the local cleanup waits for the 10801
     * success reply.
     */
    public void cancelAccountClick(View view) {
        PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), getString(R.string.cancel_account),
                getString(R.string.cancel_account_content),
                getString(R.string.cancel), getString(R.string.sure),
                new PubDiaUtils.PublicDiaologCallback() {
                    @Override
                    public void onConfirm() {
                        showProgressDialog(false);
                        logOut();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //获取个人资料简介
    private void loadData() {
        HashMap<String, String> parames = new HashMap<>();
        // Sends an empty body; the reply is handled under code 10101 in onSucceed.
        okHttpModel.post(ApiUrl.getUserInfo_Api, parames, 10101, this);
    }

    private void logOut() {
        HashMap<String, String> parames = new HashMap<>();
        okHttpModel.post(ApiUrl.unsubscribe_Api, parames, 10801, this);
    }

    private String nameParams;

    private void updateUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "nick");
        // Because the 10101 reply sets the nickname only as a hint, this text is empty unless the
        // user typed something.
        nameParams = binding.tvUserName.getText().toString().trim();
        map.put("nick", nameParams);
        // The nickname is sent only when the trimmed text differs from the nick of the last
        // profile load; userInfoBean is set only by the 10101 reply, and before it nothing is sent.
        if (userInfoBean != null && !nameParams.equals(userInfoBean.getNick())) {
            okHttpModel.post(ApiUrl.updateInfo_Api, map, 10103, this);
        }
    }

    //上传背景图片
    private void postBackGroundImg(String filePath) {
        // The loading animation starts before the upload. It is hidden after a delay on 10102
        // success, or right away by onFail or onError.
        binding.loadingAvatar.setBackgroundResource(com.ws.universal.tools.R.drawable.user_loading_anim);
        Drawable drawable = binding.loadingAvatar.getBackground();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.start();
        }
        binding.loadingHeadBackground.setVisibility(View.VISIBLE);
        binding.loadingAvatar.setVisibility(View.VISIBLE);
        File file = new File(filePath);
        // The reply arrives under code 10100, and its message is then used as the avatar URL.
        okHttpModel.postUpLoadFile(ApiUrl.fileUpload_Api, file, 10100, this);
    }

    /**
     * The url comes from the upload reply message; this request is tagged 10102.
     */
    private void updateUserAvatar(String url) {
        HashMap<String, String> parames = new HashMap<>();
        parames.put("type", "avatar");
        parames.put("avatar", url);
        //上传新的头像url
        okHttpModel.post(ApiUrl.updateInfo_Api, parames, 10102, this);
    }

    @Override
    public void FinishDesTroy() {
        EventBusUtil.unResgisterEventBus(this);
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    /**
     * The instance is wrapped by TakePhotoInvocationHandler so that its calls are
     * permission-checked through invoke.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a runtime permission request is in flight, so the call parameters are kept
        // for resumption.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The same compressed path feeds both the local preview and the upload, so the new image
        // shows before the server accepts it.
        LogcatUtils.e(" zw takeSuccess：" + result.getImage().getCompressPath());
        Glide.with(this).load(new File(result.getImage().getCompressPath()))
                .into(binding.imgMeHead);
        postBackGroundImg(result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {
        LogcatUtils.e("zw takeFail:" + msg);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onSucceed(JSONObject response, int requestCode, CommonalityModel model) {
        // The dialog is stopped first, for every request code including unknown ones.
        stopProgressDialog();
        // Only the 10101 branch reads data, and it needs the reply to carry a "data" object.
        JSONObject data = response.optJSONObject("data");
        switch (requestCode) {
            case 10100:
                // The upload reply's msg field carries the uploaded file URL, which becomes the
                // avatar value.
                updateUserAvatar(model.getMsg());
                break;
            case 10102:
                // Timing example: the animated overlay stays 2000 ms after the reply, then the
                // static icon shows for 300 ms, then both views hide and event 10014 is posted,
                // about 2.3 s after the reply.
                binding.loadingHeadBackground.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.loadingAvatar.setBackgroundResource(R.mipmap.icon_user_uoload);
                        Drawable drawable = binding.loadingAvatar.getBackground();
                        if (drawable instanceof AnimationDrawable) {
                            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                            animationDrawable.stop();
                        }
                        binding.loadingAvatar.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.loadingAvatar.setVisibility(View.GONE);
                                binding.loadingHeadBackground.setVisibility(View.GONE);
                                baseBusData = new BaseBusData(10014);
                                EventBusUtil.postEvent(baseBusData);
                            }
                        }, 300);
                    }
                }, 2000);
                break;
            case 10103:// 修改用户信息
                // Posts the same 10014 event as the avatar path, then shows the server message.
                EventBusUtil.postEvent(baseBusData = new BaseBusData(10014));
                ToastUtils.showShort(model.getMsg());
                break;
            case 10101:// 获取个人资料简介
                // Both the parsed bean and the raw JSON are kept; the bean gates later nickname
                // updates.
                userInfoBean = GsonUtils.parseJObject(data.toString(), UserInfoBean.class);
                PubDiaUtils.getInstance().saveUserInfo(data.toString());
                //加载图片
                GlideUtils.CreateImageRound(userInfoBean.getAvatar(), binding.imgMeHead, R.mipmap.icon_def_head,
                        R.mipmap.icon_def_head);
                // Set as a hint rather than text, so the field starts empty and any typed text
                // counts as a new nickname.
                binding.tvUserName.setHint(userInfoBean.getNick());
                binding.tvPhoen.setText(userInfoBean.getMobile());
                binding.tvEmail.setText(userInfoBean.getEmail());
                // Shows "66" when the server area is null or empty.
                binding.tvArea.setText(TextUtils.isEmpty(userInfoBean.getArea()) ? "66" : userInfoBean.getArea());
                break;
            case 10801://注销登录
                // Same local cleanup as logoutClick, done only after the server confirms the
                // cancellation.
                CacheUtils.setBoolean("isLogin", false);
                PubDiaUtils.getInstance().clearUserInfo();
                ManageActivity.removeActivity("UserCenterActivity");
                EventBusUtil.postEvent(baseBusData = new BaseBusData(10015));
                finish();
                break;

        }
    }

    @Override
    public void onFail(JSONObject response, int requestCode, CommonalityModel model) {
        JSONObject result = response.optJSONObject("data");
        stopProgressDialog();
        // Every failure code, known or not, falls through to the same toast with the server
        // message; a failed avatar upload or update first hides its loading overlay.
        switch (requestCode) {
            case 10100:
            case 10102:
                binding.loadingAvatar.setVisibility(View.GONE);
                binding.loadingHeadBackground.setVisibility(View.GONE);
            case 10103:// 修改用户信息
            case 10101:// 获取个人资料简介
            default:
                ToastUtils.showShort(model.getMsg());
                break;
        }
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        // The avatar overlay is hidden for any error, whichever request failed.
        binding.loadingAvatar.setVisibility(View.GONE);
        binding.loadingHeadBackground.setVisibility(View.GONE);
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the saved invokeParam along so a TakePhoto call that was waiting on permission
        // can continue or be dropped.
        PermissionManager.handlePermissionsResult(this,
                PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles the result before the base class, which lets a picked or captured
        // image reach takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData baseBusData) {
        // Event 10013 triggers a fresh profile load; other actions are ignored here.
        if (baseBusData.action == 10013) {//更新用户信息
            loadData();
        }
    }

    @Override
    public void onPermissionSucceed(int requestCode, List<String> grantPermissions) {
        if (requestCode == requestCodeCamera) {
            // Opens the image source dialog that drives takePhoto, whose result returns through
            // takeSuccess.
            PubDiaUtils.getInstance().showSelectImgDialog(getSupportFragmentManager(), getContext(),
                    getTakePhoto(), 1, false, Boolean.FALSE);
        }
    }

    @Override
    public void onPermissionFailed(int requestCode, List<String> deniedPermissions) {
        // When permission is denied, confirming this dialog opens the app's system settings page.
        PubDiaUtils.getInstance().showTwoBtnDialog(getContext(),
                getString(R.string.permission_hit),
                getString(R.string.permission_content),
                getString(R.string.cancel),
                getString(R.string.sure),
                new PubDiaUtils.PublicDiaologCallback() {
                    @Override
                    public void onConfirm() {
                        // Created on the first confirm and reused on later ones.
                        if (mSettingService == null) {
                            mSettingService = new SettingExecutor(new AppActivityTarget(getActivity()), 300);
                        }
                        mSettingService.execute();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
