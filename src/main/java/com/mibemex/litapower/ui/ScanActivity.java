/*
 * Runs a camera scan through a Huawei scan kit RemoteView and turns a scanned or typed device code
 * into either a jump to ScanResultActivity or a result for the calling screen. The scanType extra,
 * which is 1 when absent, chooses between those two paths for both kinds of input. A decoded scan
 * beeps and must contain one of three fixed link fragments, or the screen closes with an error
 * toast; otherwise its t query parameter is taken through UrlParse. Manual entry uses a bottom
 * dialog whose two fields are combined once the second reaches 12 characters. Each activity
 * lifecycle step is forwarded to the RemoteView, and the beep manager is closed on pause.
 */
package com.mibemex.litapower.ui;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.ws.universal.tools.BeepManager;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.bottomdialog.PopBottonDialog;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.databinding.ActivityScanBinding;
import com.mibemex.litapower.tools.UrlParse;

import java.util.Map;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 华为 MLKit 扫码控件核心代码
 */
public class ScanActivity extends BaseActivity {
    /**
     * Starts as the launching intent, read for scanType, and is replaced by the result intent in
     * setStation.
     */
    private Intent intent;
    private ActivityScanBinding binding;
    // scanType=1：跳转扫码结果页；其他：返回扫码结果
    private int scanType;
    /**
     * 声明RemoteView实例
     */
    private RemoteView remoteView;
    /**
     * 扫码区域大小
     */
    public final int SCAN_FRAME_SIZE = 246;
    /**
     * 屏幕数据
     */
    public int mScreenWidth, mScreenHeight;
    private PopBottonDialog inputDialog;
    private BeepManager beepManager;
    /**
     * Carries the code to ScanResultActivity under the device_code key.
     */
    private Bundle bundle;

    /**
     * Pauses the camera view and closes the beep manager before jumping, so scanning and sound
     * stop as this screen is left.
     */
    private void doResult(String resultData){
        remoteView.onPause();
        beepManager.close();
        bundle = new Bundle();
        bundle.putString("device_code",resultData);
        pageJumpKill(ScanResultActivity.class,bundle);
    }

    /**
     * 输入框监听
     * @param v
     */
    private void initSelectImgDia(View v) {
        EditText edOne = v.findViewById(R.id.edOne);
        EditText edTwo = v.findViewById(R.id.edTwo);
        edTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change to the second field but acts only when its length is
                // exactly 12. The trimmed first field must then be exactly 2 characters; otherwise
                // a toast is shown and nothing is sent.
                if (s.length() == 12){
                    if (!TextUtils.isEmpty(edOne.getText().toString().trim())){
                        if (edOne.getText().toString().trim().length() == 2){
                            if (scanType == 1){
                                // Both trimmed fields are combined by StringUtils.getString and
                                // then handled like a scanned t value.
                                doResult(StringUtils.getString(edOne.getText().toString().trim(),edTwo.getText().toString().trim()));
                            }else {
                                // This local intent shadows the field and carries the code back to
                                // the caller as resultScanCode.
                                Intent intent = new Intent();
                                intent.putExtra("resultScanCode", StringUtils.getString(edOne.getText().toString().trim(),edTwo.getText().toString().trim()));
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }else {
                            ToastUtils.showShort("请输入两位");
                        }
                    }else {
                        ToastUtils.showShort("不能为空");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(this.getClass().getSimpleName());
    }
    @Override
    public void initCreate(Bundle savedInstanceState) {
        // The status bar is made transparent with dark icons and set to full screen, so the camera
        // preview fills the display.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        //状段栏字体颜色  true为深色
        statusBarHelper.statusBarDarkFont(true);
        //设置状态栏颜色
        statusBarHelper.statusBarColor(R.color.transparent);
        //状态栏和底部栏的全屏都要设置
        statusBarHelper.fullScreen(true);
        statusBarHelper.init();

        // 保持亮屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 没有标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ManageActivity.putActivity(this.getClass().getSimpleName(),this);
        binding = ActivityScanBinding.inflate(getLayoutInflater());
        // Content is set only after requestWindowFeature, because Android does not accept window
        // features once content exists.
        setContentView(binding.getRoot());

        intent = getIntent();
        // Any value other than 1 makes scans return to the caller instead of opening the result
        // page.
        scanType = intent.getIntExtra("scanType",1);

        // The frame size is in density-independent units and is scaled to pixels, then centred.
        // For example, density 3 on a 1080 by 2340 screen gives a side of 738, so left is
        // 540-369=171, right 909, top 1170-369=801 and bottom 1539.
        float mScaleX = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels; //获取屏幕分辨率宽度
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        Rect rect = new Rect();
        // 设置扫描框
        rect.left = mScreenWidth / 2 - (int)(mScaleX * SCAN_FRAME_SIZE) / 2;
        rect.right = mScreenWidth / 2 + (int)(mScaleX * SCAN_FRAME_SIZE) / 2;
        rect.top = mScreenHeight / 2 - (int)(mScaleX * SCAN_FRAME_SIZE) / 2;
        rect.bottom = mScreenHeight / 2 + (int)(mScaleX * SCAN_FRAME_SIZE) / 2;

        // The bounding box limits where codes are recognised, and continuous scanning is turned
        // off.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setContinuouslyScan(false).build();
        // 如同其他Android原生存在的生命周期一样，必须要调用remoteView生命周期
        remoteView.onCreate(savedInstanceState);

        // 必须明确声明RemoteView放置的位置
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 把RemoteView加到View视图中
        binding.rim.addView(remoteView, params);

        // 设置手动输入
        binding.llManual.setOnClickListener(view -> showInputDialog());
    }

    @Override
    public void initView() {
        // Created here, released in onPause and doResult, and updated again in onResume.
        beepManager = new BeepManager(this);

        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // The beep plays on every callback, before the result is checked.
                beepManager.playBeepSoundAndVibrate(1);
                // Only the first decoded value is used; it has to be non-null and non-empty, and a
                // null or empty result array is ignored.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    LogcatUtils.i(" setStation result " + result[0].getOriginalValue());
                    setStation(result[0].getOriginalValue());
                }
            }
        });

