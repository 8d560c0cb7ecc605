/*
 * Walks the rental flows under Robolectric, from scanning a station through renting, buying and
 * paying, with a local server answering the app. Most tests go through openStation. It calls
 * openScanner, which signs in a user with a number unique to that test, grants the camera, starts
 * MainActivity and taps scan. openStation then feeds the camera view a lease URL and waits for the
 * station page. Other helpers confirm the latest two-button dialog, find views in bottom dialog
 * fragments, search shown toasts, and drain or wait for the queue of started activities that the
 * assertions read.
 */
package com.mibemex.litapower.jobs;

import static com.mibemex.litapower.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.mibemex.litapower.AppFlow;
import com.mibemex.litapower.R;
import com.mibemex.litapower.network.LocalServer;
import com.mibemex.litapower.ui.MainActivity;
import com.mibemex.litapower.ui.MyOrderActivity;
import com.mibemex.litapower.ui.MyOrderInfoActivity;
import com.mibemex.litapower.ui.PayQrCodeActivity;
import com.mibemex.litapower.ui.PayTypeActivity;
import com.mibemex.litapower.ui.ScanActivity;
import com.mibemex.litapower.ui.ScanResultActivity;
import com.mibemex.litapower.ui.SuccessActivity;
import com.ws.universal.tools.utils.CacheUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * From the program's start: scanning a station, the station's page, renting, buying,
 * paying, the order's details and the QR code to pay.
 */
@RunWith(RobolectricTestRunner.class)
public class RentJobsTest {

    /**
     * Runs after every test, including one that failed, to settle pending work before the next
     * test.
     */
    @After
    public void settle() throws Exception {
        AppFlow.settle();
    }
    /**
     * The device code is appended after the final "t=". A scanned URL without this form is what
     * the scan test expects to be rejected.
     */
    private static final String LEASE_URL = "https://lease.example/Lease?o=Yw==&&t=";

    /**
     * Null until openScanner runs; later steps use it to scan again, read the lease bar or open
     * the drawer.
     */
    private MainActivity main;

    /** A signed-in user with the camera allowed taps btnScan on MainActivity. */
    private ScanActivity openScanner(String mobile) throws Exception {
        // The order is kept on purpose: the server first, then the sign-in, then the camera grant
        // and the first screen.
        LocalServer.get();
        AppFlow.signIn("66", mobile);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = AppFlow.start();
        main.findViewById(R.id.btnScan).performClick();
        return AppFlow.next(main, ScanActivity.class);
    }

    private static RemoteView camera(ScanActivity scan) {
        // The camera view is the first child of the rim container; tests call its onScanned to
        // stand in for a real scan.
        return (RemoteView) ((ViewGroup) scan.findViewById(R.id.rim)).getChildAt(0);
    }

    /** Scans the station's code and waits for its page. */
    private ScanResultActivity openStation(String mobile, String deviceCode) throws Exception {
        ScanActivity scan = openScanner(mobile);
        camera(scan).onScanned(LEASE_URL + deviceCode);
        ScanResultActivity station = AppFlow.next(scan, ScanResultActivity.class);
        // The station page either fills in its address or finishes; the second case is the
        // unknown-code path in station().
        AppFlow.await(() -> text(station, R.id.tvAddress).length() > 0 || station.isFinishing());
        // Drains the starts made so far, so later getNextStartedActivity calls see only what the
        // test triggers.
        forgetStarted(station);
        return station;
    }

