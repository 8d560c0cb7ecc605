/*
 * Lets the user pick a payment method for renting a device, pays or pre-authorizes through a web
 * page, then confirms the payment and starts the lease. Payment types load when the screen opens
 * (action 10154) and fill the adapter. The confirm button sends one of three payment requests,
 * chosen from the selected item's is_credit value and the isRecharge flag. Each reply carries a
 * pay_id and a payment_url shown in a WebDialog; when that page completes, a Timer polls
 * verification every 3 seconds. A verified payment waits 3 seconds, requests the lease and opens
 * the order page, while repeated verification failures stop polling and can switch to recharge.
 */
package com.mibemex.litapower.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.countdown.CommitTimer;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ThreadUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.DeviceLeaseBean;
import com.mibemex.litapower.bean.PayTypeBean;
import com.mibemex.litapower.bean.TypeBean;
import com.mibemex.litapower.databinding.ActivityPaytypeBinding;
import com.mibemex.litapower.dialog.WebDialog;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.tools.PubDiaUtils;
import com.mibemex.litapower.ui.adapter.PayTypeAdapter;

import java.util.HashMap;
import java.util.Timer;

import org.json.JSONObject;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class PayTypeActivity extends BaseActivity implements NetWorkListener {

    /**
     * Set after polling gives up on a payment; once true, confirming any item whose is_credit is
     * not 2 sends a recharge instead of a pre-authorization.
     */
    private boolean isRecharge = false;
    /**
     * Recharge amount from the launching extras; shown for any selected position other than 0 and
     * sent by recharge().
     */
    private String amount;
    private int verificationType = 2;//验证类型 1.充值 2.预授权

    /**
     * pay_id comes from the latest payment reply and is sent by every verification poll;
     * freeze_amount, from the extras, is shown for list position 0.
     */
    private String pay_id, freeze_amount;
    private String device_code;
    private ActivityPaytypeBinding binding;
    /**
     * Selected row in the adapter; starts at 0, matching setChoosed(0) after the list loads.
     */
    private int indexPosition;
    private PayTypeAdapter payTypeAdapter;
    private PayTypeBean payTypeBean;
    /**
     * Polling timer; timerFinish cancels and nulls it so polling builds a new Timer next time,
     * since a cancelled java.util.Timer cannot schedule again.
     */
    private Timer timer;
    /**
     * Failed verification replies allowed before polling stops; reset to 5 whenever a payment page
     * completes.
     */
    private int validationCount = 5;
    private WebDialog webDialog;
    /**
     * Launch extras, later overwritten with the extras for a fresh PayTypeActivity in the status-3
     * lease failure.
     */
    private Bundle bundle;

    private ActivityResultLauncher<Intent> intentActivityResultLauncher;

    @Override
    public void FinishDesTroy() {
        // Stops polling before the activity leaves the ManageActivity registry, so no further
        // verification calls are scheduled.
        timerFinish();
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        ManageActivity.putActivity(getClass().getSimpleName(), this);
        binding = ActivityPaytypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bundle = getIntent().getExtras();
        // Requires launching extras holding amount, freeze_amount and device_code.
        amount = bundle.getString("amount");
        freeze_amount = bundle.getString("freeze_amount");
        device_code = bundle.getString("device_code");
    }

    @Override
    public void initView() {
        binding.inTitle.titleTextTv.setText(R.string.select_payment_method);
        binding.inTitle.titleLeftBtn.setOnClickListener(this::handleBackClick);
        binding.tvMoney.setText(StringUtils.getString(getString(R.string.money), " ", freeze_amount));
        payTypeAdapter = new PayTypeAdapter();
        payTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Order matters: indexPosition is set before toggleSelection, which reads it to
                // mark the chosen row.
                indexPosition = position;
                toggleSelection();
                // Position 0 shows freeze_amount and every other position shows amount, e.g.
                // tapping row 2 switches the label to the recharge amount.
                if (indexPosition == 0) {
                    binding.tvMoney.setText(StringUtils.getString(getString(R.string.money), " ", freeze_amount));
                } else {
                    binding.tvMoney.setText(StringUtils.getString(getString(R.string.money), " ", amount));
                }
                // The title follows the item's value, not its position: the two values checked
                // here get the pre-authorization label, any other the recharge label.
                if (payTypeAdapter.getData().get(position).getValue().equals("card") || payTypeAdapter.getData().get(position).getValue().equals("googlepay")) {
                    binding.tvTitle.setText(getString(R.string.pre_uathorization_amount));
                } else {
                    binding.tvTitle.setText(getString(R.string.rechatge_amount));
                }
            }
        });
        // A layout manager that refuses both scroll directions, so the RecyclerView itself never
        // scrolls.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rcyData.setLayoutManager(linearLayoutManager);
        binding.rcyData.setAdapter(payTypeAdapter);
        binding.btnConfirm.setOnClickListener(this::handleConfirmClick);
        // The progress dialog stays up until the payment-type request answers through onSucceed,
        // onFail or onError.
        showProgressDialog(false);
        loadData();
    }

    public void handleBackClick(View v) {
        onBackPressed();
    }

    public void handleConfirmClick(View v) {
        // Guards confirm before the list loads: with no items the size is 0, index 0 fails the
        // check and nothing is sent.
        if (indexPosition >= payTypeAdapter.getData().size()) return;
        TypeBean typeBean = payTypeAdapter.getData().get(indexPosition);
        if (typeBean == null) return;
        showProgressDialog(false);
        // Branch order: is_credit 2 always uses the bind-card request; otherwise isRecharge forces
        // recharge; otherwise is_credit 1 means pre-authorization and any other value recharge.
        // verificationType is set on the recharge and pre-authorization paths so polling reports
        // the matching kind, while the bind-card path keeps its current value.
        if (typeBean.getIs_credit() == 2) {
            airwallexBindCard();
        } else if (isRecharge) {
            verificationType = 1;
            recharge(amount);
        } else {
            if (typeBean.getIs_credit() != 1) {
                verificationType = 1;
                recharge(amount);
            } else {
                verificationType = 2;//预授权验证
                preAuthorization(payTypeAdapter.getData().get(indexPosition).getValue());
            }
        }
    }

    /**
     * 更新列表选中状态
     */
    private void toggleSelection() {
        // Marks only the selected row as chosen and clears every other row, then redraws the whole
        // list.
        for (int i = 0; i < payTypeAdapter.getData().size(); i++) {
            if (i == indexPosition) {
                payTypeAdapter.getData().get(indexPosition).setChoose(true);
            } else {
                payTypeAdapter.getData().get(i).setChoose(false);
            }
        }
        payTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Back first hides the webAuto overlay shown while paying; only a later press leaves the
        // screen.
        if (binding.webAuto.getVisibility() == View.VISIBLE) {
            binding.webAuto.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a payment dialog that is still showing when the activity is destroyed.
        if (webDialog != null && webDialog.isShowing()) {
            webDialog.cancel();
        }
    }

    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        // is_new_pay 1 goes with the payment-type request; the reply is handled under 10154.
        map.put("is_new_pay", "1");
        okHttpModel.post(ApiUrl.paymentType_Api, map, 10154, this);
    }


    private void recharge(String rechargeAmount) {
        HashMap<String, String> map = new HashMap<>();
        map.put("amount", rechargeAmount);
        map.put("device_code", device_code);
        map.put("type", "1");
        // pay_type is the value of the currently selected row, so indexPosition must still point
        // at a loaded item.
        map.put("pay_type", payTypeAdapter.getData().get(indexPosition).getValue());
        okHttpModel.postJson(ApiUrl.recharge_Api, map, 10158, this);
    }

    /**
     * 创建预授权
     *
     * @param payType 支付类型
     */
    private void preAuthorization(String payType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("device_code", device_code);
        map.put("pay_type", payType);
        // The reply arrives as 10401 and opens the payment page like the other payment requests.
        okHttpModel.post(ApiUrl.stripeFreeze_Api, map, 10401, this);
    }

    private void airwallexBindCard() {
        HashMap<String, String> map = new HashMap<>();
        map.put("device_code", device_code);
        map.put("type", "1");
        // The reply (10805) is handled the same way as recharge and pre-authorization replies.
        okHttpModel.post(ApiUrl.airwallexBindCard_Api, map, 10805, this);
    }

    /**
     * 开启轮询--3s查询
     */
    private void polling() {
        // A timer left from earlier is reused; timerFinish nulls it, so after a stop a new one is
        // made.
        if (timer == null) {
            timer = new Timer();
        }
        // The first check runs 3 s after start, then every 3 s until timerFinish; each run sends
        // one verification request, so five failed replies take about 15 s before polling stops.
        timer.scheduleAtFixedRate(new CommitTimer() {
            @Override
            public void run() {
                verification();
            }
        }, 3 * 1000, 3 * 1000);
    }

    /**
     * 结束轮询
     */
    private void timerFinish() {
        if (timer != null) {
            timer.cancel();
            // purge drops cancelled tasks; nulling the field lets polling create a fresh Timer.
            timer.purge();
            timer = null;
        }
    }


    /**
     * 验证
     */
    private void verification() {
        HashMap<String, String> map = new HashMap<>();
        // pay_id is the one saved from the latest payment reply; type is 1 for recharge or 2 for
        // pre-authorization.
        map.put("pay_id", pay_id);
        map.put("type", verificationType + "");
        okHttpModel.post(ApiUrl.validationFreeze_Api, map, 10404, this);
    }

    /**
     * 启动设备
     */
    private void deviceLease() {
        HashMap<String, String> map = new HashMap<>();
        map.put("device_code", device_code);
        // is_credit is always sent as false here, whatever payment path was used.
        map.put("is_credit", "false");
        okHttpModel.post(ApiUrl.deviceLease_Api, map, 10402, this);
    }

    @Override
    public void onSucceed(JSONObject json, int actionId, CommonalityModel androidHttpResponse) {
        // The data object of the reply, null when absent; the payment cases below require it.
        JSONObject jsonObject = json.optJSONObject("data");
        switch (actionId) {
            case 10154: {//获取支付类型
                stopProgressDialog();
                PayTypeBean mAllBean = GsonUtils.parseJObject(json.toString(), PayTypeBean.class);
                payTypeBean = mAllBean;
                if (mAllBean != null) {
                    payTypeAdapter.setList(mAllBean.getData());
                    // Marks row 0 as chosen to match the default indexPosition.
                    payTypeAdapter.setChoosed(0);
                }
            }
            break;
            case 10158:
            case 10805:
            case 10401: {//打开支付网页
                stopProgressDialog();
                // pay_id is kept for verification polling; a missing key gives an empty string.
                pay_id = jsonObject.optString("pay_id");
                String paymentUrl = jsonObject.optString("payment_url");
                // The webAuto overlay is made visible while paying; onBackPressed hides it before
                // leaving.
                binding.webAuto.setVisibility(View.VISIBLE);
                webDialog = new WebDialog.Builder(getActivity())
                        .setWebUrl(paymentUrl)
                        .setEventListener(new WebDialog.IEventListener() {
                            @Override
                            public void onCompleteCallback() {
                                LogcatUtils.e("接收网页充值成功");
                                // Polling starts only when the payment URL holds redirect_status;
                                // otherwise the progress dialog is just closed and nothing is
                                // verified.
                                if (paymentUrl.contains("redirect_status")) {
                                    binding.webAuto.setVisibility(View.GONE);
                                    showProgressDialog(false);
                                    // Gives each new payment a fresh budget of five failed checks.
                                    validationCount = 5;
                                    polling();
                                } else {
                                    stopProgressDialog();
                                }
                            }

                            @Override
                            public void onCancelCallback() {
                            }
                        }).showDialog();
            }
            break;
            case 10404: {//验证预授权成功启动设备
                showProgressDialog(false);
                // Stops polling on the first successful verification, before the lease is
                // scheduled.
                timerFinish();
                // The lease request is sent 3 seconds later on the UI thread, while the progress
                // dialog stays up.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        deviceLease();
                    }
                }, 3 * 1000);
            }
            break;
            case 10402: {
                DeviceLeaseBean deviceLeaseBean = GsonUtils.parseJObject(json.toString(), DeviceLeaseBean.class);
                LogcatUtils.e(androidHttpResponse.getMsg());
                // Only a parsed reply leads on: the order number is posted as event 10000, cached
                // with the in-use flag, and passed to MyOrderInfoActivity with status 1.
                if (deviceLeaseBean != null) {
                    stopProgressDialog();
                    EventBusUtil.postEvent(new BaseBusData(10000, deviceLeaseBean.getData().getOrder_no()));
                    CacheUtils.setString("order_no", deviceLeaseBean.getData().getOrder_no());
                    CacheUtils.setBoolean("isIease", true);//是否在使用设备
                    // ScanResultActivity is removed from the ManageActivity registry before this
                    // screen jumps to the order page.
                    ManageActivity.removeActivity("ScanResultActivity");
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 1);
                    bundle.putString("order_no", deviceLeaseBean.getData().getOrder_no());
                    pageJumpKill(MyOrderInfoActivity.class, bundle);
                    ToastUtils.showShort(androidHttpResponse.getMsg());
                }
            }
            break;
        }
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        // Any transport error closes the progress dialog and shows the exception message.
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onFail(JSONObject json, int actionId, CommonalityModel androidHttpResponse) {
        JSONObject jsonObject = json.optJSONObject("data");
        switch (actionId) {
            case 10402: {
                stopProgressDialog();
                // Lease failure status codes: 0 only shows the message; 2 is handled like a
                // success using the order_no in data; 3 offers to pay again with the amount and
                // freeze_amount in data.
                if (androidHttpResponse.getStatusCode() == 0) {
                    ToastUtils.showShort(androidHttpResponse.getMsg());
                } else if (androidHttpResponse.getStatusCode() == 2) {
                    EventBusUtil.postEvent(new BaseBusData(10000, jsonObject.optString("order_no")));
                    CacheUtils.setString("order_no", jsonObject.optString("order_no"));
                    CacheUtils.setBoolean("isIease", true);//是否在使用设备
                    ManageActivity.removeActivity("ScanResultActivity");
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 1);
                    bundle.putString("order_no", jsonObject.optString("order_no"));
                    pageJumpKill(MyOrderInfoActivity.class, bundle);
                } else if (androidHttpResponse.getStatusCode() == 3) {
                    // These locals shadow the fields, so the new screen gets the amounts from this
                    // reply rather than the current ones.
                    String amount = jsonObject.optString("amount");
                    String freeze_amount = jsonObject.optString("freeze_amount");
                    PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), "", StringUtils.getString(androidHttpResponse.getMsg(), " "),
                            getString(R.string.cancel), getString(R.string.agree),
                            new PubDiaUtils.PublicDiaologCallback() {
                                @Override
                                public void onCancel() {
                                    stopProgressDialog();
                                }

                                @Override
                                public void onConfirm() {
                                    stopProgressDialog();
                                    bundle = new Bundle();
                                    bundle.putString("amount", amount);
                                    bundle.putString("freeze_amount", freeze_amount);
                                    bundle.putString("device_code", device_code);
                                    // Opens a new PayTypeActivity for the same device_code with
                                    // the reply's amounts.
                                    pageJump(PayTypeActivity.class, bundle);
                                }
                            });
                }
            }
            break;
            case 10404: {
                // Each failed poll uses one try: from 5, the first four failures leave 4 down to 1
                // and return while polling continues; the fifth leaves 0 and stops.
                validationCount--;
                LogcatUtils.e(" validationCount " + validationCount);
                if (validationCount >= 1) return;
                // After giving up, the next confirm on an item whose is_credit is not 2 goes to
                // recharge.
                isRecharge = true;
                timerFinish();
                stopProgressDialog();
                ToastUtils.showShort(androidHttpResponse.getMsg());
                // Only a failed pre-authorization offers the recharge dialog; a failed recharge
                // ends with the message.
                if (verificationType != 2) return;
                PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), "",
                        StringUtils.getString(getString(R.string.lease_pre_authorization_error_remind)), getString(R.string.cancel), getString(R.string.agree),
                        new PubDiaUtils.PublicDiaologCallback() {
                            @Override
                            public void onCancel() {
                                // Cancel keeps pre-authorization as the type, but isRecharge stays
                                // true.
                                verificationType = 2;
                            }

                            @Override
                            public void onConfirm() {
                                showProgressDialog(false);
                                verificationType = 1;
                                // Agreeing switches to recharge right away with the field amount
                                // for the selected row.
                                recharge(amount);
                            }
                        });
            }
            break;
            default:
                // Every other failed action closes the progress dialog and shows the server
                // message.
                stopProgressDialog();
                ToastUtils.showShort(androidHttpResponse.getMsg());
                break;
        }
    }
}
