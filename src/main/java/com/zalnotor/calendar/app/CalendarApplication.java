/*
 * Sets up analytics and ad SDKs when the app process starts, but only after the stored policy
 * preference has been saved as false; before that, only the install-status setting may be applied.
 * The personalization preference is read separately for each ad SDK and turned into that SDK's own
 * setting. Static helpers build the ad config JSON and map the channel name to a number.
 */
package com.zalnotor.calendar.app;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zalnotor.calendar.toutiao.TTAdManagerHolder;
import com.zalnotor.calendar.util.HuaweiUtils;
import com.zalnotor.calendar.util.SharedPreferencesUtils;
import com.zalnotor.calendar.util.Utils;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.json.JSONArray;
import org.json.JSONObject;

public class CalendarApplication extends Application {


    @Override
    public void onCreate() {
        super.onCreate();

        String channel = Utils.getAppChannel(this);
        // For the five listed channel names, install-status collection follows a helper check; all
        // other channels leave that setting untouched.
        if ("honor".equals(channel) || "vivo".equals(channel) || "huawei".equals(channel) || "oppo".equals(channel) || "xiaomi".equals(channel)) {
            GlobalSetting.setEnableCollectAppInstallStatus(HuaweiUtils.shouldShowHuaweiAd(this));
        }
        // A missing key reads as true, so on a fresh install no SDK is set up until this key has
        // been stored as false somewhere else.
        boolean showPolicy = SharedPreferencesUtils.getBooleanValue(this, "show_policy_dialog_for_once", true);
        if (!showPolicy) {
            //友盟相关
            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "");
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
            //选用AUTO页面采集模式
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

            //广點通相关
            GDTAdSdk.initWithoutStart(this, "YOUR_GDT_APP_ID");
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartFailed(Exception e) {

                }

                @Override
                public void onStartSuccess() {

                }
            });
            // Example: an unmatched or null channel name gives 999 from getChannel.
            GlobalSetting.setChannel(getChannel(this));
            boolean allowPersonalized = SharedPreferencesUtils.getBooleanValue(this, "PersonalizedState", true);
            // GlobalSetting uses 0 for allowed and 1 for not allowed, the opposite of the "1"/"0"
            // strings that initCSJAD passes for the same preference.
            if (allowPersonalized) {
                //允许个性化
                GlobalSetting.setPersonalizedState(0);
            } else {
                //不允许个性化
                GlobalSetting.setPersonalizedState(1);
            }

            //穿山甲相关
            initCSJAD();
        }
    }

    public final void initCSJAD() {
        TTAdManagerHolder.init(this);

        // The preference is read again here. Allowed becomes "1" and not allowed becomes "0" in
        // the personal_ads_type value.
        boolean allowPersonalized = SharedPreferencesUtils.getBooleanValue(this, "PersonalizedState", true);
        if (allowPersonalized) {
            //允许个性化
            updateData("1");
        } else {
            //不允许个性化
            updateData("0");
        }
    }


    public static void updateData(String allow) {
        // Only the data field is set on the config before it is passed to TTAdSdk.updateAdConfig.
        TTAdConfig config = new TTAdConfig.Builder()
                .data(getData(allow))
                .build();
        TTAdSdk.updateAdConfig(config);
    }

    /**
     * For "1" the result is [{"name":"personal_ads_type","value":"1"}]. If building the JSON
     * throws, the stack trace is printed and an empty string is returned.
     */
    public static String getData(String allow) {
        try {
            JSONArray array = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("name", "personal_ads_type");
            obj.put("value", allow);
            array.put(obj);
            return array.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Matching is exact and case-sensitive, and every other name, including null, falls through to
     * 999.
     */
    public static int getChannel(Context context) {
        String channel = Utils.getAppChannel(context);
        if ("oppo".equals(channel)) {
            return 6;
        } else if ("vivo".equals(channel)) {
            return 7;
        } else if ("huawei".equals(channel)) {
            return 8;
        } else if ("tencent".equals(channel)) {
            return 9;
        } else if ("xiaomi".equals(channel)) {
            return 10;
        } else if ("baidu".equals(channel)) {
            return 12;
        } else if ("meizu".equals(channel)) {
            return 13;
        } else {
            return 999;
        }
    }
}
