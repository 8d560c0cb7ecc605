/*
 * Exercises the main map and the merchant screens against LocalServer with the device at a fixed
 * place: setUp grants location permission and feeds the LocationManager a GPS fix at LAT and LNG
 * before each test. PlaceGeocoder replaces every geocoder lookup with an address line built from
 * the coordinates. Tests compare what the screens show with the same requests sent directly
 * through AppFlow.post, and read started intents from the application's shadow. Helpers reach the
 * GoogleMap through the map fragment, count only tagged markers as merchants, and advance the main
 * looper so pull and drawer animations can finish.
 */
package com.mibemex.litapower.jobs;

import static com.mibemex.litapower.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.mibemex.litapower.AppFlow;
import com.mibemex.litapower.R;
import com.mibemex.litapower.bean.NearbyNearbyMerchantBean;
import com.mibemex.litapower.network.LocalServer;
import com.mibemex.litapower.ui.ContactActivity;
import com.mibemex.litapower.ui.CooperationActivity;
import com.mibemex.litapower.ui.FaqActivity;
import com.mibemex.litapower.ui.InviteActivity;
import com.mibemex.litapower.ui.LanguageActivity;
import com.mibemex.litapower.ui.LoginActivity;
import com.mibemex.litapower.ui.MainActivity;
import com.mibemex.litapower.ui.MalfunctionActivity;
import com.mibemex.litapower.ui.MyOrderActivity;
import com.mibemex.litapower.ui.MyOrderInfoActivity;
import com.mibemex.litapower.ui.MyWalletActivity;
import com.mibemex.litapower.ui.NearbySellerActivity;
import com.mibemex.litapower.ui.NearbySellerInfoActivity;
import com.mibemex.litapower.ui.SearchActivity;
import com.mibemex.litapower.ui.SettingActivity;
import com.mibemex.litapower.ui.UserHelpActivity;
import com.mibemex.litapower.ui.UserInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ws.universal.tools.permission.PermissionActivity;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The map, merchants, drawer, customer service, update check and lease banner, from the program's
 * start, with location permission granted and the device standing at Silom Street Noodles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MerchantJobsTest.PlaceGeocoder.class)
public class MerchantJobsTest {

    /**
     * JUnit runs this after every test, passed or failed.
     */
    @After
    public void settle() throws Exception {
        AppFlow.settle();
    }
    /**
     * The device's fixed position; at four decimals these become 13.7290 and 100.5340, the daddr
     * values in the directions links checked below.
     */
    private static final double LAT = 13.729, LNG = 100.534;
    /**
     * Set in setUp before each test; installMaps and started use it.
     */
    private Application app;

