/*
 * Finds the device's position and turns it into a readable address or country code through the
 * platform LocationManager and Geocoder. getLocation picks the first enabled provider among
 * network, GPS and passive. It returns that provider's last known fix, or registers a one-shot
 * listener that stores the next fix in myLocation. getAddress checks that GPS or network location
 * is on and takes the last fix from a coarse, low-power provider. It reverse-geocodes that fix in
 * the Chinese locale, and tries again by raw coordinates when the first lookup gives "".
 * getLocation, getAddress and the listener all share the locationManager and myLocation fields.
 */
package com.ws.universal.tools.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.ws.universal.tools.ContextInit;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class LocationUtils {
    /**
     * Each constant name is appended to "android.permission." in checkPermission, so it must match
     * a platform permission name exactly.
     */
    public enum permission{
        ACCESS_COARSE_LOCATION,ACCESS_FINE_LOCATION,
    }

    private boolean checkPermission(Context context, permission p) {
        // 0 is PackageManager.PERMISSION_GRANTED; for example ACCESS_COARSE_LOCATION is checked as
        // "android.permission.ACCESS_COARSE_LOCATION".
        return context.checkCallingOrSelfPermission("android.permission." + p.toString()) == 0;
    }

    /**
     * Created lazily by getInstance; it is public and not final, so other code can replace it.
     */
    public static LocationUtils locationUtils;
    /**
     * Both getLocation and getAddress reassign this, and the listener removes its updates through
     * whichever manager the field holds when the fix arrives.
     */
    private LocationManager locationManager;
    // 位置信息提供者
    private String locationProvider;
    // 经纬度
    private Location myLocation;

    /**
     * 根据优先级依次查找位置提供者(网络定位，GPS, 被动位置)，并根据位置提供者去获取经纬度。 如果三个位置提供者都没有开启，则返回当前已有的位置。
     * 没有最近位置时注册监听，按时间间隔和移动距离更新位置
     */
    @SuppressLint("MissingPermission")
    public Location getLocation() {
        // 获取位置服务
        // Uses the context from ContextInit rather than a caller's context.
        locationManager = (LocationManager) ContextInit.getContext().getSystemService(Context.LOCATION_SERVICE);
        // 查找各个位置提供者的可用性
        List<String> providers = locationManager.getProviders(true);
        // 优先选择网络定位
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
            // 其次选择GPS
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
            // 如果两者都不可用，则选择被动位置
        } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            locationProvider = LocationManager.PASSIVE_PROVIDER;
        } else { // 没有任何定位信息提供者可用，则返回
            LogcatUtils.e("没有可用的位置提供器：");
            // Gives back whatever fix was stored before, which is null if none was ever stored.
            return myLocation;
        }
        myLocation = locationManager.getLastKnownLocation(locationProvider);
        // The requested fix arrives later through the listener, so this call still returns null. A
        // later call overwrites the field with getLastKnownLocation again, so the listener's fix
        // is returned only when that later call finds no provider.
        if (myLocation == null) {
            // 第二个参数是时间间隔，第三个参数是距离间隔(单位为米)，而位置信息在距离或者时间间隔任意一个达到时，就会回调给LocationListener
            // The one listener is registered again each call, which replaces its earlier request,
            // and it removes itself at the first fix.
            locationManager.requestLocationUpdates(locationProvider, 3L, 3.0F, locationListener);
        }else {
            LogcatUtils.e("经纬度信息：if " +myLocation.getLongitude()+"  "+myLocation.getLatitude());
        }
        return myLocation;
    }

    /**
     * A single final instance per object, so repeated requestLocationUpdates calls reuse the same
     * listener rather than adding new ones.
     */
    private final LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            LogcatUtils.e("经纬度信息：else ", location.getLongitude()+"  "+location.getLatitude());
            // The fix is stored before updates are removed; removing them after the first fix
            // makes the listener one-shot.
            setLocation(location);
            locationManager.removeUpdates(this);
        }
    };

    private void setLocation(Location location) {
        myLocation = location;
    }

    public static LocationUtils getInstance() {
        // Lazy creation on first call; every later call returns the same object.
        if (locationUtils == null) {
            locationUtils = new LocationUtils();
        }
        return locationUtils;
    }

    /**
     * Uses the same three-tier choice as the public coordinate overload, but returns "" at once
     * when the geocoder has no match, which getAddress reads as the cue to retry by coordinates.
     */
    private String getLocationAddress(Context mContext , Location location) {
        Geocoder gcd = new Geocoder(mContext, Locale.CHINESE);
        List<Address> addresses;
        StringBuilder builder;
        String cityName = "";
        try {
            addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // With no match, "" is returned, so that getAddress tries the coordinates.
            if (addresses.isEmpty())
                return cityName;
            Address address = addresses.get(0);
            LogcatUtils.e("LocationTool", "远程获取定位全部为: " + address.toString());
            if (address.getAddressLine(0) != null && !address.getAddressLine(0).equals("")) {
                cityName = address.getAddressLine(0);
                LogcatUtils.e("LocationTool", "获取成功第一种: " + cityName);
            } else if (address.getFeatureName() != null && !address.getFeatureName().equals("")) {
                // A null locality turns into the text "null", as in null + "Park" giving
                // "nullPark", which the replaceAll below reduces to "Park".
                cityName = address.getLocality() + address.getFeatureName();
                LogcatUtils.e("LocationTool", "获取成功第二种: " + cityName);
            } else {
                builder = new StringBuilder();
                if (address.getMaxAddressLineIndex() >= 2) {
                    builder.append(address.getAddressLine(1)).append(address.getAddressLine(2));
                } else {
                    builder.append(address.getAddressLine(1));
                }
                cityName = builder.toString();
                LogcatUtils.e("LocationTool", "获取成功第三种: " + cityName);
            }
        } catch (IOException e) {
            // On a geocoder IOException cityName stays "", so getAddress falls through to its
            // coordinate lookup.
            e.printStackTrace();
        }
        // Every occurrence of the text "null" is removed, wherever it appears in the result.
        if (cityName.contains("null")) {
            return cityName.replaceAll("null", "");
        } else {
            return cityName;
        }
    }

    private boolean isOPenGPS(Context context) {
        LocationManager alm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_status = alm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network_status = alm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when either GPS or network location is enabled; the passive provider is not
        // considered.
        if (gps_status || network_status) {
            return true;
        } else {
            return false;
        }
    }

    public String getAddress(Context context) {
        String resultString = "";
        if (!isOPenGPS(context)){
            ToastUtils.showShort("未开启定位，无法获取地理位置");
            return "";
        }

        // These stay 0 unless a fix is found, and are then passed on to the coordinate lookup.
        double lat=0;
        double lon=0;
        DecimalFormat d = new DecimalFormat("#####0.0000");
        // This only shows a toast and goes on. Without the permission, getLastKnownLocation throws
        // SecurityException, which is caught below and leaves the result "".
        if (!checkPermission(context,LocationUtils.permission.ACCESS_COARSE_LOCATION)){
            ToastUtils.showShort("定位权限关闭，无法获取地理位置");
        }
        try {
            //获取位置管理服务
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            //获取Location Provider
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);// 粗略精度
            criteria.setAltitudeRequired(false);// 不要求海拔信息
            criteria.setBearingRequired(false);// 不要求方位信息
            criteria.setCostAllowed(true);// 是否允许付费
            criteria.setPowerRequirement(Criteria.POWER_LOW);//耗电量低
            // With enabledOnly true this can be null when no enabled provider fits. Any exception
            // from the next call is caught below, and the method then returns "".
            String providerName = locationManager.getBestProvider(criteria, true);
            LogcatUtils.e("LocationTool", "Location Provider is " + providerName);
            Location loc = locationManager.getLastKnownLocation(providerName);
            if (loc == null) { //未获取到定位信息
                return resultString;
            } else {//获取到地理位置
                lat=loc.getLatitude();
                lon=loc.getLongitude();
                // resultString is still "", so this acts as a plain assignment.
                resultString += getLocationAddress(context, loc);
                if (resultString.equals("")){
                    // A second lookup with the same coordinates through the public overload, used
                    // when the Location-based lookup found nothing or failed.
                    resultString += getLocationAddress(context, lat,lon);
                }
                return resultString;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after one of the catches, so the result is "".
        return resultString;
    }

    /**
     * Uses the same tiers as the private Location overload, and also logs the country code. When
     * the geocoder has no match, the result stays "".
     */
    public String getLocationAddress(Context mContext ,double lat, double lon) {
        Geocoder gcd = new Geocoder(mContext, Locale.CHINESE);
        List<Address> addresses;
        StringBuilder builder;
        String cityName = "";
        try {
            addresses = gcd.getFromLocation(lat, lon, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                LogcatUtils.e("LocationTool", "远程获取定位全部为: " + address.toString());
                if (address.getAddressLine(0) != null && !address.getAddressLine(0).equals("")) {
                    cityName = address.getAddressLine(0);
                    LogcatUtils.e("LocationTool", "获取成功第一种: " + cityName + " code " + address.getCountryCode());
                } else if (address.getFeatureName() != null && !address.getFeatureName().equals("")) {
                    cityName = address.getLocality() + address.getFeatureName();
                    LogcatUtils.e("LocationTool", "获取成功第二种: " + cityName + " code " + address.getCountryCode());
                } else {
                    builder = new StringBuilder();
                    if (address.getMaxAddressLineIndex() >= 2) {
                        builder.append(address.getAddressLine(1)).append(address.getAddressLine(2));
                    } else {
                        builder.append(address.getAddressLine(1));
                    }
                    cityName = builder.toString();
                    LogcatUtils.e("LocationTool", "获取成功第三种: " + cityName + " code " + address.getCountryCode());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (cityName.contains("null")) {
            return cityName.replaceAll("null", "");
        } else {
            return cityName;
        }
    }

    /**
     * Returns the first match's country code, or "" when there is no match, the lookup throws
     * IOException, or the address has no code.
     */
    public String getLocationCountryCode(Context mContext ,double lat, double lon) {
        Geocoder gcd = new Geocoder(mContext, Locale.CHINESE);
        List<Address> addresses;
        String countryCode = "";
        try {
            addresses = gcd.getFromLocation(lat, lon, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                LogcatUtils.e("LocationTool", "远程获取定位全部为: " + address.toString());
                // An absent country code gives "null", which is stripped below.
                countryCode = String.valueOf(address.getCountryCode());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Because String.valueOf turns a missing code into "null", stripping it here returns ""
        // for that case.
        if (countryCode.contains("null")) {
            return countryCode.replaceAll("null", "");
        } else {
            return countryCode;
        }
    }

}
