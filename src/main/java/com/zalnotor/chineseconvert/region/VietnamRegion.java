/*
 * Supplies the Vietnam lists of lunar month names, festivals and solar terms for Region from
 * resource string arrays. The language-aware getters check LanguageHelper on every call. They
 * return the s_ or t_ array for the two Chinese constants, and otherwise the s_ array after
 * LanguageConvertUtil.getTranslateStringArray. Three lists are empty for this region, and the
 * lunar day and FuJiu lists ignore the selection.
 */
package com.zalnotor.chineseconvert.region;

import android.content.Context;

import com.zalnotor.chineseconvert.R;
import com.zalnotor.chineseconvert.lan.LanguageConvertUtil;
import com.zalnotor.chineseconvert.lan.LanguageHelper;

public class VietnamRegion implements Region {

    /**
     * Set once by the constructor; every resource-backed getter dereferences it.
     */
    private Context mContext;

    public VietnamRegion(Context context) {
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
            // Any selection besides the two Chinese constants converts the s_ array and returns
            // the result.
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_lunar_first_of_month));
        }
    }

    @Override
    public String[] getTraditionalFestival() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            // Festival arrays here use the VN tag; month and solar term arrays are shared with the
            // other region classes.
            return mContext.getResources().getStringArray(R.array.s_VN_tradition_festival);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_VN_tradition_festival);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_VN_tradition_festival));
        }
    }

    @Override
    public String[] getLunarDay() {
        // The same only_lunar_str array is returned whatever the selection.
        return mContext.getResources().getStringArray(R.array.only_lunar_str);
    }

    @Override
    public String[] getSolarFestival() {
        int language = LanguageHelper.getSelectedLanguage(mContext);
        if (language == LanguageHelper.SelectionType.LANGUAGE_SIMPLIFIED_CHINESE) {
            return mContext.getResources().getStringArray(R.array.s_VN_solar_festival);
        } else if (language == LanguageHelper.SelectionType.LANGUAGE_TRADITIONAL_CHINESE) {
            return mContext.getResources().getStringArray(R.array.t_VN_solar_festival);
        } else {
            return LanguageConvertUtil.getTranslateStringArray(mContext,
                    mContext.getResources().getStringArray(R.array.s_VN_solar_festival));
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
        // Vietnam has no special festivals: a new zero-length array, not null, so a loop over it
        // runs zero times.
        return new String[]{};
    }

    @Override
    public String[] getPartFestivalOne() {
        // Empty for this region as well, with no resource lookup.
        return new String[]{};
    }

    @Override
    public String[] getPartFestivalTwo() {
        // Empty for this region as well, with no resource lookup.
        return new String[]{};
    }

    @Override
    public String[] getFuJiuFestival() {
        // No language branch; only_fujiu_festivals is returned for every selection.
        return mContext.getResources().getStringArray(R.array.only_fujiu_festivals);
    }
}
