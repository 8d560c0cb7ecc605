/*
 * Runs the home screen of a power bank rental app: a map of nearby merchants, a detail panel for
 * the tapped one, a side menu, a banner for a rental in progress, an app version check and a
 * customer service sheet. Startup asks for location; a grant or a settled camera asks the server
 * for merchants around a point, the reply tagged 10300 redraws the markers, a marker tap asks for
 * that merchant's details, and the reply tagged 10302 fills the panel that navigation later reads.
 * A Timer polls the order status every 3 seconds until a reply shows a status other than 1. Server
 * replies come back through onSucceed, onFail and onError, each keyed by the request tag, and
 * EventBus events from other screens switch the banner.
 */
package com.mibemex.litapower.ui;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.bottomdialog.PopBottonDialog;
import com.ws.universal.tools.countdown.CommitTimer;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.permission.AppActivityTarget;
import com.ws.universal.tools.permission.PermissionListener;
import com.ws.universal.tools.permission.SettingExecutor;
import com.ws.universal.tools.utils.AppUtils;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LanguageUtils;
import com.ws.universal.tools.utils.LocationUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.PermissionUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.ws.universal.tools.utils.glide.GlideUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.bean.NearbyNearbyMerchantBean;
import com.mibemex.litapower.bean.SellerInfoBean;
import com.mibemex.litapower.bean.UserInfoBean;
import com.mibemex.litapower.databinding.ActivityMainBinding;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.tools.PubDiaUtils;
import com.mibemex.litapower.ui.adapter.SellerListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.json.JSONObject;

/**
 * Is its own map callback, network listener and permission listener, so every request and
 * permission check in this class reports back to the methods below.
 */
public class MainActivity extends BaseActivity implements OnMapReadyCallback, NetWorkListener, PermissionListener {
    private ActivityMainBinding binding;
    private PopBottonDialog kfDialog;
    /**
     * Starts at 0, so the first back press is always far more than a second after it and only
     * shows the toast.
     */
    private long mBackTime; //返回时间
    /**
     * These four codes are passed with each permission check and matched again in
     * onPermissionSucceed to pick what runs after a grant.
     */
    private int requestCodeMain = 1000;
    private int requestCodeNearby = 1001;
    private int requestCodeScan = 1002;
    private int requestCodeFindMe = 1003;
    private GoogleMap mGoogleMap;
    /**
     * indexClickPostion stays null until the first merchant tap; currIndex is -1 while no merchant
     * is chosen. Both are boxed Integers, so updateDataIcon compares them with equals, by value.
     */
    private Integer indexClickPostion, currIndex = -1;
    /**
     * Replaced by every 10300 reply; its list is indexed by the same numbers stored as marker
     * titles and tags.
     */
    private NearbyNearbyMerchantBean nearbyNearbyMerchantBean;
    /**
     * Holds only merchant markers, in the order they were added, so the user position marker is
     * never removed by removeAllMarkers.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Null until the first 10302 reply; read by onNavigateClick.
     */
    private SellerInfoBean sellerInfoBean;
    private SellerListAdapter sellerListAdapter;
    /**
     * Created on demand by startPolling and set back to null whenever polling is stopped, so a
     * later startPolling builds a fresh one.
     */
    private Timer timer;
    /**
     * Set by event 10000 or by a 10504 reply with status 1, and passed on when the banner is
     * tapped.
     */
    private String order_no;
    /**
     * onMapReady needs both location permissions granted before it places the user marker.
     */
    public String Permission_Location1 = Manifest.permission.ACCESS_COARSE_LOCATION;
    public String Permission_Location2 = Manifest.permission.ACCESS_FINE_LOCATION;
    private float zoom = 16f;//地图缩放等级
    private float zoomRussia = 15f;//地图缩放等级

