/*
 * Shows a remote HTML page in a WebView, picking a "cn", "tw" or "en" version from the app
 * language setting and the device country. Back first steps through the WebView's history and
 * closes the screen only when there is none left. The title-bar back button triggers the same
 * dispatcher. Links with the "js" scheme are never loaded. If their authority is "webview" they
 * open an email compose intent instead; anything else is loaded by the WebView.
 */
package com.zalnotor.calendar.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.LocaleList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;

import com.zalnotor.calendar.R;
import com.zalnotor.calendar.databinding.ActivityPrivacyPolicyBinding;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

public class WebViewActivity extends BaseActivity{

    public ActivityPrivacyPolicyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Enabled from the start, so every back press is checked against the WebView history
        // first.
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
        initView();
        initWebView();
        // Going through the dispatcher, rather than calling finish, gives the button the same
        // history-first behaviour.
        binding.backBtn.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
    }

    private void initView() {
        binding.titleName.setText(changeText(this,getString(R.string.daojiao_all)));
    }


    private void initWebView() {
        WebSettings webSettings = binding.mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Uses a cached copy whenever one exists, even if stale, and goes to the network only when
        // nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultFontSize(14);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        binding.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Returning true for every "js" URL stops the WebView from loading it, whether or
                // not an intent is started.
                if ("js".equals(uri.getScheme())) {
                    if ("webview".equals(uri.getAuthority())) {
                        try {
                            Intent i = new Intent(Intent.ACTION_SENDTO);
                            i.setData(Uri.parse("mailto:feedback@mail.example"));
                            i.putExtra(Intent.EXTRA_SUBJECT, "【" + getString(R.string.app_name) + "】" + getString(R.string.set_feed_back));
                            i.putExtra(Intent.EXTRA_TEXT, getString(R.string.set_feed_back) + ":");
                            startActivity(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return true;
                }
                // False lets the WebView load all other URLs itself.
                return false;
            }
        });
        // %s is the suffix from getPageLocale(): "cn", "tw" or "en".
        binding.mWebView.loadUrl(String.format("https://data.example/orange_calendar/daojiao/daojiao_desc_%s.html", getPageLocale()));
    }

    /**
     * The app language setting wins: simplified gives "cn" and traditional gives "tw". System-set
     * gives "tw" when the converter locale string has Hant, TW, HK or MO, and otherwise falls out
     * of the switch to the country result, as do other settings. For example, system-set with a
     * Hans locale and device country SG gives "cn".
     */
    public String getPageLocale() {
        //设备运行地域
        String deviceCountry = LocaleList.getDefault().get(0).getCountry();

        //地域数据
        String regionRequest = "en";
        // Uses contains, not equals, on the country code; CN and SG map to "cn", TW, HK and MO to
        // "tw", and all others, including an empty country, to "en".
        if (deviceCountry.contains("CN")) {
            regionRequest = "cn";
        } else if (deviceCountry.contains("TW") ||
                deviceCountry.contains("HK") ||
                deviceCountry.contains("MO")) {
            regionRequest = "tw";
        } else if (deviceCountry.contains("SG")) {
            regionRequest = "cn";
        }

        switch (LanguageHelper.getSelectedLanguage(this)) {
            case LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE:
                return "cn";
            case LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE:
                return "tw";
            case LanguageHelper.SelectionType.LANGUAGE_SYSTEM_SET:
                // getLocale is called twice; the null check guards only the first call.
                if (LanguageConvertUtil.getLocale() != null) {
                    String currentLocale = LanguageConvertUtil.getLocale().toString();
                    if (currentLocale.contains("Hant") ||
                            currentLocale.contains("TW") ||
                            currentLocale.contains("HK") ||
                            currentLocale.contains("MO"))
                        return "tw";
                }
        }

        return regionRequest;

    }

}
