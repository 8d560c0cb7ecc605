/*
 * Sends the app's HTTP requests through one shared OkHttp client and turns each JSON reply into
 * listener callbacks on the UI thread. getInstance builds that client once, with a disk cache,
 * timeouts, and logging and retry interceptors. get, post, postJson and postUpLoadFile then each
 * check connectivity, add the lang query and the common headers, enqueue the call and parse the
 * body. The body's own code field, not the HTTP status, picks the outcome: 1 goes to onSucceed,
 * other codes go to onFail, and transport or parse errors go to onError. The three POST variants
 * also treat code 401 as a lost session and clear the stored login state before calling onFail.
 */
package com.mibemex.litapower.network;

import android.content.Intent;
import android.net.Uri;

import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.eventbus.BaseBusData;
import com.ws.universal.tools.eventbus.EventBusUtil;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.network.HttpLogInterceptor;
import com.ws.universal.tools.network.RetryWithDelayInterceptor;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.GsonUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.ws.universal.tools.utils.NetWorkUtils;
import com.ws.universal.tools.utils.StringUtils;
import com.ws.universal.tools.utils.ThreadUtils;
import com.ws.universal.tools.utils.ToastUtils;
import com.ws.universal.tools.utils.cache.FilePathUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.tools.PubDiaUtils;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import org.json.JSONException;
import org.json.JSONObject;

public class okHttpModel {
    /**
     * Shared by every request method and assigned only in getInstance, so getInstance must run
     * before get, post, postJson or postUpLoadFile is called.
     */
    private static OkHttpClient client;
    /**
     * Singleton instance; its null check in getInstance also guards building the client, so both
     * are created together on the first call.
     */
    private static okHttpModel sPubUiUtils;
    /**
     * Disk cache limit in bytes: 10 * 1024 * 1024 = 10,485,760, i.e. 10 MiB.
     */
    private static int cacheSize = 10 * 1024 * 1024;

    public okHttpModel() {

    }

    /**
     * Creates the instance and the client on the first call and returns the same instance
     * afterwards; later calls neither rebuild nor reconfigure the client.
     */
    public static okHttpModel getInstance() {
        if (sPubUiUtils == null) {
            sPubUiUtils = new okHttpModel();
            HttpLogInterceptor httpLogInterceptor = new HttpLogInterceptor("");
            httpLogInterceptor.setPrintLevel(HttpLogInterceptor.Level.BODY);
            httpLogInterceptor.setColorLevel(Level.INFO);
            // Responses are cached in the directory FilePathUtils reports, capped at cacheSize;
            // OkHttp serves from it only what the server's cache headers allow.
            Cache cacheObj = new Cache(FilePathUtils.getInstance().getCache(), cacheSize);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.cache(cacheObj);
            // Connecting may take up to 6 seconds, and reads and writes get 20 seconds each; a
            // timeout arrives as an IOException in onFailure.
            builder.connectTimeout(6000L, TimeUnit.MILLISECONDS);
            builder.readTimeout(20000L, TimeUnit.MILLISECONDS);
            builder.writeTimeout(20000L, TimeUnit.MILLISECONDS);
            // Application interceptors run in the order added, so the logger wraps the retry step
            // and sees each call from outside it.
            builder.addInterceptor(httpLogInterceptor);
            RetryWithDelayInterceptor timeoutInterceptor = new RetryWithDelayInterceptor(3, 2000); // 尝试次数，重试间隔
            builder.addInterceptor(timeoutInterceptor);
            client = builder.build();
        }
        return sPubUiUtils;
    }

