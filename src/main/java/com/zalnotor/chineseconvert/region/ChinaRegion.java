/*
 * Supplies the China calendar labels as string arrays read from Android resources, following the
 * same per-label getter pattern as the other region classes. Each language-aware getter fetches
 * the selected language from LanguageHelper on every call. It picks the simplified or traditional
 * table for those two choices. For anything else it hands the simplified table to
 * LanguageConvertUtil. China provides traditional, solar and special festival tables, and both
 * festival-part getters return empty arrays. Lunar day names and the FuJiu list come from single
 * arrays regardless of language.
 */
package com.zalnotor.chineseconvert.region;

import android.content.Context;

import com.zalnotor.chineseconvert.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

/**
 * China area
 */
public class ChinaRegion implements Region {
    /**
     * Every getter reads both the language setting and the resources through this Context.
     */
    private Context mContext;
    public ChinaRegion(Context context){
        this.mContext = context;
    }
    @Override
    public String[] getLunarMonth() {
        // Queried fresh each time, so a language change needs no new ChinaRegion.
        int type = LanguageHelper.getSelectedLanguage(mContext);
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return this.mContext.getResources().getStringArray(R.array.s_lunar_first_of_month);
        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE){
            return this.mContext.getResources().getStringArray(R.array.t_lunar_first_of_month);
        } else {
            // Conversion starts from the simplified array. For example, a third language value
            // yields the converted s_lunar_first_of_month, never t_lunar_first_of_month.
            return LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_lunar_first_of_month));
        }
    }

    @Override
    public String[] getTraditionalFestival() {

        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] traditionalFestivalsCn = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // The CN infix marks China's own tables. The lunar-month and solar-term arrays have no
            // infix and are shared with the other regions.
            traditionalFestivalsCn = this.mContext.getResources().getStringArray(R.array.s_CN_tradition_festival);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE){
            traditionalFestivalsCn = this.mContext.getResources().getStringArray(R.array.t_CN_tradition_festival);
        } else {
            traditionalFestivalsCn = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_CN_tradition_festival));
        }
        return traditionalFestivalsCn;
    }

    @Override
    public String[] getLunarDay() {
        // There is no language switch, so every language gets this same array.
        return this.mContext.getResources().getStringArray(R.array.only_lunar_str);
    }

    @Override
    public String[] getSolarFestival() {
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] solarFestivalCn = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            solarFestivalCn = this.mContext.getResources().getStringArray(R.array.s_CN_solar_festival);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            solarFestivalCn = this.mContext.getResources().getStringArray(R.array.t_CN_solar_festival);

        } else {
            solarFestivalCn = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_CN_solar_festival));
        }
        return solarFestivalCn;
    }

    @Override
    public String[] getSolarTerm() {
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] solarTermsCn = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            solarTermsCn = this.mContext.getResources().getStringArray(R.array.s_solar_term);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            solarTermsCn = this.mContext.getResources().getStringArray(R.array.t_solar_term);

        } else {
            solarTermsCn = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_solar_term));
        }
        return solarTermsCn;
    }

    @Override
    public String[] getSpecialFestival() {
        // China supplies a special-festival table, which takes the same simplified, traditional or
        // converted path as the other language-aware getters.
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] specialFestivalCn = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            specialFestivalCn = this.mContext.getResources().getStringArray(R.array.s_CN_special_festivals);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            specialFestivalCn = this.mContext.getResources().getStringArray(R.array.t_CN_special_festivals);

        } else {
            specialFestivalCn = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_CN_special_festivals));
        }
        return specialFestivalCn;
    }

    @Override
    public String[] getPartFestivalOne() {
        // This returns an empty array, not null, so callers can iterate it directly. China has no
        // festival-part tables.
        return new String[0];
    }

    @Override
    public String[] getPartFestivalTwo() {
        // Empty for the same reason as getPartFestivalOne.
        return new String[0];
    }

    @Override
    public String[] getFuJiuFestival() {
        // Language-independent, like getLunarDay.
        return this.mContext.getResources().getStringArray(R.array.only_fujiu_festivals);
    }
}
