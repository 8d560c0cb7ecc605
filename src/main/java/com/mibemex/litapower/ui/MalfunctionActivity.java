/*
 * Collects a fault report and posts it to the server. The user picks one of four reasons from a
 * single-choice list, types or scans a device code, adds a remark and may pick up to three photos.
 * The photo grid keeps an upload icon as its last entry. On submit, the photos are uploaded one at
 * a time as request 10100, and each reply's message is added to a comma-joined string. When the
 * loop reaches the icon entry, the report is posted as request 10152, which closes the screen on
 * success.
 */
package com.mibemex.litapower.ui;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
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
import com.ws.universal.tools.takephoto.model.TImage;
import com.ws.universal.tools.takephoto.model.TResult;
import com.ws.universal.tools.takephoto.permission.InvokeListener;
import com.ws.universal.tools.takephoto.permission.PermissionManager;
import com.ws.universal.tools.takephoto.permission.TakePhotoInvocationHandler;
import com.ws.universal.tools.utils.BitmapUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.PermissionUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.MalfunctionFailBean;
import com.mibemex.litapower.databinding.ActivityMalfunctionBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.tools.PubDiaUtils;
import com.mibemex.litapower.ui.adapter.MalfunctionFailAdapter;
import com.mibemex.litapower.ui.adapter.MalfunctionUploadAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * 故障反馈
 * */
