/*
 * Shows one order, identified by the order number passed in the launch extras, and picks which
 * server request to make from the status extra. A status of 1 requests the order detail and, when
 * a location is available, the first page of nearby merchants. Any other status requests the
 * finished-order info. Every reply returns to onSucceed, onFail or onError with the request code
 * given to okHttpModel, and that code decides which layout group (rlOrderIng or rlFinish) is shown
 * and filled. A server status of 301 or an event-bus action of 10017 moves the screen to the
 * finished layout and reloads with loadInfo, so both share that path.
 */
package com.mibemex.litapower.ui;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.bottomdialog.PopBottonDialog;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.permission.PermissionListener;
import com.ws.universal.tools.utils.FileUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.PermissionUtils;
import com.ws.universal.tools.utils.SpacesItemDecortion;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.ws.universal.tools.wsui.layout.QMUILinearLayout;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.NearbyNearbyMerchantBean;
import com.mibemex.litapower.bean.OrderInfoBean;
import com.mibemex.litapower.databinding.ActivityMyorderinfoBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.ui.adapter.OrderInfoAdapter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the NetWorkListener for every request it sends, so all four request codes (10150, 10300,
 * 10501, 10502) go through the same onSucceed switch.
 */
public class MyOrderInfoActivity extends BaseActivity implements NetWorkListener {

    private ActivityMyorderinfoBinding binding;
    private Bundle bundle;
    /**
     * Read once from the extras; 1 selects the detail path in initView and every other value
     * selects the info path.
     */
    private int status;
    private String order_no;

    private OrderInfoAdapter orderInfoAdapter;

    private OrderInfoBean orderInfoBean;
    private NearbyNearbyMerchantBean nearbyNearbyMerchantBean;

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // Registration lets onEventMainThread receive events. It is paired with the unregister in
        // FinishDesTroy, so the two calls must stay matched.
        EventBusUtil.resgisterEventBus(MyOrderInfoActivity.this);
        ManageActivity.putActivity(getClass().getSimpleName(), this);
        binding = ActivityMyorderinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a missing status leads to loadInfo.
        status = bundle.getInt("status");

