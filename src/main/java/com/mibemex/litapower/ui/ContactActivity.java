/*
 * Fetches contact details from the server as soon as the screen opens. It shows the website
 * address, phone number, service email and messaging account in four text views. initView shows a
 * progress dialog and calls loadData, which posts under request code 10150. Every reply path,
 * whether error, failure or success, stops the dialog.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.databinding.ActivityContactBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;

import org.json.JSONObject;

public class ContactActivity extends BaseActivity implements NetWorkListener  {
    private ActivityContactBinding binding;
    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        //管理Activity
        ManageActivity.putActivity(getClass().getSimpleName(),this);
        binding = ActivityContactBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.inTitle.titleTextTv.setText(R.string.about_us);
        // 点击标题栏关闭页面的的事件
        binding.inTitle.titleLeftBtn.setOnClickListener(v -> finish());
        showProgressDialog(false);
        loadData();
    }

    private void loadData(){
        // The request carries no parameter map.
        okHttpModel.post(ApiUrl.serverInfo_Api,null,10150,this);
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onSucceed(JSONObject response, int code, CommonalityModel commonalityModel) {
        // The dialog is stopped before the code check, so it closes for any successful reply.
        stopProgressDialog();
        JSONObject data = response.optJSONObject("data");
        if (code==10150){
            // optString gives an empty string for a missing key, so an absent field leaves that
            // text view blank rather than failing.
            binding.tvDiaHttp.setText(data.optString("web_url"));
            binding.tvTel.setText(data.optString("tel"));
            binding.tvEmail.setText(data.optString("service_email"));
            binding.tvDiaWx.setText(data.optString("wechat"));
        }
    }

    @Override
    public void onFail(JSONObject response, int code, CommonalityModel commonalityModel) {
        JSONObject data = response.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getMsg());
    }
}
