/*
 * Shows the privacy policy in a WebView under a titled top bar. Back, from the system or the
 * on-screen button, first steps back through the page's own history and closes the screen only
 * when that history is empty. The page loads from a fixed HTTPS address. Links using the js scheme
 * are kept from the WebView and handled by the app; the webview authority opens an email composer
 * for feedback.
 */
package com.zalnotor.calendar.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.databinding.ActivityPrivacyPolicyBinding;

/**
 * 隐私政策
 */
public class PrivacyPolicyActivity extends BaseActivity {

    /**
     * View binding for the privacy-policy layout, assigned in onCreate before any callback reads
     * it.
     */
    public ActivityPrivacyPolicyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Registered with this activity as lifecycle owner, so the callback is removed on destroy;
        // true makes it enabled from the start.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.mWebView.canGoBack()) {
                    binding.mWebView.goBack();
                } else {
                    finish();
                }
            }
        });

        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing the button through the dispatcher gives it the same history-first
                // behaviour as system back.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        initView();
        initWebView();
    }

    private void initView() {
        binding.titleName.setText(getResources().getString(R.string.set_privacy_policy));
    }

    private void initWebView() {
        WebSettings webSettings = binding.mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        // setUseWideViewPort makes the WebView honour the page's viewport meta tag; 15 is the
        // default font size for text whose size the page leaves unset.
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultFontSize(15);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);
        binding.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView load ordinary links itself. Any js-scheme URL
                // returns true and goes unloaded, even when its authority is not webview.
                Uri uri = Uri.parse(url);
                // 如果是js作为scheme的话，说明是web页面通知我们app
                if ("js".equals(uri.getScheme())) {

                    // 如果是webview作为authority的话，打开邮件反馈
                    if ("webview".equals(uri.getAuthority())) {
                        try {
                            // ACTION_SENDTO with a mailto URI offers only email apps. The subject
                            // wraps the app name in 【】 before the feedback label, e.g.
                            // 【AppName】Feedback.
                            Intent data = new Intent(Intent.ACTION_SENDTO);
                            data.setData(Uri.parse("mailto:report@feedback.example"));
                            data.putExtra(Intent.EXTRA_SUBJECT, "【" + getString(R.string.app_name) + "】" + getString(R.string.set_feed_back));
                            data.putExtra(Intent.EXTRA_TEXT, getString(R.string.set_feed_back) + ":");
                            startActivity(data);
                        } catch (Exception e) {
                            // With no email app installed, startActivity throws
                            // ActivityNotFoundException; it is only logged and the page stays
                            // open.
                            e.printStackTrace();
                        }
                    }
                } else {
                    return false;
                }
                return true;
            }
        });
        String url = "https://docs.example/common/privacy_policy_calendar.html";
        binding.mWebView.loadUrl(url);
    }
}
