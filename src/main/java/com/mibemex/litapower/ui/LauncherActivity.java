/*
 * Splash screen. initCreate sets a full-screen layout with a coloured status bar and dark status
 * icons. initView waits one second, then startMain seeds first-run cache values and leaves for
 * MainActivity.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.utils.CacheUtils;
import com.ws.universal.tools.utils.LanguageUtils;
import com.ws.universal.tools.utils.LogcatUtils;
import com.mibemex.litapower.R;
import com.mibemex.litapower.databinding.ActivityLauncherBinding;

import java.util.Locale;

public class LauncherActivity extends BaseActivity {

    private ActivityLauncherBinding binding;

    @Override
    public void FinishDesTroy() {

    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        binding=ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar barConfig = ImmersionBar.with(this);
        barConfig.statusBarDarkFont( true);
        barConfig.statusBarColor(R.color.btn_main_color);
        barConfig.fullScreen(true);
        barConfig.init();
    }

    @Override
    public void initView() {
        // The Handler is created without a Looper argument, so it posts to the thread that runs
        // initView, after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startMain();

            }
        }, 1000);
    }

    private void startMain(){
        Locale locale = LanguageUtils.getSystemLanguage();
        String languageName =   locale.getDisplayLanguage();
        LogcatUtils.e("languageCode" +" "+languageName);
        // Fills langCode only when nothing is cached, so a choice saved by LanguageActivity
        // survives. A device that reports its display language as 中文 gets zh-cn, and any other
        // device gets en-us.
        if (TextUtils.isEmpty(CacheUtils.getString("langCode"))){
            CacheUtils.setString("langCode",languageName.equals("中文")?"zh-cn":"en-us");
        }

        // The flag only ever moves from false to true here.
        if (!CacheUtils.getBoolean("isFristInstall")){
            CacheUtils.setBoolean("isFristInstall",true);
        }
        pageJumpKill(MainActivity.class);
    }
}
