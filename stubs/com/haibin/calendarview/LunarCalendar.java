// Stand-in for com.haibin.calendarview (CalendarView library): lunar text, solar terms and
// festivals of a day, computed with cn.6tail lunar (com.nlf.calendar).
package com.haibin.calendarview;

import android.content.Context;

import com.nlf.calendar.Fu;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.ShuJiu;
import com.nlf.calendar.Solar;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;

import java.util.List;

public final class LunarCalendar {
    /** Texts are turned traditional when the app's language is traditional Chinese. */
    private static boolean sTraditional;

    private LunarCalendar() {
    }

    /** Re-reads the settings the texts and colours follow: language and "saturday_as_normal". */
    public static void refresh(Context context) {
        CalendarViewDelegate.SAT_AS_NORMAL = SharedPreferencesUtils.getBooleanValue(context, "saturday_as_normal", false);
        sTraditional = LanguageConvertUtil.isTraditionalChinese(context);
    }

    /** Fills the lunar fields of a day from its year, month and day. */
    public static void setupLunarCalendar(Calendar calendar) {
        Solar solar = Solar.fromYmd(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        Lunar lunar = solar.getLunar();
        // Only names that fit a day cell (at most 4 characters); longer observance days are left out.
        String gregorian = "";
        for (String festival : solar.getFestivals()) {
            if (festival.length() <= 4) {
                gregorian = festival;
                break;
            }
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
        // Same order as the month view's colours: Gregorian, traditional, solar term, fu/jiu.
        String shown = !gregorian.isEmpty() ? gregorian : !tradition.isEmpty() ? tradition
                : !solarTerm.isEmpty() ? solarTerm : !fujiu.isEmpty() ? fujiu : lunarDay;
        calendar.setLunar(text(shown));

        // cn.6tail gives leap months as negative numbers.
        calendar.setLeapMonth(lunar.getMonth() < 0 ? -lunar.getMonth() : 0);
    }

    private static String text(String s) {
        return sTraditional && !s.isEmpty() ? LanguageConvertUtil.s2t(s) : s;
    }
}
