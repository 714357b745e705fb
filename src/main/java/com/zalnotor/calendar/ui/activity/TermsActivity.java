/*
 * Shows the terms of service in a WebView, reusing the privacy-policy layout and its binding with
 * a different title and page address. Back, from the system or from the top-bar button, steps back
 * through web history before it closes the screen. URLs using the js scheme are never loaded; when
 * their authority is webview, an email composer opens prefilled for feedback.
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
 * 服务条款
 */
public class TermsActivity extends BaseActivity {

    /**
     * Binding type of the privacy-policy layout, reused here because both screens share one
     * layout.
     */
    public ActivityPrivacyPolicyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Tied to this activity's lifecycle and enabled at once, so it replaces default back
        // handling while the screen exists.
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
                // Sends the button press through the dispatcher, so it gets the same history-first
                // back handling.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        initView();
        initWebView();
    }

    private void initView() {
        binding.titleName.setText(getResources().getString(R.string.terms));
    }

    private void initWebView() {
        WebSettings webSettings = binding.mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        // Wide viewport follows the page's viewport meta tag, zoom controls are off, and 15 is the
        // default font size for text without a CSS size.
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultFontSize(15);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);
        binding.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Only the js scheme is taken over; false hands every other URL back to the
                // WebView to load normally.
                Uri uri = Uri.parse(url);
                // 如果是js作为scheme的话，说明是web页面通知我们app
                if ("js".equals(uri.getScheme())) {

                    // 如果是webview作为authority的话，打开邮件反馈
                    if ("webview".equals(uri.getAuthority())) {
                        try {
                            // SENDTO with a mailto URI offers only email apps; the subject is the
                            // bracketed app name followed by the feedback label.
                            Intent data = new Intent(Intent.ACTION_SENDTO);
                            data.setData(Uri.parse("mailto:report@feedback.example"));
                            data.putExtra(Intent.EXTRA_SUBJECT, "【" + getString(R.string.app_name) + "】" + getString(R.string.set_feed_back));
                            data.putExtra(Intent.EXTRA_TEXT, getString(R.string.set_feed_back) + ":");
                            startActivity(data);
                        } catch (Exception e) {
                            // Without an email app, startActivity throws; it is logged, and true
                            // is still returned, so the link does not load.
                            e.printStackTrace();
                        }
                    }
                } else {
                    return false;
                }
                // True marks the URL as handled, so js links with any other authority are silently
                // dropped.
                return true;
            }
        });
        String url = "https://docs.example/common/eula.html";
        binding.mWebView.loadUrl(url);
    }

}