    //GET   lang=en-us
    public static void get(final String url, Map<String, String> paramsMap, final int ids, final NetWorkListener listener) {
        // Sends a GET with paramsMap as query parameters and reports through listener. Without a
        // network it only shows a short toast and returns, so no listener method is called at all.
        if (!NetWorkUtils.isAvailable()) {
            ToastUtils.showShort(ContextInit.getContext().getString(R.string.category_network_nocheck), 300);
            return;
        }
        // The lang query comes first: the cached langCode, or en-us when that is empty.
        HttpUrl.Builder urlbuild = HttpUrl.get(URI.create(StringUtils.getString(new String[]{url, "?lang=" + (StringUtils.isEmpty(CacheUtils.getString("langCode")) ? "en-us" : CacheUtils.getString("langCode"))}))).newBuilder();
        // paramsMap is iterated with no null check, so callers pass an empty map when there are no
        // parameters. Null values become empty strings: a base ending in /list, an empty langCode
        // and {page=2, q=null} give .../list?lang=en-us&page=2&q=.
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            urlbuild.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        // addQueryParameter percent-encodes keys and values, so the rebuilt string can differ from
        // a hand-joined one.
        String newUrl = urlbuild.build().toString();

        Request.Builder builder = new Request.Builder();
        builder.headers(getHttpHeaders());
        builder.url(newUrl);
        builder.method("GET", null);
        Request request = builder.build();
        Call call = client.newCall(request);
        final Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Transport failures, timeouts included, hand the original IOException to onError
                // on the UI thread.
                e.printStackTrace();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read whole on the OkHttp thread and can be read only once. A reply
                // that is not JSON, such as an HTML error page, or a body that breaks off, ends up in
                // onError with NET_ERROR.
                try {
                    // Only the JSON code field is read, never the HTTP status, so a 500 reply
                    // whose body parses is routed by its code like any other.
                    JSONObject object = new JSONObject(response.body().string());
                    // optInt gives 0 when code is missing or not numeric, which leads to onFail,
                    // not onError.
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    CommonalityModel commonalityModel = new CommonalityModel();
                    commonalityModel.setStatusCode(code);
                    commonalityModel.setMsg(msg);
                    // Unlike the POST methods, a GET reply with code 401 takes this plain onFail
                    // path and leaves the login state alone.
                    if (1 == commonalityModel.getStatusCode()) { // succeed
                        // Listeners always run on the UI thread and receive the parsed object, the
                        // caller's ids passed through unchanged, and the model holding code and
                        // msg.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onSucceed(object, ids, commonalityModel);
                            }
                        });
                    } else {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFail(object, ids, commonalityModel);
                            }
                        });
                    }
                } catch (JSONException | IOException e) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Parse and read errors are reported as a generic NET_ERROR instead of
                            // the underlying exception.
                            listener.onError(HttpException.NET_ERROR());
                        }
                    });
                }
            }
        };
        // enqueue returns at once, and the callback runs on an OkHttp worker thread, which is why
        // each listener call is posted to the UI thread.
        call.enqueue(callback);
    }

    ////POST  lang=en-us
    public static void post(final String url, Map<String, String> paramsMap, final int ids, final NetWorkListener listener) {
        // Sends paramsMap as a url-encoded form body with lang in the URL query; a null map sends
        // an empty form. Offline it only toasts and returns.
        if (!NetWorkUtils.isAvailable()) {
            ToastUtils.showShort(ContextInit.getContext().getString(R.string.category_network_nocheck), 300);
            return;
        }

        // Keys and values are copied into two parallel lists in the map's iteration order and
        // added back pairwise below, with null values replaced by empty strings.
        ArrayList<String> nameList = new ArrayList<>();
        ArrayList<String> valueList = new ArrayList<>();
        if (paramsMap != null) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                nameList.add(entry.getKey());
                valueList.add(entry.getValue() == null ? "" : entry.getValue());
            }
        }

        String varString = "?lang=";

        FormBody.Builder builder = new FormBody.Builder();
        int size = nameList.size();

        for (int i = 0; i < size; ++i) {
            String name = nameList.get(i);
            String value = valueList.get(i);
            builder.add(name, value);
        }

        FormBody formBody = builder.build();
        Request.Builder newBuilder = new Request.Builder();
        newBuilder.headers(getHttpHeaders());
        // The lang query is appended to url as plain text here rather than through HttpUrl, so no
        // encoding is applied to it.
        newBuilder.url(StringUtils.getString(new String[]{url, varString + (StringUtils.isEmpty(CacheUtils.getString("langCode")) ? "en-us" : CacheUtils.getString("langCode"))}));
        newBuilder.method("POST", formBody);

        Request request = newBuilder.build();
        Call call = client.newCall(request);
        final Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    CommonalityModel commonalityModel = new CommonalityModel();
                    commonalityModel.setStatusCode(code);
                    commonalityModel.setMsg(msg);

                    // Code 401 is treated as a token failure: the login flag is cleared, the
                    // stored user info is wiped and bus event 10015 is posted, all on the OkHttp
                    // thread, before onFail runs on the UI thread.
                    if (401 == code) { // token
                        CacheUtils.setBoolean("isLogin", false);
                        PubDiaUtils.getInstance().clearUserInfo();
                        EventBusUtil.postEvent(new BaseBusData(10015));
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFail(object, ids, commonalityModel);
                            }
                        });
                    } else {

                        // Any code other than 1 and 401, including 0 for a missing field, goes to
                        // onFail.
                        if (1 == commonalityModel.getStatusCode()) { // succeed
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSucceed(object, ids, commonalityModel);
                                }
                            });
                        } else {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onFail(object, ids, commonalityModel);
                                }
                            });
                        }
                    }
                } catch (JSONException | IOException e) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(HttpException.NET_ERROR());
                        }
                    });
                }
            }
        };
        call.enqueue(callback);
    }

    ////POST  lang=en-us
    public static void postJson(final String baseurl, Map<String, ?> paramsMap, final int ids, final NetWorkListener listener) {
        // Serializes paramsMap with Gson into a JSON body, keeping null entries, and posts it with
        // lang in the URL query. paramsMap must not be null, because its toString is logged first.
        if (!NetWorkUtils.isAvailable()) {
            ToastUtils.showShort(ContextInit.getContext().getString(R.string.category_network_nocheck), 300);
            return;
        }

        LogcatUtils.e(" resourcess " + paramsMap.toString());
        // Example: {id=5, note=null} becomes {"id":5,"note":null}, whereas Gson's default
        // serializer would leave note out.
        String resourcess = GsonUtils.toJsonObjectSerializeNulls(paramsMap);
        LogcatUtils.e(" postJson " + resourcess);
        // MEDIA_TYPE_JSON is a static final set when the class initialises, so it is ready here
        // even though it is declared at the end of the file.
        RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, resourcess);

        String varString = "?lang=";
        Request.Builder newBuilder = new Request.Builder();
        newBuilder.headers(getHttpHeaders());

        newBuilder.url(StringUtils.getString(new String[]{baseurl, varString + (StringUtils.isEmpty(CacheUtils.getString("langCode")) ? "en-us" : CacheUtils.getString("langCode"))}));
        newBuilder.post(body);

        Request request = newBuilder.build();
        Call call = client.newCall(request);
        final Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    CommonalityModel commonalityModel = new CommonalityModel();
                    commonalityModel.setStatusCode(code);
                    commonalityModel.setMsg(msg);
                    // Same 401 handling as post: login state is cleared and the bus event posted
                    // before onFail.
                    if (401 == code) { // token
                        CacheUtils.setBoolean("isLogin", false);
                        PubDiaUtils.getInstance().clearUserInfo();
                        EventBusUtil.postEvent(new BaseBusData(10015));
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFail(object, ids, commonalityModel);
                            }
                        });
                    } else {
                        if (1 == commonalityModel.getStatusCode()) { // succeed
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSucceed(object, ids, commonalityModel);
                                }
                            });
                        } else {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onFail(object, ids, commonalityModel);
                                }
                            });
                        }
                    }
                } catch (JSONException | IOException e) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(HttpException.NET_ERROR());
                        }
                    });
                }
            }
        };
        call.enqueue(callback);
    }

    public static void put(final String url, Map<String, String> paramsMap, final int ids, final NetWorkListener listener) {
    }

    public static void putRest(final String url, Map<String, String> paramsMap, final int ids, final NetWorkListener listener) {
    }

    //Delete
    public static void Delete(final String url, Map<String, String> paramsMap, final int ids, final NetWorkListener listener) {
    }

    public static void getRest(String url, Map<String, String> paramsMap, final int ids, final NetWorkListener listener) {
    }

    //上传文件
    public static void postUpLoadFile(String baseurl, File file, final int ids, final NetWorkListener listener) {
        // Uploads one file as a multipart form field named img_file and reports like the other
        // methods. Offline it only toasts and returns.
        if (!NetWorkUtils.isAvailable()) {
            ToastUtils.showShort(ContextInit.getContext().getString(R.string.category_network_nocheck), 300);
            return;
        }
        String varString = "?lang=";
        // A fresh random UUID is used as the multipart boundary string for each upload.
        String uuid = UUID.randomUUID().toString();
        MultipartBody.Builder newBuilder = new MultipartBody.Builder(uuid);
        newBuilder.setType(MultipartBody.FORM);
        // The part keeps the file's own name and is sent as application/octet-stream; the file is
        // read when OkHttp writes the body, not here.
        newBuilder.addFormDataPart("img_file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        MultipartBody body = newBuilder.build();
        String newurl = StringUtils.getString(new String[]{baseurl, varString + (StringUtils.isEmpty(CacheUtils.getString("langCode")) ? "en-us" : CacheUtils.getString("langCode"))});

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.headers(getHttpHeaders());
        requestBuilder.url(newurl);
        requestBuilder.method("POST", body);
        Request request = requestBuilder.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Here the mapping differs from the other methods: transport failures become
                // NET_ERROR, while read or parse errors below pass on the raw exception.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(HttpException.NET_ERROR());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    int code = object.optInt("code");
                    String msg = object.optString("msg");
                    CommonalityModel commonalityModel = new CommonalityModel();
                    commonalityModel.setStatusCode(code);
                    commonalityModel.setMsg(msg);
                    if (401 == code) { // token
                        CacheUtils.setBoolean("isLogin", false);
                        PubDiaUtils.getInstance().clearUserInfo();
                        EventBusUtil.postEvent(new BaseBusData(10015));
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onFail(object, ids, commonalityModel);
                            }
                        });
                    } else {
                        if (1 == commonalityModel.getStatusCode()) { // succeed
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onSucceed(object, ids, commonalityModel);
                                }
                            });
                        } else {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onFail(object, ids, commonalityModel);
                                }
                            });
                        }
                    }
                } catch (JSONException | IOException e) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the headers sent with every request: fixed client identification plus the token
     * stored in CacheUtils. The token is read fresh each time, so a new login takes effect on the
     * next request.
     */
    private static Headers getHttpHeaders() {
        Headers.Builder builder = new Headers.Builder();
        builder.add("Custom-Header", "Custom-Header");
        builder.add("User-Agent", "LitaPower_Android_1.0.4");
        builder.add("client", "android");
        builder.add("token", CacheUtils.getString("token"));
        return builder.build();
    }

    /**
     * Shows a one-button update dialog on the current activity with the given content. Confirming
     * opens url with ACTION_VIEW, letting the system choose an app to handle it. focus is passed
     * to the dialog unchanged.
     */
    private static void upDateApp(String url, String content, final boolean focus) {
        final String apkUrl = url;
        PubDiaUtils.getInstance().showOneBtnDialog(ManageActivity.getInstance().getCurrentActivity(), ManageActivity.getInstance().getCurrentActivity().getString(R.string.new_version_discovered), content, ManageActivity.getInstance().getCurrentActivity().getString(R.string.update_now), focus,
                new PubDiaUtils.PublicDiaologCallback() {
                    @Override
                    public void onConfirm() {
                        Uri uri = Uri.parse(apkUrl);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        // The current activity is looked up again at click time rather than
                        // captured earlier, so the intent starts from whichever activity is in
                        // front then.
                        ManageActivity.getInstance().getCurrentActivity().startActivity(it);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");
    /**
     * Parsed once when the class loads; the explicit utf-8 charset makes RequestBody.create encode
     * the JSON string as UTF-8.
     */
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

}
