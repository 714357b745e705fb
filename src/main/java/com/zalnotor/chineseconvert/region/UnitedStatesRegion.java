/*
 * Supplies the United States lists of lunar month names, festivals and solar terms for Region,
 * loaded as resource string arrays. Each language-aware getter asks LanguageHelper for the
 * selection on every call. It returns the s_ array for LANGUAGE_SIMPLIFIED_CHINESE and the t_
 * array for LANGUAGE_TRADITIONAL_CHINESE. Any other value returns the s_ array after
 * LanguageConvertUtil.getTranslateStringArray. Only the Context from the constructor is kept, so
 * results track the current selection.
 */
package com.zalnotor.chineseconvert.region;

import android.content.Context;

import com.zalnotor.chineseconvert.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

public class UnitedStatesRegion implements Region {

    /**
     * Held for the object's lifetime; every getter reaches resources through it, so it must be
     * non-null before any call.
     */
    private Context mContext;

    public UnitedStatesRegion(Context context) {
        mContext = context;
    }

    @Override
    public String[] getLunarMonth() {
        // Read per call, not cached, so switching language needs no new instance.
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_lunar_first_of_month);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_lunar_first_of_month);
        } else {
            // The conversion always starts from the s_ array; any selection that matches neither
            // Chinese constant takes this path.
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_lunar_first_of_month));
        }
    }

    @Override
    public String[] getTraditionalFestival() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Festival arrays here carry the US tag, except for getSpecialFestival below.
            return mContext.getResources().getStringArray(R.array.s_US_tradition_festival);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_US_tradition_festival);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_US_tradition_festival));
        }
    }

    @Override
    public String[] getLunarDay() {
        // Returns only_lunar_str without consulting the selection.
        return mContext.getResources().getStringArray(R.array.only_lunar_str);
    }

    @Override
    public String[] getSolarFestival() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_US_solar_festival);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_US_solar_festival);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_US_solar_festival));
        }
    }

    @Override
    public String[] getSolarTerm() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_solar_term);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_solar_term);
        } else {
            // For example, a selection equal to neither constant returns the converted
            // s_solar_term, while LANGUAGE_SIMPLIFIED_CHINESE returns s_solar_term itself.
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_solar_term));
        }
    }

    @Override
    public String[] getSpecialFestival() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // This getter loads the untagged s_special_festivals and t_special_festivals arrays,
            // unlike the Singapore and Taiwan classes, which load tagged ones.
            return mContext.getResources().getStringArray(R.array.s_special_festivals);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_special_festivals);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_special_festivals));
        }
    }

    @Override
    public String[] getPartFestivalOne() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // The _1 resource is spelled festivals (plural) and the _2 resource in
            // getPartFestivalTwo is spelled festival; keep each name matched to its resource.
            return mContext.getResources().getStringArray(R.array.s_US_festivals_1);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_US_festivals_1);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_US_festivals_1));
        }
    }

    @Override
    public String[] getPartFestivalTwo() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_US_festival_2);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_US_festival_2);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_US_festival_2));
        }
    }

    @Override
    public String[] getFuJiuFestival() {
        // No language branch; only_fujiu_festivals is returned for every selection.
        return mContext.getResources().getStringArray(R.array.only_fujiu_festivals);
    }
}