public class MalfunctionActivity extends BaseActivity implements TakePhoto.TakeResultListener,InvokeListener, NetWorkListener, PermissionListener
{
    private ActivityMalfunctionBinding binding;
    /**
     * Created once by getTakePhoto. Picked or captured images come back through takeSuccess.
     */
    private TakePhoto takePhoto;
    private JSONObject data;
    private MalfunctionFailAdapter malfunctionFailAdapter;
    private MalfunctionUploadAdapter malfunctionUploadAdapter;
    private List<MalfunctionFailBean> list;
    /**
     * Comma-joined upload results, each followed by a comma; for example, two uploads give "a,b,".
     * It is sent as imgs only when non-empty.
     */
    private String imgs = "";
    /**
     * position is the index of the chosen reason, sent as content. Its start value 1 matches the
     * item that initView creates checked. indexPostion is the adapter index of the photo now being
     * uploaded.
     */
    private int position = 1,indexPostion = 0;
    /**
     * Kept only while a TakePhoto permission check answers WAIT, so the later permission result
     * can resume that call.
     */
    private InvokeParam invokeParam;
    /**
     * Request code for the camera-and-storage check whose success opens the photo picker.
     */
    private int requestCodeCamera = 10005;
    /**
     * Receives the scanned device code from ScanActivity.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;


    @Override
    public void onSucceed(JSONObject retObj, int requestCode, CommonalityModel commonalityModel) {

        // Drives the upload-then-submit chain; other request codes are ignored.
        switch (requestCode)
        {
            case 10100:
                // The upload reply's message is appended with a trailing comma.
                imgs = imgs + StringUtils.getString(new String[]{commonalityModel.getMsg(),","});
                LogcatUtils.e(" listUpLoad "+imgs);
                indexPostion++;
                // The last adapter entry is the upload icon, so reaching size-1 means every photo
                // is done. With [p1, p2, icon]: p1 succeeds and the index becomes 1, which is not
                // 2, so p2 is uploaded; p2 succeeds and the index becomes 2, which equals 2, so
                // the report is submitted.
                if (indexPostion == malfunctionUploadAdapter.getData().size()-1)
                {
                    subMit();
                } else
                    upLoadFile();
                break;
            // The report was accepted, so the progress dialog closes, the screen finishes and the
            // server's message is shown.
            case 10152:
                stopProgressDialog();
                finish();
                ToastUtils.showShort(commonalityModel.getMsg());
                break;
        }
    }



    @Override
    public void FinishDesTroy()
    {
        // Undoes the EventBus registration and the activity-registry entry made in initCreate.
        EventBusUtil.unResgisterEventBus(this);
        ManageActivity.removeActivity(this.getClass().getSimpleName());
    }

    /**
     * Wraps TakePhotoImpl in a proxy bound to this activity, so its calls are first checked
     * through invoke(). The proxy is built on the first call and reused afterwards.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(this.getClass().getSimpleName(),this);
        // Hands the saved state to TakePhoto, pairing with onSaveInstanceState below.
        getTakePhoto().onCreate(savedInstanceState);
        binding = ActivityMalfunctionBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration is what lets event 10016 reach onEventMainThread.
        EventBusUtil.resgisterEventBus(this);
    }

    @Override
    public void initView()
    {
        binding.inTitle.titleTextTv.setText(R.string.fault_feedback);
        binding.inTitle.titleLeftBtn.setOnClickListener(view -> closePage(view));

        // Scrolling is disabled in both directions, so the reason list cannot scroll by itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
            // 禁止垂直滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rcyData.setLayoutManager(linearLayoutManager);

        // Four columns fit the three-photo cap plus the upload icon, and scrolling is disabled
        // here as well.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 4){
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
            // 禁止垂直滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rcyDataImage.setLayoutManager(gridLayoutManager);


        malfunctionFailAdapter = new MalfunctionFailAdapter();
        list = new ArrayList<>();
        binding.rcyData.setAdapter(malfunctionFailAdapter);
        // The second reason starts checked, matching the initial position of 1.
        list.add(new MalfunctionFailBean(getString(R.string.the_power_bank_cannot_pop_out),false));
        list.add(new MalfunctionFailBean(getString(R.string.damaged_charging_cable),true));
        list.add(new MalfunctionFailBean(getString(R.string.abnormal_qr_code),false));
        list.add(new MalfunctionFailBean(getString(R.string.other_reason),false));
        malfunctionFailAdapter.addData(list);
        // A tap makes the tapped reason the only checked item and records its index.
        malfunctionFailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                toggleSelection(malfunctionFailAdapter,position);
            }
        });

        malfunctionUploadAdapter = new MalfunctionUploadAdapter();
        binding.rcyDataImage.setAdapter(malfunctionUploadAdapter);
        // Seeds the grid with the upload icon; showImg inserts photos ahead of it, so it stays
        // last.
        malfunctionUploadAdapter.getData().add(BitmapUtils.getPath(this.getContext(),"icon_upload.png"));
        malfunctionUploadAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                int id = view.getId();
                // Taps on a photo's close button and on the add button are told apart by view id;
                // other child views do nothing.
                if (id != R.id.imgItemAdd)
                {
                    if (id == R.id.imgItemClose)
                    {
                        // Removes the first entry equal to the tapped path, so if the same path
                        // appears twice, the earlier copy is removed.
                        Iterator<String> iterator = malfunctionUploadAdapter.getData().iterator();
                        while (iterator.hasNext())
                        {
                            if (iterator.next().equals(malfunctionUploadAdapter.getData().get(position)))
                            {
                                iterator.remove();
                                break;
                            }
                        }
                        malfunctionUploadAdapter.notifyDataSetChanged();
                    }
                } else
                {    //图片选择
                    // The picker opens only from the last (icon) cell and only while fewer than
                    // three photos are present. For example, size 4 means three photos plus the
                    // icon, and further picks are blocked.
                    if (malfunctionUploadAdapter.getData().size() < 4 && position == malfunctionUploadAdapter.getData().size()-1)
                    {
                        // On grant, onPermissionSucceed opens the picker; on denial,
                        // onPermissionFailed offers the settings screen.
                        PermissionUtils.getInstance().CheckPermissions(MalfunctionActivity.this,requestCodeCamera, PermissionUtils.Permission_CameraAndWrite);
                    }
                }
            }
        });


        binding.imgScan.setOnClickListener(view -> startScan(view));
        binding.Submit.setOnClickListener(view -> submitReport(view));

        // AndroidX requires this registration to happen before the activity is started.
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only a successful result that carries data fills the device code field.
                if (result.getData() != null && result.getResultCode() == RESULT_OK)
                {
                    Intent data = result.getData();
                    String resultCode = data.getStringExtra("resultScanCode");
                    binding.searchView.setText(resultCode);
                }
            }
        });
    }

    private void goScan()
    {
        // Uses its own listener, so a denial here does nothing and does not reach the settings
        // dialog in onPermissionFailed.
        PermissionUtils.getInstance().CheckPermissions(new PermissionListener() {
            @Override
            public void onPermissionFailed(int requestCode, List<String> deniedList) {

            }

            @Override
            public void onPermissionSucceed(int requestCode, List<String> grantList) {
                Intent intent = new Intent(getContext(), ScanActivity.class);
                intent.putExtra("scanType",2);
                intentActivityResultLauncher.launch(intent);
            }
        },5012,PermissionUtils.Permission_Camera);
    }
    public void closePage(View view) {
        finish();
    }

    private void startScan(View view)
    {
        goScan();
    }

    public void submitReport(View view)
    {
        // A size above 1 means at least one photo besides the icon. The counters are reset so a
        // repeated submit restarts the chain from the first photo. Without photos, the report is
        // posted at once, with no progress dialog.
        if (malfunctionUploadAdapter.getData().size() > 1)
        {
            showProgressDialog(false);
            imgs = "";
            indexPostion = 0;
            upLoadFile();
        }else
            subMit();
    }

    private void showImg(ArrayList<TImage> results)
    {
        // Each image is inserted at index 0, so a batch lands in reverse order, ahead of the icon.
        for (int i=0;i< results.size();i++)
            malfunctionUploadAdapter.getData().add(0,results.get(i).getCompressPath());
        malfunctionUploadAdapter.notifyDataSetChanged();
        for (int i=0;i<malfunctionUploadAdapter.getData().size();i++)
            LogcatUtils.e("size i="+i +" -"+malfunctionUploadAdapter.getData().get(i));
    }

    private void subMit()
    {
        // When photos were picked, this check runs only after every upload finishes. It also
        // closes the progress dialog opened by submitReport.
        if(TextUtils.isEmpty(binding.searchView.getText().toString()))
        {
            stopProgressDialog();
            ToastUtils.showShort(getString(R.string.device_code_cannot_be_empty));
            return;
        }

        HashMap<String,Object> mapRules = new HashMap<>();
        mapRules.put("device_code",binding.searchView.getText().toString());
        mapRules.put("remark",binding.edRemard.getText().toString());
        // content carries the index of the chosen reason, not its text.
        mapRules.put("content",position);
        if (!TextUtils.isEmpty(imgs))
            mapRules.put("imgs",imgs);
        okHttpModel.postJson(ApiUrl.userAppeal_Api,mapRules,10152,this);
    }

    private void toggleSelection(MalfunctionFailAdapter adapter, int position)
    {
        // Unchecks every item except the tapped one, so one reason stays checked.
        for (int i=0;i<adapter.getData().size();i++)
        {
            List<MalfunctionFailBean> list = adapter.getData();
            if (i == position)
                list.get(position).setCheck(true);
            else
                list.get(i).setCheck(false);
        }
        this.position = position;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void takeSuccess(TResult result)
    {
        showImg(result.getImages());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means the permission request is still pending. The parameter is stored so
        // onRequestPermissionsResult can pass it back and resume the call.
        PermissionManager.TPermissionType ret = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(ret)){
            this.invokeParam = invokeParam;
        }
        return ret;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding lets TakePhoto finish a capture or pick and report the result through
        // takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError(Exception e) {
        // A network exception closes the progress dialog, and since no next upload is started, the
        // chain stops here.
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData msg) {
        switch (msg.action) {
            case 10016:
                binding.searchView.setText(msg.str);
                break;
        }
    }

    @Override
    public void onFail(JSONObject retObj, int requestCode, CommonalityModel commonalityModel)
    {
        JSONObject data = retObj.optJSONObject("data");
        // A rejected upload or submit ends the chain here. imgs keeps what was gathered until the
        // next submit resets it.
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getMsg());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored invokeParam so a TakePhoto call that waited on permission can
        // continue.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), invokeParam, this);
    }


    @Override
    public void onPermissionFailed(int requestCode, List<String> deniedList) {
        // Offers to open the app settings; the executor is created on the first confirm and reused
        // afterwards.
        PubDiaUtils.getInstance().showTwoBtnDialog(this.getContext(), getString(R.string.permission_hit), getString(R.string.permission_content),getString(R.string.cancel), getString(R.string.sure), new PubDiaUtils.PublicDiaologCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                if (mSettingService == null)
                    mSettingService = new SettingExecutor(new AppActivityTarget(getActivity()), 300);
                mSettingService.execute();
            }
        });
    }

    @Override
    public void onPermissionSucceed(int requestCode, List<String> grantList) {
        // The picker limit is 4 minus the current size. For example, one photo plus the icon (size
        // 2) allows two more. takePhoto is already set because initCreate called getTakePhoto.
        PubDiaUtils.getInstance().showSelectImgDialog(getSupportFragmentManager(), getContext(), takePhoto,4 - malfunctionUploadAdapter.getData().size(), false, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto's state for the restore done in initCreate.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    private void upLoadFile()
    {
        // Uploads the photo at indexPostion; onSucceed advances the index and calls back here for
        // the next photo.
        File file = new File(malfunctionUploadAdapter.getData().get(indexPostion));
        okHttpModel.postUpLoadFile(ApiUrl.fileUpload_Api, file,10100,this);
    }
}
