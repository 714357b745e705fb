/*
 * Supplies the Hong Kong calendar labels as string arrays read from Android resources, one getter
 * for each label kind the Region interface declares. Each language-aware getter asks
 * LanguageHelper for the current selection on every call. It returns the simplified or traditional
 * table for those two choices. For any other selection it returns the simplified table converted
 * by LanguageConvertUtil. Hong Kong fills the traditional, solar, special and first-part festival
 * slots, and the second festival part is empty. Lunar day names and the FuJiu list are fixed
 * arrays that skip the language switch.
 */
package com.zalnotor.chineseconvert.region;

import android.content.Context;

import com.zalnotor.chineseconvert.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

/**
 * HongKong area
 *
 */
public class HongKongRegion implements Region {
    /**
     * Holds the Context used for language lookup and resource reads. It is assigned once at
     * construction.
     */
    private Context mContext;
    public HongKongRegion(Context context){
        this.mContext = context;
    }
    @Override
    public String[] getLunarMonth() {
        // Read again on each call, so switching language affects the next call immediately.
        int type = LanguageHelper.getSelectedLanguage(mContext);
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return this.mContext.getResources().getStringArray(R.array.s_lunar_first_of_month);
        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE){
            return this.mContext.getResources().getStringArray(R.array.t_lunar_first_of_month);
        } else {
            // The third branch covers every other selection value. It converts the simplified
            // table, not the traditional one.
            return LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_lunar_first_of_month));
        }
    }

    @Override
    public String[] getTraditionalFestival() {
        // Festival tables here use the HK prefix.
        int type = LanguageHelper.getSelectedLanguage(mContext);
        // Starts as null but is assigned in each of the three branches, so the returned value
        // always comes from one of the resource lookups.
        String[] traditionalFestivalsCn = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            traditionalFestivalsCn = this.mContext.getResources().getStringArray(R.array.s_HK_tradition_festival);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE){
            traditionalFestivalsCn = this.mContext.getResources().getStringArray(R.array.t_HK_tradition_festival);
        } else {
            traditionalFestivalsCn = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_HK_tradition_festival));
        }
        return traditionalFestivalsCn;
    }

    @Override
    public String[] getLunarDay() {
        // This array does not vary with the selected language.
        return this.mContext.getResources().getStringArray(R.array.only_lunar_str);
    }

    @Override
    public String[] getSolarFestival() {
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] solarFestivalCn = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            solarFestivalCn = this.mContext.getResources().getStringArray(R.array.s_HK_solar_festival);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            solarFestivalCn = this.mContext.getResources().getStringArray(R.array.t_HK_solar_festival);

        } else {
            solarFestivalCn = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_HK_solar_festival));
        }
        return solarFestivalCn;
    }

    @Override
    public String[] getSolarTerm() {
        // Solar terms use the unprefixed s_solar_term and t_solar_term arrays, the same ones the
        // other region classes use.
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
        // Hong Kong has a special-festival table, so this follows the three-way switch instead of
        // returning an empty array.
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] specialFestivalCn = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            specialFestivalCn = this.mContext.getResources().getStringArray(R.array.s_HK_special_festivals);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            specialFestivalCn = this.mContext.getResources().getStringArray(R.array.t_HK_special_festivals);

        } else {
            specialFestivalCn = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_HK_special_festivals));
        }
        return specialFestivalCn;
    }

    @Override
    public String[] getPartFestivalOne() {
        // For example, with simplified selected this returns s_HK_festivals_1 as stored. With
        // another language it returns that array after it passes through LanguageConvertUtil.
        int type = LanguageHelper.getSelectedLanguage(mContext);
        String[] festivalOneCn = null;
        if (type == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            festivalOneCn = this.mContext.getResources().getStringArray(R.array.s_HK_festivals_1);

        } else if (type == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            festivalOneCn = this.mContext.getResources().getStringArray(R.array.t_HK_festivals_1);

        } else {
            festivalOneCn = LanguageConvertUtil.getTranslateStringArray(mContext, this.mContext.getResources().getStringArray(R.array.s_HK_festivals_1));
        }
        return festivalOneCn;
    }

    @Override
    public String[] getPartFestivalTwo() {
        // This returns an empty array rather than null, so a caller can loop over it safely. There
        // is no second HK festival part.
        return new String[0];
    }

    @Override
    public String[] getFuJiuFestival() {
        // Same array for every language, like getLunarDay.
        return this.mContext.getResources().getStringArray(R.array.only_fujiu_festivals);
    }
}
