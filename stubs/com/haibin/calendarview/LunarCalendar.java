// Stand-in for com.haibin.calendarview (CalendarView library): lunar text, solar terms and
// festivals of a day, computed with cn.6tail lunar (com.nlf.calendar).
package com.haibin.calendarview;

import android.content.Context;

import com.nlf.calendar.FotoFestival;
import com.nlf.calendar.Fu;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.ShuJiu;
import com.nlf.calendar.Solar;
import com.nlf.calendar.TaoFestival;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;

import java.util.ArrayList;
import java.util.List;

public final class LunarCalendar {
    /** Texts are turned traditional when the app's language is traditional Chinese. */
    private static boolean sTraditional;
    /** Buddhist and Taoist festivals are shown when ticked on the Set tab. */
    private static boolean sBuddhist, sTaoist;

    private LunarCalendar() {
    }

    /** Re-reads the settings the texts and colours follow: language, "saturday_as_normal", "Buddhist_open" and "Taoist_open". */
    public static void refresh(Context context) {
        CalendarViewDelegate.SAT_AS_NORMAL = SharedPreferencesUtils.getBooleanValue(context, "saturday_as_normal", false);
        sBuddhist = SharedPreferencesUtils.getBooleanValue(context, "Buddhist_open", false);
        sTaoist = SharedPreferencesUtils.getBooleanValue(context, "Taoist_open", false);
        sTraditional = LanguageConvertUtil.isTraditionalChinese(context);
    }

    /** Fills the lunar fields of a day from its year, month and day. */
    public static void setupLunarCalendar(Calendar calendar) {
        Solar solar = Solar.fromYmd(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        Lunar lunar = solar.getLunar();
        String gregorian = fitting(solar.getFestivals());
        List<String> religious = new ArrayList<>();
        if (sBuddhist) {
            for (FotoFestival festival : lunar.getFoto().getFestivals()) religious.add(festival.getName());
        }
        if (sTaoist) {
            for (TaoFestival festival : lunar.getTao().getFestivals()) religious.add(festival.getName());
        }
        List<String> traditions = lunar.getFestivals();
        String tradition = traditions.isEmpty() ? "" : traditions.get(0);
        String solarTerm = lunar.getJieQi();
        // First day of each fu (初伏, 中伏, 末伏) and of each nine-day period after the winter solstice.
        String fujiu = "";
        Fu fu = lunar.getFu();
        ShuJiu shuJiu = lunar.getShuJiu();
        if (fu != null && fu.getIndex() == 1) {
            fujiu = fu.getName();
        } else if (shuJiu != null && shuJiu.getIndex() == 1) {
            fujiu = shuJiu.getName();
        }
        String lunarDay = lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();

        calendar.setGregorianFestival(text(gregorian));
        calendar.setTraditionFestival(text(tradition));
        calendar.setSolarTerm(text(solarTerm));
        calendar.setFujiuFestival(text(fujiu));
        calendar.setReligiousFestival(text(String.join("  ", religious)));
        // Same order as the month view's colours: Gregorian, traditional, solar term, fu/jiu; then
        // a Buddhist or Taoist festival.
        String shown = !gregorian.isEmpty() ? gregorian : !tradition.isEmpty() ? tradition
                : !solarTerm.isEmpty() ? solarTerm : !fujiu.isEmpty() ? fujiu : fitting(religious);
        calendar.setLunar(text(shown.isEmpty() ? lunarDay : shown));
    }

    /** The first name that fits a day cell (at most 4 characters), or "": longer names are left out. */
    private static String fitting(List<String> festivals) {
        for (String festival : festivals) {
            if (festival.length() <= 4) {
                return festival;
            }
        }
        return "";
    }

    private static String text(String s) {
        return sTraditional && !s.isEmpty() ? LanguageConvertUtil.s2t(s) : s;
    }
}
