/*
 * Shows a web page explaining the almanac inside a WebView and picks the page's language suffix
 * from the device region and the app's language setting. Back first walks the WebView history and
 * finishes only when there is none; the toolbar back button goes through the same dispatcher.
 * Links load inside the WebView, except js-scheme URLs, which the client intercepts.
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

/**
 * 老黄历说明
 */

public class HuangliIntroActivity extends BaseActivity {
    public ActivityPrivacyPolicyBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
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

        binding.backBtn.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());

    }

    public final void initView() {
        binding.titleName.setText(changeText(this, getResources().getString(R.string.zodiac_definition)));
    }

    public final void initWebView() {
        //WebView加载web资源

        WebSettings webSettings;
        // LOAD_CACHE_ELSE_NETWORK serves cached content whenever it exists, even if stale, and
        // uses the network otherwise.
        webSettings = binding.mWebView.getSettings();
//        设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
//        缩放至屏幕大小
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
//        设置支持dom
        webSettings.setDomStorageEnabled(true);

        binding.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                /**在本WebView里点击WebView里面的链接就会跳转打开*/
                Uri huangliUri = Uri.parse(url);
                String scheme = huangliUri.getScheme();
                if ("js".equals(scheme)) {
                    String authority = huangliUri.getAuthority();
                    if ("webview".equals(authority)) {
                        // startActivity throws ActivityNotFoundException when no app handles
                        // mailto; the catch absorbs it so the page stays open.
                        try {
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                            emailIntent.setData(Uri.parse("mailto:feedback@mail.example"));
                            //设置邮件主题
                            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "【" + getString(R.string.app_name) + "】" + getString(R.string.set_feed_back));
                            //text内容
                            emailIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.set_feed_back) + ":");
                            startActivity(emailIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    return false;
                }

                return true;
            }

        });
        // The suffix comes from getPageLocale. For example, a traditional-Chinese
        // setting loads laohuangli_desc_tw.html.
        String url = String.format("https://data.app.example/orange_calendar/laohuangli_desc_%s.html", getPageLocale());
        binding.mWebView.loadUrl(url);

    }

    /**
     * Starts from the region of the first default locale: CN and SG give cn, TW, HK and MO give
     * tw, and anything else gives en. The app's language option then overrides this. Simplified
     * forces cn and traditional forces tw. The system option changes the result to tw only when
     * the converter's locale string contains Hant, TW, HK or MO, so region US with a zh_TW
     * converter locale yields tw.
     */
    public String getPageLocale() {
        String language = "en";
        LocaleList locales = LocaleList.getDefault();
        String country = locales.get(0).getCountry();
        if (country.contains("CN")) {
            language = "cn";
        } else if (country.contains("TW") || country.contains("HK") || country.contains("MO")) {
            language = "tw";
        } else if (country.contains("SG")) {
            language = "cn";
        }
        int languageOption = LanguageHelper.getSelectedLanguage(this);
        switch (languageOption) {
            case LanguageHelper.SelectionType.LANGUAGE_SYSTEM_SET:
                if (LanguageConvertUtil.getLocale() != null) {
                    String localeStr = LanguageConvertUtil.getLocale().toString();
                    if (localeStr.contains("Hant") || localeStr.contains("TW") || localeStr.contains("HK") || localeStr.contains("MO")) {
                        language = "tw";
                    }
                }
                break;
            case LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE:
                language = "cn";
                break;
            case LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE:
                language = "tw";
                break;
            default:
                break;
        }

        return language;

    }
}
