/*
 * Picks one ad type per calendar day and keeps it in the AdTypePrefs preferences, so checks made
 * on the same day agree. shouldShowAd returns false for VIP users. Otherwise it compares the
 * requested type with getTodayAdType. That method reuses the stored type when the stored date
 * equals today's yyyy-MM-dd string, and otherwise draws a new type and stores it with today's
 * date.
 */
package com.zalnotor.calendar.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

public abstract class AdTypeManager {

    public enum AdType {
        /** 开屏广告 */
        SPLASH,
        /** 插屏广告 */
        INTERSTITIAL
    }

    /** 需要特殊处理的渠道 */
    public static final Set<String> SPECIAL_CHANNELS = new HashSet<>(Arrays.asList("huawei", "vivo", "xiaomi", "honor", "oppo"));

    /**
     * 判断是否是特殊渠道包
     *
     * @param flavor 渠道名
     * @return true 特殊渠道
     */
    public static boolean isSpecialChannel(String flavor) {
        // Matching is exact and case-sensitive, and a null flavor gives false.
        return SPECIAL_CHANNELS.contains(flavor);
    }

    /**
     * 判断是否应该展示对应 type 的广告。
     *
     * @param context 上下文
     * @param type    广告类型
     * @return true 应展示；false 不展示
     */
    public static boolean shouldShowAd(Context context, AdType type) {
        // 如果开通 VIP，直接返回 false，不展示任何广告
        if (VIPManager.isVIP(context)) {
            return false;
        }

        AdType todayType = getTodayAdType(context);
        return todayType == type;
    }

    /**
     * 获取今日应该展示的广告类型；如未缓存或日期已过期，则重新生成。
     *
     * @param context 上下文
     * @return 今日的广告类型
     */
    public static AdType getTodayAdType(Context context) {
        SharedPreferences sp = context.getSharedPreferences("AdTypePrefs", Context.MODE_PRIVATE);
        String today = getTodayDate();

        // 取上次保存的日期和类型
        String savedDate = sp.getString("ad_date", "");
        String savedTyp = sp.getString("ad_type", "");

        // A matching date is not enough on its own, because an empty stored type also forces a new
        // draw.
        if (today.equals(savedDate) && !savedTyp.isEmpty()) {
            // 已缓存并且还是同一天
            return AdType.valueOf(savedTyp);
        } else {
            // 新的一天或首次调用，重新生成并保存
            AdType newType = generateRandomAdType();
            // apply writes in the background, but the in-memory preferences hold the new date and
            // type at once, so a second call on the same day reuses them.
            sp.edit().putString("ad_date", today).putString("ad_type", newType.name()).apply();
            return newType;
        }
    }

    /**
     * 随机生成广告类型：1% 概率为开屏广告，其余为插屏广告
     *
     * @return 随机的广告类型
     */
    public static AdType generateRandomAdType() {
        float p = new Random().nextFloat(); // [0.0,1.0)
        // nextFloat is uniform on [0,1) and only values below 0.01 pick SPLASH, so about one day
        // in a hundred gets it.
        if (p < 0.01f) return AdType.SPLASH;
        else return AdType.INTERSTITIAL;
    }

    /**
     * 获取当前日期，格式 "yyyy-MM-dd"
     *
     * @return 今日日期字符串
     */
    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * 按自然日判断两个时间戳是否同一天。
     *
     * @param dateLong 目标时间戳
     * @param now      当前时间戳
     * @return true 如果同年同日
     */
    public static boolean isSameDay(long dateLong, long now) {
        Calendar calDateLong = Calendar.getInstance();
        Calendar calNow = Calendar.getInstance();
        calDateLong.setTimeInMillis(dateLong);
        calNow.setTimeInMillis(now);
        // Compares year and day-of-year in the default time zone, so 23:59 and 00:01 of the next
        // day count as different days.
        return calDateLong.get(Calendar.YEAR) == calNow.get(Calendar.YEAR) && calDateLong.get(Calendar.DAY_OF_YEAR) == calNow.get(Calendar.DAY_OF_YEAR);
    }
}
