/*
 * Shows a web page in a WebView under a title bar, with the page title and address read from the
 * launching intent's extras under "title" and "loadH5Url". initCreate registers the screen with
 * ManageActivity under its simple class name and reads the extras. initView then fills the title,
 * configures the WebView and loads the address. FinishDesTroy removes the registration.
 */
package com.mibemex.litapower.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ws.universal.tools.base.BaseActivity;
import com.ws.universal.tools.base.ManageActivity;
import com.mibemex.litapower.databinding.ActivityAllhtmlBinding;

public class AllHtmlActivity extends BaseActivity {
    private Bundle bundle;
    private ActivityAllhtmlBinding binding;
    private String title;
    private String loadH5Url;
    @Override
    public void FinishDesTroy() {
        ManageActivity.removeActivity(getClass().getSimpleName());
    }

    @Override
    public void initCreate(Bundle savedInstanceState) {
        //管理Activity
        ManageActivity.putActivity(getClass().getSimpleName(),this);
        binding = ActivityAllhtmlBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bundle = getIntent().getExtras();
        // getExtras is null for an intent without extras, so this screen expects to be started
        // with both the title and the address set.
        title = bundle.getString("title");
        loadH5Url = bundle.getString("loadH5Url");
    }

    @Override
    public void initView() {
        binding.inTtitle.titleTextTv.setText(title);
        binding.inTtitle.titleTextTv.setVisibility(View.VISIBLE);
        // 点击标题栏关闭页面的的事件
        binding.inTtitle.titleLeftBtn.setOnClickListener(v -> finish());

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setLoadWithOverviewMode(true);
        binding.webView.loadUrl(loadH5Url);
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setBlockNetworkImage(false);

        // 禁用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
         settings.setBlockNetworkImage(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