        // The same order number is sent by loadDetail and loadInfo, shown in both layouts, and
        // copied by imgCopy.
        order_no = bundle.getString("order_no");
        LogcatUtils.e("status " + status);
    }

    @Override
    public void FinishDesTroy() {
        EventBusUtil.unResgisterEventBus(this);
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initView() {
        binding.titleTextTv.setText(R.string.order_details);
        binding.titleLeftBtn.setOnClickListener(v -> finish());
        // The dialog is opened before any request, and onSucceed, onFail and onError each close
        // it.
        showProgressDialog(false);

        if (status == 1) {
            loadDetail();
            // Merchants are requested only with a known location; loadMerchant reads the location
            // again and checks it a second time.
            if (getLocation() != null) {
                loadMerchant();
            }
        } else {
            loadInfo();
        }


        // The 10300 reply calls orderInfoAdapter.setList, so the adapter must be assigned before
        // that reply is delivered.
        GridLayoutManager mManager = new GridLayoutManager(getContext(), 3);
        binding.rcyData.addItemDecoration(new SpacesItemDecortion(1, 3));
        binding.rcyData.setLayoutManager(mManager);
        orderInfoAdapter = new OrderInfoAdapter();
        binding.rcyData.setAdapter(orderInfoAdapter);
        // Each grid cell holds a merchant from the 10300 reply, and a tap passes that merchant's
        // id to NearbySellerInfoActivity.
        orderInfoAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", orderInfoAdapter.getData().get(position).getId());
            pageJump(NearbySellerInfoActivity.class, bundle);
        });

        // The contact dialog is not built here; the 10150 reply opens it with the fetched fields.
        binding.imgKf.setOnClickListener(v -> {
            showProgressDialog(false);
            loadServerInfoData();
        });

        binding.tvPricing.setOnClickListener(v -> {
            // The pricing text comes from whichever order reply (10501 or 10502) was parsed last,
            // so a tap before any reply does nothing.
            if (orderInfoBean != null) {
                showPricing(orderInfoBean.getText());
            }
        });

        binding.imgCopy.setOnClickListener(v -> FileUtils.copy(this, "copyOrder", order_no, getString(R.string.copy_success)));


    }

    /**
     * Scratch fields that stringForTime overwrites on every call.
     */
    private long seconds;
    private long minutes;
    private long hours;
    private String secondsStr;
    private String minutesStr;
    private String hoursStr;
    private String strCurrrentTime;

    /**
     * Formats seconds as HH:mm. Seconds are computed but left out of the result, and hours do not
     * wrap. For example, 3725 gives "01:02", and 90000 (25 h) gives "25:00".
     */
    public String stringForTime(long timeSecond) {

        seconds = timeSecond % 60;
        minutes = (timeSecond / 60 % 60);
        hours = timeSecond / 3600;
        secondsStr = seconds < 10 ? StringUtils.getString("0", seconds) : StringUtils.getString(seconds);
        minutesStr = minutes < 10 ? StringUtils.getString("0", minutes) : StringUtils.getString(minutes);
        // An hour count of 100 or more gives three digits; 360000 seconds gives "100:00".
        hoursStr = hours < 10 ? StringUtils.getString("0", hours) : StringUtils.getString(hours);
        strCurrrentTime = StringUtils.getString(hoursStr, ":", minutesStr);
        LogcatUtils.e(" strCurrrentTime " + strCurrrentTime);
        return strCurrrentTime;
    }

    private List<String> data;

    /**
     * ACTION_CALL places the call without the dialer confirming it, which needs the CALL_PHONE
     * permission that initKFDia requests first.
     */
    private void callPhone(String phone) {
        //声明意图
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);//直接拨打电话
        //设置需要拨打的电话号码
        intent.setData(Uri.parse("tel:" + phone));

        startActivity(intent);
    }

    private PopBottonDialog kfDialog;
    private PopBottonDialog pricingDialog;

    /**
     * Fills the contact dialog's four text rows. Only the service button has a listener, and it
     * dials tel.
     */
    private void initKFDia(View view, final String webUrl, final String tel, final String serviceEmail, final String wechat) {

        QMUILinearLayout llLayout = view.findViewById(R.id.llLayout);
        TextView title = view.findViewById(R.id.tvTitle);
        TextView tvDiaHttp = view.findViewById(R.id.tvDiaHttp);
        TextView tvDiaPhone = view.findViewById(R.id.tvDiaPhone);
        TextView tvDiaEmail = view.findViewById(R.id.tvDiaEmail);
        TextView tvDiaWx = view.findViewById(R.id.tvDiaWx);
        tvDiaHttp.setText(webUrl);
        tvDiaPhone.setText(tel);
        tvDiaEmail.setText(serviceEmail);
        tvDiaWx.setText(wechat);
        llLayout.setBackground(getDrawable(R.drawable.bg_white_20));
        title.setTextColor(getColor(R.color.text_main_color));
        View btnDiaService = view.findViewById(R.id.btnDiaService);
        btnDiaService.setOnClickListener(v -> {
            // The permission request uses code 10003. When permission is denied nothing is shown
            // and no call is made.
            PermissionUtils.getInstance().CheckPermissions(new PermissionListener() {
                @Override
                public void onPermissionSucceed(int requestCode, List<String> perms) {
                    callPhone(tel);
                }

                @Override
                public void onPermissionFailed(int requestCode, List<String> perms) {

                }
            }, 10003, Manifest.permission.CALL_PHONE);
        });
    }


    /**
     * Puts the pricing string into the pricing dialog's only bound view.
     */
    private void initPricing(View view, final String pricing) {

        TextView tvPricing = view.findViewById(R.id.tvPricing);
        tvPricing.setText(pricing);
    }

    /**
     * 加载详情
     */
    private void loadDetail() {
        HashMap<String, String> orderParams = new HashMap<>();
        orderParams.put("order_no", order_no);
        // Code 10501 sends the reply to the in-progress branch of onSucceed.
        okHttpModel.post(ApiUrl.orderDetail_Api, orderParams, 10501, this);
    }

    /**
     * 加载订单详情
     */
    private void loadInfo() {
        HashMap<String, String> orderParams = new HashMap<>();
        orderParams.put("order_no", order_no);
        // Code 10502 sends the reply to the finished branch of onSucceed, and onFail's 301
        // handling checks for this code.
        okHttpModel.post(ApiUrl.orderInfo_Api, orderParams, 10502, this);
    }


    /**
     * 加载商家信息
     */
    private void loadMerchant() {
        // The map holds Object values because it goes out as a JSON body through postJson. It asks
        // for page 1 with a size of 3, and it leaves out the coordinates when no location is
        // known.
        HashMap<String, Object> params = new HashMap<>();
        Location location = getLocation();
        if (location != null) {
            params.put("longitude", location.getLongitude());
            params.put("latitude", location.getLatitude());
        }
        params.put("isList", "true");
        params.put("page_no", 1);
        params.put("page_size", "3");
        okHttpModel.postJson(ApiUrl.sellerList_Api, params, 10300, this);
    }


    private void loadServerInfoData() {
        // Sends no parameters; the 10150 case reads web_url, tel, service_email and wechat from
        // the reply.
        okHttpModel.post(ApiUrl.serverInfo_Api, null, 10150, this);
    }


    @Override
    public void onSucceed(JSONObject resultJsonObj, int requestCode, CommonalityModel commonalityModel) {
        stopProgressDialog();
        // Every case reads its payload from the same "data" object of the reply.
        JSONObject data = resultJsonObj.optJSONObject("data");

        switch (requestCode) {

            case 10150:
                showKfDialog(data.optString("web_url"), data.optString("tel"),
                        data.optString("service_email"), data.optString("wechat"));
                break;
            case 10300:
                nearbyNearbyMerchantBean = GsonUtils.parseJObject(data.toString(), NearbyNearbyMerchantBean.class);
                if (nearbyNearbyMerchantBean != null) {
                    orderInfoAdapter.setList(nearbyNearbyMerchantBean.getList());
                }
                break;
            case 10501:
                // The layout is switched before parsing, so a null parse returns from onSucceed
                // with the in-progress group visible and its fields unchanged.
                binding.rlOrderIng.setVisibility(View.VISIBLE);
                binding.rlFinish.setVisibility(View.GONE);
                binding.imgCopy.setVisibility(View.GONE);
                orderInfoBean = GsonUtils.parseJObject(data.toString(), OrderInfoBean.class);
                if (orderInfoBean == null) {
                    return;
                }
                // The order time is taken as seconds; for example, 5400 becomes "01:30" after the
                // usage-time label.
                binding.tvOrderStatus.setText(StringUtils.getString(getString(R.string.usage_time), stringForTime(orderInfoBean.getTime())));
                binding.tvOrderDoc.setText(StringUtils.getString(getString(R.string.charging_order)));
                binding.tvOrderAmount.setText(StringUtils.getString(getString(R.string.money), orderInfoBean.getAmount()));
                binding.tvOrderNumber.setText(StringUtils.getString(order_no));
                break;
            case 10502:
                // Mirrors the 10501 branch: shows the finished group and the copy icon, then
                // returns early if parsing gives null.
                binding.rlOrderIng.setVisibility(View.GONE);
                binding.rlFinish.setVisibility(View.VISIBLE);
                binding.imgCopy.setVisibility(View.VISIBLE);
                orderInfoBean = GsonUtils.parseJObject(data.toString(), OrderInfoBean.class);
                if (orderInfoBean == null) {
                    return;
                }
                binding.tvOrderStatus.setText(getString(R.string.completed));
                binding.tvOrderDoc.setText(StringUtils.getString(getString(R.string.order_number), ":", order_no));
                binding.tvRentalTime.setText(StringUtils.getString(orderInfoBean.getStart_time()));
                binding.tvReturnTime.setText(StringUtils.getString(orderInfoBean.getEnd_time()));
                binding.tvUsageTime.setText(StringUtils.getString(orderInfoBean.getUse_time()));
                binding.tvRentalLocation.setText(StringUtils.getString(orderInfoBean.getAddress()));
                binding.tvHomeLocation.setText(StringUtils.getString(orderInfoBean.getReturn_address()));
                binding.tvBillingStandard.setText(StringUtils.getString(orderInfoBean.getBilling()));
                // The amount follows the money label, as in the in-progress branch.
                binding.tvTatalRent.setText(StringUtils.getString(getString(R.string.money), orderInfoBean.getAmount()));
                binding.tvFinishOrderNumber.setText(StringUtils.getString(order_no));
                break;
        }
    }

    @Override
    public void onFail(JSONObject resultJSONObj, int requestCode, CommonalityModel commonalityModel) {
        JSONObject data = resultJSONObj.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(commonalityModel.getMsg());

        // Branches on the server's status code rather than the request code, so a 301 from any
        // request can reach the reload below.
        switch (commonalityModel.getStatusCode()) {
            // Status code 301 is logged as the order no longer existing. The screen then switches
            // to the finished view and fetches the finished-order info instead, unless that fetch
            // is the one that failed.
            case 301:
                if (requestCode == 10502)
                    break;
                LogcatUtils.e(" 订单 不存在了 ");
                binding.rlOrderIng.setVisibility(View.GONE);
                binding.rlFinish.setVisibility(View.VISIBLE);
                loadInfo();
                break;
        }
    }

    public void showKfDialog(final String webUrl, final String tel,
                             final String serviceEmail,
                             final String wechat) {
        // The dialog's view is bound through the listener when the dialog creates it, so the four
        // values are captured as final parameters.
        kfDialog = PopBottonDialog.create(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_kf)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initKFDia(v, webUrl, tel, serviceEmail, wechat);
                    }
                })
                .setDimAmount(0.3f)//设置窗口背景色深度
                .setTag("showSelectImgDialog");
        kfDialog.show();
    }

    public void showPricing(final String pricing) {
        // Built like the contact dialog and with the same tag string, but with the pricing layout.
        pricingDialog = PopBottonDialog.create(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_pricing)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initPricing(v, pricing);
                    }
                })
                .setDimAmount(0.3f)//设置窗口背景色深度
                .setTag("showSelectImgDialog");
        pricingDialog.show();
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        // Transport errors only show the exception message; the layout is not changed.
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the handler can change views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final BaseBusData event) {
        switch (event.action) {
            // Action 10017 performs the same switch-and-reload as a 301 failure, but without the
            // check on which request failed.
            case 10017:
                binding.rlOrderIng.setVisibility(View.GONE);
                binding.rlFinish.setVisibility(View.VISIBLE);
                loadInfo();
                break;
        }

    }
}