        binding.titleLeftBtn.setOnClickListener(v -> onBackPressed());
        setFlashOperation();
    }

    /**
     * 解析站点二维码
     * @param scanResult
     */
    private void setStation(String scanResult) {
        LogcatUtils.e(" setStation 执行 " + scanResult);
        // The text only needs to contain one of the three fragments, not start with it. Anything
        // else closes the screen with the error toast and skips parsing.
        if (scanResult.indexOf("https://lease.example/Lease?o=Yw==&&t=") > -1 || scanResult.indexOf("https://lease2.example/Lease?o=l58=&&") > -1 ||scanResult.indexOf("https://lease-dev.example/Lease?o=l58=&&") > -1 ){
        } else {
            finish();
            ToastUtils.showShort(getText(R.string.abnormal_qr_code));
            return;
        }
        if (scanType == 1){
            // The t query parameter becomes the device code; UrlParse decides how the query string
            // is split.
            doResult(UrlParse.getUrlParams(scanResult).get("t"));
        }else {
            intent = new Intent();
            Map<String,String> param = UrlParse.getUrlParams(scanResult);
            intent.putExtra("resultScanCode", param.get("t"));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 设置闪光灯操作
     */
    public void setFlashOperation() {
        // Each tap toggles the torch through RemoteView.switchLight.
        binding.flushBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int flushStatus = remoteView.getLightStatus();
                remoteView.switchLight();
                binding.flushImg.setImageResource(R.mipmap.icon_flash);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // 如同其他Android原生存在的生命周期一样，必须要调用remoteView生命周期
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 如同其他Android原生存在的生命周期一样，必须要调用remoteView生命周期
        remoteView.onResume();
        // Pairs with the close in onPause, running each time the screen returns to the foreground.
        beepManager.updatePrefs();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 如同其他Android原生存在的生命周期一样，必须要调用remoteView生命周期
        remoteView.onPause();
        beepManager.close();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 如同其他Android原生存在的生命周期一样，必须要调用remoteView生命周期
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 如同其他Android原生存在的生命周期一样，必须要调用remoteView生命周期
        remoteView.onDestroy();
    }

    /**
     * Opened from the manual-input button. Each call builds a new dialog and stores it in
     * inputDialog, and bindView wires the code-entry fields through initSelectImgDia.
     */
    public void showInputDialog() {
        inputDialog = PopBottonDialog.create(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_input)         //设置dialog布局文件
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initSelectImgDia(v);
                    }
                })
                .setDimAmount(0.3f)
                .setTag("showSelectImgDialog");//dialog管理器，多开弹窗用,各自的弹窗标记
        inputDialog.show();
    }
}
