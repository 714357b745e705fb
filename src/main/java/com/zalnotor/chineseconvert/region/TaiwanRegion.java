/*
 * Supplies the Taiwan lists of lunar month names, festivals and solar terms for Region as resource
 * string arrays. Each language-aware getter re-reads the selection from LanguageHelper on every
 * call. It returns the s_ or t_ array for the simplified or traditional constant, and otherwise
 * returns the s_ array after LanguageConvertUtil.getTranslateStringArray. Two lists are empty for
 * this region, and the lunar day and FuJiu lists ignore the selection.
 */
package com.zalnotor.chineseconvert.region;

import android.content.Context;

import com.zalnotor.chineseconvert.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

public class TaiwanRegion implements Region {

    /**
     * Set once by the constructor and used by every getter for both the language lookup and
     * getResources().
     */
    private Context mContext;

    public TaiwanRegion(Context context) {
        mContext = context;
    }

    @Override
    public String[] getLunarMonth() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_lunar_first_of_month);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_lunar_first_of_month);
        } else {
            // Reached for any selection besides the two Chinese constants; the s_ array is
            // converted, never the t_ one.
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_lunar_first_of_month));
        }
    }

    @Override
    public String[] getLunarDay() {
        return mContext.getResources().getStringArray(R.array.only_lunar_str);
    }

    @Override
    public String[] getTraditionalFestival() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Festival arrays for this region use the TW tag; the lunar month and solar term
            // arrays are the same ones the other region classes load.
            return mContext.getResources().getStringArray(R.array.s_TW_tradition_festival);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_TW_tradition_festival);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_TW_tradition_festival));
        }
    }

    @Override
    public String[] getSolarFestival() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_TW_solar_festival);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_TW_solar_festival);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_TW_solar_festival));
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
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_solar_term));
        }
    }

    @Override
    public String[] getSpecialFestival() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_TW_special_festivals);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_TW_special_festivals);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_TW_special_festivals));
        }
    }

    @Override
    public String[] getPartFestivalOne() {
        // Taiwan has no entries for this list: a new zero-length array comes back, not null, so a
        // caller can loop over it without a null check.
        return new String[]{};
    }

    @Override
    public String[] getPartFestivalTwo() {
        // Same as getPartFestivalOne: an empty array, never null, and no resource lookup.
        return new String[]{};
    }

    @Override
    public String[] getFuJiuFestival() {
        // No language branch; only_fujiu_festivals is returned for every selection.
        return mContext.getResources().getStringArray(R.array.only_fujiu_festivals);
    }
}
