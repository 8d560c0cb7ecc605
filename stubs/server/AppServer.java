/*
 * Stand-in for the app's own server (the backend that AppUrlConfig's base URL names), which can't be
 * had. It serves on this machine every endpoint of com.mibemex.litapower.api.ApiUrl that the app calls,
 * in the reply format that okHttpModel reads: {"code":1,"msg":"...","data":...}, where 1 is success,
 * 401 a missing or unknown "token" header on /user, /order, /payment and /lease, anything else a failure.
 * Accounts, codes, orders, cards, payments, records and uploads live in memory. Merchants, devices and
 * the fixed texts come from merchants.json, devices.json and info.json in stubs/server, read from the
 * working directory (the project root).
 * Two parts are plain stand-ins: the stations (a lease records an order in use; no machine is commanded
 * and a return is reported only if a test calls markReturned) and the billing service (a payment stays
 * unpaid unless a test calls markPaid).
 * Start: mvn -q compile && java -cp target/classes server.AppServer 8080
 * and point the app at it with -Dlitapower.server=http://127.0.0.1:8080/app
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class AppServer {
    private static final String PREFIX = "/app";
    private static final Path DATA = Paths.get("stubs", "server");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HttpServer http;
    private final Map<String, Object> info;
    private final List<Map<String, Object>> merchants;
    private final List<Map<String, Object>> devices;
    /** Keyed "m:AREA-MOBILE", "e:EMAIL" or "TYPE:OPENID"; one user may stand under a phone and an e-mail key. */
    private final Map<String, User> accounts = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Payment> payments = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** Crash logs and cooperation requests, stored as sent. */
    private final List<Map<String, String>> received = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int seq;

    public static void main(String[] args) throws IOException {
        AppServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Serving http://127.0.0.1:" + server.port() + PREFIX);
    }

    /** Starts a server on port (0 picks a free one); port() tells which, stop() ends it. */
    @SuppressWarnings("unchecked")
    public static AppServer start(int port) throws IOException {
        return new AppServer(port, (Map<String, Object>) read("info.json"),
                (List<Map<String, Object>>) read("merchants.json"), (List<Map<String, Object>>) read("devices.json"));
    }

    private AppServer(int port, Map<String, Object> info, List<Map<String, Object>> merchants,
                      List<Map<String, Object>> devices) throws IOException {
        this.info = info;
        this.merchants = merchants;
        this.devices = devices;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** For tests only: the billing service reports payment payId as paid. */
    public synchronized void markPaid(String payId) {
        Payment p = payments.get(payId);
        if (p != null) p.paid = true;
    }

    /** For tests only: the station reports the power bank of order orderNo returned. */
    public synchronized void markReturned(String orderNo) {
        Order o = orders.get(orderNo);
        if (o != null && o.end == 0) o.end = System.currentTimeMillis();
    }

    /** For tests only: the crash logs and cooperation requests received so far, as sent. */
    public synchronized List<Map<String, String>> received() {
        return new ArrayList<>(received);
    }

    /** For tests only: the fault reports of the user signed in with token, as sent. */
    public synchronized List<Map<String, String>> appeals(String token) {
        return new ArrayList<>(tokens.get(token).appeals);
    }

    private static Object read(String name) throws IOException {
        return Json.parse(Files.readString(DATA.resolve(name)));
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String prefix = path.startsWith(PREFIX + "/") ? PREFIX : "";
        Req r = new Req();
        r.base = "http://" + ex.getRequestHeaders().getFirst("Host") + prefix;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
        byte[] body = ex.getRequestBody().readAllBytes();
        Object reply;
        try {
            form(ex.getRequestURI().getRawQuery(), r.p);
            if (type.startsWith("application/json")) {
                ((Map<String, Object>) Json.parse(new String(body, StandardCharsets.UTF_8)))
                        .forEach((k, v) -> r.p.put(k, text(v)));
            } else if (type.startsWith("multipart/form-data")) {
                multipart(body, type, r);
            } else {
                form(new String(body, StandardCharsets.UTF_8), r.p);
            }
            synchronized (this) {
                reply = route(path.substring(prefix.length()), r, ex.getRequestHeaders().getFirst("token"));
            }
        } catch (IllegalArgumentException | ClassCastException e) {
            reply = fail("Bad request");
        }
        int status = 200;
        if (reply == null) {
            status = 404;
            reply = fail("No such endpoint");
        }
        Page page = reply instanceof Page ? (Page) reply
                : new Page("application/json; charset=utf-8", Json.write(reply).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", page.type);
        ex.sendResponseHeaders(status, page.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(page.body);
        }
    }

    private Object route(String path, Req r, String token) {
        r.user = token == null ? null : tokens.get(token);
        switch (path) {
            case "/auth/sms":
                return sendCode(phoneKey(r.get("area"), r.get("phone")));
            case "/auth/emailCode":
                return sendCode(emailKey(r.get("email")));
            case "/auth/login":
                return login(r);
            case "/auth/forgetPassword":
                return forgetPassword(r);
            case "/auth/getCountryCode":
                return ok("", map("list", info.get("countries")));
            case "/auth/version":
                return ok("Version checked", info.get("version"));
            case "/auth/initServer":
                return ok("", info.get("init_server"));
            case "/auth/serverInfo":
                return ok("", info.get("server_info"));
            case "/index/faqList":
                return ok("", map("list", info.get("faq")));
            case "/index/agreement":
                return agreements().containsKey(r.get("type"))
                        ? ok("", map("content", r.base + "/page?type=" + r.get("type"))) : fail("No such agreement");
            case "/page":
                Object html = agreements().get(r.get("type"));
                return html == null ? null : html("<html><body>" + html + "</body></html>");
            case "/pay":
                return payPage(payments.get(r.get("pay_id")));
            case "/auth/businessCooperation":
            case "/auth/log":
                received.add(new LinkedHashMap<>(r.p));
                return ok("Received, thank you", map("id", received.size()));
            case "/Seller/sellerList":
                return sellerList(r);
            case "/Seller/info":
                Map<String, Object> m = find(merchants, "id", r.get("id"));
                return m == null ? fail("No such merchant") : ok("", seller(m, r));
            case "/Lease/deviceScan":
                return deviceScan(r);
        }
        if (path.startsWith("/files/")) {
            byte[] file = files.get(path.substring(7));
            return file == null ? null : new Page(URLConnection.guessContentTypeFromName(path) == null
                    ? "application/octet-stream" : URLConnection.guessContentTypeFromName(path), file);
        }
        if (!path.matches("(?i)/(user|order|payment|lease)/.*")) return null;
        User u = r.user;
        if (u == null) return reply(401, "Please log in", null);
        switch (path) {
            case "/user/getInfo":
                return ok("", u.json());
            case "/user/updateInfo":
                return updateInfo(r, u);
            case "/user/setPassword":
                if (!r.get("account").equalsIgnoreCase(u.email)) return fail("This is not your e-mail address");
                if (r.get("u_password").isEmpty()) return fail("Enter a password");
                if (!takeCode(emailKey(u.email), r.get("code"))) return fail("Wrong verification code");
                u.password = r.get("u_password");
                return ok("Password saved", null);
            case "/user/fileUpload":
                if (r.file == null) return fail("No file sent");
                String name = ++seq + "-" + r.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(name, r.file);
                String url = r.base + "/files/" + name;
                return ok(url, map("url", url));
            case "/user/invitation":
                return invitation(r, u);
            case "/user/invitationDetail":
                return ok("", map("inviter_code", u.inviterCode, "time", info.get("invite_hours"), "num", u.invited));
            case "/user/userAppeal":
                if (find(devices, "device_code", r.get("device_code")) == null) return fail("Unknown device code");
                u.appeals.add(new LinkedHashMap<>(r.p));
                return ok("Your report has been received", null);
            case "/user/unsubscribe":
                accounts.values().removeIf(x -> x == u);
                tokens.values().removeIf(x -> x == u);
                return ok("Account closed", null);
            case "/lease/deviceLease":
                return lease(r, u);
            case "/order/getStatus":
                Order o = order(r, u);
                return o == null ? fail("No such order") : ok("", map("order_no", o.no, "status", o.end > 0 ? 2 : 1));
            case "/Order/orderList":
                List<Map<String, Object>> mine = orders.values().stream().filter(x -> x.user == u).map(this::orderJson)
                        .collect(Collectors.toList());
                Collections.reverse(mine);
                return ok("", page(mine, r));
            case "/order/orderDetail":
            case "/Order/orderInfo":
                o = order(r, u);
                return o == null ? fail("No such order") : ok("", orderJson(o));
            case "/payment/getPayment":
                return paymentTypes(u);
            case "/payment/recharge":
                BigDecimal amount = money(r.get("amount"));
                return amount.signum() > 0 ? pay(r, u, "recharge", amount) : fail("Enter an amount");
            case "/payment/stripeFreeze":
            case "/payment/airwallexBindCard":
                Map<String, Object> d = find(devices, "device_code", r.get("device_code"));
                return pay(r, u, path.endsWith("BindCard") ? "airwallex" : "card",
                        money(d == null ? info.get("freeze_amount") : billing(d).get("deposit")));
            case "/payment/verifyPayment":
                return verifyPayment(r, u);
            case "/payment/paymentList":
                return ok("", u.cards);
            case "/payment/delPayment":
                return u.cards.removeIf(c -> c.get("id").equals(r.get("id"))) ? ok("Card removed", null) : fail("No such card");
            case "/payment/addCard":
                String cardToken = r.get("token");
                if (cardToken.length() < 4) return fail("No card given");
                u.cards.add(map("id", "C" + ++seq, "brand", "card", "card_number", "**** " + cardToken.substring(cardToken.length() - 4),
                        "exp_month", "", "exp_year", ""));
                return ok("Card added", null);
            case "/payment/stripeConfig":
                return ok("", map("publishable_key", "pk_test_stand_in"));
            case "/payment/log":
                List<Map<String, Object>> records = new ArrayList<>(u.records);
                Collections.reverse(records);
                return ok("", page(records, r));
            case "/payment/refund":
                if (u.balance.signum() <= 0) return fail("No balance to refund");
                Map<String, Object> refund = record(u, "Refund", u.balance, false, "");
                u.refunds.put((String) refund.get("id"), u.balance);
                u.balance = BigDecimal.ZERO.setScale(2);
                return ok("Refund requested", map("id", refund.get("id")));
            case "/payment/cancelRefund":
                BigDecimal back = u.refunds.remove(r.get("id"));
                if (back == null) return fail("No such refund");
                u.balance = u.balance.add(back);
                u.records.removeIf(x -> x.get("id").equals(r.get("id")));
                return ok("Refund cancelled", null);
            case "/payment/buyBattery":
                return buyBattery(r, u);
            case "/payment/lianlianBankList":
                return ok("", info.get("banks"));
        }
        return null;
    }

    private Object sendCode(String key) {
        if (key == null) return fail("Enter a phone number or e-mail address");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, code);
        return ok("The verification code has been sent", map("code", code, "time", info.get("code_seconds")));
    }

    /** A code is good once, for the phone or e-mail address it was sent to. */
    private boolean takeCode(String key, String code) {
        if (key == null || code.isEmpty() || !code.equals(codes.get(key))) return false;
        codes.remove(key);
        return true;
    }

    private Object login(Req r) {
        String type = r.get("type");
        String key;
        if (type.equals("mobile")) {
            key = phoneKey(r.get("area"), r.get("mobile"));
            if (!takeCode(key, r.get("code"))) return fail("Wrong verification code");
        } else if (type.equals("email")) {
            key = emailKey(r.get("email"));
            if (r.p.containsKey("code")) {
                if (!takeCode(key, r.get("code"))) return fail("Wrong verification code");
            } else {
                User known = accounts.get(key);
                if (known == null || known.password == null || !known.password.equals(r.get("password")))
                    return fail("Wrong e-mail address or password");
            }
        } else if (!type.isEmpty() && !r.get("openid").isEmpty()) {
            // Google or Facebook: those sign-in services are not rebuilt, their account id is taken as sent.
            key = type + ":" + r.get("openid");
        } else {
            return fail("Unknown login type");
        }
        User u = accounts.get(key);
        boolean created = u == null;
        if (created) {
            u = new User(String.valueOf(100000 + ++seq), inviterCode());
            if (type.equals("mobile")) {
                u.area = r.get("area").replaceAll("\\D", "");
                u.mobile = r.get("mobile");
            } else if (type.equals("email")) {
                u.email = r.get("email");
                // Registration sends its password with the mailed code.
                if (!r.get("password").isEmpty()) u.password = r.get("password");
            }
            u.nick = "User" + u.memberId;
            accounts.put(key, u);
        }
        u.isNew = created ? 1 : 0;
        tokens.remove(u.token);
        u.token = new BigInteger(130, random).toString(32);
        tokens.put(u.token, u);
        Map<String, Object> data = u.json();
        data.put("token", u.token);
        return ok(created ? "Welcome" : "Logged in", data);
    }

    private Object forgetPassword(Req r) {
        String key = emailKey(r.get("email"));
        User u = key == null ? null : accounts.get(key);
        if (u == null) return fail("No account with this e-mail address");
        if (r.get("password").isEmpty()) return fail("Enter a password");
        if (!r.get("password").equals(r.get("repassword"))) return fail("The passwords differ");
        if (!takeCode(key, r.get("code"))) return fail("Wrong verification code");
        u.password = r.get("password");
        return ok("Password saved", null);
    }

    private Object updateInfo(Req r, User u) {
        switch (r.get("type")) {
            case "nick":
                if (r.get("nick").isEmpty()) return fail("Enter a nickname");
                u.nick = r.get("nick");
                break;
            case "avatar":
                u.avatar = r.get("avatar");
                break;
            case "phone":
                String phone = phoneKey(r.get("area"), r.get("phone"));
                if (phone == null || accounts.containsKey(phone) && accounts.get(phone) != u)
                    return fail("This phone number belongs to another account");
                if (!takeCode(phone, r.get("code"))) return fail("Wrong verification code");
                accounts.remove(phoneKey(u.area, u.mobile));
                u.area = r.get("area").replaceAll("\\D", "");
                u.mobile = r.get("phone");
                accounts.put(phone, u);
                break;
            case "email":
                String email = emailKey(r.get("email"));
                if (email == null || accounts.containsKey(email) && accounts.get(email) != u)
                    return fail("This e-mail address belongs to another account");
                if (!takeCode(email, r.get("code"))) return fail("Wrong verification code");
                accounts.remove(emailKey(u.email));
                u.email = r.get("email");
                accounts.put(email, u);
                break;
            default:
                return fail("Nothing to change");
        }
        return ok("Saved", u.json());
    }

    private Object invitation(Req r, User u) {
        User inviter = accounts.values().stream().filter(x -> x.inviterCode.equalsIgnoreCase(r.get("inviter_code")))
                .findFirst().orElse(null);
        if (inviter == null || inviter == u) return fail("Unknown invitation code");
        if (u.invitedBy != null) return fail("An invitation code has already been used");
        u.invitedBy = inviter.memberId;
        inviter.invited++;
        return ok("Invitation code accepted", null);
    }

    private String inviterCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) sb.append(letters.charAt(random.nextInt(letters.length())));
        return sb.toString();
    }

    private Object sellerList(Req r) {
        String keyword = r.get("keyword").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = merchants.stream()
                .filter(m -> (m.get("name") + " " + m.get("address")).toLowerCase(Locale.ROOT).contains(keyword))
                .sorted(Comparator.comparingDouble(m -> meters(m, r)))
                .map(m -> seller(m, r)).collect(Collectors.toList());
        return ok("", r.get("isList").equals("false") ? map("list", found, "total", found.size()) : page(found, r));
    }

    /** The merchant with its distance from the latitude/longitude sent, "" when none was. */
    private static Map<String, Object> seller(Map<String, Object> m, Req r) {
        Map<String, Object> s = new LinkedHashMap<>(m);
        double meters = meters(m, r);
        s.put("distance", r.get("latitude").isEmpty() || r.get("longitude").isEmpty() ? ""
                : meters < 1000 ? Math.round(meters) + "m" : String.format(Locale.ROOT, "%.1fkm", meters / 1000));
        return s;
    }

    private static double meters(Map<String, Object> m, Req r) {
        if (r.get("latitude").isEmpty() || r.get("longitude").isEmpty()) return 0;
        double lat1 = Math.toRadians(Double.parseDouble(r.get("latitude")));
        double lat2 = Math.toRadians(((Number) m.get("latitude")).doubleValue());
        double dLng = Math.toRadians(((Number) m.get("longitude")).doubleValue() - Double.parseDouble(r.get("longitude")));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private Object deviceScan(Req r) {
        Map<String, Object> d = find(devices, "device_code", r.get("device_code"));
        if (d == null) return fail("Unknown device code");
        Map<String, Object> m = find(merchants, "id", d.get("seller_id"));
        Map<String, Object> b = billing(d);
        List<?> pictures = (List<?>) m.get("cross_paths");
        return ok("", map("device_code", d.get("device_code"), "amount", money(b.get("amount")),
                "time", b.get("time"), "unit", b.get("unit"), "ceiling", money(b.get("ceiling")),
                "deposit", money(b.get("deposit")), "recharge", money(b.get("deposit")), "free_time", b.get("free_time"),
                "buy_max", d.get("buy_max"), "charging_text", d.get("charging_text"), "is_package", 0,
                "seller_name", m.get("name"), "seller_address", m.get("address"),
                "seller_picture", pictures.isEmpty() ? "" : pictures.get(0)));
    }

    /** The station would release a power bank; here the order in use is only recorded. */
    private Object lease(Req r, User u) {
        Map<String, Object> d = find(devices, "device_code", r.get("device_code"));
        if (d == null) return fail("Unknown device code");
        int left = ((Number) d.get("batteries")).intValue();
        if (left < 1) return fail("No power bank is available at this station");
        BigDecimal deposit = money(billing(d).get("deposit"));
        if (u.cards.isEmpty() && u.balance.compareTo(deposit) < 0) {
            return reply(3, "Add a card or top up your balance first",
                    map("amount", deposit.subtract(u.balance).toPlainString(), "freeze_amount", deposit.toPlainString()));
        }
        d.put("batteries", left - 1);
        Map<String, Object> m = find(merchants, "id", d.get("seller_id"));
        m.put("borrow_num", ((Number) m.get("borrow_num")).intValue() + 1);
        Order o = new Order(String.valueOf(++seq), u, d, m, d.get("device_code") + "-" + left);
        orders.put(o.no, o);
        return ok("Take the power bank from slot " + left, map("ad_id", 0, "ad_img", "", "amount", deposit.intValue(),
                "device_code", d.get("device_code"), "device_num", left - 1, "lock_id", left, "order_no", o.no));
    }

    private Order order(Req r, User u) {
        Order o = orders.get(r.get("order_no"));
        return o == null || o.user != u ? null : o;
    }

    /** An order, with the fee its station's billing gives for the time until now or until its return. */
    private Map<String, Object> orderJson(Order o) {
        long seconds = ((o.end > 0 ? o.end : System.currentTimeMillis()) - o.start) / 1000;
        Map<String, Object> b = billing(o.device);
        String rule = b.get("amount") + " per " + b.get("time") + " " + b.get("unit") + ", first " + b.get("free_time")
                + " " + b.get("unit") + " free, at most " + b.get("ceiling") + " a rental";
        long minutes = (seconds + 59) / 60;
        long period = Long.parseLong((String) b.get("time"));
        BigDecimal fee = minutes <= Long.parseLong((String) b.get("free_time")) ? BigDecimal.ZERO.setScale(2)
                : money(b.get("amount")).multiply(BigDecimal.valueOf((minutes + period - 1) / period)).min(money(b.get("ceiling")));
        return map("id", o.id, "order_no", o.no, "type", 1, "status", o.end > 0 ? 2 : 1, "is_pay", false, "pay_status", 0,
                "amount", fee.toPlainString(), "billing", rule, "text", rule, "billing_unit", period,
                "device_code", o.device.get("device_code"), "device_id", o.device.get("device_code"),
                "battery_num", 1, "batterys", List.of(o.battery), "app_type", 1,
                "seller_name", o.merchant.get("name"), "address", o.merchant.get("address"),
                "lease_address", o.merchant.get("address"), "return_address", o.end > 0 ? o.merchant.get("address") : "",
                "start_time", time(o.start), "end_time", o.end > 0 ? time(o.end) : "",
                "time", seconds, "use_time", String.format("%dh %02dmin", seconds / 3600, seconds / 60 % 60),
                "overtime", false);
    }

    private static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(TIME);
    }

    private Object paymentTypes(User u) {
        List<Map<String, Object>> types = new ArrayList<>();
        for (Object t : (List<?>) info.get("payment_types")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> type = new LinkedHashMap<>((Map<String, Object>) t);
            type.put("binding", u.cards.isEmpty() ? 0 : 1);
            types.add(type);
        }
        return ok("", types);
    }

    /** The billing service is not rebuilt: its payment page only shows the payment, which stays unpaid. */
    private Object pay(Req r, User u, String payType, BigDecimal amount) {
        Payment p = new Payment("P" + ++seq, u, r.get("pay_type").isEmpty() ? payType : r.get("pay_type"), amount,
                payType.equals("recharge"));
        payments.put(p.id, p);
        return ok("", map("pay_id", p.id, "payment_url", r.base + "/pay?pay_id=" + p.id + "&redirect_status=pending"));
    }

    private Object payPage(Payment p) {
        return p == null ? null : html("<html><body><h3>Payment " + p.id + ": " + p.amount.toPlainString() + "</h3><p>"
                + (p.paid ? "Paid." : "Waiting for the billing service; this stand-in takes no payment.") + "</p></body></html>");
    }

    private Object verifyPayment(Req r, User u) {
        Payment p = payments.get(r.get("pay_id"));
        if (p == null || p.user != u) return fail("No such payment");
        if (!p.paid) return fail("The payment has not been completed");
        if (!p.applied) {
            p.applied = true;
            if (p.recharge) {
                u.balance = u.balance.add(p.amount);
                record(u, "Recharge", p.amount, true, "");
            } else {
                u.cards.add(map("id", "C" + ++seq, "brand", p.payType, "card_number", "****", "exp_month", "", "exp_year", ""));
            }
        }
        return ok("Payment completed", map("pay_id", p.id));
    }

    private Object buyBattery(Req r, User u) {
        Map<String, Object> d = find(devices, "device_code", r.get("device_code"));
        if (d == null) return fail("Unknown device code");
        int num = Integer.parseInt(r.get("num"));
        int left = ((Number) d.get("batteries")).intValue();
        if (num < 1 || num > ((Number) d.get("buy_max")).intValue() || num > left)
            return fail("Not that many power banks for sale here");
        BigDecimal price = money(billing(d).get("deposit")).multiply(BigDecimal.valueOf(num));
        if (u.balance.compareTo(price) < 0)
            return reply(0, "Top up your balance by", map("amount", price.subtract(u.balance).toPlainString()));
        u.balance = u.balance.subtract(price);
        d.put("batteries", left - num);
        record(u, "Purchase", price, false, "");
        return ok("Payment successful", map("amount", price.intValue(), "device_code", d.get("device_code")));
    }

    private Map<String, Object> record(User u, String type, BigDecimal amount, boolean income, String orderNo) {
        Map<String, Object> rec = map("id", "R" + ++seq, "type", type, "amount", amount.toPlainString(), "is_income", income,
                "order_no", orderNo, "time", LocalDateTime.now().format(TIME));
        u.records.add(rec);
        return rec;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> billing(Map<String, Object> device) {
        return (Map<String, Object>) find(merchants, "id", device.get("seller_id")).get("billing");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> agreements() {
        return (Map<String, Object>) info.get("agreements");
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, Object value) {
        return list.stream().filter(x -> x.get(key).equals(value)).findFirst().orElse(null);
    }

    private static Map<String, Object> page(List<?> all, Req r) {
        int no = Math.max(1, r.get("page_no").isEmpty() ? 1 : Integer.parseInt(r.get("page_no")));
        int size = Math.max(1, r.get("page_size").isEmpty() ? 10 : Integer.parseInt(r.get("page_size")));
        int from = (int) Math.min(all.size(), (long) (no - 1) * size);
        return map("list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), "total", all.size());
    }

    private static String phoneKey(String area, String mobile) {
        return mobile.isEmpty() ? null : "m:" + area.replaceAll("\\D", "") + "-" + mobile;
    }

    private static String emailKey(String email) {
        return email == null || email.isEmpty() ? null : "e:" + email.toLowerCase(Locale.ROOT);
    }

    private static BigDecimal money(Object value) {
        return new BigDecimal(String.valueOf(value).trim()).setScale(2, RoundingMode.HALF_UP);
    }

    /** A JSON request value as the text a form would carry. */
    private static String text(Object v) {
        if (v == null) return "";
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static Map<String, Object> reply(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data == null ? map() : data);
    }

    private static Map<String, Object> ok(String msg, Object data) {
        return reply(1, msg, data);
    }

    private static Map<String, Object> fail(String msg) {
        return reply(0, msg, null);
    }

    private static Page html(String html) {
        return new Page("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String type, Req r) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 maps each byte to one char and back, so the file's bytes survive the split.
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.endsWith("\r\n")) continue;
            String head = part.substring(0, headEnd);
            byte[] content = part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                r.fileName = file.group(1);
                r.file = content;
            } else {
                r.p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static final class Req {
        final Map<String, String> p = new HashMap<>();
        String base;
        String fileName;
        byte[] file;
        User user;

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }
    }

    private static final class Page {
        final String type;
        final byte[] body;

        Page(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    private static final class User {
        final String memberId;
        final String inviterCode;
        String area = "", mobile = "", email = "", nick, avatar = "", password, token, invitedBy;
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        int isNew, invited;
        final List<Map<String, Object>> cards = new ArrayList<>();
        final List<Map<String, Object>> records = new ArrayList<>();
        final List<Map<String, String>> appeals = new ArrayList<>();
        final Map<String, BigDecimal> refunds = new HashMap<>();

        User(String memberId, String inviterCode) {
            this.memberId = memberId;
            this.inviterCode = inviterCode;
        }

        Map<String, Object> json() {
            return map("member_id", memberId, "nick", nick, "avatar", avatar, "area", area, "mobile", mobile,
                    "email", email, "balance", balance.toPlainString(), "deposit", "0.00", "inviter_code", inviterCode,
                    "is_auth", 0, "is_new", isNew, "is_package", 0, "app_type", 1);
        }
    }

    private static final class Order {
        final String id;
        final String no;
        final User user;
        final Map<String, Object> device;
        final Map<String, Object> merchant;
        final String battery;
        final long start = System.currentTimeMillis();
        /** When the station reported the power bank returned; 0 while in use. */
        long end;

        Order(String id, User user, Map<String, Object> device, Map<String, Object> merchant, String battery) {
            this.id = id;
            this.no = "LP" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + id;
            this.user = user;
            this.device = device;
            this.merchant = merchant;
            this.battery = battery;
        }
    }

    private static final class Payment {
        final String id;
        final User user;
        final String payType;
        final BigDecimal amount;
        final boolean recharge;
        boolean paid;
        boolean applied;

        Payment(String id, User user, String payType, BigDecimal amount, boolean recharge) {
            this.id = id;
            this.user = user;
            this.payType = payType;
            this.amount = amount;
            this.recharge = recharge;
        }
    }
}
