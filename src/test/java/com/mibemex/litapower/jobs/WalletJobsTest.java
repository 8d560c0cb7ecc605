/*
 * Drives the order, wallet, card, bill, withdrawal and bank screens under Robolectric, after
 * signing a user in at the server. Tests seed server state with AppFlow.post and
 * LocalServer.get().markPaid, then tap screens and wait for lists, labels or toasts to match.
 * settle first runs one second of main-looper time for delays and animations and only then waits
 * for the condition. After each test, AppFlow.settle lets outstanding work finish.
 */
package com.mibemex.litapower.jobs;

import static com.mibemex.litapower.AppFlow.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibemex.litapower.AppFlow;
import com.mibemex.litapower.R;
import com.mibemex.litapower.network.LocalServer;
import com.mibemex.litapower.ui.BillingActivity;
import com.mibemex.litapower.ui.BindBankActivity;
import com.mibemex.litapower.ui.MainActivity;
import com.mibemex.litapower.ui.MyOrderActivity;
import com.mibemex.litapower.ui.MyOrderInfoActivity;
import com.mibemex.litapower.ui.MyWalletActivity;
import com.mibemex.litapower.ui.SelectBankActivity;
import com.mibemex.litapower.ui.UserCenterActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * My orders, the wallet (balance, cards, adding a card, bills, withdrawing) and the
 * bank screens, each from the program's start (or the host's intent) against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @After
    public void settle() throws Exception {
        AppFlow.settle();
    }

    /** The drawer's order item lists the user's orders (none: the no-data view); a row opens its details. */
    @Test
    public void myOrders() throws Exception {
        // Each test uses its own mobile number, so its orders, cards and bills start empty.
        signIn("820000001");
        MainActivity main = AppFlow.start();
        MyOrderActivity orders = AppFlow.fromDrawer(main, R.id.rlOrder, MyOrderActivity.class);
        View noData = orders.findViewById(R.id.inNoData);
        // A user with no orders sees the no-data view.
        settle(() -> noData.getVisibility() == View.VISIBLE);

        AppFlow.post("/payment/addCard", "token=tok_4242");
        // The addCard call above is done first because the lease is taken with a card on file.
        String orderNo = AppFlow.post("/lease/deviceLease", "device_code=LP000000001004").getJSONObject("data").getString("order_no");
        ((SmartRefreshLayout) orders.findViewById(R.id.refreshLayoutlive)).autoRefresh();
        RecyclerView list = orders.findViewById(R.id.rcyData);
        // After the refresh the one order fills one row and the no-data view is hidden.
        settle(() -> list.getChildCount() == 1);
        assertEquals(View.GONE, noData.getVisibility());
        assertEquals(orderNo, text(list.getChildAt(0), R.id.tvItemOrderNo));
        list.getChildAt(0).performClick();
        MyOrderInfoActivity info = AppFlow.next(orders, MyOrderInfoActivity.class);
        assertEquals(orderNo, info.getIntent().getStringExtra("order_no"));
        // The row hands its order number and status 1 to the details screen.
        assertEquals(1, info.getIntent().getIntExtra("status", 0));

        // With 11 orders and page 2 shown, event 10017 reloads from page 1 in place of the list.
        for (int i = 0; i < 10; i++) {
            // Ten more leases make 11 orders in total: six use one device code and four the other.
            AppFlow.post("/lease/deviceLease", "device_code=" + (i < 6 ? "LP000000001001" : "LP000000001004"));
        }
        SmartRefreshLayout refresh = orders.findViewById(R.id.refreshLayoutlive);
        refresh.autoRefresh();
        // A page holds 10 orders, so the first page stops at 10.
        settle(() -> list.getAdapter().getItemCount() == 10);
        // Lets the refresh's answer land before asking for page 2.
        AppFlow.settle();
        refresh.autoLoadMore();
        // Page 2 adds the eleventh order.
        settle(() -> list.getAdapter().getItemCount() == 11);
        EventBusUtil.postEvent(new BaseBusData(10017));
        AppFlow.settle();
        // The reload replaces the list, so 11 drops back to one page of 10.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** Leaving the wallet while it polls a card payment ends the polling: the payment is not taken up. */
    @Test
    public void leavingTheWalletEndsItsPolling() throws Exception {
        signIn("820000007");
        MainActivity main = AppFlow.start();
        main.findViewById(R.id.imgMenu).performClick();
        main.findViewById(R.id.rlWallet).performClick();
        // The wallet is built from the intent the drawer started, so the test can later pause,
        // stop and destroy it.
        ActivityController<MyWalletActivity> screen = Robolectric.buildActivity(MyWalletActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        screen.get().findViewById(R.id.rlAddCard).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.webView) != null);
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        // Reports a page start at the URL with "pending" swapped for "succeeded", as the redirect
        // back would.
        shadowOf(page).getWebViewClient().onPageStarted(page, url.replace("pending", "succeeded"), null);
        AppFlow.settle();
        screen.pause().stop().destroy();
        // Extracts the pay_id parameter. A URL ending "?pay_id=p1&redirect_status=pending" gives
        // "p1".
        LocalServer.get().markPaid(url.replaceAll(".*pay_id=([^&]*).*", "$1"));
        // Waits long enough for any polling that survived the destroy to reach the server.
        Thread.sleep(3500);
        settle(() -> true);
        AppFlow.settle();
        // No card was stored, so the polling ended with the screen.
        assertEquals(0, AppFlow.post("/payment/paymentList", "").getJSONArray("data").length());
    }

    /** The drawer's wallet shows the balance and the stored cards; unbinding a card removes it. */
    @Test
    public void walletBalanceAndCards() throws Exception {
        signIn("820000002");
        topUp("20");
        AppFlow.post("/payment/addCard", "token=tok_1111");
        AppFlow.post("/payment/addCard", "token=tok_2222");
        MyWalletActivity wallet = openWallet();
        TextView balance = wallet.findViewById(R.id.tvBalance);
        RecyclerView cards = wallet.findViewById(R.id.rcyData);
        // topUp("20") shows as $20.00, and both tokens give one card row each.
        settle(() -> cards.getChildCount() == 2 && balance.getText().toString().equals("$20.00"));
        // The row shows the token's last four digits after "****".
        assertEquals("**** 1111", text(cards.getChildAt(0), R.id.tvItemBankNo));

        cards.getChildAt(0).findViewById(R.id.llUnbind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn).performClick();
        settle(() -> cards.getChildCount() == 1);
        assertEquals("Card removed", toast());
        assertEquals("**** 2222", text(cards.getChildAt(0), R.id.tvItemBankNo));
        // The server keeps only the second card.
        assertEquals(1, AppFlow.post("/payment/paymentList", "").getJSONArray("data").length());
    }

    /**
     * Adding a card opens the card payment's page; once it redirects back the wallet polls the
     * payment, which stays unpaid until the billing service (this test) marks it paid. Event 10300
     * reloads the cards too.
     */
    @Test
    public void addCard() throws Exception {
        signIn("820000003");
        MyWalletActivity wallet = openWallet();
        RecyclerView cards = wallet.findViewById(R.id.rcyData);
        wallet.findViewById(R.id.rlAddCard).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.webView) != null);
        WebView page = ShadowDialog.getLatestDialog().findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        String payId = url.replaceAll(".*pay_id=([^&]*).*", "$1");
        // The loaded page carries a redirect_status parameter, which the swap below rewrites.
        assertTrue(url, url.contains("redirect_status"));

        shadowOf(page).getWebViewClient().onPageStarted(page, url.replace("pending", "succeeded"), null);
        // The redirect closes the payment dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Thread.sleep(1000);
        settle(() -> true);
        // The wallet has polled for a second, and with the payment still unpaid no card appears.
        assertEquals(0, cards.getChildCount());
        LocalServer.get().markPaid(payId);
        // Once marked paid, the next poll adds the card.
        settle(() -> cards.getChildCount() == 1);
        assertEquals(1, AppFlow.post("/payment/paymentList", "").getJSONArray("data").length());

        AppFlow.post("/payment/addCard", "token=tok_3333");
        EventBusUtil.postEvent(new BaseBusData(10300));
        settle(() -> cards.getChildCount() == 2);
    }

    /** The wallet's bill tab and BillingActivity list /payment/log a page at a time, up to the last page. */
    @Test
    public void bills() throws Exception {
        signIn("820000004");
        // Eleven top-ups of 1 to 11, so the bill list holds eleven entries.
        for (int i = 1; i <= 11; i++) {
            topUp(String.valueOf(i));
        }
        MyWalletActivity wallet = openWallet();
        RecyclerView walletBills = wallet.findViewById(R.id.rcyBillData);
        wallet.findViewById(R.id.tvTwo).performClick();
        // Opening the bill tab shows its layout and a first page of 10.
        settle(() -> walletBills.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, wallet.findViewById(R.id.rlBillLayout).getVisibility());
        AppFlow.settle(); // the start's refresh loads page 1 too: its answer lands before the next page
        ((SmartRefreshLayout) wallet.findViewById(R.id.refreshLayoutlive)).autoLoadMore();
        settle(() -> walletBills.getAdapter().getItemCount() == 11);

        UserCenterActivity center = Robolectric.buildActivity(UserCenterActivity.class, new Intent()).setup().get();
        center.findViewById(R.id.rlBilling).performClick();
        BillingActivity billing = AppFlow.next(center, BillingActivity.class);
        RecyclerView bills = billing.findViewById(R.id.rcyData);
        settle(() -> bills.getAdapter().getItemCount() == 10);
        // The newest bill, the top-up of 11, comes first as +$11.00.
        assertEquals("+$11.00", text(bills.getChildAt(0), R.id.tvItemAmount));
        ((SmartRefreshLayout) billing.findViewById(R.id.refreshLayoutlive)).autoLoadMore();
        settle(() -> bills.getAdapter().getItemCount() == 11);
    }

    /** Withdrawing asks first, then posts /payment/refund and shows the server's answer. */
    @Test
    public void withdraw() throws Exception {
        signIn("820000005");
        topUp("15");
        MyWalletActivity wallet = openWallet();
        TextView balance = wallet.findViewById(R.id.tvBalance);
        settle(() -> balance.getText().toString().equals("$15.00"));
        wallet.findViewById(R.id.btnRefund).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn).performClick();
        // Refunding the whole $15.00 leaves $0.00.
        settle(() -> balance.getText().toString().equals("$0.00"));
        assertEquals("Refund requested", toast());

        wallet.findViewById(R.id.btnRefund).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.diaRighBtn).performClick();
        // A second refund with nothing left shows the server's refusal.
        settle(() -> "No balance to refund".equals(toast()));
    }

    /**
     * SelectBankActivity lists the banks; a tap hands back the bank's name and code. BindBankActivity checks its
     * form, has the card service turn the card into a token (an expired card is refused) and adds it.
     */
    @Test
    public void banks() throws Exception {
        signIn("820000006");
        SelectBankActivity select = Robolectric.buildActivity(SelectBankActivity.class, new Intent()).setup().get();
        RecyclerView banks = select.findViewById(R.id.rcyData);
        AppFlow.await(() -> banks.getChildCount() == 3);
        assertEquals("Siam Savings Bank", text(banks.getChildAt(1), R.id.tvItemName));
        banks.getChildAt(1).performClick();
        assertTrue(select.isFinishing());
        // The tap finishes with RESULT_OK and hands back the second bank's name and code "02".
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("Siam Savings Bank", shadowOf(select).getResultIntent().getStringExtra("bankName"));
        assertEquals("02", shadowOf(select).getResultIntent().getStringExtra("selectBankParams"));

        BindBankActivity bind = Robolectric.buildActivity(BindBankActivity.class, new Intent()).setup().get();
        EditText number = bind.findViewById(R.id.edCardNum);
        EditText cvc = bind.findViewById(R.id.edCardCvc);
        EditText expiry = bind.findViewById(R.id.edCardMonth);
        // Fifteen digits fail the length check.
        number.setText("424242424242424");
        expiry.setText("12/25");
        cvc.setText("123");
        bind.findViewById(R.id.btnSubmit).performClick();
        assertEquals(bind.getString(R.string.number_length_error), toast());
        number.setText("4242424242424242");
        cvc.setText("");
        bind.findViewById(R.id.btnSubmit).performClick();
        assertEquals(bind.getString(R.string.content_not_be_empty), toast());
        // An empty CVC is refused before the progress dialog opens.
        assertFalse(bind.mProgressDialog.isShowing());
        cvc.setText("123");
        bind.findViewById(R.id.btnSubmit).performClick();
        assertTrue(bind.mProgressDialog.isShowing());
        // All fields pass, so the dialog opens and the card service's refusal of 12/25 comes back
        // as a toast.
        settle(() -> "Your card has expired.".equals(toast()));
        assertFalse(bind.mProgressDialog.isShowing());

        // The expiry "1230" is accepted, so the screen adds the card and finishes.
        expiry.setText("1230");
        bind.findViewById(R.id.btnSubmit).performClick();
        settle(bind::isFinishing);
        // The stored card shows the number's last four digits.
        assertEquals("**** 4242", AppFlow.post("/payment/paymentList", "").getJSONArray("data").getJSONObject(0).getString("card_number"));
    }

    private static void signIn(String mobile) throws Exception {
        // LocalServer.get() is called before AppFlow.signIn.
        LocalServer.get();
        AppFlow.signIn("66", mobile);
    }

    /** A recharge that the billing service reports paid, verified as the app verifies it. */
    private static void topUp(String amount) throws Exception {
        // The recharge answer carries the pay_id that markPaid and verifyPayment both use.
        String payId = AppFlow.post("/payment/recharge", "pay_type=card&amount=" + amount).getJSONObject("data").getString("pay_id");
        LocalServer.get().markPaid(payId);
        AppFlow.post("/payment/verifyPayment", "pay_id=" + payId);
    }

    private static MyWalletActivity openWallet() throws Exception {
        // Starts the app afresh and opens the wallet from the drawer.
        return AppFlow.fromDrawer(AppFlow.start(), R.id.rlWallet, MyWalletActivity.class);
    }

    /** Lets the screen's delays and animations run, then waits for the server's answers. */
    private static void settle(BooleanSupplier condition) throws InterruptedException {
        // One second of idle main-looper time runs delays posted by the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppFlow.await(condition);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
