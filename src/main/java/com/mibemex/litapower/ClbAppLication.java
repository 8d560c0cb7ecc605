/*
 * Sets up the application process: a static block registers app-wide defaults for
 * SmartRefreshLayout headers, footers and scrolling when the class loads, and onCreate then runs
 * initializeManagers. That method wires logging, AutoSize screen adaptation, activity tracking,
 * the HTTP client, stored preferences and crash handling in a fixed order. The crash hooks,
 * installed last, write each uncaught crash to a local log and post it to ApiUrl.authLog_Api
 * through okHttpModel, ignoring the server's answer.
 */
package com.mibemex.litapower;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.base.ManageActivity;
import com.ws.universal.tools.carsh.Cockroach;
import com.ws.universal.tools.carsh.CrashLogUtils;
import com.ws.universal.tools.carsh.DebugSafeModeUI;
import com.ws.universal.tools.carsh.ExceptionHandler;
import com.ws.universal.tools.network.CommonalityModel;
import com.ws.universal.tools.utils.LogcatUtils;
import com.mibemex.litapower.api.ApiUrl;
import com.mibemex.litapower.network.NetWorkListener;
import com.mibemex.litapower.network.okHttpModel;
import com.mibemex.litapower.tools.ShareHelper;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;

import java.util.HashMap;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;

import org.json.JSONObject;

/**
 * App Application
 */
public class ClbAppLication extends Application {

    /**
     * Holds this Application itself and is assigned in onCreate; it is null until then, so the
     * helpers in initializeManagers must not run earlier.
     */
    private Context context;

    static {
        // The static block runs once when the class is loaded, before onCreate, so every
        // SmartRefreshLayout created later picks up these defaults without per-screen setup.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @SuppressLint("RestrictedApi")
            @Override
            public void initialize(Context context, RefreshLayout layout) {
                // Lets content scroll right after a refresh or a load-more finishes, for every
                // layout this initializer is applied to.
                layout.setEnableScrollContentWhenRefreshed(true);
                layout.setEnableScrollContentWhenLoaded(true);
            }
        });

        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Called for each new layout: both primary colours are set to white and the
                // classic header is tinted with ref_head_color; Context.getColor needs API level
                // 23 or higher.
                layout.setPrimaryColorsId(R.color.white, R.color.white);
                ClassicsHeader header = new ClassicsHeader(context);
                header.setAccentColor(context.getColor(R.color.ref_head_color));
                return header;//指定为经典Header
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be assigned before initializeManagers, because every step there reads this field.
        context = this;
        initializeManagers();
    }


    private void initializeManagers() {
        // Runs first, so the tools library has the context before the other helpers below start.
        ContextInit.initial(context);
        //log
        LogcatUtils.setGlobalTag(context.getString(R.string.app_name));
        // Logging follows the build flag; with BuildConfig.DEBUG false, as in this release build,
        // log output is switched off.
        LogcatUtils.setLogSwitch(BuildConfig.DEBUG);
        //自动适配
        initAutoSize();
        //activity 生命周期管理
        ManageActivity.getInstance();
        //网络请求
        okHttpModel.getInstance();
        //数据存储管理
        ShareHelper.init(context);
        // Crash handling is installed last, after okHttpModel.getInstance has run, because the
        // crash callback posts its report through okHttpModel.post.
        initAppCarshListener();
    }


    /**
     * 自动适配
     */
    private void initAutoSize() {
        // Adaptation also covers extra processes; fragments are adapted too, the system font scale
        // is ignored, both adapt callbacks do nothing and AutoSize's own logging is off.
        AutoSize.initCompatMultiProcess(this);
        AutoSizeConfig.getInstance()
                .setCustomFragment(true)
                .setExcludeFontScale(true)
                .setOnAdaptListener(new onAdaptListener() {
                    @Override
                    public void onAdaptBefore(Object target, Activity activity) {
                    }

                    @Override
                    public void onAdaptAfter(Object target, Activity activity) {
                    }
                })
                .setLog(false);
    }

    private void initAppCarshListener() {
        // Read before Cockroach.install, so it keeps the handler that was in place beforehand;
        // onMayBeBlackScreen forwards to it.
        final Thread.UncaughtExceptionHandler sysExcepHandler = Thread.getDefaultUncaughtExceptionHandler();
        DebugSafeModeUI.init(this);
        Cockroach.install(this, new ExceptionHandler() {
            @Override
            public void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                // For a crash on any thread: logs it, saves a crash file, uploads a report, then
                // logs a marker on the main thread.
                String crashTip = "--->onUncaughtExceptionHappened:" + thread + "<---";
                LogcatUtils.e("AndroidRuntime", crashTip, throwable, "--vvv");
                CrashLogUtils.saveCrashLog(ClbAppLication.this.getApplicationContext(), throwable);
                HashMap<String, String> logmap = new HashMap<>();
                logmap.put("type", "android");
                logmap.put("AppName", "ChargeEight");
                logmap.put("log", CrashLogUtils.upLoadCrashLog(ClbAppLication.this.getApplicationContext(), throwable));
                // Fire-and-forget upload: all three callbacks are empty, so a failed or rejected
                // report is dropped without any retry.
                okHttpModel.post(ApiUrl.authLog_Api, logmap, ApiUrl.authLog_Api_ID, new NetWorkListener() {
                    @Override
                    public void onSucceed(JSONObject data, int postId, CommonalityModel commonalityModel) {

                    }

                    @Override
                    public void onFail(JSONObject data, int postId, CommonalityModel commonalityModel) {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        LogcatUtils.e("AndroidRuntime crash 捕获到导致异常崩溃的异常 ");
                    }
                });
            }

            @Override
            public void onBandageExceptionHappened(Throwable throwable) {
                // Called when an exception is absorbed and the app keeps running; only the stack
                // trace and a marker line are logged.
                throwable.printStackTrace();
                LogcatUtils.e("AndroidRuntime crash Worked");
            }

            @Override
            public void onEnterSafeMode() {
                LogcatUtils.e("AndroidRuntime crash 已经进入安全模式 ");
                // Shows the safe-mode screen set up by DebugSafeModeUI.init earlier in this
                // method.
                DebugSafeModeUI.showSafeModeUI();
            }

            @Override
            public void onMayBeBlackScreen(Throwable e) {
                Thread thread = Looper.getMainLooper().getThread();
                String crashTip = "--->onUncaughtExceptionHappened:" + thread + "<---";
                LogcatUtils.e("AndroidRuntime", crashTip, e);
                // Hands a new "black screen" RuntimeException, tagged with the main thread, to the
                // earlier handler, so this case is processed as an ordinary crash instead of
                // leaving the window blank.
                sysExcepHandler.uncaughtException(thread, new RuntimeException("black screen"));
            }

        });
    }


}
