/*
 * Supplies the Indonesia calendar labels as string arrays read from Android resources, one getter
 * per label kind. Each language-aware getter reads the selected language through LanguageHelper on
 * each call. It returns the simplified table or the traditional table for those two choices. It
 * converts the simplified table with LanguageConvertUtil for any other choice. Indonesia provides
 * traditional, solar and both festival-part tables, and returns an empty array for special
 * festivals. Lunar day names and the FuJiu list are single arrays used for every language.
 */
package com.zalnotor.chineseconvert.region;

import android.content.Context;

import com.zalnotor.chineseconvert.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

/**
 * Indonesia area
 */
public class IndonesiaRegion implements Region {
    /**
     * Every getter reads the language setting and the resources through this Context, which is
     * fixed at construction.
     */
    private Context mContext;
    public IndonesiaRegion(Context context){
        this.mContext = context;
    }
    @Override
    public String[] getLunarMonth() {
        // Not cached, so the next call after a language change picks up the new setting.
        int type = LanguageHelper.getSelectedLanguage(mContext);
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return this.mContext.getResources().getStringArray(R.array.s_lunar_first_of_month);
        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE){
            return this.mContext.getResources().getStringArray(R.array.t_lunar_first_of_month);
        } else {
            // For example, any selection other than the two Chinese scripts returns
            // s_lunar_first_of_month run through LanguageConvertUtil.
            return LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_lunar_first_of_month));
        }
    }

    @Override
    public String[] getTraditionalFestival() {
        // Festival tables here use the ID prefix.
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] traditionalFestivalsId = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            traditionalFestivalsId = this.mContext.getResources().getStringArray(R.array.s_ID_tradition_festival);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE){
            traditionalFestivalsId = this.mContext.getResources().getStringArray(R.array.t_ID_tradition_festival);
        } else {
            traditionalFestivalsId = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_ID_tradition_festival));
        }
        return traditionalFestivalsId;
    }

    @Override
    public String[] getLunarDay() {
        // This array is the same whatever language is selected.
        return this.mContext.getResources().getStringArray(R.array.only_lunar_str);
    }

    @Override
    public String[] getSolarFestival() {
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] solarFestivalId = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            solarFestivalId = this.mContext.getResources().getStringArray(R.array.s_ID_solar_festival);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            solarFestivalId = this.mContext.getResources().getStringArray(R.array.t_ID_solar_festival);

        } else {
            solarFestivalId = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_ID_solar_festival));
        }
        return solarFestivalId;
    }

    @Override
    public String[] getSolarTerm() {
        // Solar-term arrays carry no ID infix. They are the same tables every region class here
        // reads.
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
        // This returns an empty array, not null, so callers can iterate without a check. Indonesia
        // has no special-festival table.
        return new String[0];
    }

    @Override
    public String[] getPartFestivalOne() {
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] festivalsOneId = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Part one reads arrays spelled festivals_1.
            festivalsOneId = this.mContext.getResources().getStringArray(R.array.s_ID_festivals_1);
        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            festivalsOneId = this.mContext.getResources().getStringArray(R.array.t_ID_festivals_1);
        } else {
            festivalsOneId = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_ID_festivals_1));
        }
        return festivalsOneId;
    }

    @Override
    public String[] getPartFestivalTwo() {
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] festivalsTwoId = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Part two reads arrays spelled festival_2, without the s, matching the CA tables.
            // Resource names must match exactly.
            festivalsTwoId = this.mContext.getResources().getStringArray(R.array.s_ID_festival_2);
        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            festivalsTwoId = this.mContext.getResources().getStringArray(R.array.t_ID_festival_2);
        } else {
            festivalsTwoId = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_ID_festival_2));
        }
        return festivalsTwoId;
    }

    @Override
    public String[] getFuJiuFestival() {
        // Language-independent, like getLunarDay.
        return this.mContext.getResources().getStringArray(R.array.only_fujiu_festivals);
    }
}