    @Override
    public void FinishDesTroy() {
        // Unregisters from EventBus and stops polling, so no event or timer task reaches this
        // screen once it is gone.
        EventBusUtil.unResgisterEventBus(this);
        ManageActivity.removeActivity(getClass().getSimpleName());
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void initCreate(Bundle bundle) {
        // Registers this screen under its simple class name so ManageActivity can close it with
        // the rest.
        ManageActivity.putActivity(getClass().getSimpleName(), this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registration comes after the binding exists, because the event handler writes to binding
        // views.
        EventBusUtil.resgisterEventBus(this);
    }

    @Override
    public void initView() {
        binding.btnScan.setOnClickListener(v -> onScanClick(v));
        binding.cardSearch.setOnClickListener(v -> {
            // Opens the nearby list only when a location fix exists; otherwise shows the toast and
            // stays.
            if (getLocation() != null)
                pageJump(NearbySellerActivity.class);
            else
                ToastUtils.showShort("Please open the location service");
        });
        binding.imgLocation.setOnClickListener(v -> {
            // A grant for this code ends in refreshMap, which recenters the map on the user.
            PermissionUtils.getInstance().CheckPermissions(this, requestCodeFindMe, PermissionUtils.Permission_Location);
        });
        binding.llLeaseing.setOnClickListener(v -> onOrderInfoClick(v));
        // A logged-in user with the cached lease flag set resumes polling with the cached order
        // number; a logged-out user sees the banner turned into a login prompt instead.
        if (CacheUtils.getBoolean("isLogin")) {
            if (CacheUtils.getBoolean("isIease")) {
                startPolling(CacheUtils.getString("order_no"));

            }
        } else {
            binding.llLeaseing.setVisibility(View.VISIBLE);
            binding.tvChange.setText(getString(R.string.login_account_and_rent_power_bank));
        }
        binding.llShowMerchant.setOnClickListener(v -> onSellerInfoClick(v));
        //请求定位
        PermissionUtils.getInstance().CheckPermissions(this, requestCodeMain, PermissionUtils.Permission_Location);
        // The map arrives later through onMapReady, so mGoogleMap stays null until then.
        initGoogleMap();
        binding.btnNavigation.setOnClickListener(v -> {
            onNavigateClick(v);
        });
        sellerListAdapter = new SellerListAdapter();
        //设置线性布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Lays out the merchant images as one horizontal strip.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rcyDataImage.setLayoutManager(linearLayoutManager);
        //设置适配器
        binding.rcyDataImage.setAdapter(sellerListAdapter);
        //消息
        binding.rlMsg.setOnClickListener(v -> onMsgCenterClick(v));
        //客服
        binding.imgKf.setOnClickListener(v -> onReloadServerInfoClick(v));
        String languageName = LanguageUtils.getSystemLanguage().getDisplayLanguage();

        LogcatUtils.e("languageCode： " + languageName);
        // Copies the drawer's current layout params so its size is kept and only the gravity
        // changes.
        DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(binding.rlLeft.getLayoutParams());
        // The drawer goes on the right only when the display name equals this exact literal.
        params.gravity = languageName.equals("الصينية") ? Gravity.RIGHT : Gravity.LEFT;
        binding.rlLeft.setLayoutParams(params);
        binding.imgMenu.setOnClickListener(v -> onMenuClick(v));
        binding.inMenu.llLanguage.setOnClickListener(v -> onLanguageClick(v));
        //个人信息
        binding.inMenu.rlHead.setOnClickListener(v -> onUserInfoClick(v));
        //常见问题
        binding.inMenu.rlFaq.setOnClickListener(v -> onFaqClick(v));
        //系统设置
        binding.inMenu.rlSetting.setOnClickListener(v -> onSettingClick(v));
        //about us
        binding.inMenu.rlAbout.setOnClickListener(v -> onContactClick(v));
        //故障反馈
        binding.inMenu.rlFeedBack.setOnClickListener(v -> onMalfunctionClick(v));
        //邀请有礼
        binding.inMenu.rlInvite.setOnClickListener(v -> onInviteClick(v));
        //合作加盟
        binding.inMenu.rlCooperation.setOnClickListener(v -> onCooperationClick(v));
        //用户帮助
        binding.inMenu.rlUserHelp.setOnClickListener(v -> onUserHelpClick(v));
        //我的订单
        binding.inMenu.rlOrder.setOnClickListener(v -> onMyOrderClick(v));
        //wallet
        binding.inMenu.rlWallet.setOnClickListener(v -> onWalletClick(v));
        // Starts the version check; its reply comes back as tag 10006.
        uploadApp();
        if (CacheUtils.getBoolean("isLogin")) {
            loadUserInfo();
        }
        // Shows the language row for the entry whose code matches the cached langCode; if none
        // matches, the row keeps its layout defaults.
        for (int i = 0; i < LanguageUtils.getDataList().size(); i++) {
            if (LanguageUtils.getDataList().get(i).getLanguageCode().equals(CacheUtils.getString("langCode"))) {
                binding.inMenu.imgItemLang.setImageResource(LanguageUtils.getDataList().get(i).getIcon());
                binding.inMenu.tvItemLang.setText(LanguageUtils.getDataList().get(i).getLanguageName());
                break;
            }
        }

    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        //获取到地图实例
        mGoogleMap = googleMap;
        // Starts from an empty map, dropping any markers drawn before.
        googleMap.clear();

        //校验定位服务是否开启
        if (PermissionUtils.getInstance().isLocServiceEnable(getContext())) {
            //校验判断是否有权限。
            if (PermissionUtils.getInstance().checkPerMission(getContext(), Permission_Location1) && PermissionUtils.getInstance().checkPerMission(getContext(), Permission_Location2)) {
                if (getLocation() != null) {
                    // Two camera steps: the first sets zoom 16 around the current center, the
                    // second pans to the user while keeping that zoom.
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mGoogleMap.getCameraPosition().target, zoom));
                    LatLng latLng = new LatLng(getLocation().getLatitude(), getLocation().getLongitude());
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(latLng)
                            .draggable(true)
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_position))
                            .title("your location");
                    //标记当前位置
                    mGoogleMap.addMarker(markerOptions);
                    //移动到当前位置
                    mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                }
            }
        } else {
            // 提示开启系统定位服务
            ToastUtils.showShort(getText(R.string.openSystemLocationService));
        }


        // Taps are routed by tag: only merchant markers carry one, so a tap on the user marker
        // does nothing.
        mGoogleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {

                if (marker.getTag() != null) {
                    LogcatUtils.e(" getTitle " + marker.getTitle());
                    // The title holds the marker's list index as a string, for example "3" for the
                    // fourth merchant of the last reply.
                    indexClickPostion = Integer.parseInt(marker.getTitle());
                    updateDataIcon();

                    // 使用本地变量绑定索引
                    currIndex = indexClickPostion;
                }

                // Returning true consumes the tap, so the map does not move its camera to the
                // marker, which would end in onCameraIdle clearing the selection and reloading.
                return true;
            }
        });
        // Each time the camera stops, the selection is reset and merchants are fetched around the
        // new center.
        mGoogleMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                for (int i = 0; i < markers.size(); i++) {
                    markers.get(i).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_merchant));
                    // Walks the list by marker index, so it relies on markers and the list lining
                    // up one to one.
                    nearbyNearbyMerchantBean.getList().get(i).setChoose(false);
                }
                if (binding.llShowMerchant.getVisibility() == View.VISIBLE) {
                    binding.llShowMerchant.setVisibility(View.GONE);
                }

                LatLng markerLocation = mGoogleMap.getCameraPosition().target;
                // loadData takes longitude first, then latitude.
                loadData(markerLocation.longitude, markerLocation.latitude);
            }
        });
    }

    //导航
    public void onNavigateClick(View view) {
        // Reads the merchant loaded by the last 10302 reply; before the first one there is none.
        if (sellerInfoBean == null)
            return;
        // Coordinates come from the merchant detail reply, not from the tapped marker.
        float longitude = sellerInfoBean.getLongitude();
        float latitude = sellerInfoBean.getLatitude();


        LogcatUtils.e(" isGoogle " + AppUtils.isAvilible(getContext(), "com.google.android.apps.maps"));
        // The destination is sent as an address looked up from the coordinates, URL encoded, with
        // an empty start address.
        String locationAddress = LocationUtils.getInstance().getLocationAddress(getContext(), latitude, longitude);
        Intent intent;
        // If the maps app is installed the route opens in it directly; otherwise the store page
        // for that app opens.
        if (AppUtils.isAvilible(getContext(), "com.google.android.apps.maps")) {
            Uri uri = Uri.parse(StringUtils.getString("http://maps.google.com/maps?saddr=", "&daddr=", Uri.encode(locationAddress), "&mode=w"));
            intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.google.android.apps.maps");
        } else {
            Uri uri = Uri.parse("market://details?id=com.google.android.apps.maps");
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        startActivity(intent);
    }

    public void onMenuClick(View view) {
        // The drawer opens only for a logged-in user; others go to login.
        if (CacheUtils.getBoolean("isLogin")) {
            DrawerLayout drawer = binding.drawerLayout;
            drawer.openDrawer(binding.rlLeft);
        } else pageJump(LoginActivity.class);
    }

    //查询订单状态
    private void selectOrderStatus(String order_no) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_no", order_no);
        // The reply comes back as tag 10504 and decides whether polling goes on.
        okHttpModel.post(ApiUrl.getStatus_Api, params, 10504, this);
    }

    /*
    版本升级
     */
    private void uploadApp() {
        HashMap<String, String> params = new HashMap<>();
        params.put("client", "android");
        // The reply is tag 10006, compared with the local version code in onSucceed.
        okHttpModel.post(ApiUrl.version_Api, params, 10006, this);
    }

    //EventBus主线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseBusData baseBusData) {
        // Actions not listed here are ignored.
        switch (baseBusData.action) {
            // Shows the charging banner, keeps the order number from the event and starts polling
            // it.
            case 10000:
                binding.llLeaseing.setVisibility(View.VISIBLE);
                binding.tvChange.setText(getString(R.string.charging));
                order_no = baseBusData.str;
                LogcatUtils.e("租借成功 order_no " + order_no);
                startPolling(order_no);
                break;
            // Both actions hide the banner and refresh the user info in the menu.
            case 10013:
            case 10014:
                binding.llLeaseing.setVisibility(View.GONE);
                loadUserInfo();
                break;
            // Turns the banner back into the login prompt.
            case 10015:
                binding.llLeaseing.setVisibility(View.VISIBLE);
                binding.tvChange.setText(getString(R.string.login_account_and_rent_power_bank));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogcatUtils.e("TAG", " keyCode " + keyCode);
        // Only the first down event of a back press counts; held-key repeats are ignored. Example:
        // a press at 5000 ms stores 5000; a second press at 5600 ms gives 600, which is at most
        // 1000, so the app exits.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - mBackTime) <= 1000) {
                onEventExit();
                return true;
            }
            mBackTime = System.currentTimeMillis();
            ToastUtils.showLong("再按一次退出程序");
        }

        // Any other key, and the first back press, return false, leaving the event unconsumed.
        return false;
    }

    public void onEventExit() {
        // Sends the task to the background and ends the process.
        moveTaskToBack(false);
        System.exit(0);

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);

        ManageActivity.closeAllActivity();
        finish();
    }

    @Override
    public void onSucceed(JSONObject jObject, int what, CommonalityModel commonalityModel) {
        // Every reply closes the progress dialog first, whether or not one was shown.
        stopProgressDialog();
        JSONObject jo_data = jObject.optJSONObject("data");

        if (what == 10006) {
            // Prompts only when the server version is higher. Example: local 5, server 6, update 0
            // gives upDateApp with true; update 1 gives false.
            if (AppUtils.getAppVersionCode() < jo_data.optInt("version")) {
                int update = jo_data.optInt("update");
                String url = jo_data.optString("url");
                if (update == 1) {
                    upDateApp(url, "", false);
                } else {
                    upDateApp(url, "", true);
                }
            }
        } else if (what == 10150) {
            showKfDialog(jo_data.optString("web_url"), jo_data.optString("tel"), jo_data.optString("service_email"), jo_data.optString("wechat"));

        } else if (what == 10504) {
            // Status 1 keeps the charging banner and refreshes order_no; any other status hides
            // it, clears the cached lease flag, posts event 10017 and stops the timer.
            if (jo_data.optInt("status") == 1) {
                binding.llLeaseing.setVisibility(View.VISIBLE);
                binding.tvChange.setText(getString(R.string.charging));
                order_no = jo_data.optString("order_no");
            } else {
                binding.llLeaseing.setVisibility(View.GONE);
                CacheUtils.setBoolean("isIease", false);
                EventBusUtil.postEvent(new BaseBusData(10017));
                if (timer != null) {
                    timer.purge();
                    timer.cancel();
                    timer = null;
                }
            }
        } else if (what == 10300) {
            // A new merchant list clears the old markers and any selection before drawing.
            nearbyNearbyMerchantBean = GsonUtils.parseJObject(jo_data.toString(), NearbyNearbyMerchantBean.class);
            if (nearbyNearbyMerchantBean != null) {
                removeAllMarkers();
                // No merchant of the new list is chosen yet.
                currIndex = -1;
                try {
                    for (int i = 0; i < nearbyNearbyMerchantBean.getList().size(); i++) {
                        // The latitude is turned into a string before the emptiness check, so a
                        // numeric value always passes it.
                        if (!StringUtils.isEmpty("" + nearbyNearbyMerchantBean.getList().get(i).getLatitude())) {
                            Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                                    .position(new LatLng(nearbyNearbyMerchantBean.getList().get(i).getLatitude(), nearbyNearbyMerchantBean.getList().get(i).getLongitude()))
                                    .title("" + i)
                                    .flat(true)
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_merchant))
                            );

                            // The tag marks this as a merchant marker for the click listener; the
                            // title gives the index the listener parses.
                            marker.setTag(i);
                            markers.add(marker);
                        }
                    }
                } catch (NullPointerException e) {

                }
            }
        } else if (what == 10302) {
            // Fills the panel from the detail reply; the distance and the hire and return counts
            // are turned into strings for display.
            sellerInfoBean = GsonUtils.parseJObject(jo_data.toString(), SellerInfoBean.class);
            if (sellerInfoBean != null) {
                binding.tvSellerName.setText(sellerInfoBean.getName());
                binding.tvSellerAddress.setText(sellerInfoBean.getAddress());
                binding.tvSellerTime.setText(StringUtils.getString(sellerInfoBean.getShop_start(), "-", sellerInfoBean.getShop_end()));

                binding.tvItemHire.setText(StringUtils.getString(sellerInfoBean.getBorrow_num()));
                binding.tvItemReturn.setText(StringUtils.getString(sellerInfoBean.getReturn_num()));
                binding.tvSellerDstance.setText(StringUtils.getString(sellerInfoBean.getDistance()));

                sellerListAdapter.setList(sellerInfoBean.getCross_paths());
                // Hides the image strip when the merchant has no cross_paths, and shows it otherwise.
                binding.rcyDataImage.setVisibility(sellerListAdapter.getData().size()==0 ? View.GONE : View.VISIBLE);
            }
        } else if (what == 10101) {
            UserInfoBean userInfoBean = GsonUtils.parseJObject(jo_data.toString(), UserInfoBean.class);
            // Stores the raw user JSON through PubDiaUtils before filling the menu header.
            PubDiaUtils.getInstance().saveUserInfo(jo_data.toString());
            GlideUtils.CreateImageRound(userInfoBean.getAvatar(), binding.inMenu.imgMeHead, R.mipmap.icon_def_head, R.mipmap.icon_def_head);
            binding.inMenu.tvUserName.setText(userInfoBean.getNick());
            // Shows the id label and member id joined by " : ".
            binding.inMenu.tvMemberId.setText(StringUtils.getString(getString(R.string.id_number), " : ", userInfoBean.getMember_id()));
            GlideUtils.CreateImageRound(userInfoBean.getAvatar(), binding.inMenu.imgMeHead, R.mipmap.icon_def_head, R.mipmap.icon_def_head);
        }


    }

    @Override
    public void onFail(JSONObject jObject, int what, CommonalityModel commonalityModel) {
        jObject.optJSONObject("data");
        stopProgressDialog();
        // Shows the server message carried by the model.
        ToastUtils.showShort(commonalityModel.getMsg());
    }

    @Override
    public void onError(Exception e) {
        stopProgressDialog();
        // Shows the exception's message as a toast.
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onPermissionSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
        // Each code leads to the action that asked for the permission.
        if (requestCode == requestCodeNearby) {
            pageJump(NearbySellerActivity.class);
        } else if (requestCode == requestCodeScan) {
            pageJump(ScanActivity.class);
        } else if (requestCode == requestCodeFindMe) {
            refreshMap();
        } else if (requestCode == requestCodeMain) {
            // The startup grant recenters and loads merchants only if a fix exists; without one,
            // nothing is loaded until the camera settles.
            Location location = getLocation();
            if (location != null) {
                refreshMap();
                loadData(location.getLongitude(), location.getLatitude());
            }
        }
    }

    @Override
    public void onPermissionFailed(int requestCode, @NonNull List<String> deniedPermissions) {
        // Any denied request shows the same dialog; confirming opens the system settings through a
        // lazily built SettingExecutor.
        PubDiaUtils.getInstance().showTwoBtnDialog(getContext(), getString(R.string.permission_hit), getString(R.string.permission_content), getString(R.string.cancel), getString(R.string.sure), new PubDiaUtils.PublicDiaologCallback() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // The executor is kept in an inherited field and built only on the first confirm.
                if (mSettingService == null) {
                    mSettingService = new SettingExecutor(new AppActivityTarget(getActivity()), 300);
                }
                mSettingService.execute();
            }
        });
    }

    private void initGoogleMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady on this class is the callback.
        mapFragment.getMapAsync(this);
    }

    private void initKFDia(View view, String web_url, String tel, String service_email, String wechat) {
        // The sheet's views are looked up again each time the sheet is bound.
        tvDiaHttp = view.findViewById(R.id.tvDiaHttp);
        tvDiaPhone = view.findViewById(R.id.tvDiaPhone);
        tvDiaEmail = view.findViewById(R.id.tvDiaEmail);
        tvDiaWx = view.findViewById(R.id.tvDiaWx);

        tvDiaHttp.setText(web_url);
        tvDiaPhone.setText(tel);
        tvDiaEmail.setText(service_email);
        tvDiaWx.setText(wechat);
        // The call is placed only after CALL_PHONE is granted, under request code 30003; a denial
        // does nothing.
        view.findViewById(R.id.btnDiaService).setOnClickListener(v -> PermissionUtils.getInstance().CheckPermissions(new PermissionListener() {
            @Override
            public void onPermissionFailed(int requestCode, @NonNull List<String> deniedPermissions) {

            }

            @Override
            public void onPermissionSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                callPhone(tel);
            }
        }, 30003, Manifest.permission.CALL_PHONE));
    }

    /**
     * Point into the customer service sheet; they are set only while initKFDia binds it.
     */
    private TextView tvDiaHttp, tvDiaPhone, tvDiaEmail, tvDiaWx;

    public void showKfDialog(String web_url, String tel, String service_email, String wechat) {
        // Builds the bottom sheet with a 0.3 dim and binds the contact fields through initKFDia.
        kfDialog = PopBottonDialog.create(getSupportFragmentManager())
                .setLayoutRes(R.layout.dialog_kf)
                .setViewListener(new PopBottonDialog.ViewListener() {
                    @Override
                    public void bindView(View view) {
                        initKFDia(view, web_url, tel, service_email, wechat);
                    }
                })
                .setDimAmount(0.3f)
                .setTag("showSelectImgDialog");
        kfDialog.show();
    }


    public void onScanClick(View view) {
        if (CacheUtils.getBoolean("isLogin")) {
            // Scanning needs login and then the camera permission; the grant opens the scan
            // screen.
            PermissionUtils.getInstance().CheckPermissions(this, requestCodeScan, PermissionUtils.Permission_Camera);
        } else {
            pageJump(LoginActivity.class);
        }
    }

    public void onUserInfoClick(View view) {
        // This and the other drawer handlers open their screen, or login where an account is
        // needed, and close the drawer.
        pageJump(CacheUtils.getBoolean("isLogin") ? UserInfoActivity.class : LoginActivity.class);
        binding.drawerLayout.closeDrawers();
    }

    public void onLanguageClick(View view) {
        pageJump(LanguageActivity.class);
        binding.drawerLayout.closeDrawers();
    }

    public void onFaqClick(View view) {
        pageJump(FaqActivity.class);
        binding.drawerLayout.closeDrawers();
    }

    public void onContactClick(View view) {
        pageJump(ContactActivity.class);
        binding.drawerLayout.closeDrawers();
    }

    public void onMalfunctionClick(View view) {
        pageJump(CacheUtils.getBoolean("isLogin") ? MalfunctionActivity.class : LoginActivity.class);
        binding.drawerLayout.closeDrawers();
    }

    public void onSettingClick(View view) {
        pageJump(SettingActivity.class);
        binding.drawerLayout.closeDrawers();
    }

    public void onInviteClick(View view) {
        pageJump(CacheUtils.getBoolean("isLogin") ? InviteActivity.class : LoginActivity.class);
        binding.drawerLayout.closeDrawers();
    }

    public void onCooperationClick(View view) {
        pageJump(CacheUtils.getBoolean("isLogin") ? CooperationActivity.class : LoginActivity.class);
        binding.drawerLayout.closeDrawers();
    }

    public void onUserHelpClick(View view) {
        pageJump(UserHelpActivity.class);
        binding.drawerLayout.closeDrawers();
    }

    public void onMyOrderClick(View view) {
        pageJump(CacheUtils.getBoolean("isLogin") ? MyOrderActivity.class : LoginActivity.class);
        binding.drawerLayout.closeDrawers();
    }

    public void onWalletClick(View view) {
        pageJump(CacheUtils.getBoolean("isLogin") ? MyWalletActivity.class : LoginActivity.class);
        binding.drawerLayout.closeDrawers();
    }

    public void onOrderInfoClick(View view) {

        if (CacheUtils.getBoolean("isLogin")) {
            Bundle bundle = new Bundle();
            bundle.putInt("status", 1);
            // order_no may still be null when polling was resumed from the cache and no 10504
            // reply with status 1 has arrived.
            bundle.putString("order_no", order_no);
            pageJump(MyOrderInfoActivity.class, bundle);
        } else {
            pageJump(LoginActivity.class);
        }
    }

    public void onSellerInfoClick(View view) {
        Bundle bundle = new Bundle();
        // Uses the last tapped index into the current list to pass the merchant id.
        bundle.putString("id", nearbyNearbyMerchantBean.getList().get(indexClickPostion).getId());
        pageJump(NearbySellerInfoActivity.class, bundle);
    }

    public void onMsgCenterClick(View view) {
        pageJump(MsgCenterActivity.class);
    }

    public void onReloadServerInfoClick(View view) {
        // The dialog is closed by whichever listener method the 10150 request reaches.
        showProgressDialog(false);
        loadServerInfoData();
    }

    private void loadData(Double longitude, Double latitude) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        // isList is sent as the string "false", not a boolean.
        params.put("isList", "false");
        okHttpModel.postJson(ApiUrl.sellerList_Api, params, 10300, this);
    }

    private void loadInfo(String id) {
        // Without a location fix the detail request is skipped, so the panel keeps the previous
        // merchant's data.
        if (getLocation() != null) {
            showProgressDialog(false);
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", id);
            Location location = getLocation();
            if (location != null) {
                params.put("latitude", location.getLatitude());
                params.put("longitude", location.getLongitude());
            }

            okHttpModel.postJson(ApiUrl.sellerInfo_Api, params, 10302, this);
        }

    }

    private void loadServerInfoData() {
        // Sends no parameters; the reply is tag 10150.
        okHttpModel.post(ApiUrl.serverInfo_Api, null, 10150, this);

    }

    //loadUserInfo
    private void loadUserInfo() {

        HashMap<String, String> maps = new HashMap<>();
        // Sends an empty parameter map; the reply is tag 10101.
        okHttpModel.post(ApiUrl.getUserInfo_Api, maps, 10101, this);
    }

    /**
     * 刷新地图
     */
    private void refreshMap() {
        // Does nothing until both the map and a location fix exist, using the same two-step zoom
        // then pan as onMapReady.
        if (mGoogleMap != null && getLocation() != null) {
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mGoogleMap.getCameraPosition().target, zoom));
            Location location = getLocation();
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                mGoogleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
        }
    }

    /**
     * 移除地图上所有的标记点
     */
    private void removeAllMarkers() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Clearing the list keeps indexes in step with the next list that is drawn.
        markers.clear();
    }

    private void startPolling(String order_no) {
        // Calling this while a timer exists adds one more task to that same timer.
        if (timer == null) timer = new Timer();
        // The first check runs at once, then every 3000 ms.
        timer.schedule(
                new CommitTimer() {
                    @Override
                    public void run() {
                        // Runs on the Timer's own thread, not the main thread.
                        selectOrderStatus(order_no);
                    }
                },
                0, 3 * 1000);
    }

    /**
     * isForceUpdate is passed to the dialog; confirming opens the download URL with ACTION_VIEW.
     */
    private void upDateApp(String apkUrl, String content, boolean isForceUpdate) {
        PubDiaUtils.getInstance().showOneBtnDialog(getActivity(), getString(R.string.new_version_discovered), content, getString(R.string.update_now), isForceUpdate, new PubDiaUtils.PublicDiaologCallback() {

            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                Uri uri = Uri.parse(apkUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }

    /**
     * Handles a tap on marker indexClickPostion against the previous currIndex. Example: with no
     * selection, a tap on 2 takes the second branch, highlights marker 2, shows the panel and
     * marks only entry 2 chosen; a second tap on 2 takes the first branch and, since entry 2 is
     * chosen, restores its icon, hides the panel and clears the flag.
     */
    private void updateDataIcon() {
        if (currIndex.equals(indexClickPostion)) {
            if (nearbyNearbyMerchantBean.getList().get(indexClickPostion).isChoose()) {
                markers.get(indexClickPostion).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_merchant));
                if (binding.llShowMerchant.getVisibility() == View.VISIBLE) {
                    binding.llShowMerchant.setVisibility(View.GONE);
                }
                nearbyNearbyMerchantBean.getList().get(indexClickPostion).setChoose(false);
            } else {
                markers.get(indexClickPostion).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_merchanted));
                if (binding.llShowMerchant.getVisibility() == View.GONE) {
                    binding.llShowMerchant.setVisibility(View.VISIBLE);
                }
                nearbyNearbyMerchantBean.getList().get(indexClickPostion).setChoose(true);
            }
        } else {
            //原来的index
            if (currIndex != -1)
                markers.get(currIndex).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_merchant));
            markers.get(indexClickPostion).setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_merchanted));
            if (binding.llShowMerchant.getVisibility() == View.GONE) {
                binding.llShowMerchant.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < nearbyNearbyMerchantBean.getList().size(); i++) {
                if (i == indexClickPostion)
                    nearbyNearbyMerchantBean.getList().get(i).setChoose(true);
                else
                    nearbyNearbyMerchantBean.getList().get(i).setChoose(false);
            }
        }
        // Details are requested after every tap, including one that clears the selection.
        loadInfo(nearbyNearbyMerchantBean.getList().get(indexClickPostion).getId());
    }

    private void callPhone(String tel) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // ACTION_CALL places the call directly and needs CALL_PHONE, which initKFDia checks before
        // calling here.
        intent.setData(Uri.parse("tel:" + tel));
        startActivity(intent);
    }

    private boolean haveChoose() {
        // Returns true as soon as any merchant in the last list is marked chosen; a null bean or
        // list gives false.
        if (nearbyNearbyMerchantBean != null && nearbyNearbyMerchantBean.getList() != null)
            for (int i = 0; i < nearbyNearbyMerchantBean.getList().size(); i++) {
                if (nearbyNearbyMerchantBean.getList().get(i).isChoose()) {
                    return true;
                }
            }
        return false;
    }
}
