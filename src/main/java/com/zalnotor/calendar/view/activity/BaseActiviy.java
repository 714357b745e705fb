/*
 * Base activity for the app's screens. It reports resume and pause to the Umeng analytics agent
 * and lets HandleBackUtil consume the back key before default handling. It also offers text
 * helpers that convert Simplified Chinese to Traditional depending on the device region.
 */
package com.zalnotor.calendar.view.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnotor.calendar.util.HandleBackUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;

import taobe.tec.jcc.JChineseConvertor;

public class BaseActiviy extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); // 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume report; both are needed for the session duration to be counted.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onBackPressed() {
        // When HandleBackUtil reports the press handled, the default back behaviour such as
        // finishing is skipped.
        if (HandleBackUtil.handleBackPress(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Region CN or US returns the text unchanged; any other region, including TW, HK or an empty
     * country code, gets it converted to Traditional characters.
     */
    public static String changeText(Context context, String text) {
        boolean isChina = context.getResources().getConfiguration().locale
                .getCountry()
                .equals("CN");
        String country = context.getResources().getConfiguration()
                .locale
                .getCountry();
        if (isChina) {
            return text;
        } else if ("US".equals(country)) {
            return text;
//            English language option
        } else {
            return s2t(text);
        }
    }
    /**
     * Same rule as the static form, using this activity's own resources.
     */
    public String changeText(String text) {
        boolean isChina = getResources().getConfiguration().locale
                .getCountry()
                .equals("CN");
        String country = getResources().getConfiguration()
                .locale
                .getCountry();
        if (isChina) {
            return text;
        } else if ("US".equals(country)) {
            return text;
//            English language option
        } else {
            return s2t(text);
        }
    }
    public static String s2t(String s) {
        String retString = s;
        try {
            // On IOException the input string is returned unchanged.
            retString = JChineseConvertor.getInstance().s2t(s);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return retString;
    }

    public static String t2s(String s) {
        String retString = s;
        try {
            retString = JChineseConvertor.getInstance().t2s(s);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return retString;
    }

}