    /** The device's geocoder: names each place by its coordinates. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Every lookup returns exactly one address whatever max asks for, so screens always get a
         * non-empty result.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.ROOT);
            // Locale.ROOT keeps a dot as the decimal mark; for example 13.729, 100.534 becomes
            // "13.7290,100.5340".
            address.setAddressLine(0, String.format(Locale.ROOT, "%.4f,%.4f", latitude, longitude));
            return Collections.singletonList(address);
        }
    }

    @Before
    public void setUp() throws Exception {
        LocalServer.get();
        app = RuntimeEnvironment.getApplication();
        // Both coarse and fine location are granted, so whichever one the screens check is already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(LAT);
        here.setLongitude(LNG);
        here.setTime(System.currentTimeMillis());
        // Delivers the fix through the shadow LocationManager before any screen is built, so the
        // first location request the map makes can be answered with it.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    @Test
    public void merchantMap() throws Exception {
        // The expected merchants come from the server directly, with the same position the device
        // reports.
        JSONArray near = sellers("isList=false&latitude=" + LAT + "&longitude=" + LNG);
        GoogleMap map = map(AppFlow.start());
        AppFlow.await(() -> merchants(map).size() == near.length());
        // The first marker must sit at the first merchant's latitude, so the map keeps the
        // server's order; 1e-4 allows for coordinate rounding.
        assertEquals(near.getJSONObject(0).getDouble("latitude"), merchants(map).get(0).getPosition().latitude, 1e-4);

        // The user pans to Chatuchak (once every load around the user has landed): the merchants
        // are reloaded nearest to it first.
        AppFlow.settle();
        // Chatuchak is at 13.799, 100.55; after the pan, the first marker must be the merchant at
        // that latitude.
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(13.799, 100.55)));
        AppFlow.await(() -> Math.abs(merchants(map).get(0).getPosition().latitude - 13.799) < 1e-4);
    }

    @Test
    public void merchantCard() throws Exception {
        MainActivity main = AppFlow.start();
        GoogleMap map = map(main);
        // Directions before any merchant is loaded do nothing.
        main.findViewById(R.id.btnNavigation).performClick();
        AppFlow.await(() -> !merchants(map).isEmpty());
        // clickMarker returns true only when a marker click listener handled the click.
        assertTrue(map.clickMarker(merchants(map).get(0)));
        AppFlow.await(() -> text(main, R.id.tvSellerName).equals("Silom Street Noodles"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.llShowMerchant).getVisibility());
        assertEquals("88 Silom Rd, Bang Rak, Bangkok", text(main, R.id.tvSellerAddress));

        // With the Maps package present, the directions button targets that app's package.
        installMaps();
        main.findViewById(R.id.btnNavigation).performClick();
        Intent navigate = started();
        assertEquals("com.google.android.apps.maps", navigate.getPackage());
        // saddr is empty and daddr is the merchant's position, the comma written as %2C; mode=w.
        assertEquals("http://maps.google.com/maps?saddr=&daddr=13.7290%2C100.5340&mode=w", navigate.getDataString());

        main.findViewById(R.id.llShowMerchant).performClick();
        NearbySellerInfoActivity info = AppFlow.next(main, NearbySellerInfoActivity.class);
        AppFlow.await(() -> text(info, R.id.tvSellerName).equals("Silom Street Noodles"));
    }

    @Test
    public void findMe() throws Exception {
        MainActivity main = AppFlow.start();
        GoogleMap map = map(main);
        map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(13.799, 100.55)));
        main.findViewById(R.id.imgLocation).performClick();
        assertEquals(LAT, map.getCameraPosition().target.latitude, 1e-6);
        assertEquals(LNG, map.getCameraPosition().target.longitude, 1e-6);
    }

    @Test
    public void nearbyList() throws Exception {
        // Eleven merchants in all, which is one more than a page of ten, so the paging below has a
        // second page of one.
        assertEquals(11, sellers("isList=false").length());
        // The merchants can be handed on as a whole (a screen extra or saved state).
        NearbyNearbyMerchantBean all = GsonUtils.parseJObject(AppFlow.post("/Seller/sellerList", "isList=false")
                .getJSONObject("data").toString(), NearbyNearbyMerchantBean.class);
        // writeObject throws NotSerializableException if any object reachable from the bean is not
        // Serializable.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(all);
        MainActivity main = AppFlow.start();
        main.findViewById(R.id.cardSearch).performClick();
        NearbySellerActivity list = AppFlow.next(main, NearbySellerActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcyData);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayoutlive);
        // settled() is evaluated first on each check, so every poll also advances one second of
        // animations before the count is read.
        AppFlow.await(() -> settled() && rows.getAdapter().getItemCount() == 10);
        refresh.autoLoadMore();
        AppFlow.await(() -> settled() && rows.getAdapter().getItemCount() == 11);
        refresh.autoLoadMore();
        settled();
        // After the second and last page, a further load-more must refuse to start.
        assertFalse("no page after the last", refresh.autoLoadMore());
        settled();
        refresh.autoRefresh();
        // A refresh drops back to the first page of ten.
        AppFlow.await(() -> settled() && rows.getAdapter().getItemCount() == 10);

        SearchView keyword = list.findViewById(R.id.searchView);
        keyword.setQuery("Coffee", true);
        // Only one merchant matches "Coffee".
        AppFlow.await(() -> settled() && rows.getAdapter().getItemCount() == 1);
        // Every merchant's address is in Bangkok: the search results are paged as well.
        keyword.setQuery("Bangkok", true);
        AppFlow.await(() -> settled() && rows.getAdapter().getItemCount() == 10);
        refresh.autoLoadMore();
        AppFlow.await(() -> settled() && rows.getAdapter().getItemCount() == 11);
        // A cleared search box refreshes the plain nearby list.
        keyword.setQuery("Coffee", true);
        AppFlow.await(() -> settled() && rows.getAdapter().getItemCount() == 1);
        // The query is cleared without submitting, so the refresh after it must load the plain
        // first page of ten.
        keyword.setQuery("", false);
        refresh.autoRefresh();
        settled();
        // All outstanding loads have landed before the count is read, so a late search result
        // cannot replace the plain list afterwards.
        AppFlow.settle();
        assertEquals(10, rows.getAdapter().getItemCount());

        // The first row of the plain list is the merchant nearest the device.
        rows.getChildAt(0).performClick();
        NearbySellerInfoActivity info = AppFlow.next(list, NearbySellerInfoActivity.class);
        AppFlow.await(() -> text(info, R.id.tvSellerName).equals("Silom Street Noodles"));
        assertEquals("88 Silom Rd, Bang Rak, Bangkok", text(info, R.id.tvSellerAddress));
        installMaps();
        info.findViewById(R.id.btnSubmit).performClick();
        assertEquals("http://maps.google.com/maps?saddr=&daddr=13.7290%2C100.5340&mode=w", started().getDataString());

        // A merchant that did not load has no directions.
        NearbySellerInfoActivity unknown = Robolectric.buildActivity(NearbySellerInfoActivity.class,
                new Intent().putExtra("id", "99")).setup().get();
        AppFlow.await(() -> "No such merchant".equals(AppFlow.toast()));
        unknown.findViewById(R.id.btnSubmit).performClick();
        // A null started() means the directions button launched nothing for merchant 99.
        assertNull(started());
    }

    @Test
    public void search() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText edit = search.findViewById(R.id.editText);
        edit.setText("Silom");
        // A single line, so the keyboard's action key runs the search instead of inserting a new
        // line.
        assertEquals(1, edit.getMaxLines());
        // Masking the IME options with IME_MASK_ACTION picks out the action the keyboard's action
        // key would send.
        edit.onEditorAction(edit.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        RecyclerView rows = search.findViewById(R.id.rcyData);
        AppFlow.await(() -> rows.getAdapter().getItemCount() == 1);

        // A fresh search screen shows the earlier query as its one history row.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.rcyData);
        AppFlow.await(() -> history.getChildCount() == 1);
        history.getChildAt(0).performClick();
        NearbySellerInfoActivity info = AppFlow.next(again, NearbySellerInfoActivity.class);
        AppFlow.await(() -> text(info, R.id.tvSellerName).equals("Silom Street Noodles"));

        again.findViewById(R.id.btnCancel).performClick();
        // Cancel empties the history list at once.
        assertEquals(0, history.getAdapter().getItemCount());
        SearchActivity third = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A third instance also starts empty, so the clearing outlived the screen that did it.
        assertEquals(0, ((RecyclerView) third.findViewById(R.id.rcyData)).getAdapter().getItemCount());
    }

    @Test
    public void drawer() throws Exception {
        // Without a signed-in user, the menu button starts the login screen instead of opening the
        // drawer.
        AppFlow.start().findViewById(R.id.imgMenu).performClick();
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());

        JSONObject user = AppFlow.signIn("66", "811113333");
        MainActivity main = AppFlow.start();
        AppFlow.await(() -> text(main, R.id.tvUserName).equals(user.optString("nick")));
        // endsWith, because the shown id may carry text before the member id.
        assertTrue(text(main, R.id.tvMemberId).endsWith(user.optString("member_id")));
        main.findViewById(R.id.imgMenu).performClick();
        slide(main);
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START));
        // items and screens are paired by index and must stay the same length; each menu row must
        // start the screen at the same position.
        int[] items = {R.id.rlHead, R.id.rlWallet, R.id.rlOrder, R.id.rlInvite, R.id.rlUserHelp, R.id.rlFaq,
                R.id.rlFeedBack, R.id.rlCooperation, R.id.rlAbout, R.id.rlSetting, R.id.llLanguage};
        Class<?>[] screens = {UserInfoActivity.class, MyWalletActivity.class, MyOrderActivity.class, InviteActivity.class,
                UserHelpActivity.class, FaqActivity.class, MalfunctionActivity.class, CooperationActivity.class,
                ContactActivity.class, SettingActivity.class, LanguageActivity.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            // Each row's intent is consumed here, so the next iteration reads only what the next
            // click started.
            assertEquals(screens[i].getName(), started().getComponent().getClassName());
        }
    }

    @Test
    public void customerService() throws Exception {
        JSONObject info = AppFlow.post("/auth/serverInfo", "").getJSONObject("data");
        MainActivity main = AppFlow.start();
        main.findViewById(R.id.imgKf).performClick();
        // The service dialog is a DialogFragment found by its tag; its view exists only after the
        // fragment has been added.
        AppFlow.await(() -> main.getSupportFragmentManager().findFragmentByTag("showSelectImgDialog") != null);
        View dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("showSelectImgDialog")).requireView();
        assertEquals(info.getString("tel"), ((TextView) dialog.findViewById(R.id.tvDiaPhone)).getText().toString());
        assertEquals(info.getString("service_email"), ((TextView) dialog.findViewById(R.id.tvDiaEmail)).getText().toString());

        dialog.findViewById(R.id.btnDiaService).performClick();
        Intent ask = started();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        // Only created, not set up: the permission result is fed to it by hand below.
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, ask).create().get();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant is made on the shadow before the result arrives, so the call it leads to is
        // not refused.
        permission.onRequestPermissionsResult(30003, new String[]{Manifest.permission.CALL_PHONE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + info.getString("tel"), call.getDataString());
    }

    @Test
    public void updateCheck() throws Exception {
        JSONObject version = AppFlow.post("/auth/version", "client=android").getJSONObject("data");
        // The installed app is one version behind the server's.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode =
                version.getInt("version") - 1;
        MainActivity main = AppFlow.start();
        AppFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.diaTitle);
        assertEquals(main.getString(R.string.new_version_discovered), title.getText().toString());
        // The dialog's right button opens the server's download link with ACTION_VIEW.
        ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn).performClick();
        Intent open = started();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(version.getString("url"), open.getDataString());
    }

    @Test
    public void leaseBanner() throws Exception {
        AppFlow.signIn("66", "811114444");
        // A card is added before leasing so that the lease request succeeds and returns an order
        // number.
        AppFlow.post("/payment/addCard", "token=tok_visa4242");
        String orderNo = AppFlow.post("/lease/deviceLease", "device_code=LP000000001001").getJSONObject("data").getString("order_no");
        CacheUtils.setString("order_no", orderNo);
        // The cached order number and lease flag are what the main screen uses to show the banner
        // when it starts.
        CacheUtils.setBoolean("isIease", true);
        MainActivity main = AppFlow.start();
        View banner = main.findViewById(R.id.llLeaseing);
        AppFlow.await(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.charging), text(main, R.id.tvChange));
        banner.performClick();
        Intent order = started();
        assertEquals(MyOrderInfoActivity.class.getName(), order.getComponent().getClassName());
        // The banner click carries the cached order number to the order detail screen.
        assertEquals(orderNo, order.getStringExtra("order_no"));

        // Once the server marks the order returned, the banner hides and the cached lease flag is
        // cleared.
        LocalServer.get().markReturned(orderNo);
        AppFlow.await(() -> banner.getVisibility() == View.GONE);
        assertFalse(CacheUtils.getBoolean("isIease"));
    }

    /**
     * The map arrives through a callback; a one-element array holds it because a lambda cannot
     * assign a local. If the callback has not run by the end of the idle, this returns null.
     */
    private static GoogleMap map(MainActivity main) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        AppFlow.idle();
        return map[0];
    }

    /**
     * Only tagged markers are counted as merchants; markers with no tag are left out of every
     * count and order check.
     */
    private static List<Marker> merchants(GoogleMap map) {
        List<Marker> list = new ArrayList<>();
        for (Marker m : map.getMarkers()) {
            if (m.getTag() != null) list.add(m);
        }
        return list;
    }

    /**
     * Reads data.list of the merchant list response; the form string is passed through to the
     * request as given.
     */
    private static JSONArray sellers(String form) throws Exception {
        return AppFlow.post("/Seller/sellerList", form).getJSONObject("data").getJSONArray("list");
    }

    /** Lets the list's pull animations run to their end. */
    private static boolean settled() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return true;
    }

    /** Draws the screen frame by frame for a second, so the drawer's slide runs to its end. */
    private static void slide(Activity screen) {
        // Twenty frames, 50 ms apart, make up the one second.
        View root = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    /**
     * A package with only its name set is enough for the installed-package lookup to find Maps.
     */
    private void installMaps() {
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.google.android.apps.maps";
        shadowOf(app.getPackageManager()).installPackage(maps);
    }

    /**
     * Removes and returns the oldest recorded started intent, or null when none is left, so each
     * call sees the next one.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }
}
