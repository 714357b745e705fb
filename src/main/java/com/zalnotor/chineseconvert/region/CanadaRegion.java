/*
 * Supplies the Canada calendar labels as string arrays read from Android resources, one getter for
 * each label kind the Region interface declares. Each language-aware getter looks up the selected
 * language from LanguageHelper on every call. It returns the simplified table for simplified
 * Chinese and the traditional table for traditional Chinese. For any other selection it runs the
 * simplified table through LanguageConvertUtil. Canada fills every festival slot, including
 * special festivals and both festival parts. Only the lunar day names and the FuJiu list bypass
 * the language switch.
 */
package com.zalnotor.chineseconvert.region;

import android.content.Context;

import com.zalnotor.chineseconvert.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

/**
 * Canada area
 */
public class CanadaRegion implements Region {
    /**
     * The source of both the language setting and the resources. It is set once in the constructor
     * and read by every getter.
     */
    private Context mContext;
    public CanadaRegion(Context context){
        this.mContext = context;
    }
    @Override
    public String[] getLunarMonth() {

        // The lookup is repeated per call, so a change of language shows up on the next call
        // without rebuilding this object.
        int type = LanguageHelper.getSelectedLanguage(mContext);
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return this.mContext.getResources().getStringArray(R.array.s_lunar_first_of_month);
        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE){
            return this.mContext.getResources().getStringArray(R.array.t_lunar_first_of_month);
        } else {
            // The fallback converts the simplified table, so adding a new language value needs no
            // new resource array here.
            return LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_lunar_first_of_month));
        }
    }

    @Override
    public String[] getTraditionalFestival() {
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] traditionalFestivalsCa = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // The CA infix selects Canada's tables. The lunar-month and solar-term arrays carry no
            // region infix and are shared with the other region classes.
            traditionalFestivalsCa = this.mContext.getResources().getStringArray(R.array.s_CA_tradition_festival);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE){
            traditionalFestivalsCa = this.mContext.getResources().getStringArray(R.array.t_CA_tradition_festival);
        } else {
            traditionalFestivalsCa = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_CA_tradition_festival));
        }
        return traditionalFestivalsCa;
    }

    @Override
    public String[] getLunarDay() {
        // Fixed array that ignores the selected language.
        return this.mContext.getResources().getStringArray(R.array.only_lunar_str);
    }

    @Override
    public String[] getSolarFestival() {
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] solarFestivalCa = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            solarFestivalCa = this.mContext.getResources().getStringArray(R.array.s_CA_solar_festival);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            solarFestivalCa = this.mContext.getResources().getStringArray(R.array.t_CA_solar_festival);

        } else {
            solarFestivalCa = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_CA_solar_festival));
        }
        return solarFestivalCa;
    }

    @Override
    public String[] getSolarTerm() {
        // For example, with traditional selected this returns t_solar_term unchanged. With a third
        // language value it returns s_solar_term after it passes through LanguageConvertUtil.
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
        // Canada is one of the regions with a special-festival table, so this uses the same
        // three-way switch instead of returning an empty array.
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] specialFestivalCa = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            specialFestivalCa = this.mContext.getResources().getStringArray(R.array.s_CA_special_festivals);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            specialFestivalCa = this.mContext.getResources().getStringArray(R.array.t_CA_special_festivals);

        } else {
            specialFestivalCa = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_CA_special_festivals));
        }
        return specialFestivalCa;
    }

    @Override
    public String[] getPartFestivalOne() {
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] festivalsOneCn = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Part one reads arrays named festivals_1.
            festivalsOneCn = this.mContext.getResources().getStringArray(R.array.s_CA_festivals_1);
        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            festivalsOneCn = this.mContext.getResources().getStringArray(R.array.t_CA_festivals_1);
        } else {
            festivalsOneCn = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_CA_festivals_1));
        }
        return festivalsOneCn;
    }

    @Override
    public String[] getPartFestivalTwo() {
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] festivalsTwoCn = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Part two reads arrays named festival_2, without the s, so new or renamed resources
            // must match that spelling exactly.
            festivalsTwoCn = this.mContext.getResources().getStringArray(R.array.s_CA_festival_2);
        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            festivalsTwoCn = this.mContext.getResources().getStringArray(R.array.t_CA_festival_2);
        } else {
            festivalsTwoCn = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_CA_festival_2));
        }
        return festivalsTwoCn;
    }

    @Override
    public String[] getFuJiuFestival() {
        // Like getLunarDay, this returns the same array for every language.
        return this.mContext.getResources().getStringArray(R.array.only_fujiu_festivals);
    }
}
