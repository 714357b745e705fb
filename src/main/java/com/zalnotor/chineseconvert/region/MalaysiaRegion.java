/*
 * Supplies the Malaysia region's calendar text lists as resource string arrays. It is the only
 * region in this package where none of the nine getters returns an empty array. Seven of them
 * choose by the language LanguageHelper reports. Simplified and traditional Chinese get their
 * stored arrays directly, and any other value gets the simplified array after
 * LanguageConvertUtil.getTranslateStringArray. Festival data comes from MY-prefixed arrays, while
 * months and solar terms share arrays with the other regions. getLunarDay and getFuJiuFestival
 * return one array for all languages. The constructor's Context is the only state.
 */
package com.zalnotor.chineseconvert.region;

import android.content.Context;

import com.zalnotor.chineseconvert.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

public class MalaysiaRegion implements Region {

    /**
     * The only field; each getter goes through it for the language setting and for getResources.
     */
    private Context mContext;

    public MalaysiaRegion(Context context) {
        mContext = context;
    }

    @Override
    public String[] getLunarMonth() { //月份
        // Fetched on each call and never stored, so the returned list follows the current language
        // setting.
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_lunar_first_of_month);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_lunar_first_of_month);
        }
        // Fallback branch for all other language values, including any that LanguageHelper adds
        // later; it always starts from the simplified array.
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_lunar_first_of_month));
    }

    @Override
    public String[] getTraditionalFestival() {//传统节日
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Malaysia's traditional festivals come from the MY-prefixed arrays; the simplified
            // and traditional versions should stay the same length and order.
            return mContext.getResources().getStringArray(R.array.s_MY_tradition_festival);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_MY_tradition_festival);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_MY_tradition_festival));
    }

    @Override
    public String[] getLunarDay() {
        // Fixed array with no language branch and no conversion.
        return mContext.getResources().getStringArray(R.array.only_lunar_str);
    }

    @Override
    public String[] getSolarFestival() {//节日
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Malaysia-specific solar-calendar festivals; the other regions read their own
            // prefixed arrays here.
            return mContext.getResources().getStringArray(R.array.s_MY_solar_festival);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_MY_solar_festival);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_MY_solar_festival));
    }

    @Override
    public String[] getSolarTerm() {//24节气
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Same shared solar-term arrays that every region in this package returns.
            return mContext.getResources().getStringArray(R.array.s_solar_term);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_solar_term);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_solar_term));
    }

    @Override
    public String[] getSpecialFestival() {//特殊节日
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Malaysia fills the special-festival slot, which Korea leaves empty.
            return mContext.getResources().getStringArray(R.array.s_MY_special_festivals);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_MY_special_festivals);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_MY_special_festivals));
    }

    @Override
    public String[] getPartFestivalOne() {
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Both part-festival slots are populated for Malaysia; Japan, Korea and Macao each
            // leave one of them empty.
            return mContext.getResources().getStringArray(R.array.s_MY_festivals_1);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_MY_festivals_1);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_MY_festivals_1));
    }

    @Override
    public String[] getPartFestivalTwo() {
        int selectedLanguage = LanguageHelper.getSelectedLanguage(mContext);
        if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Second part-festival list, chosen and converted the same way as the first.
            return mContext.getResources().getStringArray(R.array.s_MY_festival_2);
        } else if (selectedLanguage == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_MY_festival_2);
        }
        return LanguageConvertUtil.getTranslateStringArray(mContext, mContext.getResources()
                .getStringArray(R.array.s_MY_festival_2));
    }

    @Override
    public String[] getFuJiuFestival() {
        // Shared fixed array returned in every language.
        return mContext.getResources().getStringArray(R.array.only_fujiu_festivals);
    }
}
