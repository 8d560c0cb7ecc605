/*
 * Collects a card number, expiry and CVC, turns them into a Stripe card token and sends that token
 * to the server to add the card. After the form passes checkParams, stripeConfig asks the server
 * for the publishable key under code 10160. That reply builds the card and requests the token, and
 * a successful token calls createCard under code 10155. The 10155 reply posts a bus event with
 * code 10300 and closes the screen.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.databinding.ActivityBindbankBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.Token;

import java.util.HashMap;

import org.json.JSONObject;

public class BindBankActivity  extends BaseActivity implements NetWorkListener {
    private ActivityBindbankBinding binding;
    private String cardNum;
    private String cardMonth;
    private String cardCvc;
    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        //管理Activity
        ManageActivity.putActivity(getClass().getSimpleName(),this);
        binding = ActivityBindbankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initView() {
        binding.btnSubmit.setChangeAlphaWhenPress(true);
        binding.inTitle.titleTextTv.setText(R.string.bind_bank_card);
        // 点击标题栏关闭页面的的事件
        binding.inTitle.titleLeftBtn.setOnClickListener(v -> finish());
        binding.btnSubmit.setOnClickListener(v -> submitForm(v));
    }

    /**
     * Reads the three fields into the instance fields that onSucceed uses later. It rejects a card
     * number shorter than 16 characters, or an empty expiry or CVC, and shows a toast for each
     * failure.
     */
    private boolean checkParams(){
        cardNum = binding.edCardNum.getText().toString().trim();
        cardMonth = binding.edCardMonth.getText().toString().trim();
        cardCvc = binding.edCardCvc.getText().toString().trim();
        if (cardNum.length()<16||TextUtils.isEmpty(cardNum)){
            ToastUtils.showShort(getString(R.string.number_length_error));
            return false;
        }
        if (TextUtils.isEmpty(cardMonth)||TextUtils.isEmpty(cardCvc)){
            ToastUtils.showShort(getString(R.string.content_not_be_empty));
            return false;
        }
        return true;
    }

    private void submitForm(View view) {
        hideSoftInput(binding.btnSubmit);
        if (checkParams()){
            // onFail, a failed card token and the 10155 branch stop this dialog.
            showProgressDialog(false);
            stripeConfig();
        }
    }

    private void stripeConfig(){
        HashMap<String,String> hashMap = new HashMap();
        okHttpModel.post(ApiUrl.stripeConfig_Api,hashMap,10160,this);
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onSucceed(JSONObject response, int code, CommonalityModel commonalityModel) {
        JSONObject data = response.optJSONObject("data");
        // The card service turns the card into a token with the publishable key, and the token is
        // added. The expiry is MM/YY, as the field's hint says.
        if (code==10160){
            // Non-digits are stripped and four zeros appended, so both substrings below always
            // stay in range. For example "08/27" becomes "08270000", which gives month 8 and year
            // 2027.
            String expiry = cardMonth.replaceAll("\\D", "") + "0000";
            CardParams card = new CardParams(cardNum, Integer.parseInt(expiry.substring(0, 2)),
                    2000 + Integer.parseInt(expiry.substring(2, 4)), cardCvc);
            // A new Stripe client is built with the key from this reply. The token request runs
            // asynchronously and reports back through the callback below.
            new Stripe(this, data.optString("publishable_key")).createCardToken(card, new ApiResultCallback<Token>() {
                @Override
                public void onSuccess(Token token) {
                    createCard(token.getId());
                }

                @Override
                public void onError(Exception e) {
                    stopProgressDialog();
                    ToastUtils.showShort(e.getMessage());
                }
            });
        }
        if (code==10155){
            stopProgressDialog();
            ToastUtils.showShort(commonalityModel.getMsg());
            // Event code 10300 is posted on the event bus for subscribers listening for that code.
            EventBusUtil.postEvent(new BaseBusData(10300));
            finish();
        }
    }

    @Override
    public void onFail(JSONObject response, int code, CommonalityModel commonalityModel) {
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getMsg());
    }

    private void createCard(String tokenId){
        HashMap hashMap = new HashMap();
        // The token id is sent under the key "token", and the reply is handled by the 10155 branch
        // of onSucceed.
        hashMap.put("token",tokenId);
        okHttpModel.post(ApiUrl.addCard_Api,hashMap,10155,this);
    }
}
