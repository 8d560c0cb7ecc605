/*
 * A business cooperation form with three selectable types and four required text fields. The type
 * tabs set the type field to 1, 2 or 3 and restyle the tabs and the form background. submitForm
 * validates the fields, shows a progress dialog and calls subMint, which posts everything as JSON
 * under request code 10802. A successful reply goes back and shows the server's message. Errors
 * and failures stop the dialog and show a toast.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.databinding.ActivityCooperationBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;

import java.util.HashMap;

import org.json.JSONObject;

public class CooperationActivity extends BaseActivity implements NetWorkListener {
    private ActivityCooperationBinding binding;
    /**
     * Selected cooperation type, from 1 to 3. It starts at 1, so submitting without touching a tab
     * sends type one.
     */
    private int type=1;
    private String merchant_name;
    private String contacts;
    private String phone;
    private String email;
    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        //管理Activity
        ManageActivity.putActivity(getClass().getSimpleName(),this);
        binding = ActivityCooperationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        // 点击标题栏关闭页面的的事件
        binding.inTitle.titleLeftBtn.setOnClickListener(v -> closePage(v));
        binding.inTitle.titleTextTv.setText(getString(R.string.cooperation));
        binding.tvOne.setOnClickListener(v -> selectTypeOne(v));
        binding.tvTwo.setOnClickListener(v -> selectTypeTwo(v));
        binding.tvThree.setOnClickListener(v -> selectTypeThree(v));
        binding.btnSubmit.setOnClickListener(v -> submitForm(v));
    }

    public void closePage(View view) {
        onBackPressed();
    }

    /**
     * Each select method sets type, switches the form background to its matching image and gives
     * the chosen tab the main text color. The other two tabs take white or the minor color,
     * depending on which tab is chosen.
     */
    public void selectTypeOne(View view) {
        type=1;
        binding.llContent.setBackground(getDrawable(R.mipmap.icon_cooperation_one));
        binding.tvOne.setTextColor(getColor(R.color.text_main_color));
        binding.tvTwo.setTextColor(getColor(R.color.text_minor2_color));
        binding.tvThree.setTextColor(getColor(R.color.white));
    }

    public void selectTypeTwo(View view) {
        type=2;
        binding.llContent.setBackground(getDrawable(R.mipmap.icon_cooperation_two));
        binding.tvOne.setTextColor(getColor(R.color.text_minor2_color));
        binding.tvTwo.setTextColor(getColor(R.color.text_main_color));
        binding.tvThree.setTextColor(getColor(R.color.white));
    }

    private void selectTypeThree(View view) {
        type=3;
        binding.llContent.setBackground(getDrawable(R.mipmap.icon_cooperation_three));
        binding.tvOne.setTextColor(getColor(R.color.white));
        binding.tvTwo.setTextColor(getColor(R.color.text_minor2_color));
        binding.tvThree.setTextColor(getColor(R.color.text_main_color));
    }

    /**
     * Trims and stores the four fields for subMint. Any empty field shows a toast and blocks
     * submission, and there is no format check on the phone or the email.
     */
    private boolean checkParams(){
        merchant_name =binding.merchantName.getText().toString().trim();
        contacts = binding.contacts.getText().toString().trim();
        phone = binding.phone.getText().toString().trim();
        email = binding.email.getText().toString().trim();
        if (TextUtils.isEmpty(merchant_name)||TextUtils.isEmpty(contacts)||
                TextUtils.isEmpty(phone)||TextUtils.isEmpty(email)){
            ToastUtils.showShort(getString(R.string.content_not_be_empty));
            return  false;
        }
        return true;
    }

    public void submitForm(View view) {
        // The keyboard is hidden and the dialog shown only after validation passes, so a rejected
        // form leaves the keyboard open for correction.
        if (checkParams()){
            hideSoftInput(binding.btnSubmit);
            showProgressDialog(false);
            subMint();
        }
    }

    private void subMint() {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("type",type);
        hashMap.put("merchant_name",merchant_name);
        hashMap.put("contacts",contacts);
        hashMap.put("phone",phone);
        hashMap.put("email",email);
        // "from" is always sent as 1, alongside the form fields and the selected type.
        hashMap.put("from", 1);
        okHttpModel.postJson(ApiUrl.businessCooperation_Api,hashMap,10802,this);
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        // This screen shows the exception's toString, which includes its class name, while the
        // other handlers here show only getMessage.
        ToastUtils.showShort(e.toString());
    }

    @Override
    public void onSucceed(JSONObject response, int code, CommonalityModel commonalityModel) {
        stopProgressDialog();
        JSONObject data = response.optJSONObject("data");
        if (code==10802){
            onBackPressed();
            ToastUtils.showShort(commonalityModel.getMsg());
        }
    }

    @Override
    public void onFail(JSONObject response, int code, CommonalityModel commonalityModel) {
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getMsg());
    }
}
