/*
 * Shows the details of one seller whose id arrives in the launching intent's extras. initCreate
 * reads that id and inflates the layout. initView then wires the back and navigate buttons,
 * configures the image banner, shows a progress dialog and posts a request with the id and, when
 * one is available, the device location. The NetWorkListener callbacks close the dialog, and
 * onSucceed fills the screen from the response's "data" object. It also keeps the parsed bean that
 * openMap later reads its coordinates from.
 */
package com.mibemex.litapower.ui;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.AppUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LocationUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.SellerInfoBean;
import com.mibemex.litapower.databinding.ActivityNearbysellerinfoBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.ui.adapter.SellerInfoBannerAdapter;

import java.util.HashMap;

import org.json.JSONObject;

import com.gyf.immersionbar.ImmersionBar;

public class NearbySellerInfoActivity extends BaseActivity implements NetWorkListener {

    private ActivityNearbysellerinfoBinding binding;
    /**
     * Seller id read from the "id" extra in initCreate and sent as the request's id parameter.
     */
    private String id;
    /**
     * Stays null until onSucceed parses a response, and each later success replaces it.
     */
    private SellerInfoBean sellerInfoBean;
    private Bundle bundle;
    /**
     * Reassigned on every openMap call, to either the Maps directions intent or the store intent.
     */
    private Intent intent;

    private SellerInfoBannerAdapter sellerInfoBannerAdapter;

    @Override
    public void FinishDesTroy() {
        // Removes the entry that initCreate registered under the same simple class name.
        ManageActivity.removeActivity(this.getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        // Makes the status bar transparent with light text and lets the layout draw full screen
        // beneath it.
        ImmersionBar styler = ImmersionBar.with(this);
        styler.statusBarDarkFont(false);
        styler.statusBarColor(R.color.transparent);
        styler.fullScreen(true);
        styler.init();
        ManageActivity.putActivity(this.getClass().getSimpleName(), this);
        binding = ActivityNearbysellerinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        bundle = getIntent().getExtras();
        // initView dereferences binding, so initCreate must have run before it.
        this.id = bundle.getString("id");
    }

    @Override
    public void initView() {

        binding.titleLeftBtn.setOnClickListener(v -> onCancelClick(NearbySellerInfoActivity.this, v));
        binding.btnSubmit.setOnClickListener(v -> navigateToMap(NearbySellerInfoActivity.this, v));

        sellerInfoBannerAdapter = new SellerInfoBannerAdapter();
        // The adapter starts empty; images arrive only when onSucceed calls setDatas.
        binding.banner.setStartPosition(0);
        binding.banner.addBannerLifecycleObserver(this)
                .setAdapter(sellerInfoBannerAdapter)
                .setIndicator(new CircleIndicator(getContext()))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // The dialog stays up until onError, onFail or onSucceed stops it.
        showProgressDialog(false);
        loadData();
    }

    /**
     * The static helpers forward click events to the private instance methods.
     */
    public static void onCancelClick(NearbySellerInfoActivity activity, View view) {
        activity.cancel(view);
    }
    public static void navigateToMap(NearbySellerInfoActivity activity, View view){
        activity.openMap(view);
    }

    private void cancel(View view) {
        this.finish();
    }

    private void openMap(View view){
        // These coordinates come from the last loaded seller; sellerInfoBean is only assigned in
        // onSucceed, and before that there is nothing to open.
        if (sellerInfoBean == null)
            return;
        float longitude = sellerInfoBean.getLongitude();
        float latitude = sellerInfoBean.getLatitude();

        LogcatUtils.e(" isGoogle "+AppUtils.isAvilible(getContext(), "com.google.android.apps.maps"));
        // Reverse-geocodes the seller's coordinates into an address, passing latitude before
        // longitude; that text becomes the directions destination.
        String address = LocationUtils.getInstance().getLocationAddress(getContext(), latitude, longitude);
        Uri uri;
        // With Google Maps installed, it opens directions with an empty start, the encoded address
        // as destination and mode=w. Otherwise it opens the store listing for Maps.
        if (AppUtils.isAvilible(getContext(), "com.google.android.apps.maps")) {
            uri = Uri.parse(StringUtils.getString("http://maps.google.com/maps?saddr=" +
                    "" + "&daddr=", Uri.encode(address) , "&mode=w"));
                intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.google.android.apps.maps");
        } else {
            uri = Uri.parse("market://details?id=com.google.android.apps.maps");
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        this.startActivity(intent);
    }

    private void loadData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("id", id);
        // When no location is available, the request carries only the id.
        Location location = getLocation();
        if (location != null) {
            param.put("longitude", location.getLongitude());
            param.put("latitude", location.getLatitude());
        }

        // 10302 tags this request; the callbacks get it as requestCode, but this activity does not
        // branch on it.
        okHttpModel.postJson(ApiUrl.sellerInfo_Api, param, 10302, this);
    }

    @Override
    public void onError(Exception error) {
        stopProgressDialog();
        ToastUtils.showShort(error.getMessage());
    }

    @Override
    public void onFail(JSONObject response, int requestCode, CommonalityModel model) {
        response.optJSONObject("data");
        stopProgressDialog();
        ToastUtils.showShort(model.getMsg());
    }

    @Override
    public void onSucceed(JSONObject response, int requestCode, CommonalityModel model) {
        stopProgressDialog();
        JSONObject jsonObject = response.optJSONObject("data");
        // Gson maps the "data" object onto SellerInfoBean fields.
        sellerInfoBean = GsonUtils.parseJObject(jsonObject.toString(), SellerInfoBean.class);

        binding.tvSellerName.setText(sellerInfoBean.getName());
        // Opening hours are joined as start, dash, end; for example "09:00" and "21:00" give
        // "09:00-21:00".
        binding.tvSellerTime.setText(StringUtils.getString(sellerInfoBean.getShop_start() ,"-", sellerInfoBean.getShop_end()));
        binding.tvSellerPhone.setText(sellerInfoBean.getTel());
        binding.tvSellerAddress.setText(sellerInfoBean.getAddress());
        // The borrow and return counts are converted to text before display.
        binding.tvHire.setText(StringUtils.getString(sellerInfoBean.getBorrow_num()));
        binding.tvReturn.setText(StringUtils.getString(sellerInfoBean.getReturn_num()));
        binding.tvSellerDstance.setText(sellerInfoBean.getDistance());

        // Banner images come from vertical_paths, and start() begins paging only after the data is
        // set.
        sellerInfoBannerAdapter.setDatas(sellerInfoBean.getVertical_paths());
        binding.banner.start();
    }

}