    /** Whether a toast with this text was shown (ToastUtils shows its own view). */
    private static boolean toasted(String text) {
        // Idles first so toasts that are still pending are shown. The text is read from the
        // message view inside each toast's own view. Any earlier toast in the same test also
        // counts as a match.
        AppFlow.idle();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (text.contentEquals(((TextView) toast.getView().findViewById(android.R.id.message)).getText())) {
                return true;
            }
        }
        return false;
    }

    /** Forgets the screens started so far (MainActivity's location request among them). */
    private static void forgetStarted(Activity from) {
        // Each call removes one queued intent, so the loop ends when the queue is empty.
        while (shadowOf(from).getNextStartedActivity() != null) {
            // drained
        }
    }

    private static void awaitStarted(Activity from) throws InterruptedException {
        // peek leaves the intent in the queue, so the caller can still read or follow it
        // afterwards.
        AppFlow.await(() -> shadowOf(from).peekNextStartedActivity() != null);
    }

    /** Confirms the two-button dialog shown last. */
    private static void agree() {
        ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn).performClick();
        // Idles so work started by the confirm runs before the caller checks its results.
        AppFlow.idle();
    }

    /** The view with this id in the bottom dialogs that the screen shows, the latest first. */
    private static <T extends View> T inDialog(FragmentActivity screen, int id) {
        // Idles so newly shown dialog fragments are attached. The list is walked from the end, so
        // the most recently added fragment holding the id wins. Fragments without a view are
        // skipped, and null means no fragment has the id.
        AppFlow.idle();
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            View root = fragments.get(i).getView();
            if (root != null && root.findViewById(id) != null) {
                return root.findViewById(id);
            }
        }
        return null;
    }

    @Test
    public void scan() throws Exception {
        ScanActivity scan = openScanner("811000001");
        scan.findViewById(R.id.flushBtn).performClick();
        // flushBtn turns the light on, which the camera view reports as status 1.
        assertEquals(1, camera(scan).getLightStatus());
        camera(scan).onScanned(LEASE_URL + "LP000000001001");
        Intent result = shadowOf(scan).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), result.getComponent().getClassName());
        // The device_code extra is exactly the part of the URL after "t=".
        assertEquals("LP000000001001", result.getStringExtra("device_code"));

        main.findViewById(R.id.btnScan).performClick();
        scan = AppFlow.next(main, ScanActivity.class);
        // Manual entry takes the prefix and the number in two fields; together they make the code
        // LP000000001004, whose address the new screen loads.
        scan.findViewById(R.id.llManual).performClick();
        ((EditText) inDialog(scan, R.id.edOne)).setText("LP");
        ((EditText) inDialog(scan, R.id.edTwo)).setText("000000001004");
        ScanResultActivity typed = AppFlow.next(scan, ScanResultActivity.class);
        AppFlow.await(() -> text(typed, R.id.tvAddress).equals("31 Phra Athit Rd, Phra Nakhon, Bangkok"));

        main.findViewById(R.id.btnScan).performClick();
        scan = AppFlow.next(main, ScanActivity.class);
        // A URL without the lease form is refused: the scanner closes and shows a toast.
        camera(scan).onScanned("https://example.com/?t=LP000000001001");
        assertTrue(scan.isFinishing());
        assertTrue(toasted("Abnormal QR code"));
    }

    @Test
    public void station() throws Exception {
        ScanResultActivity station = openStation("811000002", "LP000000001002");
        assertEquals("88 Silom Rd, Bang Rak, Bangkok", text(station, R.id.tvAddress));
        // The pricing line combines the period, the price and the free-minutes rule into one
        // string.
        assertEquals("60min/$2.0-First minutes free, capped per rental", text(station, R.id.tvMoney));

        // An unknown code makes the station page close itself with a toast rather than show an
        // address.
        station = openStation("811000002", "LP9999");
        assertTrue(station.isFinishing());
        assertTrue(toasted("Unknown device code"));
    }

    @Test
    public void rent() throws Exception {
        ScanResultActivity station = openStation("811000003", "LP000000001001");
        // With no card on file, renting asks for confirmation and then opens the payment screen
        // with a deposit of 50.00.
        station.findViewById(R.id.btnOne).performClick();
        AppFlow.await(() -> ShadowDialog.getLatestDialog() != null);
        agree();
        Intent pay = shadowOf(station).getNextStartedActivity();
        assertEquals(PayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("50.00", pay.getStringExtra("freeze_amount"));
        assertEquals("LP000000001001", pay.getStringExtra("device_code"));

        // Adds a card on the server, so the second rent tap goes straight to the order instead of
        // the payment screen.
        AppFlow.post("/payment/addCard", "token=tok_visa_4242");
        station.findViewById(R.id.btnOne).performClick();
        awaitStarted(station);
        Intent order = shadowOf(station).peekNextStartedActivity();
        assertEquals(MyOrderInfoActivity.class.getName(), order.getComponent().getClassName());
        // Status 1 marks the running order. Its number is also kept in the cache under order_no,
        // and the lease flag and MainActivity's lease bar follow.
        assertEquals(1, order.getIntExtra("status", 0));
        assertEquals(CacheUtils.getString("order_no"), order.getStringExtra("order_no"));
        assertTrue(CacheUtils.getBoolean("isIease"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.llLeaseing).getVisibility());
        // The server also reports the new order with code 1.
        assertEquals(1, AppFlow.post("/order/getStatus", "order_no=" + CacheUtils.getString("order_no"))
                .getInt("code"));
    }

    @Test
    public void buy() throws Exception {
        ScanResultActivity station = openStation("811000004", "LP000000001004");
        station.findViewById(R.id.btnBuy).performClick();
        // Six taps on imgAdd push past the limit the screen shows as 5. One reduce afterwards
        // gives the $240.0 price asserted next.
        for (int i = 0; i < 6; i++) {
            station.findViewById(R.id.imgAdd).performClick();
        }
        assertEquals("5", text(station, R.id.tvBuyMaxNum));
        station.findViewById(R.id.imgReduce).performClick();
        assertEquals("$240.0", text(station, R.id.tvPrice));

        // Without balance, buying asks for confirmation and then opens the payment screen with the
        // amount 240.00.
        station.findViewById(R.id.btnBuyNow).performClick();
        AppFlow.await(() -> ShadowDialog.getLatestDialog() != null);
        agree();
        Intent pay = shadowOf(station).getNextStartedActivity();
        assertEquals(PayTypeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("240.00", pay.getStringExtra("amount"));

        // Tops up 240 on the server by recharging, marking the payment paid and verifying it, so
        // the second buy is covered by the balance.
        String payId = AppFlow.post("/payment/recharge", "amount=240").getJSONObject("data").getString("pay_id");
        LocalServer.get().markPaid(payId);
        AppFlow.post("/payment/verifyPayment", "pay_id=" + payId);
        station.findViewById(R.id.btnBuyNow).performClick();
        awaitStarted(station);
        SuccessActivity success = AppFlow.next(station, SuccessActivity.class);
        assertEquals("Payment successful", text(success, R.id.tvHintOne));
        assertEquals("Please pick up your power bank", text(success, R.id.tvHintTwo));
        // The balance ends at 0.00, since the 240 topped up is exactly what the purchase cost.
        assertEquals("0.00", AppFlow.post("/user/getInfo", "").getJSONObject("data").getString("balance"));
    }

    @Test
    public void pay() throws Exception {
        ScanResultActivity station = openStation("811000005", "LP000000001001");
        station.findViewById(R.id.btnOne).performClick();
        AppFlow.await(() -> ShadowDialog.getLatestDialog() != null);
        agree();
        PayTypeActivity payType = AppFlow.next(station, PayTypeActivity.class);
        RecyclerView types = payType.findViewById(R.id.rcyData);
        // Waits until all four payment types are listed before picking by position.
        AppFlow.await(() -> types.getAdapter().getItemCount() == 4);
        // The third type changes the title to the recharge-amount text.
        types.getChildAt(2).performClick();
        assertEquals(payType.getString(R.string.rechatge_amount), text(payType, R.id.tvTitle));
        payType.findViewById(R.id.btnConfirm).performClick();
        // The web payment dialog appears after an answer from the server, so the test waits until
        // it is the latest dialog.
        AppFlow.await(() -> ShadowDialog.getLatestDialog() instanceof com.mibemex.litapower.dialog.WebDialog);

        Dialog page = ShadowDialog.getLatestDialog();
        WebView web = page.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        String payId = Uri.parse(url).getQueryParameter("pay_id");
        LocalServer.get().markPaid(payId);
        // The payment id comes from the loaded URL. After marking it paid, a page start at the URL
        // with "pending" swapped for "succeeded" stands in for the redirect, and the dialog
        // closes.
        shadowOf(web).getWebViewClient().onPageStarted(web, url.replace("pending", "succeeded"), null);
        assertFalse(page.isShowing());

        // Loops for at most 20 seconds of real time. Each pass moves the main looper 500 ms
        // forward and sleeps 100 ms so background replies can post. It stops once a screen is
        // started, and AppFlow.next checks which one.
        long end = System.currentTimeMillis() + 20_000;
        while (shadowOf(payType).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        AppFlow.next(payType, MyOrderInfoActivity.class);
        // The server now lists a saved payment method with the brand checked here, and the lease
        // flag is set.
        assertEquals("airwallex", AppFlow.post("/payment/paymentList", "").getJSONArray("data")
                .getJSONObject(0).getString("brand"));
        assertTrue(CacheUtils.getBoolean("isIease"));

        // a top-up that the server refuses closes the progress and says why
        PayTypeActivity nothing = Robolectric.buildActivity(PayTypeActivity.class, new Intent().putExtra("amount", "0")
                .putExtra("freeze_amount", "0").putExtra("device_code", "LP000000001001")).setup().get();
        RecyclerView none = nothing.findViewById(R.id.rcyData);
        AppFlow.await(() -> none.getAdapter().getItemCount() == 4);
        none.getChildAt(3).performClick();
        nothing.findViewById(R.id.btnConfirm).performClick();
        AppFlow.await(() -> toasted("Enter an amount"));
        // After the refusal, the progress dialog must be closed and not left spinning.
        assertFalse(nothing.mProgressDialog.isShowing());
    }

    @Test
    public void orderDetails() throws Exception {
        // A fine-location grant and a known network position are set before the app starts, so the
        // order screens have a location to use.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(13.73);
        here.setLongitude(100.53);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        ScanResultActivity station = openStation("811000006", "LP000000001002");
        // A card on file makes the rent go straight to the order details.
        AppFlow.post("/payment/addCard", "token=tok_visa_4242");
        station.findViewById(R.id.btnOne).performClick();
        awaitStarted(station);
        MyOrderInfoActivity order = AppFlow.next(station, MyOrderInfoActivity.class);
        String orderNo = CacheUtils.getString("order_no");
        AppFlow.await(() -> text(order, R.id.tvOrderNumber).equals(orderNo));
        RecyclerView merchants = order.findViewById(R.id.rcyData);
        // Waits for the three nearby merchants the order screen lists.
        AppFlow.await(() -> merchants.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, merchants.getVisibility());
        assertEquals("$0.00", text(order, R.id.tvOrderAmount));

        order.findViewById(R.id.tvPricing).performClick();
        // The pricing dialog reuses the id tvPricing inside its own view, so inDialog is needed to
        // find the dialog's copy.
        assertTrue(((TextView) inDialog(order, R.id.tvPricing)).getText().toString().startsWith("2.00 per 60 min"));
        order.findViewById(R.id.imgKf).performClick();
        AppFlow.await(() -> inDialog(order, R.id.tvDiaPhone) != null);
        // The service dialog shows the support number, after a wait because it is filled in later.
        assertEquals("021000100", ((TextView) inDialog(order, R.id.tvDiaPhone)).getText().toString());

        // Marks the order returned on the server, so the order list shows a return time.
        LocalServer.get().markReturned(orderNo);
        // Drains what MainActivity started, so the drawer step sees the order list as the next
        // started screen.
        forgetStarted(main);
        MyOrderActivity list = AppFlow.fromDrawer(main, R.id.rlOrder, MyOrderActivity.class);
        RecyclerView orders = list.findViewById(R.id.rcyData);
        AppFlow.await(() -> orders.getChildCount() == 1);
        String returnedAt = ((TextView) orders.getChildAt(0).findViewById(R.id.tvItemReturnTime)).getText().toString();
        // The return time must read like 2000-01-31 12:05:09; on failure, the actual text is the
        // message.
        assertTrue(returnedAt, returnedAt.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        orders.getChildAt(0).performClick();
        MyOrderInfoActivity done = AppFlow.next(list, MyOrderInfoActivity.class);
        AppFlow.await(() -> text(done, R.id.tvFinishOrderNumber).equals(orderNo));
        // The details of the finished order repeat the list's return time and show both the home
        // and rental locations.
        assertEquals(returnedAt, text(done, R.id.tvReturnTime));
        assertEquals("88 Silom Rd, Bang Rak, Bangkok", text(done, R.id.tvHomeLocation));
        assertEquals(View.VISIBLE, done.findViewById(R.id.tvRentalLocation).getVisibility());
        assertEquals("88 Silom Rd, Bang Rak, Bangkok", text(done, R.id.tvRentalLocation));
        done.findViewById(R.id.imgCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) done.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the order number on the clipboard as the first item.
        assertEquals(orderNo, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void qrCodeToPay() throws Exception {
        // A 40×40 black PNG is Base64-encoded into the qrcode extra, along with the money and
        // order id the screen reads.
        Bitmap code = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        code.eraseColor(Color.BLACK);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        code.compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayQrCodeActivity.class)
                .putExtra("qrcode", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT))
                .putExtra("money", "5.00").putExtra("order_id", "7");
        PayQrCodeActivity screen = Robolectric.buildActivity(PayQrCodeActivity.class, intent).setup().get();
        ImageView image = screen.findViewById(R.id.imgQRCode);
        // A width of 40 shows the screen decoded and displayed the same bitmap it was given.
        assertEquals(40, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        assertEquals("$5.00", text(screen, R.id.tvMoney));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Saving needs the storage permissions granted above. It writes the image under
        // DCIM/LitaPower with the screen's fileName, and the non-empty file and the toast confirm
        // it.
        screen.findViewById(R.id.tvSaveCode).performClick();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "LitaPower/" + PayQrCodeActivity.fileName);
        assertTrue(saved.length() > 0);
        assertTrue(toasted("Saved"));
    }
}
