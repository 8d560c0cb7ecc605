/*
 * Shows the user's invitation code, invite count and earned time, and offers copy and share
 * actions. initView wires the title back button and the copy and share taps, then posts the
 * invitation-detail request. onSucceed writes the returned "data" fields into the views. The share
 * bottom sheet is built on demand in showKfDialog and stored in shareDialog, and each button
 * inside it dismisses that stored dialog.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.bottomdialog.PopBottonDialog;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.FileUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.databinding.ActivityInviteBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;

import org.json.JSONObject;

public class InviteActivity extends BaseActivity implements NetWorkListener {

    private ActivityInviteBinding binding;
    /**
     * This field is public and reassigned on each showKfDialog call. The click handlers set up in
     * initShareDia dismiss whichever dialog is currently held here.
     */
    public PopBottonDialog shareDialog;
    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(this.getClass().getSimpleName());

    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(this.getClass().getSimpleName(),this);
        binding= ActivityInviteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.inTitle.titleTextTv.setText(R.string.invite_friends);
        binding.inTitle.titleLeftBtn.setOnClickListener(view -> {
           finish();
        });

        binding.tvCopy.setOnClickListener(view -> {
            // Copies the text the code view shows at tap time, which is the server value only once
            // onSucceed has filled it.
            FileUtils.copy(this,"invaterCode",binding.tvInviterCode.getText().toString(),getString(R.string.copy_success));
        });
        binding.tvShare.setOnClickListener(view -> {
            showKfDialog();
        });

        loadData();
    }

    private void loadData() {
        okHttpModel.post(ApiUrl.invitationDetail_Api, null, 10151, this);
    }

    @Override
    public void onSucceed(JSONObject response, int actionType, CommonalityModel model) {
        JSONObject data = response.optJSONObject("data");
        binding.tvInviterCode.setText(data.optString("inviter_code"));
        // time passes through StringUtils.getString while num is shown as returned. optString
        // yields an empty string for a missing key rather than null.
        binding.tvTime.setText(StringUtils.getString(data.optString("time")));
        binding.tvNum.setText(data.optString("num"));
        // Passes the time with its hour unit and the free-charging phrase to StringUtils.setMsg,
        // then renders the result as HTML so any markup in it takes effect.
        binding.inTime.setText(Html.fromHtml(StringUtils.setMsg(data.optString("time")+" "+getString(R.string.hour2)," "+getString(R.string.invite_friends_to_get_free_charging_time))));
    }

    @Override
    public void onFail(JSONObject response, int actionType, CommonalityModel model) {
        JSONObject jsonObject = response.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(model.getMsg());
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }

    public void showKfDialog(){
        // A new dialog is built on every share tap. The ViewListener defers the button lookup to
        // initShareDia, which runs once the layout's view is available.
        shareDialog = PopBottonDialog.create(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_share)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                            initShareDia(v);
                    }
                })
                .setDimAmount(0.3f)            //调节灰色背景透明度
                .setTag("showSelectImgDialog");    //设置dialog tag
        shareDialog.show();
    }

    /**
     * Looks up the dialog_share controls inside v, so it only works with views from that layout,
     * and ties each one to dismissing shareDialog.
     */
    private void initShareDia(View v){//分享dia
        LinearLayout llShareWx = v.findViewById(R.id.llShareWx); //分享到微信
        LinearLayout llSharePyq = v.findViewById(R.id.llSharePyq); //分享到朋友圈
        LinearLayout llShareFace = v.findViewById(R.id.llShareFace); //分享到Facebook
        LinearLayout llShareGoogle = v.findViewById(R.id.llShareGoogle);//分享到google
        ImageView imgDiaClose = v.findViewById(R.id.imgDiaClose);//关闭弹窗

        llShareWx.setOnClickListener(view -> {
            shareDialog.dismiss();
        });

        llSharePyq.setOnClickListener(view -> {
            shareDialog.dismiss();
        });

        llShareFace.setOnClickListener(view -> {
            shareDialog.dismiss();
        });

        llShareGoogle.setOnClickListener(view -> {
            shareDialog.dismiss();
        });

        imgDiaClose.setOnClickListener(view -> {
            shareDialog.dismiss();
        });
    }
}
