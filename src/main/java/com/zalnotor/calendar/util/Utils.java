/*
 * Static helpers for region choice, date text, day counts, holiday assets, upcoming solar terms
 * and the recurrence of birthday and memorial entries. Recurrence runs from updateFutureDate or
 * updateAlertDate into nextDate, which finds the next solar or lunar anniversary on or after a day
 * start. getAlertDate and shiftByAlertTime convert between an occurrence and its reminder time.
 * Day counts go through epochDay, which turns a local calendar day into a UTC day number. Text
 * shown to users passes through LanguageConvertUtil.changeText2.
 */
package com.zalnotor.calendar.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.zalnotor.calendar.BuildConfig;
import com.zalnotor.calendar.R;
import com.zalnotor.calendar.db.Const;
import com.zalnotor.calendar.entity.SolarTermInfo;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.region.RegionHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class Utils {

    /**
     * Region codes by RegionHelper.SelectionType (0 follows the system); the codes of the holiday
     * assets and of paidleaveinfo.category.
     */
    private static final String[] REGION_CODES = {"", "cn", "tw", "hk", "mo", "my", "sg", "id", "us", "jp", "kr", "au", "ca", "vn"};
    /**
     * Indexed by DAY_OF_WEEK minus 1; Sunday is 1 there, so it maps to index 0.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public static String getAppChannel(Context context) {
        // The channel name is the product flavor of this build.
        return BuildConfig.FLAVOR;
    }

    /**
     * The holiday region's code; with the system setting, the device's country where the app has
     * that region, else "cn".
     */
    public static String getRequestLocale(Context context) {
        // Index 0 and any out-of-range selection both fall through to the device's country.
        int region = RegionHelper.getSelectedRegion(context);
        if (region > 0 && region < REGION_CODES.length) {
            return REGION_CODES[region];
        }
        String country = LanguageConvertUtil.getLocale().getCountry().toLowerCase(Locale.ROOT);
        // indexOf > 0 excludes the empty entry at index 0, so an empty country, or a country
        // missing from the table, gives "cn".
        return Arrays.asList(REGION_CODES).indexOf(country) > 0 ? country : "cn";
    }

    public static boolean isSimpleChinese(Context context) {
        // Any language the converter doesn't report as traditional Chinese counts as simplified.
        return !LanguageConvertUtil.isTraditionalChinese(context);
    }

    public static void showToastLong(Context context, String text) {
        // The text is converted by changeText2 before it is shown.
        Toast.makeText(context, LanguageConvertUtil.changeText2(context, text), Toast.LENGTH_LONG).show();
    }

    /**
     * Type 2 (Calendar.MONTH) gives "yyyy年M月d日", any other "yyyy年MM月dd日".
     */
    public static String formatDate2(long time, int type) {
        // Locale.CHINA makes the output independent of the device's locale.
        return new SimpleDateFormat(type == Calendar.MONTH ? "yyyy年M月d日" : "yyyy年MM月dd日", Locale.CHINA).format(new Date(time));
    }

    /**
     * Whole calendar days between the two dates, in either order.
     */
    public static int getDaysPeriod(Date date1, Date date2) {
        // Counts local calendar days rather than 24-hour spans: 23:00 one day to 01:00 the next
        // gives 1.
        return (int) Math.abs(epochDay(date2) - epochDay(date1));
    }

    /**
     * Days from today to a "yyyy-M-d" date, negative when past; Integer.MIN_VALUE when unreadable.
     */
    public static int getDaysFromNowToHoliday(String date) {
        Date day = parseDate(date);
        // Integer.MIN_VALUE marks failure so callers can tell it apart from a real negative count.
        return day == null ? Integer.MIN_VALUE : getDaysFromNowToHoliday(day);
    }

    public static int getDaysFromNowToHoliday(Date date) {
        // Both sides are local calendar days, so any time today gives 0 and any time tomorrow
        // gives 1.
        return (int) (epochDay(date) - epochDay(new Date()));
    }

    /**
     * "周X" of a "yyyy-M-d" date, "" when unreadable.
     */
    public static String getLeftWeekend(Context context, String date) {
        Date day = parseDate(date);
        if (day == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        return context.getString(R.string.calendar_week) + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * The ROC year added to a year header for the Taiwan region, else "".
     */
    public static String getMinGuoJiNian(Context context, String year) {
        if (!"tw".equals(getRequestLocale(context))) {
            return "";
        }
        try {
            // Subtracts 1911: a year of 2000 gives 89. A non-numeric year gives "".
            return LanguageConvertUtil.changeText2(context, "（民国" + (Integer.parseInt(year) - 1911) + "年）");
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * The holiday data of a region, assets/holiday/&lt;locale&gt;.json:
     * {"fangjia":[{date,title,jiaqi,tiaoxiu}],"jieri":[{date,title}]}, dates "yyyy-M-d" ascending,
     * this year and next, for any year given. "" on failure.
     */
    public static String getAssetJieri(Context context, String locale, String year) {
        // Line breaks are dropped while reading. Any open or read error prints the stack trace and
        // returns "".
        StringBuilder result = new StringBuilder();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                context.getAssets().open("holiday/" + locale + ".json"), "utf-8"))) {
            String line;
            while ((line = bf.readLine()) != null) {
                result.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return result.toString();
    }

    /**
     * 24 solar terms in a row, from the first one on or after 8 days ago.
     */
    public static List<SolarTermInfo> getNext24JieQi() {
        List<SolarTermInfo> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -8);
        Solar day = solarOf(calendar);
        while (list.size() < 24) {
            // Whole days: a term on day itself counts.
            JieQi jieQi = day.getLunar().getNextJieQi(true);
            Solar solar = jieQi.getSolar();
            SolarTermInfo info = new SolarTermInfo();
            // Built without zero padding, which is the "yyyy-M-d" form that parseDate reads.
            info.setDate(solar.getYear() + "-" + solar.getMonth() + "-" + solar.getDay());
            info.setTitle(jieQi.getName());
            list.add(info);
            // The search restarts the day after the found term. Because getNextJieQi(true) counts
            // a term on the start day itself, restarting on the term day would return the same
            // term again.
            day = Solar.fromYmd(solar.getYear(), solar.getMonth(), solar.getDay()).next(1);
        }
        return list;
    }

    /**
     * The entry's own date, "(公历)yyyy年MM月dd日" or "(农历)" gan-zhi year, lunar month and day.
     */
    public static String getBirthMemoryItemDateText(Context context, boolean isLunar, long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        String text;
        if (isLunar) {
            // Uses the stored instant's solar day in the device zone; the time of day is ignored.
            Lunar lunar = solarOf(calendar).getLunar();
            text = "(农历)" + lunar.getYearInGanZhi() + "年" + lunar.getMonthInChinese() + "月" + lunar.getDayInChinese();
        } else {
            text = "(公历)" + new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(calendar.getTime());
        }
        return LanguageConvertUtil.changeText2(context, text);
    }

    /**
     * The next occurrence, today or later, of the entry's solar or lunar month and day, at 00:00.
     */
    public static long updateFutureDate(long date, boolean isLunar) {
        // Starts from today's midnight, so an anniversary falling today returns today rather than
        // next year.
        return nextDate(date, isLunar, startOfDay(System.currentTimeMillis()));
    }

    /**
     * The reminder after alertDate (0 stays 0): the lead time of alertTime is undone to find the
     * occurrence it was for, and the first later occurrence whose reminder is after now is taken.
     */
    public static long updateAlertDate(long alertDate, boolean isLunar, int alertTime) {
        if (alertDate == 0) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(alertDate);
        // Adding the lead back turns the old reminder into the occurrence it preceded. A one-week
        // reminder at 10:00 on the 3rd becomes 10:00 on the 10th; nextDate uses only its month and
        // day.
        shiftByAlertTime(calendar, alertTime, 1);
        long now = System.currentTimeMillis();
        Calendar from = startOfDay(now);
        // Each round takes the next occurrence from from and computes its reminder. If that
        // reminder is not after now, from moves to the day after the occurrence. Example: with a
        // three-day lead and tomorrow's occurrence whose reminder has passed, the loop moves on to
        // the following year.
        while (true) {
            long futureDate = nextDate(calendar.getTimeInMillis(), isLunar, from);
            long alert = getAlertDate(futureDate, alertTime);
            // The never code yields 0 here, which ends the loop at once.
            if (alert == 0 || alert > now) {
                return alert;
            }
            from.setTimeInMillis(futureDate);
            from.add(Calendar.DATE, 1);
        }
    }

    /**
     * Opens the app's page in a market app (any, when marketPackage is empty).
     */
    public static void openMarketApp(Context context, String appPackage, String marketPackage) {
        try {
            // Store apps handle market: URIs. With no handler, or a marketPackage that can't
            // handle it, startActivity throws and the catch only logs.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);
            }
            // NEW_TASK lets this start from a context that isn't an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void shareText(Context context, String title, String subject, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, LanguageConvertUtil.changeText2(context, subject));
        intent.putExtra(Intent.EXTRA_TEXT, LanguageConvertUtil.changeText2(context, content));
        // Title, subject and text all pass through changeText2 before the chooser shows.
        context.startActivity(Intent.createChooser(intent, LanguageConvertUtil.changeText2(context, title)));
    }

    /**
     * The first day on or after from (a day start) that has the entry's month and day. Solar
     * 29 February falls on the 28th in common years. Lunar: a leap-month entry takes the leap month
     * in years that have it, else the common month; day 30 falls on 29 in a short month.
     */
    private static long nextDate(long date, boolean isLunar, Calendar from) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        Calendar next = Calendar.getInstance();
        if (!isLunar) {
            // Tries from's year, then later years; the first candidate not before from wins. At
            // most two years are tried, e.g. an entry on the 29th of February checked in March of
            // a common year moves to next year.
            for (int year = from.get(Calendar.YEAR); ; year++) {
                // clear() zeroes the time so candidates are midnight and compare cleanly with
                // from. The day is set only after the month's actual maximum is known.
                next.clear();
                next.set(year, calendar.get(Calendar.MONTH), 1);
                next.set(Calendar.DAY_OF_MONTH, Math.min(calendar.get(Calendar.DAY_OF_MONTH), next.getActualMaximum(Calendar.DAY_OF_MONTH)));
                if (!next.before(from)) {
                    return next.getTimeInMillis();
                }
            }
        }
        // The entry's lunar month, day and leap flag come from its stored solar date in the device
        // zone.
        CalendarUtils.Element element = CalendarUtils.getCalendarDetail(calendar.getTime());
        // Days before the lunar year of from are all before from.
        for (int year = solarOf(from).getLunar().getYear(); ; year++) {
            boolean leap = element.isLeap() && LunarYear.fromYear(year).getLeapMonth() == element.getlMonth();
            // LunarMonth.fromYm takes a negative month number for the leap month; month.getMonth()
            // below keeps that sign, so Lunar.fromYmd lands in the leap month when it is chosen.
            LunarMonth month = LunarMonth.fromYm(year, leap ? -element.getlMonth() : element.getlMonth());
            Solar solar = Lunar.fromYmd(year, month.getMonth(), Math.min(element.getlDay(), month.getDayCount())).getSolar();
            next.clear();
            // Lunar years don't line up with solar years, so the first lunar year tried can give a
            // date before from and the next one is needed.
            next.set(solar.getYear(), solar.getMonth() - 1, solar.getDay());
            if (!next.before(from)) {
                return next.getTimeInMillis();
            }
        }
    }

    /**
     * As AddBirthNoteActivity.getAlertDate: 10:00 on the day less the lead time; 0 for no reminder.
     */
    private static long getAlertDate(long futureDate, int alertTime) {
        // The never code gives 0, meaning no reminder.
        if (alertTime == Const.ALERT_TIME_NEVER) {
            return 0;
        }
        if (alertTime < Const.ALERT_TIME_CURRENT_DAY || alertTime > Const.ALERT_TIME_ONE_MONTH_AGO) {
            // Codes outside the CURRENT_DAY to ONE_MONTH_AGO range return the occurrence itself,
            // unshifted.
            return futureDate;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(futureDate);
        // The reminder is at 10:00 on the shifted day. The current-day code has no case in
        // shiftByAlertTime, so it keeps the day itself. A three-day code with an occurrence on the
        // 12th gives the 9th at 10:00.
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        shiftByAlertTime(calendar, alertTime, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * Moves calendar by the lead time of alertTime (2: 1 day, 3: 3 days, 4: a week, 5: a month),
     * back for sign -1, forward for 1.
     */
    private static void shiftByAlertTime(Calendar calendar, int alertTime, int sign) {
        switch (alertTime) {
            case Const.ALERT_TIME_ONE_DAY_AGO:
                calendar.add(Calendar.DATE, sign);
                break;
            case Const.ALERT_TIME_THREE_DAYS_AGO:
                calendar.add(Calendar.DATE, 3 * sign);
                break;
            case Const.ALERT_TIME_ONE_WEEK_AGO:
                calendar.add(Calendar.DATE, 7 * sign);
                break;
            case Const.ALERT_TIME_ONE_MONTH_AGO:
                // add clamps the day to the target month's length: one month back from the 31st,
                // when the previous month has 30 days, gives the 30th.
                calendar.add(Calendar.MONTH, sign);
                break;
        }
    }

    /**
     * Local midnight of the given instant; nextDate and updateFutureDate use it as the lower
     * bound.
     */
    private static Calendar startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * The solar day of calendar's own fields (device zone), for cn.6tail lunar.
     */
    private static Solar solarOf(Calendar calendar) {
        return Solar.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Days since 1970-01-01 of the date's day in the device zone (no DST drift).
     */
    private static long epochDay(Date date) {
        Calendar local = Calendar.getInstance();
        local.setTime(date);
        // The local day's fields are laid out again in UTC, where every day has exactly 86400000
        // ms, so differences count calendar days even across daylight-saving changes. floorDiv
        // keeps days before 1970 on the right day number.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return Math.floorDiv(utc.getTimeInMillis(), 86400000L);
    }

    private static Date parseDate(String date) {
        try {
            // A new SimpleDateFormat is lenient, so month 2 day 30 rolls into March instead of
            // failing. A null date throws and is caught, giving null.
            return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date);
        } catch (Exception e) {
            return null;
        }
    }
}
