/*
 * Hosts a payment page in a full-height dialog at the bottom of the screen and reports how it ends
 * through IEventListener. Builder gathers the activity, URL and listener and shows the dialog;
 * initAlertDialogView then sets up the web view and loads the URL. Every navigation and every page
 * start goes through complete. The completed flag lets complete act only once, so the completion
 * callback fires a single time however many callbacks see the redirect.
 */
package com.mibemex.litapower.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ws.universal.tools.base.BaseDialog;
import com.mibemex.litapower.databinding.DialogWebBinding;
import com.mibemex.litapower.tools.UrlParse;

/**
 * A payment page in a full-screen dialog. When the payment is done the page redirects on to a page
 * whose URL carries a redirect_status query parameter: reaching such a page (other than the one
 * first loaded) closes the dialog and runs onCompleteCallback, once. Cancelling the dialog (Back)
 * runs onCancelCallback.
 */
public class WebDialog extends BaseDialog<DialogWebBinding> {
    private final String webUrl;
    private final IEventListener eventListener;
    /**
     * Set by the first successful complete; after that, later redirect URLs are ignored and load
     * as usual.
     */
    private boolean completed;

    private WebDialog(Builder builder) {
        super(builder.activity);
        webUrl = builder.webUrl;
        eventListener = builder.eventListener;
    }

    @Override
    public DialogWebBinding initViewBinding() {
        return DialogWebBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAlertDialogView(Window mWindow) {
        // layoutParams comes from BaseDialog; combined with the bottom gravity, this height makes
        // the dialog fill the screen.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(layoutParams);
        WebSettings settings = mViewBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true keeps the WebView from loading the redirect page, since the
                // dialog is already closing.
                return complete(request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mViewBinding.progressBar.setVisibility(View.VISIBLE);
                // Also checked here, so that a load which reaches onPageStarted without passing
                // shouldOverrideUrlLoading still completes; completed stops the two paths from
                // both firing.
                complete(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mViewBinding.progressBar.setVisibility(View.GONE);
            }
        });
        mViewBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mViewBinding.progressBar.setProgress(newProgress);
            }
        });
        mViewBinding.webView.loadUrl(webUrl);
    }

    @Override
    public void onEventListener() {
        // Only a cancel reports here. Dialog.dismiss, as called from complete, does not run the
        // cancel listener, so one finished payment never triggers both callbacks.
        setOnCancelListener(dialog -> {
            if (eventListener != null) {
                eventListener.onCancelCallback();
            }
        });
    }

    @Override
    public int setGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Completes on the first page after webUrl whose URL carries redirect_status; true when it
     * did, so that page is not loaded.
     */
    private boolean complete(String url) {
        // The first URL is skipped even when it carries redirect_status, so only a later page with
        // that parameter, such as one ending in "?redirect_status=succeeded", completes.
        if (completed || url.equals(webUrl) || !UrlParse.getUrlParams(url).containsKey("redirect_status")) {
            return false;
        }
        completed = true;
        dismiss();
        if (eventListener != null) {
            eventListener.onCompleteCallback();
        }
        return true;
    }

    public interface IEventListener {

        /**
         * The payment page has redirected back; the payment can now be verified.
         */
        void onCompleteCallback();

        /**
         * The dialog was cancelled (Back) before that.
         */
        void onCancelCallback();
    }

    public static class Builder {
        private final Activity activity;
        private String webUrl;
        private IEventListener eventListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setWebUrl(String webUrl) {
            this.webUrl = webUrl;
            return this;
        }

        public Builder setEventListener(IEventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        /**
         * The only way to create the dialog. An unset listener is allowed, because both callbacks
         * are checked for null.
         */
        public WebDialog showDialog() {
            WebDialog dialog = new WebDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
