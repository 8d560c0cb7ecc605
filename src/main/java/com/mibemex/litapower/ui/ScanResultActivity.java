/*
 * Shows what a scanned power-bank device offers and lets the user either rent it or buy a number
 * of batteries. initCreate reads the device code from the launching intent, and initView wires the
 * buttons and calls loadData. Each server reply comes back to onSucceed or onFail, keyed by
 * request code: 10400 for device info, 10402 for the lease and 10403 for the purchase. The
 * deviceScanBean parsed from the 10400 reply feeds the purchase-quantity panel and the plus and
 * minus buttons, so those rely on that reply having arrived. A successful lease caches its order
 * number and opens the order detail, a successful purchase opens a success page, and lease or
 * purchase failures that ask for payment offer the payment type screen.
 */
package com.mibemex.litapower.ui;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.BuyBatteryBean;
import com.mibemex.litapower.bean.DeviceLeaseBean;
import com.mibemex.litapower.bean.DeviceScanBean;
import com.mibemex.litapower.databinding.ActivityScanresultBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.tools.PubDiaUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 扫描结果信息
 */
public class ScanResultActivity extends BaseActivity implements NetWorkListener {

    /**
     * Read from the "device_code" intent extra and sent with every request this screen makes.
     */
    private String device_code;//设备编码
    private ActivityScanresultBinding binding;
    private Bundle bundle;
    private DeviceScanBean deviceScanBean;//设备扫描信息
    private DeviceLeaseBean deviceLeaseBean;//设备租赁数据
    private BuyBatteryBean buyBatteryBean;//购买数据
    private String pay_id;
    private String pay_type;//支付方式
    /**
     * Holds the quantity the user has chosen, kept between 1 and deviceScanBean.getBuy_max() and
     * sent as "num" with a purchase.
     */
    private int buyMax = 1;
    private boolean isYookassa = false;
    /**
     * Set to true before a purchase request and to false before a lease request.
     */
    private boolean isBuy;


    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(getClass().getSimpleName());
        // Pairs with the registration in initCreate so the bus stops delivering to this finished
        // screen.
        EventBusUtil.unResgisterEventBus(this);
    }

    @Override
    public void initCreate(Bundle saveInstanceState) {
        ManageActivity.putActivity(getClass().getSimpleName(), this);
        binding = ActivityScanresultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration lets onEventMainThread receive BaseBusData posts on the main thread.
        EventBusUtil.resgisterEventBus(this);
        bundle = getIntent().getExtras();
        // The launching intent must carry extras, because bundle is used here without a null
        // check.
        device_code = bundle.getString("device_code");
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void initView() {
        binding.inTitle.titleTextTv.setText(R.string.rent_a_power_bank);
        binding.inTitle.titleTextTv.setTextColor(getColor(R.color.text_main_color));
        binding.inTitle.titleLeftImg.setBackground(getDrawable(com.ws.universal.tools.R.drawable.icon_back_click));
        binding.inTitle.titleLeftBtn.setOnClickListener(v -> onBackPressed());
        binding.btnBuy.setChangeAlphaWhenPress(true);
        binding.btnBuyNow.setChangeAlphaWhenPress(true);
        binding.btnBuy.setOnClickListener(v -> showPurchaseQuantity());
        binding.btnOne.setOnClickListener(v -> onLeaseClicked());
        binding.btnBuyNow.setOnClickListener(v -> onBuyClicked());
        binding.imgAdd.setOnClickListener(v -> onAddClicked());
        binding.imgReduce.setOnClickListener(v -> onReduceClicked());
        // The dialog stays up until onSucceed, onFail or onError closes it.
        this.showProgressDialog(false);
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 加载数据
     */
    private void loadData() {
        HashMap<String, String> data = new HashMap<>();
        data.put("device_code", device_code);
        // Request code 10400 routes the reply to the device-info branch of onSucceed and onFail.
        okHttpModel.post(ApiUrl.deviceScan_Api, data, 10400,
                this);
    }

    /**
     * 展示购买数量界面
     */
    private void showPurchaseQuantity() {
        // Switches the panel from rental pricing to quantity selection by hiding the rent and buy
        // buttons and showing the buy-now row.
        binding.imgLeaseMoney.setImageResource(R.mipmap.icon_lease_buy);
        binding.tvMoneyTitle.setText(R.string.purchase_quantity);
        binding.tvMoney.setText(String.format(getResources().getString(R.string.buy_up_to), deviceScanBean.getBuy_max()));
        binding.tvMoney.setTextColor(getColor(R.color.text_minor_color));
        binding.llBuyMax.setVisibility(View.VISIBLE);
        binding.btnBuy.setVisibility(View.GONE);
        binding.btnOne.setVisibility(View.GONE);
        binding.rlBuyNow.setVisibility(View.VISIBLE);
        // Each opening of the panel starts again at quantity 1, so the price shown is the deposit
        // times one.
        buyMax = 1;
        binding.tvPrice.setText(StringUtils.getString(getString(R.string.money), deviceScanBean.getDeposit() * 1f));
    }

    /**
     * 点击租赁
     */
    public void onLeaseClicked() {
        this.showProgressDialog(false);
        isBuy = false;
        deviceLease();
    }

    /**
     * 点击购买
     */
    public void onBuyClicked() {
        this.showProgressDialog(false);
        isBuy = true;
        buyBattery();
    }

    /**
     * buy  now
     */
    private void buyBattery() {
        HashMap<String, String> data = new HashMap<>();
        data.put("device_code", device_code);
        data.put("num", StringUtils.getString(buyMax));
        okHttpModel.post(ApiUrl.buyBattery_Api, data, 10403,
                this);

    }

    /**
     * 点击加加
     */
    public void onAddClicked() {
        // The count rises only while it is below buy_max. With buy_max 3 a press at 3 leaves it at
        // 3, and with a deposit of 20 a count of 2 shows a price of 40.
        if (buyMax < deviceScanBean.getBuy_max()) {
            buyMax += 1;
        }
        binding.tvBuyMaxNum.setText(StringUtils.getString(buyMax));
        binding.tvPrice.setText(StringUtils.getString(getString(R.string.money), deviceScanBean.getDeposit() * buyMax));
    }

    /**
     * 点击减减
     */
    private void onReduceClicked() {
        // The count never drops below 1, so the price is always at least one deposit.
        if (buyMax > 1) {
            buyMax -= 1;
        }
        binding.tvBuyMaxNum.setText(StringUtils.getString(buyMax));
        binding.tvPrice.setText(StringUtils.getString(getString(R.string.money), deviceScanBean.getDeposit() * buyMax));
    }

    /**
     * 设备租赁
     */
    private void deviceLease() {
        HashMap<String, String> data = new HashMap<>();
        data.put("device_code", device_code);
        // Every lease request is sent with is_credit set to "true".
        data.put("is_credit", "true");
        okHttpModel.post(ApiUrl.deviceLease_Api, data, 10402,
                this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData busData) {
        // No bus action is handled here, so every event falls to default.
        switch (busData.action) {
            default:
                break;
        }
    }

    @Override
    public void onSucceed(JSONObject data, int requestCode, CommonalityModel commonalityModel) {
        stopProgressDialog();
        // Only the device-info branch parses this inner "data" object; the lease and purchase
        // branches parse the whole response.
        JSONObject dataJSON = data.optJSONObject("data");
        switch (requestCode) {
            case 10400://扫码获取设备数据
                deviceScanBean = GsonUtils.parseJObject(dataJSON.toString(), DeviceScanBean.class);
                if (deviceScanBean != null) {
                    binding.tvAddress.setText(deviceScanBean.getSeller_address());
                    // Builds the rental rate as time and unit, a slash, currency and amount, a
                    // dash, then the charging text.
                    binding.tvMoney.setText(StringUtils.getString(deviceScanBean.getTime(), deviceScanBean.getUnit(), "/", getString(R.string.money), deviceScanBean.getAmount(), "-", deviceScanBean.getCharging_text()));
                    binding.tvMoney.setTextColor(getColor(R.color.main_color));
                    binding.tvPrice.setText(StringUtils.getString(getString(R.string.money), " ", deviceScanBean.getAmount()));
                    binding.tvPriceUnit.setText(StringUtils.getString( "/", deviceScanBean.getTime(), deviceScanBean.getUnit()));
                }
                break;
            case 10402://扫码开始租借
                // The lease bean is parsed from the whole response, and its getData() holds the
                // order number.
                deviceLeaseBean = GsonUtils.parseJObject(data.toString(), DeviceLeaseBean.class);
                LogcatUtils.e(commonalityModel.getMsg());
                if (deviceLeaseBean != null) {
                    stopProgressDialog();
                    // Event 10000 carries the new order number to any subscriber.
                    EventBusUtil.postEvent(new BaseBusData(10000, deviceLeaseBean.getData().getOrder_no()));
                    // The order number and the "isIease" flag are cached for use outside this
                    // screen.
                    CacheUtils.setString("order_no", deviceLeaseBean.getData().getOrder_no());
                    CacheUtils.setBoolean("isIease", true);
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 1);
                    bundle.putString("order_no", deviceLeaseBean.getData().getOrder_no());
                    // The order detail screen receives status 1 and the order number.
                    pageJumpKill(MyOrderInfoActivity.class, bundle);
                    ToastUtils.showShort(commonalityModel.getMsg());
                }
                break;
            case 10403://购买
                buyBatteryBean = GsonUtils.parseJObject(data.toString(), BuyBatteryBean.class);
                if (buyBatteryBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("hintOne", getString(R.string.payment_successful));
                    bundle.putString("hintTwo", getString(R.string.pick_up_your_power_bank));
                    pageJump(SuccessActivity.class, bundle);
                    ToastUtils.showShort(buyBatteryBean.msg);
                    // Finishing after the jump keeps this screen out of the back stack behind the
                    // success page.
                    finish();
                }
                break;
        }

    }

    @Override
    public void onFail(JSONObject data, int requestCode, CommonalityModel commonalityModel) {
        LogcatUtils.e(" onFail ");
        // Can be null when the failure has no data object; the lease branch reads it only for
        // status 3.
        JSONObject dataJSON = data.optJSONObject("data");
        stopProgressDialog();
        switch (requestCode) {
            case 10400://扫码获取设备数据
                // A failed device lookup leaves the screen and then shows the server message.
                onBackPressed();
                ToastUtils.showShort(commonalityModel.getMsg());
                break;
            case 10402://扫码开始租借
                // Status codes 0 and 2 only show the message, 3 offers payment, and any other code
                // does nothing.
                switch (commonalityModel.getStatusCode()) {
                    case 0:
                    case 2:
                        ToastUtils.showShort(commonalityModel.getMsg());
                        break;
                    case 3:
                        // optString returns an empty string when a key is absent, so the dialog
                        // still opens without these fields.
                        String amount = dataJSON.optString("amount");
                        String freeze_amount = dataJSON.optString("freeze_amount");
                        PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), "", StringUtils.getString(commonalityModel.getMsg(), " "),
                                getString(R.string.cancel),
                                getString(R.string.agree), new PubDiaUtils.PublicDiaologCallback() {
                                    @Override
                                    public void onConfirm() {
                                        stopProgressDialog();
                                        // Reuses the bundle field, replacing the launch extras it
                                        // held.
                                        bundle = new Bundle();
                                        bundle.putString("amount", amount);
                                        bundle.putString("freeze_amount", freeze_amount);
                                        bundle.putString("device_code", device_code);
                                        // The payment type screen gets the amount, the frozen
                                        // amount and the device code to continue the lease.
                                        pageJump(PayTypeActivity.class, bundle);
                                    }

                                    @Override
                                    public void onCancel() {
                                        stopProgressDialog();
                                    }
                                });
                        break;
                    default:
                        break;
                }
                break;
            case 10403://购买
                // A failure without a data object only shows its message.
                if (dataJSON == null) {
                    ToastUtils.showShort(commonalityModel.getMsg());
                    break;
                }
                String amount = dataJSON.optString("amount");
                // Every other purchase failure opens this dialog whatever the status code. Confirm
                // passes only the amount on to payment type.
                PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), "", StringUtils.getString(commonalityModel.getMsg(), " ", getString(R.string.money), amount),
                        getString(R.string.cancel),
                        getString(R.string.agree), new PubDiaUtils.PublicDiaologCallback() {
                            @Override
                            public void onConfirm() {
                                stopProgressDialog();
                                bundle = new Bundle();
                                bundle.putString("amount", amount);
                                pageJump(PayTypeActivity.class, bundle);
                            }

                            @Override
                            public void onCancel() {
                                stopProgressDialog();
                            }
                        });
                break;
        }
    }

    @Override
    public void onError(Exception e) {
        // A request that threw shows the exception message and closes the dialog.
        this.stopProgressDialog();
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
